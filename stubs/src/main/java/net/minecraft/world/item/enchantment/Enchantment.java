// Stand-in for Minecraft 26.3, not the real game: an enchantment, of which only the highest level
// matters here.
package net.minecraft.world.item.enchantment;

public final class Enchantment {
    private final int maxLevel;

    public Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
