// Stand-in for Minecraft 26.3, not the real game: an item type and the hooks an item may override.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    /** Each block's item, filled as block items are registered. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxDamage;
    private final boolean isTool;

    public Item(Properties properties) {
        if (properties.id == null) {
            throw new NullPointerException("Item id not set");
        }
        this.maxDamage = properties.maxDamage;
        this.isTool = properties.isTool;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /** A tool takes 1 damage for a block that is not broken instantly; other items do nothing. */
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        if (!isTool) {
            return false;
        }
        if (!level.isClientSide() && state.getDestroySpeed(level, pos) != 0.0f) {
            stack.hurtAndBreak(1, miner, EquipmentSlot.MAINHAND);
        }
        return true;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public void onCraftedBy(ItemStack stack, Player player) {
        onCraftedPostProcess(stack, player.level());
    }

    public void onCraftedPostProcess(ItemStack stack, Level level) {
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
        ResourceKey<Item> id;
        Rarity rarity = Rarity.COMMON;
        FoodProperties food;
        int maxDamage;
        boolean isTool;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }

        /** In the game the item's name comes from its block's translation key; nothing here shows names. */
        public Properties useBlockDescriptionPrefix() {
            return this;
        }

        /** Mining speed, attack values and the mineable tag are the game's to use; the durability is kept. */
        public Properties tool(ToolMaterial material, TagKey<Block> mineable, float attackDamage, float attackSpeed,
                               float disableBlockingSeconds) {
            this.maxDamage = material.durability();
            this.isTool = true;
            return this;
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, null, attackDamage, attackSpeed, 0.0f);
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, null, attackDamage, attackSpeed, 0.0f);
        }
    }
}
