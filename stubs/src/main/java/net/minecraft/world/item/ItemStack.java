// Stand-in for Minecraft 26.3, not the real game: a count of one item with its damage and
// enchantments.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(() -> null, 0);
    private final Item item;
    private int count;
    private int damage;
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public int getMaxDamage() {
        return item == null ? 0 : item.getMaxDamage();
    }

    /** Adds damage to a damageable stack; one that reaches its max damage breaks and is used up. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (isEmpty() || getMaxDamage() <= 0) {
            return;
        }
        damage += amount;
        if (damage >= getMaxDamage()) {
            count--;
        }
    }

    public boolean isEnchanted() {
        return !enchantments.isEmpty();
    }

    /** Keeps the higher level where the enchantment is already on the stack. */
    public void enchant(Holder<Enchantment> enchantment, int level) {
        enchantments.merge(enchantment, level, Math::max);
    }

    public Map<Holder<Enchantment>, Integer> getEnchantments() {
        return Collections.unmodifiableMap(enchantments);
    }

    /** What the crafting result slot calls when the player takes the result. */
    public void onCraftedBy(Player player, int amount) {
        item.onCraftedBy(this, player);
    }

    /** What the server calls after a player broke a block with this stack in hand. */
    public void mineBlock(Level level, BlockState state, BlockPos pos, Player player) {
        if (!isEmpty()) {
            item.mineBlock(this, level, state, pos, player);
        }
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
