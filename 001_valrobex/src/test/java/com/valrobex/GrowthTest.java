/*
 * Drives randomTick by hand on a ServerLevel to check crystal growth. The budding ore and the
 * budding storage block must each grow a bud on every face, one stage at a time, up to the storage
 * block, and leave clusters alone once all six faces hold one. The jennamite cluster must copy
 * itself upward and sideways at age 1, never downward, and stop ticking at its maximum age. Every
 * helper uses a fixed random seed, so each run ticks the same way.
 */
package com.valrobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GrowthTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    @BeforeAll
    static void startGame() {
        // start is guarded to run once per JVM, so every test class shares the same registries and
        // the same started game.
        Launcher.start();
    }

    @Test
    void buddingOreGrowsOutwardBudsThroughEveryStageIntoStorageBlocks() {
        assertGrowsEveryStage(ModBlocks.CLEAR_QUARTZ_ORE);
        assertClustersStayAtMaxBudding(ModBlocks.CLEAR_QUARTZ_ORE);
    }

    @Test
    void buddingCrystalBlockGrowsBudsAndNewBuddingBlocksUpToMaxBudding() {
        // assertGrowsEveryStage calls randomTick whether or not the state ticks, so this check is
        // what shows the block would also be ticked in a world and by the tick helper below.
        assertTrue(ModBlocks.CLEAR_QUARTZ_BLOCK.defaultBlockState().isRandomlyTicking());
        assertGrowsEveryStage(ModBlocks.CLEAR_QUARTZ_BLOCK);
        assertClustersStayAtMaxBudding(ModBlocks.CLEAR_QUARTZ_BLOCK);
    }

    @Test
    void jennamiteClusterGrowsOlderCopiesUpAndSidewaysNeverDown() {
        ServerLevel level = new ServerLevel(0);
        level.setBlock(ORIGIN, ModBlocks.BLUE_JENNAMITE_CLUSTER.defaultBlockState(), 3);
        tick(level, ORIGIN, 300);
        for (Direction direction : List.of(Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST)) {
            BlockState copy = level.getBlockState(ORIGIN.relative(direction));
            assertEquals(ModBlocks.BLUE_JENNAMITE_CLUSTER, copy.getBlock(), direction.toString());
            // Every copy starts at age 1 and faces UP, whichever side of the parent it grew on.
            assertEquals(1, copy.getValue(JennamiteCrystalBlock.AGE));
            assertEquals(Direction.UP, copy.getValue(BlockStateProperties.FACING));
        }
        assertTrue(level.getBlockState(ORIGIN.below()).isAir());

        // A cluster hanging from above, facing DOWN, must not grow below itself either.
        ServerLevel hanging = new ServerLevel(0);
        hanging.setBlock(ORIGIN, ModBlocks.BLUE_JENNAMITE_CLUSTER.defaultBlockState()
            .setValue(BlockStateProperties.FACING, Direction.DOWN), 3);
        tick(hanging, ORIGIN, 300);
        assertTrue(hanging.getBlockState(ORIGIN.below()).isAir());

        // At MAX_AGE the state stops ticking, so the tick helper stops calling randomTick on it.
        assertFalse(ModBlocks.BLUE_JENNAMITE_CLUSTER.defaultBlockState()
            .setValue(JennamiteCrystalBlock.AGE, JennamiteCrystalBlock.MAX_AGE).isRandomlyTicking());
    }

    /** Stages of clear quartz in growth order; the storage block is the last. */
    private static final List<Block> STAGES = List.of(ModBlocks.SMALL_CLEAR_QUARTZ_BUD, ModBlocks.MEDIUM_CLEAR_QUARTZ_BUD,
        ModBlocks.LARGE_CLEAR_QUARTZ_BUD, ModBlocks.CLEAR_QUARTZ_CLUSTER, ModBlocks.CLEAR_QUARTZ_BLOCK);

    /**
     * stageOf holds, per face ordinal, the last stage seen plus one, so the initial 0 stands for
     * "no stage" (-1). A bud at stage 2 stores 3, and the next read must then be at least 3 - 1 =
     * 2, which forbids any step back. Any block not in STAGES, air included, reads as -1.
     */
    private static void assertGrowsEveryStage(Block budding) {
        ServerLevel level = new ServerLevel(1);
        level.setBlock(ORIGIN, budding.defaultBlockState(), 3);
        RandomSource random = RandomSource.create(1);
        int[] stageOf = new int[6];
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 3000; i++) {
            level.getBlockState(ORIGIN).randomTick(level, ORIGIN, random);
            for (Direction face : Direction.values()) {
                BlockState state = level.getBlockState(ORIGIN.relative(face));
                int stage = STAGES.indexOf(state.getBlock());
                assertTrue(stage >= stageOf[face.ordinal()] - 1, "no stage goes back on " + face);
                // Stages 0 to 3 are buds and the cluster, which carry FACING; stage 4, the storage
                // block, is not checked for it.
                if (stage >= 0 && stage < 4) {
                    assertEquals(face, state.getValue(BlockStateProperties.FACING), "bud faces away");
                }
                stageOf[face.ordinal()] = stage + 1;
                seen.add(stage);
            }
        }
        // All of -1 to 4 must appear: every stage must be reached on some face, and some face must
        // have been empty at some point.
        assertEquals(Set.of(-1, 0, 1, 2, 3, 4), seen);
        // Growing buds must never replace the budding block itself.
        assertEquals(budding, level.getBlockState(ORIGIN).getBlock());
    }

    private static void assertClustersStayAtMaxBudding(Block budding) {
        ServerLevel level = new ServerLevel(2);
        level.setBlock(ORIGIN, budding.defaultBlockState(), 3);
        // A row of seven storage blocks is laid at y 4, x -3 to 3, above the budding block before
        // ticking.
        for (int x = -3; x <= 3; x++) {
            level.setBlock(new BlockPos(x, 4, 0), ModBlocks.CLEAR_QUARTZ_BLOCK.defaultBlockState(), 3);
        }
        for (Direction face : Direction.values()) {
            level.setBlock(ORIGIN.relative(face), ModBlocks.CLEAR_QUARTZ_CLUSTER.defaultBlockState()
                .setValue(BlockStateProperties.FACING, face), 3);
        }
        // After 500 ticks each face must still hold a cluster, so no cluster turned into a storage
        // block.
        tick(level, ORIGIN, 500);
        for (Direction face : Direction.values()) {
            assertEquals(ModBlocks.CLEAR_QUARTZ_CLUSTER, level.getBlockState(ORIGIN.relative(face)).getBlock());
        }
    }

    /**
     * The state is read again on each pass because a tick may replace the block at pos;
     * non-ticking states are skipped, unlike in assertGrowsEveryStage.
     */
    private static void tick(ServerLevel level, BlockPos pos, int times) {
        RandomSource random = RandomSource.create(3);
        for (int i = 0; i < times; i++) {
            BlockState state = level.getBlockState(pos);
            if (state.isRandomlyTicking()) {
                state.randomTick(level, pos, random);
            }
        }
    }
}
