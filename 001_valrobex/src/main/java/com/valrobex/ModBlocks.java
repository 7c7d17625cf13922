/*
 * Builds the mod's blocks as static fields and registers each one, with a block item under the
 * same id, and then lists them in two vanilla creative tabs. The fields are set in declaration
 * order when the class is first initialized. Each field goes through a helper that sets its
 * properties and then through register, which creates and registers the block and its item. Buds
 * and clusters are declared before the growing blocks and budding ores that take them as
 * constructor arguments, so those fields already hold registered blocks when they are read.
 * Calling initialize first runs the static initializers, so every block is registered before any
 * tab listener is added.
 */
package com.valrobex;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Has only static members. Each public field holds the object returned by Registry.register, so
 * other code can refer to the exact registered instance.
 */
public class ModBlocks {
    // ====== Plain gem ore blocks ======

    public static final Block BLACK_TOURMALINE_ORE = registerOre(
            "black_tourmaline_ore", MapColor.COLOR_BLACK, 3.0f, 3.0f);
    /**
     * Each plain ore is a stone and deepslate pair with the same map color. The stone ore uses the
     * four-argument overload, so it gets hardness 3.0 and the STONE sound. The deepslate ore
     * passes true and gets hardness 4.5 and the DEEPSLATE sound. Blast resistance is 3.0 for both.
     */
    public static final Block DEEPSLATE_BLACK_TOURMALINE_ORE = registerOre(
            "deepslate_black_tourmaline_ore", MapColor.COLOR_BLACK, 4.5f, 3.0f, true);

    public static final Block AQUAMARINE_ORE = registerOre(
            "aquamarine_ore", MapColor.COLOR_LIGHT_BLUE, 3.0f, 3.0f);
    public static final Block DEEPSLATE_AQUAMARINE_ORE = registerOre(
            "deepslate_aquamarine_ore", MapColor.COLOR_LIGHT_BLUE, 4.5f, 3.0f, true);

    public static final Block FLUORITE_ORE = registerOre(
            "fluorite_ore", MapColor.COLOR_PURPLE, 3.0f, 3.0f);
    public static final Block DEEPSLATE_FLUORITE_ORE = registerOre(
            "deepslate_fluorite_ore", MapColor.COLOR_PURPLE, 4.5f, 3.0f, true);

    public static final Block KUNZITE_ORE = registerOre(
            "kunzite_ore", MapColor.COLOR_PINK, 3.0f, 3.0f);
    public static final Block DEEPSLATE_KUNZITE_ORE = registerOre(
            "deepslate_kunzite_ore", MapColor.COLOR_PINK, 4.5f, 3.0f, true);

    public static final Block LABRADORITE_ORE = registerOre(
            "labradorite_ore", MapColor.COLOR_BLUE, 3.0f, 3.0f);
    public static final Block DEEPSLATE_LABRADORITE_ORE = registerOre(
            "deepslate_labradorite_ore", MapColor.COLOR_BLUE, 4.5f, 3.0f, true);

    public static final Block CARNELIAN_ORE = registerOre(
            "carnelian_ore", MapColor.COLOR_RED, 3.0f, 3.0f);
    public static final Block DEEPSLATE_CARNELIAN_ORE = registerOre(
            "deepslate_carnelian_ore", MapColor.COLOR_RED, 4.5f, 3.0f, true);

    public static final Block BLUE_LACE_AGATE_ORE = registerOre(
            "blue_lace_agate_ore", MapColor.COLOR_CYAN, 3.0f, 3.0f);
    public static final Block DEEPSLATE_BLUE_LACE_AGATE_ORE = registerOre(
            "deepslate_blue_lace_agate_ore", MapColor.COLOR_CYAN, 4.5f, 3.0f, true);

    public static final Block GARDEN_QUARTZ_ORE = registerOre(
            "garden_quartz_ore", MapColor.COLOR_GREEN, 3.0f, 3.0f);
    public static final Block DEEPSLATE_GARDEN_QUARTZ_ORE = registerOre(
            "deepslate_garden_quartz_ore", MapColor.COLOR_GREEN, 4.5f, 3.0f, true);

    public static final Block OCEAN_JASPER_ORE = registerOre(
            "ocean_jasper_ore", MapColor.COLOR_CYAN, 3.0f, 3.0f);
    public static final Block DEEPSLATE_OCEAN_JASPER_ORE = registerOre(
            "deepslate_ocean_jasper_ore", MapColor.COLOR_CYAN, 4.5f, 3.0f, true);

    public static final Block FLOWER_AGATE_ORE = registerOre(
            "flower_agate_ore", MapColor.COLOR_PINK, 3.0f, 3.0f);
    public static final Block DEEPSLATE_FLOWER_AGATE_ORE = registerOre(
            "deepslate_flower_agate_ore", MapColor.COLOR_PINK, 4.5f, 3.0f, true);

    public static final Block MOONSTONE_ORE = registerOre(
            "moonstone_ore", MapColor.COLOR_LIGHT_GRAY, 3.0f, 3.0f);
    public static final Block DEEPSLATE_MOONSTONE_ORE = registerOre(
            "deepslate_moonstone_ore", MapColor.COLOR_LIGHT_GRAY, 4.5f, 3.0f, true);

    public static final Block MALACHITE_ORE = registerOre(
            "malachite_ore", MapColor.COLOR_GREEN, 3.0f, 3.0f);
    public static final Block DEEPSLATE_MALACHITE_ORE = registerOre(
            "deepslate_malachite_ore", MapColor.COLOR_GREEN, 4.5f, 3.0f, true);

    /**
     * Selenite uses MapColor.QUARTZ rather than a COLOR_ constant. clusterProperties gives every
     * bud and cluster the same QUARTZ value.
     */
    public static final Block SELENITE_ORE = registerOre(
            "selenite_ore", MapColor.QUARTZ, 3.0f, 3.0f);
    public static final Block DEEPSLATE_SELENITE_ORE = registerOre(
            "deepslate_selenite_ore", MapColor.QUARTZ, 4.5f, 3.0f, true);

    /**
     * Ruby and sapphire have ores here but no matching storage block in the decoration section
     * below.
     */
    public static final Block RUBY_ORE = registerOre(
            "ruby_ore", MapColor.COLOR_RED, 3.0f, 3.0f);
    public static final Block DEEPSLATE_RUBY_ORE = registerOre(
            "deepslate_ruby_ore", MapColor.COLOR_RED, 4.5f, 3.0f, true);

    public static final Block SAPPHIRE_ORE = registerOre(
            "sapphire_ore", MapColor.COLOR_BLUE, 3.0f, 3.0f);
    public static final Block DEEPSLATE_SAPPHIRE_ORE = registerOre(
            "deepslate_sapphire_ore", MapColor.COLOR_BLUE, 4.5f, 3.0f, true);

    // ====== Gem block decorations ======

    public static final Block BLACK_TOURMALINE_BLOCK = registerBlock(
            "black_tourmaline_block", MapColor.COLOR_BLACK);

    /**
     * Passing true makes registerBlock build a TransparentBlock without occlusion. Only the
     * aquamarine, kunzite and garden quartz blocks take this path. The other decorations use the
     * two-argument overload and are plain opaque Blocks.
     */
    public static final Block AQUAMARINE_BLOCK = registerBlock(
            "aquamarine_block", MapColor.COLOR_LIGHT_BLUE, true);

    public static final Block FLUORITE_BLOCK = registerBlock(
            "fluorite_block", MapColor.COLOR_PURPLE);

    public static final Block KUNZITE_BLOCK = registerBlock(
            "kunzite_block", MapColor.COLOR_PINK, true);

    public static final Block LABRADORITE_BLOCK = registerBlock(
            "labradorite_block", MapColor.COLOR_BLUE);

    public static final Block CARNELIAN_BLOCK = registerBlock(
            "carnelian_block", MapColor.COLOR_RED);

    public static final Block BLUE_LACE_AGATE_BLOCK = registerBlock(
            "blue_lace_agate_block", MapColor.COLOR_CYAN);

    public static final Block GARDEN_QUARTZ_BLOCK = registerBlock(
            "garden_quartz_block", MapColor.COLOR_GREEN, true);

    public static final Block OCEAN_JASPER_BLOCK = registerBlock(
            "ocean_jasper_block", MapColor.COLOR_CYAN);

    public static final Block FLOWER_AGATE_BLOCK = registerBlock(
            "flower_agate_block", MapColor.COLOR_PINK);

    public static final Block MOONSTONE_BLOCK = registerBlock(
            "moonstone_block", MapColor.COLOR_LIGHT_GRAY);

    public static final Block MALACHITE_BLOCK = registerBlock(
            "malachite_block", MapColor.COLOR_GREEN);

    public static final Block SELENITE_BLOCK = registerBlock(
            "selenite_block", MapColor.QUARTZ);

    // ====== Clear Quartz bud ======

    public static final Block SMALL_CLEAR_QUARTZ_BUD = registerCluster(
            "small_clear_quartz_bud", 3, 4);

    /**
     * Every crystal line uses the same (height, xzOffset) pairs: small (3, 4), medium (4, 3),
     * large (5, 3) and cluster (7, 3). These values go unchanged into the CrystalClusterBlock
     * constructor, or into the JennamiteCrystalBlock constructor for the Jennamite clusters.
     */
    public static final Block MEDIUM_CLEAR_QUARTZ_BUD = registerCluster(
            "medium_clear_quartz_bud", 4, 3);

    public static final Block LARGE_CLEAR_QUARTZ_BUD = registerCluster(
            "large_clear_quartz_bud", 5, 3);

    public static final Block CLEAR_QUARTZ_CLUSTER = registerCluster(
            "clear_quartz_cluster", 7, 3);

    /**
     * The growing block must come after its four stages because it reads those fields, and Java
     * rejects a static field read by simple name before its declaration as an illegal forward
     * reference. The stages are passed in the order small, medium, large, cluster, and 7 is the
     * maxBudding value handed to BuddingCrystalBlock.
     */
    public static final Block CLEAR_QUARTZ_BLOCK = registerGrowingBlock(
            "clear_quartz_block", MapColor.QUARTZ, 7,
            SMALL_CLEAR_QUARTZ_BUD, MEDIUM_CLEAR_QUARTZ_BUD,
            LARGE_CLEAR_QUARTZ_BUD, CLEAR_QUARTZ_CLUSTER);

    // ====== Rose Quartz bud ======

    public static final Block SMALL_ROSE_QUARTZ_BUD = registerCluster(
            "small_rose_quartz_bud", 3, 4);

    public static final Block MEDIUM_ROSE_QUARTZ_BUD = registerCluster(
            "medium_rose_quartz_bud", 4, 3);

    public static final Block LARGE_ROSE_QUARTZ_BUD = registerCluster(
            "large_rose_quartz_bud", 5, 3);

    public static final Block ROSE_QUARTZ_CLUSTER = registerCluster(
            "rose_quartz_cluster", 7, 3);

    public static final Block ROSE_QUARTZ_BLOCK = registerGrowingBlock(
            "rose_quartz_block", MapColor.COLOR_PINK, 7,
            SMALL_ROSE_QUARTZ_BUD, MEDIUM_ROSE_QUARTZ_BUD,
            LARGE_ROSE_QUARTZ_BUD, ROSE_QUARTZ_CLUSTER);

    // ====== Fire Quartz bud ======

    public static final Block SMALL_FIRE_QUARTZ_BUD = registerCluster(
            "small_fire_quartz_bud", 3, 4);

    public static final Block MEDIUM_FIRE_QUARTZ_BUD = registerCluster(
            "medium_fire_quartz_bud", 4, 3);

    public static final Block LARGE_FIRE_QUARTZ_BUD = registerCluster(
            "large_fire_quartz_bud", 5, 3);

    public static final Block FIRE_QUARTZ_CLUSTER = registerCluster(
            "fire_quartz_cluster", 7, 3);

    public static final Block FIRE_QUARTZ_BLOCK = registerGrowingBlock(
            "fire_quartz_block", MapColor.COLOR_ORANGE, 7,
            SMALL_FIRE_QUARTZ_BUD, MEDIUM_FIRE_QUARTZ_BUD,
            LARGE_FIRE_QUARTZ_BUD, FIRE_QUARTZ_CLUSTER);

    // ====== Golden Healer Quartz bud ======

    public static final Block SMALL_GOLDEN_HEALER_QUARTZ_BUD = registerCluster(
            "small_golden_healer_quartz_bud", 3, 4);
    public static final Block MEDIUM_GOLDEN_HEALER_QUARTZ_BUD = registerCluster(
            "medium_golden_healer_quartz_bud", 4, 3);
    public static final Block LARGE_GOLDEN_HEALER_QUARTZ_BUD = registerCluster(
            "large_golden_healer_quartz_bud", 5, 3);
    public static final Block GOLDEN_HEALER_QUARTZ_CLUSTER = registerCluster(
            "golden_healer_quartz_cluster", 7, 3);
    public static final Block GOLDEN_HEALER_QUARTZ_BLOCK = registerGrowingBlock(
            "golden_healer_quartz_block", MapColor.COLOR_YELLOW, 7,
            SMALL_GOLDEN_HEALER_QUARTZ_BUD, MEDIUM_GOLDEN_HEALER_QUARTZ_BUD,
            LARGE_GOLDEN_HEALER_QUARTZ_BUD, GOLDEN_HEALER_QUARTZ_CLUSTER);

    // ====== Blue Jennamite bud ======

    public static final Block SMALL_BLUE_JENNAMITE_BUD = registerCluster(
            "small_blue_jennamite_bud", 3, 4);

    public static final Block MEDIUM_BLUE_JENNAMITE_BUD = registerCluster(
            "medium_blue_jennamite_bud", 4, 3);

    public static final Block LARGE_BLUE_JENNAMITE_BUD = registerCluster(
            "large_blue_jennamite_bud", 5, 3);

    /**
     * In the Jennamite lines only the final stage is a JennamiteCrystalBlock. Its three buds stay
     * plain CrystalClusterBlocks built by registerCluster.
     */
    public static final Block BLUE_JENNAMITE_CLUSTER = registerJennamiteCluster(
            "blue_jennamite_cluster", 7, 3);

    /**
     * Blue Jennamite passes 9 as maxBudding and Green Jennamite passes 14, where every other
     * crystal line uses 7. The budding ores of each line repeat the same value.
     */
    public static final Block BLUE_JENNAMITE_BLOCK = registerGrowingBlock(
            "blue_jennamite_block", MapColor.COLOR_BLUE, 9,
            SMALL_BLUE_JENNAMITE_BUD, MEDIUM_BLUE_JENNAMITE_BUD,
            LARGE_BLUE_JENNAMITE_BUD, BLUE_JENNAMITE_CLUSTER);

    // ====== Green Jennamite bud ======

    public static final Block SMALL_GREEN_JENNAMITE_BUD = registerCluster(
            "small_green_jennamite_bud", 3, 4);

    public static final Block MEDIUM_GREEN_JENNAMITE_BUD = registerCluster(
            "medium_green_jennamite_bud", 4, 3);

    public static final Block LARGE_GREEN_JENNAMITE_BUD = registerCluster(
            "large_green_jennamite_bud", 5, 3);

    public static final Block GREEN_JENNAMITE_CLUSTER = registerJennamiteCluster(
            "green_jennamite_cluster", 7, 3);

    public static final Block GREEN_JENNAMITE_BLOCK = registerGrowingBlock(
            "green_jennamite_block", MapColor.COLOR_GREEN, 14,
            SMALL_GREEN_JENNAMITE_BUD, MEDIUM_GREEN_JENNAMITE_BUD,
            LARGE_GREEN_JENNAMITE_BUD, GREEN_JENNAMITE_CLUSTER);

    // ====== Citrine bud ======

    public static final Block SMALL_CITRINE_BUD = registerCluster(
            "small_citrine_bud", 3, 4);

    public static final Block MEDIUM_CITRINE_BUD = registerCluster(
            "medium_citrine_bud", 4, 3);

    public static final Block LARGE_CITRINE_BUD = registerCluster(
            "large_citrine_bud", 5, 3);

    public static final Block CITRINE_CLUSTER = registerCluster(
            "citrine_cluster", 7, 3);

    public static final Block CITRINE_BLOCK = registerGrowingBlock(
            "citrine_block", MapColor.COLOR_YELLOW, 7,
            SMALL_CITRINE_BUD, MEDIUM_CITRINE_BUD,
            LARGE_CITRINE_BUD, CITRINE_CLUSTER);

    // ====== Smoky Quartz bud ======

    public static final Block SMALL_SMOKY_QUARTZ_BUD = registerCluster(
            "small_smoky_quartz_bud", 3, 4);

    public static final Block MEDIUM_SMOKY_QUARTZ_BUD = registerCluster(
            "medium_smoky_quartz_bud", 4, 3);

    public static final Block LARGE_SMOKY_QUARTZ_BUD = registerCluster(
            "large_smoky_quartz_bud", 5, 3);

    public static final Block SMOKY_QUARTZ_CLUSTER = registerCluster(
            "smoky_quartz_cluster", 7, 3);

    public static final Block SMOKY_QUARTZ_BLOCK = registerGrowingBlock(
            "smoky_quartz_block", MapColor.COLOR_BLACK, 7,
            SMALL_SMOKY_QUARTZ_BUD, MEDIUM_SMOKY_QUARTZ_BUD,
            LARGE_SMOKY_QUARTZ_BUD, SMOKY_QUARTZ_CLUSTER);

    // ====== Clear Quartz Ore (budding) ======

    public static final Block CLEAR_QUARTZ_ORE = registerBuddingOre(
            "clear_quartz_ore", MapColor.QUARTZ, 7, false,
            SMALL_CLEAR_QUARTZ_BUD, MEDIUM_CLEAR_QUARTZ_BUD,
            LARGE_CLEAR_QUARTZ_BUD, CLEAR_QUARTZ_CLUSTER, CLEAR_QUARTZ_BLOCK);

    /**
     * A budding ore takes the same four stages as its growing block, plus that block as
     * storageBlock, so it has to be declared after all five. The stone and deepslate variants
     * differ only in their name and the deepslate flag.
     */
    public static final Block DEEPSLATE_CLEAR_QUARTZ_ORE = registerBuddingOre(
            "deepslate_clear_quartz_ore", MapColor.QUARTZ, 7, true,
            SMALL_CLEAR_QUARTZ_BUD, MEDIUM_CLEAR_QUARTZ_BUD,
            LARGE_CLEAR_QUARTZ_BUD, CLEAR_QUARTZ_CLUSTER, CLEAR_QUARTZ_BLOCK);

    // ====== Rose Quartz Ore (budding) ======

    public static final Block ROSE_QUARTZ_ORE = registerBuddingOre(
            "rose_quartz_ore", MapColor.COLOR_PINK, 7, false,
            SMALL_ROSE_QUARTZ_BUD, MEDIUM_ROSE_QUARTZ_BUD,
            LARGE_ROSE_QUARTZ_BUD, ROSE_QUARTZ_CLUSTER, ROSE_QUARTZ_BLOCK);

    public static final Block DEEPSLATE_ROSE_QUARTZ_ORE = registerBuddingOre(
            "deepslate_rose_quartz_ore", MapColor.COLOR_PINK, 7, true,
            SMALL_ROSE_QUARTZ_BUD, MEDIUM_ROSE_QUARTZ_BUD,
            LARGE_ROSE_QUARTZ_BUD, ROSE_QUARTZ_CLUSTER, ROSE_QUARTZ_BLOCK);

    // ====== Fire Quartz Ore (budding) ======

    public static final Block FIRE_QUARTZ_ORE = registerBuddingOre(
            "fire_quartz_ore", MapColor.COLOR_ORANGE, 7, false,
            SMALL_FIRE_QUARTZ_BUD, MEDIUM_FIRE_QUARTZ_BUD,
            LARGE_FIRE_QUARTZ_BUD, FIRE_QUARTZ_CLUSTER, FIRE_QUARTZ_BLOCK);

    public static final Block DEEPSLATE_FIRE_QUARTZ_ORE = registerBuddingOre(
            "deepslate_fire_quartz_ore", MapColor.COLOR_ORANGE, 7, true,
            SMALL_FIRE_QUARTZ_BUD, MEDIUM_FIRE_QUARTZ_BUD,
            LARGE_FIRE_QUARTZ_BUD, FIRE_QUARTZ_CLUSTER, FIRE_QUARTZ_BLOCK);

    // ====== Golden Healer Quartz Ore (budding) ======

    public static final Block GOLDEN_HEALER_QUARTZ_ORE = registerBuddingOre(
            "golden_healer_quartz_ore", MapColor.COLOR_YELLOW, 7, false,
            SMALL_GOLDEN_HEALER_QUARTZ_BUD, MEDIUM_GOLDEN_HEALER_QUARTZ_BUD,
            LARGE_GOLDEN_HEALER_QUARTZ_BUD, GOLDEN_HEALER_QUARTZ_CLUSTER,
            GOLDEN_HEALER_QUARTZ_BLOCK);

    public static final Block DEEPSLATE_GOLDEN_HEALER_QUARTZ_ORE = registerBuddingOre(
            "deepslate_golden_healer_quartz_ore", MapColor.COLOR_YELLOW, 7, true,
            SMALL_GOLDEN_HEALER_QUARTZ_BUD, MEDIUM_GOLDEN_HEALER_QUARTZ_BUD,
            LARGE_GOLDEN_HEALER_QUARTZ_BUD, GOLDEN_HEALER_QUARTZ_CLUSTER,
            GOLDEN_HEALER_QUARTZ_BLOCK);

    // ====== Blue Jennamite Ore (budding) ======

    public static final Block BLUE_JENNAMITE_ORE = registerBuddingOre(
            "blue_jennamite_ore", MapColor.COLOR_BLUE, 9, false,
            SMALL_BLUE_JENNAMITE_BUD, MEDIUM_BLUE_JENNAMITE_BUD,
            LARGE_BLUE_JENNAMITE_BUD, BLUE_JENNAMITE_CLUSTER,
            BLUE_JENNAMITE_BLOCK);

    public static final Block DEEPSLATE_BLUE_JENNAMITE_ORE = registerBuddingOre(
            "deepslate_blue_jennamite_ore", MapColor.COLOR_BLUE, 9, true,
            SMALL_BLUE_JENNAMITE_BUD, MEDIUM_BLUE_JENNAMITE_BUD,
            LARGE_BLUE_JENNAMITE_BUD, BLUE_JENNAMITE_CLUSTER,
            BLUE_JENNAMITE_BLOCK);

    // ====== Green Jennamite Ore (budding) ======

    public static final Block GREEN_JENNAMITE_ORE = registerBuddingOre(
            "green_jennamite_ore", MapColor.COLOR_GREEN, 14, false,
            SMALL_GREEN_JENNAMITE_BUD, MEDIUM_GREEN_JENNAMITE_BUD,
            LARGE_GREEN_JENNAMITE_BUD, GREEN_JENNAMITE_CLUSTER,
            GREEN_JENNAMITE_BLOCK);

    public static final Block DEEPSLATE_GREEN_JENNAMITE_ORE = registerBuddingOre(
            "deepslate_green_jennamite_ore", MapColor.COLOR_GREEN, 14, true,
            SMALL_GREEN_JENNAMITE_BUD, MEDIUM_GREEN_JENNAMITE_BUD,
            LARGE_GREEN_JENNAMITE_BUD, GREEN_JENNAMITE_CLUSTER,
            GREEN_JENNAMITE_BLOCK);

    // ====== Citrine Ore (budding) ======

    public static final Block CITRINE_ORE = registerBuddingOre(
            "citrine_ore", MapColor.COLOR_YELLOW, 7, false,
            SMALL_CITRINE_BUD, MEDIUM_CITRINE_BUD,
            LARGE_CITRINE_BUD, CITRINE_CLUSTER,
            CITRINE_BLOCK);

    public static final Block DEEPSLATE_CITRINE_ORE = registerBuddingOre(
            "deepslate_citrine_ore", MapColor.COLOR_YELLOW, 7, true,
            SMALL_CITRINE_BUD, MEDIUM_CITRINE_BUD,
            LARGE_CITRINE_BUD, CITRINE_CLUSTER,
            CITRINE_BLOCK);

    // ====== Smoky Quartz Ore (budding) ======

    public static final Block SMOKY_QUARTZ_ORE = registerBuddingOre(
            "smoky_quartz_ore", MapColor.COLOR_BLACK, 7, false,
            SMALL_SMOKY_QUARTZ_BUD, MEDIUM_SMOKY_QUARTZ_BUD,
            LARGE_SMOKY_QUARTZ_BUD, SMOKY_QUARTZ_CLUSTER,
            SMOKY_QUARTZ_BLOCK);

    public static final Block DEEPSLATE_SMOKY_QUARTZ_ORE = registerBuddingOre(
            "deepslate_smoky_quartz_ore", MapColor.COLOR_BLACK, 7, true,
            SMALL_SMOKY_QUARTZ_BUD, MEDIUM_SMOKY_QUARTZ_BUD,
            LARGE_SMOKY_QUARTZ_BUD, SMOKY_QUARTZ_CLUSTER,
            SMOKY_QUARTZ_BLOCK);

    // ====== Registration helpers ======

    private static Block registerCluster(String name, int height, int xzOffset) {
        // A new Properties object is built for each bud, because register calls setId on the
        // object it is given, and each block needs its own id.
        BlockBehaviour.Properties props = clusterProperties();
        // The third constructor argument is 0 for every bud and cluster. The true flag gives each
        // one a BlockItem, and the INGREDIENTS tab listing in initialize depends on that item.
        return register(name, p -> new CrystalClusterBlock(height, xzOffset, 0, p), props, true);
    }

    /**
     * Jennamite clusters share the bud and cluster properties and are JennamiteCrystalBlocks, which
     * grow copies of themselves on random ticks.
     */
    private static Block registerJennamiteCluster(String name, int height, int xzOffset) {
        // The properties are the same as in registerCluster, and the same 0 is passed as the third
        // argument; only the block class differs.
        return register(name, p -> new JennamiteCrystalBlock(height, xzOffset, 0, p), clusterProperties(), true);
    }

    /**
     * Every bud and cluster gets these settings whatever its gem: hardness and blast resistance of
     * 1.5, the amethyst cluster sound, and noOcclusion so it does not hide the faces of
     * neighbouring blocks. The method returns a new object on each call, and callers must not
     * share one result between blocks, since register tags it with a single block id.
     */
    private static BlockBehaviour.Properties clusterProperties() {
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.QUARTZ)
                .strength(1.5f, 1.5f)
                .requiresCorrectToolForDrops()
                .sound(SoundType.AMETHYST_CLUSTER)
                .noOcclusion();
    }

    private static Block registerGrowingBlock(String name, MapColor mapColor, int maxBudding,
                                               Block small, Block medium, Block large, Block cluster) {
        // Uses the same strength (3.0, 6.0), sound and see-through handling as the translucent gem
        // blocks in registerBlock, and builds a TransparentBlock.
        // That block is a BuddingCrystalBlock, which grows the four stages on random ticks.
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
                .mapColor(mapColor)
                .strength(3.0f, 6.0f)
                .requiresCorrectToolForDrops()
                .sound(SoundType.AMETHYST)
                .noOcclusion()
                .randomTicks();
        // mapColor is used twice, once in the properties and once as a BuddingCrystalBlock
        // constructor argument. For example, CLEAR_QUARTZ_BLOCK gets MapColor.QUARTZ, maxBudding 7
        // and the four CLEAR_QUARTZ stages.
        return register(name, p -> new BuddingCrystalBlock(mapColor, maxBudding,
                small, medium, large, cluster, p), props, true);
    }

    private static Block registerBuddingOre(String name, MapColor mapColor, int maxBudding,
                                            boolean deepslate, Block small, Block medium,
                                            Block large, Block cluster, Block storageBlock) {
        // Hardness follows the plain ores: 3.0 for stone and 4.5 for deepslate, with blast
        // resistance 3.0 for both. randomTicks is set here and in registerGrowingBlock, for the
        // budding crystal blocks. Without it, BuddingOreBlock would get no
        // random tick calls. There is no noOcclusion, so these ores stay full opaque cubes.
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
                .mapColor(mapColor)
                .strength(deepslate ? 4.5f : 3.0f, 3.0f)
                .requiresCorrectToolForDrops()
                .randomTicks()
                .sound(deepslate ? SoundType.DEEPSLATE : SoundType.STONE);
        // storageBlock is the growing block of the same line, so each budding ore is tied to one
        // line's stages and block. For example, DEEPSLATE_CITRINE_ORE gets strength (4.5, 3.0),
        // the DEEPSLATE sound and deepslate true, and is built with the four CITRINE stages and
        // CITRINE_BLOCK.
        return register(name, p -> new BuddingOreBlock(mapColor, maxBudding, deepslate,
                small, medium, large, cluster, storageBlock, p), props, true);
    }

    private static Block registerOre(String name, MapColor mapColor, float hardness, float resistance) {
        // This short overload passes deepslate false, so the sound is STONE. Hardness and
        // resistance still come from the caller.
        return registerOre(name, mapColor, hardness, resistance, false);
    }

    private static Block registerOre(String name, MapColor mapColor, float hardness, float resistance,
                                     boolean deepslate) {
        // Hardness and resistance are used as given, unlike registerBuddingOre, which derives
        // hardness from the deepslate flag; here the flag only picks the sound. These ores set
        // neither randomTicks nor noOcclusion, so they are opaque cubes that are never randomly
        // ticked.
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
                .mapColor(mapColor)
                .strength(hardness, resistance)
                .requiresCorrectToolForDrops()
                .sound(deepslate ? SoundType.DEEPSLATE : SoundType.STONE);
        // The factory is Block::new, so a plain ore has no behaviour beyond its properties.
        // register still gives it an item.
        return register(name, Block::new, props, true);
    }

    private static Block registerBlock(String name, MapColor mapColor) {
        // Without the flag a gem block is opaque: false sends the call to the plain Block branch
        // below.
        return registerBlock(name, mapColor, false);
    }

    /**
     * Opaque and translucent gem blocks share strength (3.0, 6.0) and the amethyst sound. The flag
     * changes only occlusion and the block class.
     */
    private static Block registerBlock(String name, MapColor mapColor, boolean translucent) {
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
                .mapColor(mapColor)
                .strength(3.0f, 6.0f)
                .requiresCorrectToolForDrops()
                .sound(SoundType.AMETHYST);
        if (translucent) {
            // The translucent branch pairs noOcclusion with TransparentBlock, the vanilla class
            // used for glass-like blocks, so neighbouring faces stay visible through the block.
            props = props.noOcclusion();
            return register(name, TransparentBlock::new, props, true);
        }
        return register(name, Block::new, props, true);
    }

    /**
     * Builds the block from its properties, builds and registers a BlockItem for it if asked, then
     * registers the block and returns the registered instance.
     */
    private static Block register(String name,
                                  Function<BlockBehaviour.Properties, Block> blockFactory,
                                  BlockBehaviour.Properties properties,
                                  boolean shouldRegisterItem) {
        // The name becomes the path of the key under the "valrobex" namespace. It must be a
        // valid resource path: lowercase letters, digits, '_', '-', '.' and '/'. Identifier
        // rejects anything else. The name must also be unique, because this key is used in both
        // the block and the item registries.
        ResourceKey<Block> blockKey = ResourceKey.create(
                Registries.BLOCK,
                Identifier.fromNamespaceAndPath("valrobex", name)
        );

        // The id is attached to the properties before the factory runs, so the block is built from
        // properties that already carry its key.
        Block block = blockFactory.apply(properties.setId(blockKey));

        // With the flag false only the block is registered. Every call in this class passes true,
        // so each block has an item with the same id.
        if (shouldRegisterItem) {
            // The item key repeats the block's namespace and path, so a block and its item share
            // one id. For example, "valrobex:ruby_ore" names both the block and the item.
            ResourceKey<Item> itemKey = ResourceKey.create(
                    Registries.ITEM,
                    Identifier.fromNamespaceAndPath("valrobex", name)
            );

            // useBlockDescriptionPrefix makes the item take its description id from the block, so
            // one block translation key names both. The item properties get their own setId with
            // the item key.
            BlockItem blockItem = new BlockItem(
                    block,
                    new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()
            );

            // The item is registered before the block, but both refer to the block object created
            // above, so this order does not change which instance the item points at.
            Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);
        }

        // Registry.register returns the value it was given, so the static field receives the same
        // block object the item was built around.
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    /**
     * Only adds creative tab listeners. The blocks are already registered, because calling this
     * static method first runs the class's static initializers. Each listener appends its entries
     * in the order of its accept calls.
     */
    public static void initialize() {
        // Lists all 21 storage blocks: the 8 growing blocks mixed in with the 13 decorative ones,
        // in an order of their own rather than declaration order.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register((FabricCreativeModeTabOutput entries) -> {
            // Gem blocks
            entries.accept(CLEAR_QUARTZ_BLOCK);
            entries.accept(ROSE_QUARTZ_BLOCK);
            entries.accept(BLACK_TOURMALINE_BLOCK);
            entries.accept(AQUAMARINE_BLOCK);
            entries.accept(FLUORITE_BLOCK);
            entries.accept(KUNZITE_BLOCK);
            entries.accept(LABRADORITE_BLOCK);
            entries.accept(CARNELIAN_BLOCK);
            entries.accept(BLUE_LACE_AGATE_BLOCK);
            entries.accept(GARDEN_QUARTZ_BLOCK);
            entries.accept(OCEAN_JASPER_BLOCK);
            entries.accept(CITRINE_BLOCK);
            entries.accept(FLOWER_AGATE_BLOCK);
            entries.accept(MOONSTONE_BLOCK);
            entries.accept(FIRE_QUARTZ_BLOCK);
            entries.accept(SMOKY_QUARTZ_BLOCK);
            entries.accept(MALACHITE_BLOCK);
            entries.accept(GOLDEN_HEALER_QUARTZ_BLOCK);
            entries.accept(SELENITE_BLOCK);
            entries.accept(BLUE_JENNAMITE_BLOCK);
            entries.accept(GREEN_JENNAMITE_BLOCK);
        });

        // A second listener on the same tab, registered after the first one. It lists all 46 ore
        // fields: 30 plain ores and 16 budding ores.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register((FabricCreativeModeTabOutput entries) -> {
            // Quartz-type ores
            entries.accept(CLEAR_QUARTZ_ORE);
            // Each stone ore is followed directly by its deepslate twin, and the whole list keeps
            // this pattern.
            entries.accept(DEEPSLATE_CLEAR_QUARTZ_ORE);
            entries.accept(ROSE_QUARTZ_ORE);
            entries.accept(DEEPSLATE_ROSE_QUARTZ_ORE);

            // Plain ores
            entries.accept(BLACK_TOURMALINE_ORE);
            entries.accept(DEEPSLATE_BLACK_TOURMALINE_ORE);
            entries.accept(AQUAMARINE_ORE);
            entries.accept(DEEPSLATE_AQUAMARINE_ORE);
            entries.accept(FLUORITE_ORE);
            entries.accept(DEEPSLATE_FLUORITE_ORE);
            entries.accept(KUNZITE_ORE);
            entries.accept(DEEPSLATE_KUNZITE_ORE);
            entries.accept(LABRADORITE_ORE);
            entries.accept(DEEPSLATE_LABRADORITE_ORE);
            entries.accept(CARNELIAN_ORE);
            entries.accept(DEEPSLATE_CARNELIAN_ORE);
            entries.accept(BLUE_LACE_AGATE_ORE);
            entries.accept(DEEPSLATE_BLUE_LACE_AGATE_ORE);
            entries.accept(GARDEN_QUARTZ_ORE);
            entries.accept(DEEPSLATE_GARDEN_QUARTZ_ORE);
            entries.accept(OCEAN_JASPER_ORE);
            entries.accept(DEEPSLATE_OCEAN_JASPER_ORE);
            // The budding citrine ores are placed among the plain ores. The fire, smoky, golden
            // healer and Jennamite budding ores are also listed further down in this block.
            entries.accept(CITRINE_ORE);
            entries.accept(DEEPSLATE_CITRINE_ORE);
            entries.accept(FLOWER_AGATE_ORE);
            entries.accept(DEEPSLATE_FLOWER_AGATE_ORE);
            entries.accept(MOONSTONE_ORE);
            entries.accept(DEEPSLATE_MOONSTONE_ORE);
            entries.accept(FIRE_QUARTZ_ORE);
            entries.accept(DEEPSLATE_FIRE_QUARTZ_ORE);
            entries.accept(SMOKY_QUARTZ_ORE);
            entries.accept(DEEPSLATE_SMOKY_QUARTZ_ORE);
            entries.accept(MALACHITE_ORE);
            entries.accept(DEEPSLATE_MALACHITE_ORE);
            entries.accept(GOLDEN_HEALER_QUARTZ_ORE);
            entries.accept(DEEPSLATE_GOLDEN_HEALER_QUARTZ_ORE);
            entries.accept(SELENITE_ORE);
            entries.accept(DEEPSLATE_SELENITE_ORE);
            entries.accept(RUBY_ORE);
            entries.accept(DEEPSLATE_RUBY_ORE);
            entries.accept(SAPPHIRE_ORE);
            entries.accept(DEEPSLATE_SAPPHIRE_ORE);
            entries.accept(BLUE_JENNAMITE_ORE);
            entries.accept(DEEPSLATE_BLUE_JENNAMITE_ORE);
            entries.accept(GREEN_JENNAMITE_ORE);
            entries.accept(DEEPSLATE_GREEN_JENNAMITE_ORE);
        });

        // Crystal stages go to the INGREDIENTS tab: the 8 final clusters first, then the small,
        // medium and large buds of each line. accept takes each block as an item-like, so every
        // entry relies on the BlockItem that register created for it.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register((FabricCreativeModeTabOutput entries) -> {
            // Clusters first
            entries.accept(CLEAR_QUARTZ_CLUSTER);
            entries.accept(ROSE_QUARTZ_CLUSTER);
            entries.accept(FIRE_QUARTZ_CLUSTER);
            entries.accept(GOLDEN_HEALER_QUARTZ_CLUSTER);
            entries.accept(BLUE_JENNAMITE_CLUSTER);
            entries.accept(GREEN_JENNAMITE_CLUSTER);
            entries.accept(CITRINE_CLUSTER);
            entries.accept(SMOKY_QUARTZ_CLUSTER);
            // Clear Quartz buds
            entries.accept(SMALL_CLEAR_QUARTZ_BUD);
            // The growing blocks and budding ores of each line are not listed here; they appear in
            // the BUILDING_BLOCKS listeners above.
            entries.accept(MEDIUM_CLEAR_QUARTZ_BUD);
            entries.accept(LARGE_CLEAR_QUARTZ_BUD);
            // Rose Quartz buds
            entries.accept(SMALL_ROSE_QUARTZ_BUD);
            entries.accept(MEDIUM_ROSE_QUARTZ_BUD);
            entries.accept(LARGE_ROSE_QUARTZ_BUD);
            // Fire Quartz buds
            entries.accept(SMALL_FIRE_QUARTZ_BUD);
            entries.accept(MEDIUM_FIRE_QUARTZ_BUD);
            entries.accept(LARGE_FIRE_QUARTZ_BUD);
            // Golden Healer Quartz buds
            entries.accept(SMALL_GOLDEN_HEALER_QUARTZ_BUD);
            entries.accept(MEDIUM_GOLDEN_HEALER_QUARTZ_BUD);
            entries.accept(LARGE_GOLDEN_HEALER_QUARTZ_BUD);
            // Blue Jennamite buds
            entries.accept(SMALL_BLUE_JENNAMITE_BUD);
            entries.accept(MEDIUM_BLUE_JENNAMITE_BUD);
            entries.accept(LARGE_BLUE_JENNAMITE_BUD);
            // Green Jennamite buds
            entries.accept(SMALL_GREEN_JENNAMITE_BUD);
            entries.accept(MEDIUM_GREEN_JENNAMITE_BUD);
            entries.accept(LARGE_GREEN_JENNAMITE_BUD);
            // Citrine buds
            entries.accept(SMALL_CITRINE_BUD);
            entries.accept(MEDIUM_CITRINE_BUD);
            entries.accept(LARGE_CITRINE_BUD);
            // Smoky Quartz buds
            entries.accept(SMALL_SMOKY_QUARTZ_BUD);
            entries.accept(MEDIUM_SMOKY_QUARTZ_BUD);
            entries.accept(LARGE_SMOKY_QUARTZ_BUD);
        });
    }
}
