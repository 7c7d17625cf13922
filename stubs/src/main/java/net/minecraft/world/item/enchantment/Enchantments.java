// Stand-in for Minecraft 26.3, not the real game: the game's enchantments that the mod names, with
// their highest levels.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Registers six enchantment keys, each holding only a highest level, while the game's enchantments
 * also carry costs, slots and effects.
 */
public final class Enchantments {
    public static final ResourceKey<Enchantment> MENDING = key("mending");
    public static final ResourceKey<Enchantment> EFFICIENCY = key("efficiency");
    public static final ResourceKey<Enchantment> FORTUNE = key("fortune");
    public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");
    public static final ResourceKey<Enchantment> KNOCKBACK = key("knockback");
    public static final ResourceKey<Enchantment> SILK_TOUCH = key("silk_touch");

    private Enchantments() {
    }

    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
    }

    public static void bootstrap(Registry<Enchantment> registry) {
        Registry.register(registry, MENDING, new Enchantment(1));
        Registry.register(registry, EFFICIENCY, new Enchantment(5));
        Registry.register(registry, FORTUNE, new Enchantment(3));
        Registry.register(registry, UNBREAKING, new Enchantment(3));
        Registry.register(registry, KNOCKBACK, new Enchantment(2));
        Registry.register(registry, SILK_TOUCH, new Enchantment(1));
    }
}
