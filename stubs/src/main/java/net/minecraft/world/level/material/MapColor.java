// Stand-in for Minecraft 26.3, not the real game: map colours, which nothing here draws.
package net.minecraft.world.level.material;

public enum MapColor {
    NONE, QUARTZ, COLOR_BLACK, COLOR_LIGHT_BLUE, COLOR_PURPLE, COLOR_PINK, COLOR_BLUE, COLOR_RED,
    COLOR_CYAN, COLOR_GREEN, COLOR_LIGHT_GRAY, COLOR_ORANGE, COLOR_YELLOW
}
