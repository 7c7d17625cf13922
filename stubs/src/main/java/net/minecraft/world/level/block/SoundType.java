// Stand-in for Minecraft 26.3, not the real game: block sounds, which nothing here plays.
package net.minecraft.world.level.block;

public enum SoundType {
    STONE, DEEPSLATE, AMETHYST, AMETHYST_CLUSTER
}
