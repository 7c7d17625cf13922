// Stand-in for Minecraft 26.3, not the real game: data attached to a block; no block here has any.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
