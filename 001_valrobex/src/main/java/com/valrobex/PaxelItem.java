/*
 * Tool item that combines axe, shovel and hoe uses and adds vein mining. Right-clicking a block
 * tries the axe transformer, then the shovel transformer, then campfire dousing, then the hoe
 * transformer, returning the first result that is not PASS. Breaking a block while sneaking, with
 * the veinminer enchantment on the held stack, runs a breadth-first search that breaks connected
 * blocks of the same type. Both mineBlock and the static tryVeinMine, used by the block-break
 * event, lead into that search after the same checks.
 */
package com.valrobex;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.BlockTransformer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BlockTransformers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class PaxelItem extends Item {
    /**
     * Counts the block the player broke, so at most 11 extra blocks go per vein.
     */
    private static final int MAX_VEIN_BLOCKS = 12;

    public PaxelItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Vein mining follows only a break the parent reports as mined, and only on the server.
        boolean mined = super.mineBlock(stack, level, state, pos, entity);
        if (!mined || level.isClientSide() || !(level instanceof ServerLevel serverLevel)) {
            return mined;
        }

        if (entity == null || !entity.isShiftKeyDown() || stack.isEmpty()) {
            return mined;
        }

        // A missing veinminer entry yields null rather than an exception, which turns vein mining
        // off.
        Holder<Enchantment> veinminer = level.registryAccess()
            .lookupOrThrow(Registries.ENCHANTMENT)
            .get(ValroBex.VEINMINER_ENCHANTMENT)
            .orElse(null);

        if (veinminer == null || EnchantmentHelper.getItemEnchantmentLevel(veinminer, stack) <= 0) {
            return mined;
        }

        veinMine(serverLevel, stack, state, pos, entity);
        return mined;
    }

    /**
     * Same gate as mineBlock but without the parent's mined result; non-server levels are ignored.
     */
    static void tryVeinMine(Level level, ItemStack stack, BlockState originState, BlockPos origin, LivingEntity entity) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        if (entity == null || !entity.isShiftKeyDown() || stack.isEmpty()) {
            return;
        }

        Holder<Enchantment> veinminer = level.registryAccess()
            .lookupOrThrow(Registries.ENCHANTMENT)
            .get(ValroBex.VEINMINER_ENCHANTMENT)
            .orElse(null);

        if (veinminer == null || EnchantmentHelper.getItemEnchantmentLevel(veinminer, stack) <= 0) {
            return;
        }

        veinMine(serverLevel, stack, originState, origin, entity);
    }

    /**
     * Breadth-first from origin over the six face neighbours. Only blocks actually destroyed join
     * the frontier, so the vein spreads through broken blocks alone, and the visited set means
     * each position is checked once. The search stops when the frontier empties, the cap is
     * reached or the tool breaks; a 20-block vein yields the origin plus 11 more.
     */
    private static void veinMine(ServerLevel level, ItemStack stack, BlockState originState, BlockPos origin, LivingEntity entity) {
        Block targetBlock = originState.getBlock();

        Set<BlockPos> visited = new HashSet<>();
        ArrayDeque<BlockPos> frontier = new ArrayDeque<>();
        // Origin is already broken, so it starts visited and counted.
        visited.add(origin);
        frontier.add(origin);
        int broken = 1;

        while (!frontier.isEmpty() && broken < MAX_VEIN_BLOCKS && !stack.isEmpty()) {
            BlockPos current = frontier.removeFirst();

            for (Direction direction : Direction.values()) {
                // Rechecked for each neighbour so the cap or a broken tool stops mid-expansion.
                if (broken >= MAX_VEIN_BLOCKS || stack.isEmpty()) {
                    break;
                }

                BlockPos next = current.relative(direction);
                if (!visited.add(next)) {
                    continue;
                }

                BlockState nextState = level.getBlockState(next);
                // Matching is by block, not full state, so different states of one block join the
                // vein.
                if (nextState.isAir() || nextState.getBlock() != targetBlock) {
                    continue;
                }

                // A negative destroy speed marks unbreakable blocks, which are left in place.
                if (nextState.getDestroySpeed(level, next) < 0.0f) {
                    continue;
                }

                BlockEntity blockEntity = level.getBlockEntity(next);
                // Drops are worked out before destruction, while the block state and block entity
                // still exist, with the tool passed in.
                List<ItemStack> drops = Block.getDrops(nextState, level, next, blockEntity, entity, stack);

                // Destroyed without its own drops, since the precomputed list is popped instead.
                if (level.destroyBlock(next, false, entity, 512)) {
                    for (ItemStack drop : drops) {
                        Block.popResource(level, next, drop);
                    }
                    // The block's own after-break step, such as an ore's experience.
                    nextState.spawnAfterBreak(level, next, stack, true);

                    // Each extra block costs one durability; a tool that breaks empties the stack
                    // and ends both loops.
                    stack.hurtAndBreak(1, entity, EquipmentSlot.MAINHAND);
                    broken++;
                    frontier.addLast(next);
                }
            }
        }
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        InteractionResult transformed = transform(context, BlockTransformers.AXE);
        if (transformed != InteractionResult.PASS) {
            return transformed;
        }

        transformed = transform(context, BlockTransformers.SHOVEL);
        if (transformed != InteractionResult.PASS) {
            return transformed;
        }

        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);

        // Shovel behaviour: extinguish lit campfires.
        if (context.getClickedFace() != Direction.DOWN && state.getBlock() instanceof CampfireBlock && state.getValue(CampfireBlock.LIT)) {
            if (!level.isClientSide()) {
                level.levelEvent(null, 1009, pos, 0);
            }

            // Called on both sides; the state change itself is made on the server only.
            CampfireBlock.douse(context.getPlayer(), level, pos, state);

            if (!level.isClientSide()) {
                BlockState extinguished = state.setValue(CampfireBlock.LIT, false);
                level.setBlock(pos, extinguished, 11);
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(context.getPlayer(), extinguished));

                // Durability is charged only when a player is present.
                if (context.getPlayer() != null) {
                    context.getItemInHand().hurtAndBreak(1, context.getPlayer(), context.getHand().asEquipmentSlot());
                }
            }

            return InteractionResult.SUCCESS;
        }

        // The hoe is tried last, and its result is returned even if it is PASS.
        return transform(context, BlockTransformers.HOE);
    }

    /**
     * getOrThrow fails if the key has no transformer registered.
     */
    private static InteractionResult transform(UseOnContext context, ResourceKey<BlockTransformer> key) {
        BlockTransformer transformer = context.getLevel()
            .registryAccess()
            .lookupOrThrow(Registries.BLOCK_TRANSFORMER)
            .getOrThrow(key)
            .value();

        return transformer.transformBlock(context);
    }
}
