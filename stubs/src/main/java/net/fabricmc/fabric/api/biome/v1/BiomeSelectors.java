// Stand-in for Fabric API, not the real thing: common biome selectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.resources.Identifier;

public final class BiomeSelectors {
    public static final Identifier OVERWORLD = Identifier.withDefaultNamespace("overworld");

    private BiomeSelectors() {
    }

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return context -> context.canGenerateIn(OVERWORLD);
    }
}
