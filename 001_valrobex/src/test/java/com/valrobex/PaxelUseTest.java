/*
 * Checks the clear quartz paxel's use on a block. Stripping a log, flattening grass into a path,
 * dousing a lit campfire and tilling a path into farmland must each return SUCCESS and cost one
 * point of durability. A campfire clicked from below and plain stone must PASS and leave both the
 * block and the paxel's damage unchanged.
 */
package com.valrobex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class PaxelUseTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @Test
    void paxelStripsFlattensDousesAndTillsAndPassesOtherwise() {
        Launcher.start();
        ServerLevel level = new ServerLevel(0);
        Player player = new Player(level);
        ItemStack paxel = new ItemStack(ModItems.CLEAR_QUARTZ_PAXEL);
        player.setItemInHand(InteractionHand.MAIN_HAND, paxel);

        assertEquals(Blocks.STRIPPED_OAK_LOG.defaultBlockState(),
            use(level, player, Blocks.OAK_LOG.defaultBlockState(), Direction.UP, InteractionResult.SUCCESS));
        assertEquals(Blocks.DIRT_PATH.defaultBlockState(),
            use(level, player, Blocks.GRASS_BLOCK.defaultBlockState(), Direction.NORTH, InteractionResult.SUCCESS));
        BlockState litCampfire = Blocks.CAMPFIRE.defaultBlockState();
        assertEquals(litCampfire.setValue(CampfireBlock.LIT, false),
            use(level, player, litCampfire, Direction.UP, InteractionResult.SUCCESS));
        // The path made from grass tills into farmland when clicked from above.
        assertEquals(Blocks.FARMLAND.defaultBlockState(),
            use(level, player, Blocks.DIRT_PATH.defaultBlockState(), Direction.UP, InteractionResult.SUCCESS));
        // Four SUCCESS uses so far, one damage point each.
        assertEquals(4, paxel.getDamageValue());

        // litCampfire is still the default, lit state here, so PASS must leave it exactly as
        // placed.
        assertEquals(litCampfire, use(level, player, litCampfire, Direction.DOWN, InteractionResult.PASS));
        assertEquals(Blocks.STONE.defaultBlockState(),
            use(level, player, Blocks.STONE.defaultBlockState(), Direction.UP, InteractionResult.PASS));
        assertEquals(4, paxel.getDamageValue());
    }

    /**
     * Overwrites POS with clicked on each call, uses the stack in the player's main hand, checks
     * the result and returns whatever block is left at POS.
     */
    private static BlockState use(ServerLevel level, Player player, BlockState clicked, Direction face,
                                  InteractionResult expected) {
        level.setBlock(POS, clicked, 3);
        ItemStack stack = player.getMainHandItem();
        UseOnContext context = new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, POS, face);
        assertEquals(expected, stack.getItem().useOn(context), clicked + " from " + face);
        return level.getBlockState(POS);
    }
}
