/*
 * On each random tick, picks up to three random neighbouring positions of this block and acts on
 * the first one that qualifies. A bud or cluster from its own growth chain may advance one stage
 * or, at the last stage, become another budding block, while an air neighbour may receive a new
 * small bud. The constructor's four blocks form the chain in order, and a neighbour's index in
 * that array decides which step applies. Facing is kept across stages so a bud stays on the face
 * it grew from.
 */
package com.valrobex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.MapColor;

public class BuddingCrystalBlock extends TransparentBlock {
    /**
     * Index 0 is the bud placed into air; index 3 is the final stage, which can only turn into a
     * budding block.
     */
    private final Block[] growthStages;
    /**
     * A final-stage cluster converts only while countBuddingBlocks finds fewer than this many
     * other budding blocks nearby, so 0 stops new budding blocks entirely.
     */
    private final int maxBudding;
    private static final int SEARCH_RADIUS = 5;
    /**
     * Holds all six directions, so each attempt picks one uniformly with nextInt(6).
     */
    private final Direction[] directions = Direction.values();

    public BuddingCrystalBlock(MapColor mapColor, int maxBudding, Block smallBud, 
                                Block mediumBud, Block largeBud, Block cluster, 
                                Properties properties) {
        super(properties);
        this.maxBudding = maxBudding;
        this.growthStages = new Block[] {smallBud, mediumBud, largeBud, cluster};
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Try up to three random directions; stop after the first one that is acted on
        for (int attempt = 0; attempt < 3; attempt++) {
            Direction dir = directions[random.nextInt(directions.length)];
            BlockPos offsetPos = pos.relative(dir);
            BlockState offsetState = level.getBlockState(offsetPos);
            Block existingBlock = offsetState.getBlock();

            // Check if this block is part of our growth chain
            for (int i = 0; i < growthStages.length; i++) {
                if (existingBlock == growthStages[i]) {
                    // Found one of our blocks - grow it!
                    if (i < growthStages.length - 1) {
                        // A matched neighbour ends the tick through the return below even when
                        // this 20% roll fails, so the remaining attempts are skipped.
                        if (random.nextFloat() < 0.2f) {
                            BlockState nextState = growthStages[i + 1].defaultBlockState();
                            if (nextState.hasProperty(BlockStateProperties.FACING) && 
                                offsetState.hasProperty(BlockStateProperties.FACING)) {
                                Direction existingFacing = offsetState.getValue(BlockStateProperties.FACING);
                                nextState = nextState.setValue(BlockStateProperties.FACING, existingFacing);
                            }
                            level.setBlock(offsetPos, nextState, 3);
                        }
                    } else {
                        // Largest crystal - maybe become budding
                        if (random.nextFloat() < 0.2f && countBuddingBlocks(level, pos) < maxBudding) {
                            level.setBlock(offsetPos, this.defaultBlockState(), 3);
                        }
                    }
                    return; // Done this tick
                }
            }

            // Empty space - spawn small bud
            if (offsetState.isAir() && random.nextFloat() < 0.25f) {
                BlockState budState = growthStages[0].defaultBlockState();
                if (budState.hasProperty(BlockStateProperties.FACING)) {
                    // A new bud points in the direction it was placed, away from this block.
                    budState = budState.setValue(BlockStateProperties.FACING, dir);
                }
                level.setBlock(offsetPos, budState, 3);
                return; // Done this tick
            }
        }
    }

    /**
     * Walks the 11 by 11 by 11 cube (radius 5) around center, skipping center itself, and counts
     * positions holding this exact block. That is 1330 block lookups per call, made only after the
     * 20% roll succeeds because the condition short-circuits.
     */
    private int countBuddingBlocks(ServerLevel level, BlockPos center) {
        int count = 0;
        for (int x = -SEARCH_RADIUS; x <= SEARCH_RADIUS; x++) {
            for (int y = -SEARCH_RADIUS; y <= SEARCH_RADIUS; y++) {
                for (int z = -SEARCH_RADIUS; z <= SEARCH_RADIUS; z++) {
                    if (x == 0 && y == 0 && z == 0) continue;
                    if (level.getBlockState(center.offset(x, y, z)).getBlock() == this) {
                        count++;
                    }
                }
            }
        }
        return count;
    }
}
