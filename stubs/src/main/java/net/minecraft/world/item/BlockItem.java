// Stand-in for Minecraft 26.3, not the real game: the item that places a block.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public void registerBlocks(Map<Block, Item> byBlock) {
        byBlock.put(block, this);
    }
}
