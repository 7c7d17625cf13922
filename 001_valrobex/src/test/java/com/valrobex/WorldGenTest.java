/*
 * Checks that the biome modifications give the overworld biome exactly twenty-three distinct
 * underground ore features and give the nether biome none. Each feature's key must be in the mod's
 * namespace, with a path ending in _ore, and must target the block of that name followed by its
 * deepslate_ variant.
 */
package com.valrobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.junit.jupiter.api.Test;

class WorldGenTest {
    @Test
    void overworldGetsTheTwentyThreeOreFeaturesResolvedToTheModsOres() {
        Launcher game = Launcher.start();
        List<Holder.Reference<PlacedFeature>> ores = game.overworld().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
        assertEquals(23, ores.size());
        for (Holder.Reference<PlacedFeature> ore : ores) {
            String name = ore.key().identifier().getPath();
            assertEquals(ValroBex.id(name), ore.key().identifier());
            assertTrue(name.endsWith("_ore"), name);
            // List equality, so the order must be the stone ore first, then the deepslate one.
            assertEquals(List.of(BuiltInRegistries.BLOCK.getValue(ValroBex.id(name)),
                    BuiltInRegistries.BLOCK.getValue(ValroBex.id("deepslate_" + name))),
                ore.value().feature().value().targets(), name);
        }
        assertEquals(23, ores.stream().map(ore -> ore.key().identifier()).distinct().count());
        assertTrue(game.nether().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).isEmpty());
    }
}
