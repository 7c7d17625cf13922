package com.valrobex;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModWorldGen {

    /**
     * Adds one placed ore feature per name to every overworld biome. Each name yields the id
     * valrobex:<name>_ore, so a placed feature with exactly that id has to be supplied by data
     * when biome modifications are applied.
     */
    public static void generateOres() {
        // Add each gem's placed ore feature to the overworld underground ores step
        String[] gemNames = {
            "clear_quartz", "rose_quartz", "black_tourmaline", "aquamarine",
            "fluorite", "kunzite", "labradorite", "carnelian", "blue_lace_agate",
            "garden_quartz", "ocean_jasper", "citrine", "flower_agate", "moonstone",
            "fire_quartz", "smoky_quartz", "malachite", "golden_healer_quartz", "selenite",
            "blue_jennamite", "green_jennamite"
        };

        for (String gemName : gemNames) {
            registerOreFeature(gemName);
        }
    }

    private static void registerOreFeature(String gemName) {
        // Ore feature name
        String oreName = gemName + "_ore";

        // Deepslate ore name
        String deepslateBlockName = "deepslate_" + gemName + "_ore";

        // Configured feature key
        ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> configuredFeatureKey =
            ResourceKey.create(Registries.CONFIGURED_FEATURE,
                Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, oreName));

        // Placed feature key, added to overworld biomes
        ResourceKey<net.minecraft.world.level.levelgen.placement.PlacedFeature> placedKey =
            ResourceKey.create(Registries.PLACED_FEATURE,
                Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, oreName));

        // Only the placed-feature key is passed on. The feature is looked up by that id later,
        // when biome modifications run, and placed in the underground ores step.
        BiomeModifications.addFeature(
            BiomeSelectors.foundInOverworld(),
            GenerationStep.Decoration.UNDERGROUND_ORES,
            placedKey
        );
    }
}
