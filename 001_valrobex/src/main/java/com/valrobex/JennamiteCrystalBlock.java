/*
 * Crystal that spreads copies of itself. Each random tick may place a new block, facing up with
 * one more age, into an air neighbour picked through a weighted choice of directions. The parent
 * keeps its own age and can grow again on later ticks, so growth can branch, but ages rise by one
 * per step and stop at 14. A chain started from age 0 is thus at most 15 blocks long.
 */
package com.valrobex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class JennamiteCrystalBlock extends CrystalClusterBlock {
    public static final int MAX_AGE = 14;
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, MAX_AGE);

    public JennamiteCrystalBlock(int height, int xzOffset, int stage, Properties properties) {
        super(height, xzOffset, stage, properties);
        // New placements default to age 0 on top of the parent's default state.
        this.registerDefaultState(this.defaultBlockState().setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // AGE must be added here, or setValue(AGE, ...) on these states would fail.
        builder.add(AGE);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Age-14 blocks stop receiving random ticks altogether.
        return state.getValue(AGE) < MAX_AGE;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.getValue(AGE);
        if (age >= MAX_AGE) {
            return;
        }

        Direction facing = state.getValue(BlockStateProperties.FACING);
        float weightedRoll = random.nextFloat();
        Direction[] preferredDirections;

        // Prefer upward growth, then forward, then sideways; otherwise try every direction except down.
        if (weightedRoll < 0.45f) {
            preferredDirections = new Direction[]{Direction.UP};
        } else if (weightedRoll < 0.65f) {
            preferredDirections = new Direction[]{facing};
        } else if (weightedRoll < 0.80f && facing.getAxis() != Direction.Axis.Y) {
            preferredDirections = new Direction[]{facing.getClockWise(), facing.getCounterClockWise()};
        } else {
            preferredDirections = new Direction[]{Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};
        }

        for (Direction dir : preferredDirections) {
            // Down can only come from the forward case when this block faces down.
            if (dir == Direction.DOWN) {
                continue;
            }

            BlockPos offsetPos = pos.relative(dir);
            BlockState targetState = level.getBlockState(offsetPos);
            // Occupied positions are skipped; if none is air, nothing changes this tick.
            if (!targetState.isAir()) {
                continue;
            }

            // Children always face up, whatever side they were placed on.
            BlockState growthState = this.defaultBlockState()
                .setValue(BlockStateProperties.FACING, Direction.UP)
                .setValue(AGE, age + 1);
            level.setBlock(offsetPos, growthState, 3);
            return;
        }
    }
}
