/*
 * Mod entry point. Initialization registers items, then blocks, then the ore features, then a
 * listener that passes the main-hand item of every player block break to vein mining. It also
 * holds the mod id and the veinminer enchantment key read by the paxel code.
 */
package com.valrobex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValroBex implements ModInitializer {
    public static final String MOD_ID = "valrobex";
    /**
     * Resolves to valrobex:veinminer; the paxel looks it up at runtime and skips vein mining when
     * it is absent.
     */
    public static final ResourceKey<Enchantment> VEINMINER_ENCHANTMENT = ResourceKey.create(
        Registries.ENCHANTMENT,
        Identifier.fromNamespaceAndPath(MOD_ID, "veinminer")
    );
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Register all items
        ModItems.initialize();
        
        // Register all blocks
        ModBlocks.initialize();
        
        // Add ore features to overworld biomes
        ModWorldGen.generateOres();

        // Runs after each player break; tryVeinMine applies the sneaking, server and enchantment
        // checks itself.
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) -> {
            ItemStack tool = player.getMainHandItem();
            PaxelItem.tryVeinMine(level, tool, state, pos, player);
        });
        
        LOGGER.info("Waters Gems initialized with 20 crystals!");
    }

    /**
     * Builds an id in the mod namespace. For example, id("ruby") gives valrobex:ruby.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
