// Stand-in for Minecraft 26.3, not the real game: the hand slots an entity holds items in.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND
}
