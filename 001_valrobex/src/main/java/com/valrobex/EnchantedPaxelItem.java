/*
 * Paxel that enchants itself when crafted: both crafting hooks call one routine. That routine runs
 * only on the server and only for a stack not yet enchanted. It rolls one level and applies every
 * listed enchantment at that level, plus a bonus enchantment by chance. Because an enchanted stack
 * is skipped, once enchantments are on the stack a later hook call changes nothing.
 */
package com.valrobex;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public class EnchantedPaxelItem extends PaxelItem {
    private final ResourceKey<Enchantment>[] enchantmentKeys;
    private final ResourceKey<Enchantment> bonusEnchantmentKey;
    private final float bonusChance;
    private final int minimumLevel;
    private final int maximumLevel;

    public EnchantedPaxelItem(final ResourceKey<Enchantment>[] enchantmentKeys, int minimumLevel, int maximumLevel, Properties builder) {
        // No bonus: a null key and chance 0.
        this(enchantmentKeys, minimumLevel, maximumLevel, null, 0f, builder);
    }

    public EnchantedPaxelItem(final ResourceKey<Enchantment>[] enchantmentKeys, int minimumLevel, int maximumLevel, ResourceKey<Enchantment> bonusEnchantmentKey, float bonusChance, Properties builder) {
        super(builder);
        this.enchantmentKeys = enchantmentKeys;
        this.minimumLevel = minimumLevel;
        this.maximumLevel = maximumLevel;
        this.bonusEnchantmentKey = bonusEnchantmentKey;
        this.bonusChance = bonusChance;
    }
    
    @Override
    public void onCraftedBy(ItemStack stack, Player player) {
        applyCraftingEnchantments(stack, player.level());
        // Enchantments go on before the parent hook runs.
        super.onCraftedBy(stack, player);
    }

    @Override
    public void onCraftedPostProcess(ItemStack stack, Level level) {
        applyCraftingEnchantments(stack, level);
        super.onCraftedPostProcess(stack, level);
    }

    private void applyCraftingEnchantments(ItemStack stack, Level level) {
        if (level.isClientSide() || stack.isEnchanted()) {
            return;
        }

        // Inclusive range: min 2 and max 4 give nextInt(3), so 2, 3 or 4; max must not be below
        // min.
        int levelRoll = minimumLevel + level.getRandom().nextInt(maximumLevel - minimumLevel + 1);

        for (ResourceKey<Enchantment> enchantmentKey : enchantmentKeys) {
            // getOrThrow fails if a listed key is not in the enchantment registry.
            Holder<Enchantment> enchantment = level.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(enchantmentKey);
            // Each level is capped by that enchantment's maximum: a roll of 4 on an enchantment
            // with maximum 3 applies 3.
            stack.enchant(enchantment, Math.min(levelRoll, enchantment.value().getMaxLevel()));
        }

        // The bonus reuses the same roll, capped the same way; with chance 0, nextFloat never
        // falls below it.
        if (bonusEnchantmentKey != null && level.getRandom().nextFloat() < bonusChance) {
            Holder<Enchantment> bonus = level.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(bonusEnchantmentKey);
            stack.enchant(bonus, Math.min(levelRoll, bonus.value().getMaxLevel()));
        }
    }
}
