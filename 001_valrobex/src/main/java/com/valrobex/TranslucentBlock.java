package com.valrobex;

import net.minecraft.world.level.block.TransparentBlock;

/**
 * The mod's see-through block: a glass-like block whose faces behind it are still drawn.
 */
public class TranslucentBlock extends TransparentBlock {
    public TranslucentBlock(Properties properties) {
        super(properties);
    }
}
