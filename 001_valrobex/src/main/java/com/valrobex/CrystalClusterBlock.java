/*
 * Amethyst-style cluster block that also stores a fixed stage number, set at construction and
 * exposed through getStage; height and xzOffset go straight to the parent.
 */
package com.valrobex;

import net.minecraft.world.level.block.AmethystClusterBlock;

public class CrystalClusterBlock extends AmethystClusterBlock {
    private final int stage;

    public CrystalClusterBlock(int height, int xzOffset, int stage, Properties properties) {
        super(height, xzOffset, properties);
        this.stage = stage;
    }

    public int getStage() {
        return stage;
    }
}
