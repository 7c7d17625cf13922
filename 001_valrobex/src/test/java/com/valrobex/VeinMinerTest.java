/*
 * Checks vein mining and the enchantments a paxel gets when crafted, using a row of twenty blocks
 * along x at y 0, z 0. A sneaking player with a veinminer item in the main hand who breaks the
 * block at x 0 must take twelve blocks in all, each dropping one item and its experience, at one
 * durability point per block. Without sneaking, without veinminer, or with a paxel that breaks,
 * only the clicked block goes. Crafting is simulated by onCraftedBy, which must roll a paxel's
 * enchantments once on a server level and add none on a client level.
 */
package com.valrobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VeinMinerTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    @BeforeAll
    static void startGame() {
        Launcher.start();
    }

    @Test
    void sneakingWithARubyPaxelBreaksTwelveBlocksOfTheVein() {
        // x 0 plus x 1 to 11 makes twelve ores mined, leaving 8 of the 20, with twelve damage
        // points on the paxel.
        ServerLevel level = veinOfTwenty();
        ItemStack paxel = breakOrigin(level, ModItems.RUBY_PAXEL, true, 0);
        for (int x = 1; x <= 11; x++) {
            BlockPos pos = new BlockPos(x, 0, 0);
            assertTrue(level.getBlockState(pos).isAir(), "mined " + pos);
            assertEquals(1, level.getDroppedItems(pos).size(), "drop at " + pos);
            // Each mined ore drops its own block item.
            assertEquals(ModBlocks.RUBY_ORE.asItem(), level.getDroppedItems(pos).get(0).getItem());
        }
        assertEquals(8, blocksLeft(level));
        assertEquals(12, paxel.getDamageValue());

        // Any main-hand item carrying veinminer vein mines, through the break listener.
        ServerLevel pickaxeLevel = veinOfTwenty();
        Player player = new Player(pickaxeLevel);
        ItemStack pickaxe = new ItemStack(ModItems.MOONSTONE_PICKAXE);
        // This pickaxe is not crafted, so veinminer level 1 is its only enchantment.
        pickaxe.enchant(enchantment(ValroBex.VEINMINER_ENCHANTMENT), 1);
        player.setItemInHand(InteractionHand.MAIN_HAND, pickaxe);
        player.setShiftKeyDown(true);
        new ServerPlayerGameMode(pickaxeLevel, player).destroyBlock(ORIGIN);
        assertEquals(8, blocksLeft(pickaxeLevel));
    }

    @Test
    void veinMinedOresDropTheirExperience() {
        ServerLevel level = veinOfTwenty(Blocks.DIAMOND_ORE);
        breakOrigin(level, ModItems.RUBY_PAXEL, true, 0);
        for (int x = 1; x <= 11; x++) {
            // Each of the eleven extra blocks must drop 3 to 7 experience.
            assertInRange(3, 7, level.getExperience(new BlockPos(x, 0, 0)));
        }
        // x 12 is the first position past the twelve mined blocks, so it gets none.
        assertEquals(0, level.getExperience(new BlockPos(12, 0, 0)));
    }

    @Test
    void onlyTheBrokenBlockGoesWithoutSneakingWithoutVeinminerOrWhenThePaxelBreaks() {
        ServerLevel standing = veinOfTwenty();
        breakOrigin(standing, ModItems.RUBY_PAXEL, false, 0);
        assertEquals(19, blocksLeft(standing));

        ServerLevel plain = veinOfTwenty();
        breakOrigin(plain, ModItems.CLEAR_QUARTZ_PAXEL, true, 0);
        assertEquals(19, blocksLeft(plain));

        ServerLevel worn = veinOfTwenty();
        // Damage 999 makes the paxel break on the clicked block itself, so the vein must stop
        // there.
        ItemStack paxel = breakOrigin(worn, ModItems.RUBY_PAXEL, true, 999);
        assertTrue(paxel.isEmpty());
        assertEquals(19, blocksLeft(worn));
    }

    @Test
    void craftedPaxelsGetTheirEnchantmentsAtOneRollClampedToEachMax() {
        Set<Integer> fluoriteVeinminer = new HashSet<>();
        // Twenty seeded server levels give twenty independent rolls per paxel.
        for (long seed = 0; seed < 20; seed++) {
            Player player = new Player(new ServerLevel(seed));
            ItemStack fire = craft(ModItems.FIRE_QUARTZ_PAXEL, player);
            assertEquals(1, fire.getEnchantments().size());
            assertInRange(2, 4, level(fire, Enchantments.EFFICIENCY));

            ItemStack healer = craft(ModItems.GOLDEN_HEALER_QUARTZ_PAXEL, player);
            assertEquals(1, level(healer, Enchantments.MENDING));
            assertInRange(1, 3, level(healer, Enchantments.FORTUNE));

            ItemStack ruby = craft(ModItems.RUBY_PAXEL, player);
            assertInRange(2, 4, level(ruby, Enchantments.EFFICIENCY));
            assertEquals(1, level(ruby, ValroBex.VEINMINER_ENCHANTMENT));

            ItemStack fluorite = craft(ModItems.FLUORITE_PAXEL, player);
            assertInRange(1, 3, level(fluorite, Enchantments.EFFICIENCY));
            // A missing enchantment reads as level 0, so the set collects 0 and 1, and both must
            // occur across the seeds.
            fluoriteVeinminer.add(level(fluorite, ValroBex.VEINMINER_ENCHANTMENT));
        }
        assertEquals(Set.of(0, 1), fluoriteVeinminer);
    }

    @Test
    void anEnchantedPaxelIsNotReRolledAndAClientLevelEnchantsNothing() {
        Player player = new Player(new ServerLevel(7));
        ItemStack paxel = craft(ModItems.FIRE_QUARTZ_PAXEL, player);
        int efficiency = level(paxel, Enchantments.EFFICIENCY);
        for (int i = 0; i < 10; i++) {
            // Ten more crafting calls must not roll again: the level and the enchantment count
            // must stay as they were.
            paxel.onCraftedBy(player, 1);
        }
        assertEquals(efficiency, level(paxel, Enchantments.EFFICIENCY));
        assertEquals(1, paxel.getEnchantments().size());

        // On a ClientLevel crafting must add no enchantment at all.
        assertFalse(craft(ModItems.RUBY_PAXEL, new Player(new ClientLevel())).isEnchanted());
    }

    private static ServerLevel veinOfTwenty() {
        return veinOfTwenty(ModBlocks.RUBY_ORE);
    }

    private static ServerLevel veinOfTwenty(Block block) {
        ServerLevel level = new ServerLevel(0);
        for (int x = 0; x < 20; x++) {
            level.setBlock(new BlockPos(x, 0, 0), block.defaultBlockState(), 3);
        }
        return level;
    }

    /**
     * The paxel is crafted first so that it carries its rolled enchantments, then damaged, held
     * and used while sneaking or standing. The break itself must succeed and clear the origin. The
     * stack is returned so callers can check its damage or whether it broke.
     */
    private static ItemStack breakOrigin(ServerLevel level, Item paxelItem, boolean sneaking, int damage) {
        Player player = new Player(level);
        ItemStack paxel = craft(paxelItem, player);
        paxel.setDamageValue(damage);
        player.setItemInHand(InteractionHand.MAIN_HAND, paxel);
        player.setShiftKeyDown(sneaking);
        assertTrue(new ServerPlayerGameMode(level, player).destroyBlock(ORIGIN));
        assertTrue(level.getBlockState(ORIGIN).isAir());
        return paxel;
    }

    /**
     * Counts only RUBY_ORE at x 0 to 19, so it means blocks left only for ruby veins.
     */
    private static int blocksLeft(Level level) {
        int left = 0;
        for (int x = 0; x < 20; x++) {
            left += level.getBlockState(new BlockPos(x, 0, 0)).getBlock() == ModBlocks.RUBY_ORE ? 1 : 0;
        }
        return left;
    }

    private static ItemStack craft(Item item, Player player) {
        ItemStack stack = new ItemStack(item);
        stack.onCraftedBy(player, 1);
        return stack;
    }

    private static int level(ItemStack stack, ResourceKey<Enchantment> key) {
        return EnchantmentHelper.getItemEnchantmentLevel(enchantment(key), stack);
    }

    /**
     * Both lookups throw if the registry or the key is not present.
     */
    private static Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return RegistryAccess.server().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }

    private static void assertInRange(int min, int max, int value) {
        assertTrue(value >= min && value <= max, value + " not in " + min + ".." + max);
    }
}
