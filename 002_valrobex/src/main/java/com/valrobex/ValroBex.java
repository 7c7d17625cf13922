package com.valrobex;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValroBex implements ModInitializer {
    public static final String MOD_ID = "valrobex";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * ModItems.initialize() is the first use of ModItems, so all item registration happens on that
     * call, before blocks and ore features.
     */
    @Override
    public void onInitialize() {
        // Register items
        ModItems.initialize();

        // Register blocks
        ModBlocks.initialize();

        // Add ore features to world generation
        ModWorldGen.generateOres();

        LOGGER.info("Waters Gems initialized with 20 crystals!");
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
