// Stand-in for Minecraft 26.3, not the real game: what an interaction did.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
