// Stand-in for Minecraft 26.3, not the real game: the static item and block registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM) {
        @Override
        protected void added(Item item) {
            // As the game does: a registered block item becomes its block's item.
            if (item instanceof BlockItem blockItem) {
                blockItem.registerBlocks(Item.BY_BLOCK);
            }
        }
    };

    private BuiltInRegistries() {
    }
}
