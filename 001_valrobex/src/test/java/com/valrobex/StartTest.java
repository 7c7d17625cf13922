/*
 * Checks what the mod's entrypoint registers once Launcher.start has run. It covers items of each
 * kind, blocks paired both ways with their block items, the classes of two paxels, and the order
 * in which the mod fills the Building Blocks and Ingredients creative tabs. Tab entries are
 * compared by registry path only, and assertFollows checks that one id comes right after another,
 * which pins where one group of entries ends and the next begins without listing every entry.
 */
package com.valrobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Held in a static field, so the game starts when the class loads, before any test runs.
     */
    private static final Launcher GAME = Launcher.start();

    @Test
    void startRegistersEachKindOfItemAndEachBlockWithItsBlockItem() {
        for (String item : List.of("clear_quartz", "blue_jennamite", "ruby_specimen", "pocket_citrine",
                "clear_quartz_paxel", "moonstone_pickaxe", "sapphire_sword")) {
            assertNotNull(BuiltInRegistries.ITEM.getValue(ValroBex.id(item)), item);
        }
        for (String name : List.of("ruby_ore", "deepslate_ruby_ore", "clear_quartz_block", "small_citrine_bud",
                "smoky_quartz_cluster")) {
            Block block = BuiltInRegistries.BLOCK.getValue(ValroBex.id(name));
            // The block item must point at the block, and the block must answer that same item
            // back.
            BlockItem item = assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.getValue(ValroBex.id(name)));
            assertSame(block, item.getBlock(), name);
            assertSame(item, block.asItem(), name);
        }
        // The fluorite paxel may be an EnchantedPaxelItem or a subclass of it.
        assertInstanceOf(EnchantedPaxelItem.class, BuiltInRegistries.ITEM.getValue(ValroBex.id("fluorite_paxel")));
        // Exact class equality: the clear quartz paxel must be a plain PaxelItem, not a subclass
        // such as an enchanted one.
        assertEquals(PaxelItem.class, BuiltInRegistries.ITEM.getValue(ValroBex.id("clear_quartz_paxel")).getClass());
    }

    @Test
    void creativeTabsListTheGroupsInTheCodesOrder() {
        List<String> building = ids(CreativeModeTabs.BUILDING_BLOCKS);
        assertEquals("clear_quartz_block", building.get(0));
        assertFollows(building, "green_jennamite_block", "clear_quartz_ore");
        assertEquals("deepslate_green_jennamite_ore", building.get(building.size() - 1));

        List<String> ingredients = ids(CreativeModeTabs.INGREDIENTS);
        assertEquals("clear_quartz_specimen", ingredients.get(0));
        assertFollows(ingredients, "selenite_specimen", "pocket_clear_quartz");
        assertFollows(ingredients, "pocket_smoky_quartz", "clear_quartz_paxel");
        assertFollows(ingredients, "sapphire_paxel", "clear_quartz_pickaxe");
        assertFollows(ingredients, "moonstone_pickaxe", "clear_quartz_sword");
        assertFollows(ingredients, "sapphire_sword", "clear_quartz_cluster");
        assertFollows(ingredients, "smoky_quartz_cluster", "small_clear_quartz_bud");
        assertEquals("large_smoky_quartz_bud", ingredients.get(ingredients.size() - 1));
    }

    private static List<String> ids(ResourceKey<CreativeModeTab> tab) {
        // Only the two built tabs, Building Blocks and Ingredients, have an entry in Launcher, so
        // any other key gives a null output and fails here. Each id is reduced to its path, so the
        // namespace is dropped.
        return GAME.tab(tab).stream().map(item -> BuiltInRegistries.ITEM.getKey(item).getPath()).toList();
    }

    private static void assertFollows(List<String> ids, String before, String after) {
        assertTrue(ids.contains(before), before);
        // indexOf finds the first occurrence; if before is the last entry, get throws instead of
        // failing the assertion.
        assertEquals(after, ids.get(ids.indexOf(before) + 1), "after " + before);
    }
}
