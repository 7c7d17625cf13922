// Stand-in for Minecraft 26.3, not the real game: an entity that holds items in its hands.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(Level level) {
        super(level);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand.asEquipmentSlot());
    }

    /**
     * Only stores the stack; in the game this goes through setItemSlot, which also handles
     * equipping.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        equipment.put(hand.asEquipmentSlot(), stack);
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }
}
