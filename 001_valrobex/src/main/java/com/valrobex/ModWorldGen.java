/*
 * Hooks the mod's ore placed features into world generation. For each name in a fixed list it
 * builds a placed-feature key in the mod namespace. It then asks the biome modification API to add
 * that feature to every overworld biome at the underground-ores step.
 */
package com.valrobex;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModWorldGen {
    
    public static void generateOres() {
        // Placed features come from the data pack; only add them to overworld biomes here
        String[] oreTypes = {
            "clear_quartz", "rose_quartz", "black_tourmaline", "aquamarine",
            "fluorite", "kunzite", "labradorite", "carnelian",
            "blue_lace_agate", "garden_quartz", "ocean_jasper", "citrine",
            "flower_agate", "moonstone", "fire_quartz", "smoky_quartz",
            "malachite", "golden_healer_quartz", "selenite", "blue_jennamite",
            "green_jennamite", "ruby", "sapphire"
        };

        // 23 names, each expecting a placed feature called <name>_ore in the mod namespace. For
        // example, "ruby" becomes valrobex:ruby_ore.
        for (String ore : oreTypes) {
            registerOreFeature(ore);
        }
    }
    
    /**
     * Only a key is created here; a placed feature with that id must exist for the ore to
     * generate.
     */
    private static void registerOreFeature(String oreName) {
        String featureName = oreName + "_ore";
        ResourceKey<PlacedFeature> placedKey = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, featureName)
        );

        BiomeModifications.addFeature(
            BiomeSelectors.foundInOverworld(),
            GenerationStep.Decoration.UNDERGROUND_ORES,
            placedKey
        );
    }
}
