// Stand-in for Minecraft 26.3, not the real game: a creative inventory tab, named by its key.
package net.minecraft.world.item;

public final class CreativeModeTab {
    private CreativeModeTab() {
    }
}
