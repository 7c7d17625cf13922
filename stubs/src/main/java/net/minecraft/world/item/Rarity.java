// Stand-in for Minecraft 26.3, not the real game: how rare an item's name colour says it is.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, RARE
}
