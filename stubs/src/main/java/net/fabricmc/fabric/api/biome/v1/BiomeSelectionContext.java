// Stand-in for Fabric API, not the real thing: the biome a selector is asked about.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

public final class BiomeSelectionContext {
    private final Biome biome;

    public BiomeSelectionContext(Biome biome) {
        this.biome = biome;
    }

    public boolean canGenerateIn(Identifier dimension) {
        return biome.dimension().equals(dimension);
    }
}
