/*
 * Works like the budding crystal block on random ticks: up to three random neighbour attempts
 * either advance a chain bud one stage or plant a small bud in air. The difference is that a
 * final-stage cluster turns into the storage block instead of a new budding block. The cap check
 * counts both budding blocks and storage blocks in the surrounding cube, so grown storage blocks
 * use up the same allowance.
 */
package com.valrobex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.MapColor;

public class BuddingOreBlock extends Block {
    private final Block[] growthStages;
    /**
     * Block placed where a final-stage cluster converts; it is also counted by countBuddingBlocks.
     */
    private final Block storageBlock;
    /**
     * Conversion happens only while fewer than this many budding or storage blocks lie within the
     * search cube; 0 disables it.
     */
    private final int maxBudding;
    private static final int SEARCH_RADIUS = 5;
    private final Direction[] directions = Direction.values();

    public BuddingOreBlock(MapColor mapColor, int maxBudding, boolean deepslate,
                            Block smallBud, Block mediumBud, Block largeBud, Block cluster,
                            Block storageBlock, Properties properties) {
        super(properties);
        this.maxBudding = maxBudding;
        this.storageBlock = storageBlock;
        // Order is small, medium, large, cluster; a neighbour's index decides whether it grows (0
        // to 2) or converts (3).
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
                        // Because the return below runs whether or not this roll succeeds, finding
                        // a chain block ends the tick.
                        if (random.nextFloat() < 0.2f) {
                            BlockState nextState = growthStages[i + 1].defaultBlockState();
                            // Both states need the FACING property for it to be copied; otherwise
                            // the next stage keeps its default facing.
                            if (nextState.hasProperty(BlockStateProperties.FACING) && 
                                offsetState.hasProperty(BlockStateProperties.FACING)) {
                                Direction existingFacing = offsetState.getValue(BlockStateProperties.FACING);
                                nextState = nextState.setValue(BlockStateProperties.FACING, existingFacing);
                            }
                            level.setBlock(offsetPos, nextState, 3);
                        }
                    } else {
                        // Largest crystal - maybe become storage block
                        if (random.nextFloat() < 0.2f && countBuddingBlocks(level, pos) < maxBudding) {
                            // The storage block's default state replaces the cluster, so facing is
                            // not carried over.
                            level.setBlock(offsetPos, this.storageBlock.defaultBlockState(), 3);
                        }
                    }
                    return; // Done this tick
                }
            }

            // Empty space - spawn small bud
            if (offsetState.isAir() && random.nextFloat() < 0.25f) {
                BlockState budState = growthStages[0].defaultBlockState();
                if (budState.hasProperty(BlockStateProperties.FACING)) {
                    budState = budState.setValue(BlockStateProperties.FACING, dir);
                }
                level.setBlock(offsetPos, budState, 3);
                return; // Done this tick
            }
        }
    }

    /**
     * Scans radius 5 around center, 1330 positions excluding center, counting both this block and
     * the storage block.
     */
    private int countBuddingBlocks(ServerLevel level, BlockPos center) {
        int count = 0;
        for (int x = -SEARCH_RADIUS; x <= SEARCH_RADIUS; x++) {
            for (int y = -SEARCH_RADIUS; y <= SEARCH_RADIUS; y++) {
                for (int z = -SEARCH_RADIUS; z <= SEARCH_RADIUS; z++) {
                    if (x == 0 && y == 0 && z == 0) continue;
                    Block block = level.getBlockState(center.offset(x, y, z)).getBlock();
                    if (block == this || block == storageBlock) {
                        count++;
                    }
                }
            }
        }
        return count;
    }
}
