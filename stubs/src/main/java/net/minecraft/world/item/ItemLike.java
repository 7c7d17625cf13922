// Stand-in for Minecraft 26.3, not the real game: anything that stands for an item.
package net.minecraft.world.item;

public interface ItemLike {
    Item asItem();
}
