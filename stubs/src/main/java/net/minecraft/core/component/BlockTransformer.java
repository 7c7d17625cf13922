// Stand-in for Minecraft 26.3, not the real game: a tool's right-click action as a table from the
// clicked block to the block it becomes.
package net.minecraft.core.component;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public final class BlockTransformer {
    private final Map<Block, Block> results;
    private final boolean worksFromBelow;

    public BlockTransformer(Map<Block, Block> results, boolean worksFromBelow) {
        this.results = results;
        this.worksFromBelow = worksFromBelow;
    }

    /** Sets the result and takes 1 durability from a player's tool; PASS where nothing fits. */
    public InteractionResult transformBlock(UseOnContext context) {
        Block result = results.get(context.getLevel().getBlockState(context.getClickedPos()).getBlock());
        if (result == null || (!worksFromBelow && context.getClickedFace() == Direction.DOWN)) {
            return InteractionResult.PASS;
        }
        context.getLevel().setBlock(context.getClickedPos(), result.defaultBlockState(), 11);
        if (context.getPlayer() != null) {
            context.getItemInHand().hurtAndBreak(1, context.getPlayer(), context.getHand().asEquipmentSlot());
        }
        return InteractionResult.SUCCESS;
    }
}
