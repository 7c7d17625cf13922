// Stand-in for Fabric API, not the real thing: keeps each feature a mod adds to biomes, and
// applies them when the world starts, resolving each placed feature as the game does.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    private static final List<Addition> ADDITIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
                                  ResourceKey<PlacedFeature> placedFeature) {
        ADDITIONS.add(new Addition(selector, step, placedFeature));
    }

    /** Host side: adds every selected feature to biome; a feature the data lacks stops the start. */
    public static void apply(Biome biome, RegistryAccess registries) {
        BiomeSelectionContext context = new BiomeSelectionContext(biome);
        for (Addition addition : ADDITIONS) {
            if (addition.selector().test(context)) {
                biome.addFeature(addition.step(),
                    registries.lookupOrThrow(Registries.PLACED_FEATURE).getOrThrow(addition.feature()));
            }
        }
    }

    private record Addition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
                            ResourceKey<PlacedFeature> feature) {
    }
}
