// Stand-in for Minecraft 26.3, not the real game: the steps in which a biome's features generate.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    private GenerationStep() {
    }

    public enum Decoration {
        UNDERGROUND_ORES
    }
}
