// Stand-in for Minecraft 26.3, not the real game: a map of positions to block states, air
// elsewhere, with the drops and experience that blocks popped into it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public abstract class Level {
    private final boolean isClientSide;
    private final RandomSource random;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, List<ItemStack>> droppedItems = new HashMap<>();
    private final Map<BlockPos, Integer> experience = new HashMap<>();

    protected Level(boolean isClientSide, RandomSource random) {
        this.isClientSide = isClientSide;
        this.random = random;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.server();
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /** Flags tell the game whom to notify; a plain map has no one to notify. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** Removes the block, dropping it first if asked; false where there was only air. */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        if (dropBlock) {
            for (ItemStack drop : Block.getDrops(state, null, pos, null, entity, ItemStack.EMPTY)) {
                Block.popResource(this, pos, drop);
            }
        }
        return removeBlock(pos, false);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return null;
    }

    /** In the game: sound and particles for the players nearby. Nothing here shows them. */
    public void levelEvent(Entity entity, int type, BlockPos pos, int data) {
    }

    /** In the game: tells listeners such as sculk sensors. Nothing here listens. */
    public void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {
    }

    /** Host side: keeps a stack that a block popped at pos. */
    public void addDroppedItem(BlockPos pos, ItemStack stack) {
        droppedItems.computeIfAbsent(pos, p -> new ArrayList<>()).add(stack);
    }

    /** Host side: the stacks popped at pos so far. */
    public List<ItemStack> getDroppedItems(BlockPos pos) {
        return droppedItems.getOrDefault(pos, List.of());
    }

    /** Host side: keeps the experience that a block dropped at pos. */
    public void addExperience(BlockPos pos, int amount) {
        experience.merge(pos, amount, Integer::sum);
    }

    /** Host side: the experience dropped at pos so far. */
    public int getExperience(BlockPos pos) {
        return experience.getOrDefault(pos, 0);
    }
}
