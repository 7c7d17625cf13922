package com.valrobex;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

/**
 * Holds every item of the mod as a static field. Static initializers run once, top to bottom, when
 * the class is first used, so any field read by another initializer (food, tags, tool materials)
 * must be declared above it. Each register call runs at that moment, so the items are in the
 * registry as soon as any member of this class is touched.
 */
public class ModItems {

    /**
     * Creates one item and registers it under the valrobex namespace, with name as the path. The
     * name must be a valid identifier path (lowercase letters, digits, _, -, ., /), or creating
     * the identifier throws. It must also be unique, because the item registry rejects a second
     * entry under the same key. Returns the registered instance, typed as whatever the factory
     * builds.
     */
    public static <T extends Item> T register(String name, Function<Item.Properties, T> itemFactory, Item.Properties settings) {
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, name));
        // The id has to be on the properties before the factory runs, because the Item constructor
        // reads it from them. Setting it after construction would be too late.
        T item = itemFactory.apply(settings.setId(itemKey));
        // The registry key and the properties id are the same object, so the registered name and
        // the item's own id always match.
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);
        return item;
    }

    // ===== CRYSTALS =====
    public static final Item CLEAR_QUARTZ = register("clear_quartz", Item::new, new Item.Properties());
    /**
     * Plain crystals carry only default properties: normal stack size, common rarity, not edible.
     */
    public static final Item ROSE_QUARTZ = register("rose_quartz", Item::new, new Item.Properties());
    public static final Item BLACK_TOURMALINE = register("black_tourmaline", Item::new, new Item.Properties());
    public static final Item AQUAMARINE = register("aquamarine", Item::new, new Item.Properties());
    public static final Item FLUORITE = register("fluorite", Item::new, new Item.Properties());
    public static final Item KUNZITE = register("kunzite", Item::new, new Item.Properties());
    public static final Item LABRADORITE = register("labradorite", Item::new, new Item.Properties());

    public static final Item CARNELIAN = register("carnelian", Item::new, new Item.Properties());
    public static final Item BLUE_LACE_AGATE = register("blue_lace_agate", Item::new, new Item.Properties());
    public static final Item GARDEN_QUARTZ = register("garden_quartz", Item::new, new Item.Properties());
    public static final Item OCEAN_JASPER = register("ocean_jasper", Item::new, new Item.Properties());
    public static final Item CITRINE = register("citrine", Item::new, new Item.Properties());
    public static final Item FLOWER_AGATE = register("flower_agate", Item::new, new Item.Properties());
    public static final Item MOONSTONE = register("moonstone", Item::new, new Item.Properties());

    public static final Item FIRE_QUARTZ = register("fire_quartz", Item::new, new Item.Properties());
    public static final Item SMOKY_QUARTZ = register("smoky_quartz", Item::new, new Item.Properties());
    public static final Item MALACHITE = register("malachite", Item::new, new Item.Properties());

    public static final Item GOLDEN_HEALER_QUARTZ = register("golden_healer_quartz", Item::new, new Item.Properties());
    public static final Item SELENITE = register("selenite", Item::new, new Item.Properties());

    // ===== JENNAMITE - EDIBLE CRYSTAL =====
    public static final FoodProperties JENNAMITE_FOOD = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.6f)
            .alwaysEdible()
            .build();
    /**
     * JENNAMITE_FOOD gives 4 hunger points and 4 × 0.6 × 2 = 4.8 saturation. alwaysEdible lets it
     * be eaten even with a full hunger bar. Only the blue variants are marked RARE; the green ones
     * keep the default rarity.
     */
    public static final Item BLUE_JENNAMITE = register("blue_jennamite", Item::new,
            new Item.Properties().rarity(Rarity.RARE).food(JENNAMITE_FOOD));
    public static final Item GREEN_JENNAMITE = register("green_jennamite", Item::new,
            new Item.Properties().food(JENNAMITE_FOOD));

    // ===== SPECIMENS =====
    public static final Item BLACK_TOURMALINE_SPECIMEN = register("black_tourmaline_specimen", Item::new, new Item.Properties());
    public static final Item AQUAMARINE_SPECIMEN = register("aquamarine_specimen", Item::new, new Item.Properties());
    public static final Item FLUORITE_SPECIMEN = register("fluorite_specimen", Item::new, new Item.Properties());
    public static final Item KUNZITE_SPECIMEN = register("kunzite_specimen", Item::new, new Item.Properties());
    public static final Item LABRADORITE_SPECIMEN = register("labradorite_specimen", Item::new, new Item.Properties());
    public static final Item CARNELIAN_SPECIMEN = register("carnelian_specimen", Item::new, new Item.Properties());
    public static final Item BLUE_LACE_AGATE_SPECIMEN = register("blue_lace_agate_specimen", Item::new, new Item.Properties());
    public static final Item GARDEN_QUARTZ_SPECIMEN = register("garden_quartz_specimen", Item::new, new Item.Properties());
    public static final Item OCEAN_JASPER_SPECIMEN = register("ocean_jasper_specimen", Item::new, new Item.Properties());
    public static final Item FLOWER_AGATE_SPECIMEN = register("flower_agate_specimen", Item::new, new Item.Properties());
    public static final Item MOONSTONE_SPECIMEN = register("moonstone_specimen", Item::new, new Item.Properties());
    public static final Item MALACHITE_SPECIMEN = register("malachite_specimen", Item::new, new Item.Properties());
    public static final Item SELENITE_SPECIMEN = register("selenite_specimen", Item::new, new Item.Properties());
    public static final Item CLEAR_QUARTZ_SPECIMEN = register("clear_quartz_specimen", Item::new, new Item.Properties());
    public static final Item ROSE_QUARTZ_SPECIMEN = register("rose_quartz_specimen", Item::new, new Item.Properties());
    public static final Item FIRE_QUARTZ_SPECIMEN = register("fire_quartz_specimen", Item::new, new Item.Properties());
    public static final Item GOLDEN_HEALER_QUARTZ_SPECIMEN = register("golden_healer_quartz_specimen", Item::new, new Item.Properties());
    /**
     * Jennamite specimens and pockets reuse JENNAMITE_FOOD and the same rarity split, so eating
     * them gives exactly the same values as the loose crystals.
     */
    public static final Item BLUE_JENNAMITE_SPECIMEN = register("blue_jennamite_specimen", Item::new,
            new Item.Properties().rarity(Rarity.RARE).food(JENNAMITE_FOOD));
    public static final Item GREEN_JENNAMITE_SPECIMEN = register("green_jennamite_specimen", Item::new,
            new Item.Properties().food(JENNAMITE_FOOD));
    public static final Item CITRINE_SPECIMEN = register("citrine_specimen", Item::new, new Item.Properties());
    public static final Item SMOKY_QUARTZ_SPECIMEN = register("smoky_quartz_specimen", Item::new, new Item.Properties());

    // ===== CRYSTAL POCKETS =====
    public static final Item POCKET_CLEAR_QUARTZ = register("pocket_clear_quartz", Item::new, new Item.Properties());
    public static final Item POCKET_ROSE_QUARTZ = register("pocket_rose_quartz", Item::new, new Item.Properties());
    public static final Item POCKET_FIRE_QUARTZ = register("pocket_fire_quartz", Item::new, new Item.Properties());
    public static final Item POCKET_GOLDEN_HEALER_QUARTZ = register("pocket_golden_healer_quartz", Item::new, new Item.Properties());
    public static final Item POCKET_BLUE_JENNAMITE = register("pocket_blue_jennamite", Item::new,
            new Item.Properties().rarity(Rarity.RARE).food(JENNAMITE_FOOD));
    public static final Item POCKET_GREEN_JENNAMITE = register("pocket_green_jennamite", Item::new,
            new Item.Properties().food(JENNAMITE_FOOD));
    public static final Item POCKET_CITRINE = register("pocket_citrine", Item::new, new Item.Properties());
    public static final Item POCKET_SMOKY_QUARTZ = register("pocket_smoky_quartz", Item::new, new Item.Properties());

    // ===== TOOL MATERIAL TAGS =====
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> INCORRECT_FOR_GEM_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.BLOCK.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "incorrect_for_gem_tool"));

    // Custom tool repair tags for each crystal
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_CLEAR_QUARTZ_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_clear_quartz_tool"));
    /**
     * Each repair tag key only names a tag. Its items come from a data-pack tag file with the same
     * id. The key exists even when no such file does; then the tag is empty and no item can repair
     * that material's tools in an anvil.
     */
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_ROSE_QUARTZ_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_rose_quartz_tool"));
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_FIRE_QUARTZ_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_fire_quartz_tool"));
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_GOLDEN_HEALER_QUARTZ_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_golden_healer_quartz_tool"));
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_SMOKY_QUARTZ_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_smoky_quartz_tool"));
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_CITRINE_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_citrine_tool"));
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_CARNELIAN_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_carnelian_tool"));
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_FLUORITE_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_fluorite_tool"));
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_AQUAMARINE_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_aquamarine_tool"));
    public static final net.minecraft.tags.TagKey<Item> REPAIRS_MOONSTONE_TOOL =
        net.minecraft.tags.TagKey.create(net.minecraft.core.registries.BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ValroBex.MOD_ID, "repairs_moonstone_tool"));

    // ===== TOOL MATERIALS =====
    public static final ToolMaterial CLEAR_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000,  // durability
        8.0F,  // mining speed
        2.0F,  // attack damage bonus
        10,    // enchantability
        REPAIRS_CLEAR_QUARTZ_TOOL
    );

    /**
     * All ten materials use identical stats: 1000 uses, mining speed 8.0, +2.0 attack damage,
     * enchantability 10, and the single INCORRECT_FOR_GEM_TOOL block tag. Only the repair tag
     * differs, so changing one material's stats leaves the others untouched. Blocks in that block
     * tag drop nothing when mined with these tools. If the tag is empty, the tools harvest any
     * block their mineable tag covers.
     */
    public static final ToolMaterial ROSE_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000, 8.0F, 2.0F, 10, REPAIRS_ROSE_QUARTZ_TOOL
    );

    public static final ToolMaterial FIRE_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000,  // durability
        8.0F,  // mining speed
        2.0F,  // attack damage bonus
        10,    // enchantability
        REPAIRS_FIRE_QUARTZ_TOOL
    );

    public static final ToolMaterial GOLDEN_HEALER_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000, 8.0F, 2.0F, 10, REPAIRS_GOLDEN_HEALER_QUARTZ_TOOL
    );

    public static final ToolMaterial SMOKY_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000, 8.0F, 2.0F, 10, REPAIRS_SMOKY_QUARTZ_TOOL
    );

    public static final ToolMaterial CITRINE_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000,  // durability
        8.0F,  // mining speed
        2.0F,  // attack damage bonus
        10,    // enchantability
        REPAIRS_CITRINE_TOOL
    );

    public static final ToolMaterial CARNELIAN_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000, 8.0F, 2.0F, 10, REPAIRS_CARNELIAN_TOOL
    );

    public static final ToolMaterial FLUORITE_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000, 8.0F, 2.0F, 10, REPAIRS_FLUORITE_TOOL
    );

    public static final ToolMaterial AQUAMARINE_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000, 8.0F, 2.0F, 10, REPAIRS_AQUAMARINE_TOOL
    );

    public static final ToolMaterial MOONSTONE_TOOL_MATERIAL = new ToolMaterial(
        INCORRECT_FOR_GEM_TOOL,
        1000, 8.0F, 2.0F, 10, REPAIRS_MOONSTONE_TOOL
    );

    // ===== GEMSTONE TOOLS =====
    // Pickaxes
    public static final Item CLEAR_QUARTZ_PICKAXE = register("clear_quartz_pickaxe", Item::new,
        new Item.Properties().pickaxe(CLEAR_QUARTZ_TOOL_MATERIAL, 1.0F, -2.8F));
    /**
     * Pickaxe attack damage is 1.0 plus the material's 2.0 = 3.0 on top of the player's base 1,
     * shown as 4. Attack speed is the base 4.0 − 2.8 = 1.2 swings per second.
     */
    public static final Item ROSE_QUARTZ_PICKAXE = register("rose_quartz_pickaxe", Item::new,
        new Item.Properties().pickaxe(ROSE_QUARTZ_TOOL_MATERIAL, 1.0F, -2.8F));

    public static final Item FIRE_QUARTZ_PICKAXE = register("fire_quartz_pickaxe", Item::new,
        new Item.Properties().pickaxe(FIRE_QUARTZ_TOOL_MATERIAL, 1.0F, -2.8F));
    public static final Item GOLDEN_HEALER_QUARTZ_PICKAXE = register("golden_healer_quartz_pickaxe", Item::new,
        new Item.Properties().pickaxe(GOLDEN_HEALER_QUARTZ_TOOL_MATERIAL, 1.0F, -2.8F));
    public static final Item SMOKY_QUARTZ_PICKAXE = register("smoky_quartz_pickaxe", Item::new,
        new Item.Properties().pickaxe(SMOKY_QUARTZ_TOOL_MATERIAL, 1.0F, -2.8F));

    public static final Item CITRINE_PICKAXE = register("citrine_pickaxe", Item::new,
        new Item.Properties().pickaxe(CITRINE_TOOL_MATERIAL, 1.0F, -2.8F));
    public static final Item CARNELIAN_PICKAXE = register("carnelian_pickaxe", Item::new,
        new Item.Properties().pickaxe(CARNELIAN_TOOL_MATERIAL, 1.0F, -2.8F));
    public static final Item FLUORITE_PICKAXE = register("fluorite_pickaxe", Item::new,
        new Item.Properties().pickaxe(FLUORITE_TOOL_MATERIAL, 1.0F, -2.8F));
    public static final Item AQUAMARINE_PICKAXE = register("aquamarine_pickaxe", Item::new,
        new Item.Properties().pickaxe(AQUAMARINE_TOOL_MATERIAL, 1.0F, -2.8F));
    public static final Item MOONSTONE_PICKAXE = register("moonstone_pickaxe", Item::new,
        new Item.Properties().pickaxe(MOONSTONE_TOOL_MATERIAL, 1.0F, -2.8F));

    // Swords
    public static final Item CLEAR_QUARTZ_SWORD = register("clear_quartz_sword", Item::new,
        new Item.Properties().sword(CLEAR_QUARTZ_TOOL_MATERIAL, 4.0F, -2.4F));
    /**
     * Swords get 4.0 + 2.0 = 6.0 on top of base 1, shown as 7 attack damage, and a speed of 4.0 −
     * 2.4 = 1.6.
     */
    public static final Item ROSE_QUARTZ_SWORD = register("rose_quartz_sword", Item::new,
        new Item.Properties().sword(ROSE_QUARTZ_TOOL_MATERIAL, 4.0F, -2.4F));
    public static final Item FIRE_QUARTZ_SWORD = register("fire_quartz_sword", Item::new,
        new Item.Properties().sword(FIRE_QUARTZ_TOOL_MATERIAL, 4.0F, -2.4F));
    public static final Item GOLDEN_HEALER_QUARTZ_SWORD = register("golden_healer_quartz_sword", Item::new,
        new Item.Properties().sword(GOLDEN_HEALER_QUARTZ_TOOL_MATERIAL, 4.0F, -2.4F));
    public static final Item SMOKY_QUARTZ_SWORD = register("smoky_quartz_sword", Item::new,
        new Item.Properties().sword(SMOKY_QUARTZ_TOOL_MATERIAL, 4.0F, -2.4F));
    public static final Item CITRINE_SWORD = register("citrine_sword", Item::new,
        new Item.Properties().sword(CITRINE_TOOL_MATERIAL, 4.0F, -2.4F));
    public static final Item CARNELIAN_SWORD = register("carnelian_sword", Item::new,
        new Item.Properties().sword(CARNELIAN_TOOL_MATERIAL, 4.0F, -2.4F));
    public static final Item FLUORITE_SWORD = register("fluorite_sword", Item::new,
        new Item.Properties().sword(FLUORITE_TOOL_MATERIAL, 4.0F, -2.4F));
    public static final Item AQUAMARINE_SWORD = register("aquamarine_sword", Item::new,
        new Item.Properties().sword(AQUAMARINE_TOOL_MATERIAL, 4.0F, -2.4F));
    public static final Item MOONSTONE_SWORD = register("moonstone_sword", Item::new,
        new Item.Properties().sword(MOONSTONE_TOOL_MATERIAL, 4.0F, -2.4F));

    /**
     * The first call loads this class, which runs every register call above. The listener runs
     * later, each time the Ingredients tab contents are built. It appends these entries after the
     * vanilla ones, in the order accepted here. Each call adds another listener, so call this
     * once.
     */
    public static void initialize() {
        // Add specimens, pockets and tools to the Ingredients tab
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(entries -> {
            // Specimens
            entries.accept(CLEAR_QUARTZ_SPECIMEN);
            entries.accept(ROSE_QUARTZ_SPECIMEN);
            entries.accept(FIRE_QUARTZ_SPECIMEN);
            entries.accept(GOLDEN_HEALER_QUARTZ_SPECIMEN);
            entries.accept(BLUE_JENNAMITE_SPECIMEN);
            entries.accept(GREEN_JENNAMITE_SPECIMEN);
            entries.accept(CITRINE_SPECIMEN);
            entries.accept(SMOKY_QUARTZ_SPECIMEN);
            entries.accept(BLACK_TOURMALINE_SPECIMEN);
            entries.accept(AQUAMARINE_SPECIMEN);
            entries.accept(FLUORITE_SPECIMEN);
            entries.accept(KUNZITE_SPECIMEN);
            entries.accept(LABRADORITE_SPECIMEN);
            entries.accept(CARNELIAN_SPECIMEN);
            entries.accept(BLUE_LACE_AGATE_SPECIMEN);
            entries.accept(GARDEN_QUARTZ_SPECIMEN);
            entries.accept(OCEAN_JASPER_SPECIMEN);
            entries.accept(FLOWER_AGATE_SPECIMEN);
            entries.accept(MOONSTONE_SPECIMEN);
            entries.accept(MALACHITE_SPECIMEN);
            entries.accept(SELENITE_SPECIMEN);

            // Pockets
            entries.accept(POCKET_CLEAR_QUARTZ);
            entries.accept(POCKET_ROSE_QUARTZ);
            entries.accept(POCKET_FIRE_QUARTZ);
            entries.accept(POCKET_GOLDEN_HEALER_QUARTZ);
            entries.accept(POCKET_BLUE_JENNAMITE);
            entries.accept(POCKET_GREEN_JENNAMITE);
            entries.accept(POCKET_CITRINE);
            entries.accept(POCKET_SMOKY_QUARTZ);

            // Pickaxes
            entries.accept(CLEAR_QUARTZ_PICKAXE);
            entries.accept(ROSE_QUARTZ_PICKAXE);

            entries.accept(FIRE_QUARTZ_PICKAXE);
            entries.accept(GOLDEN_HEALER_QUARTZ_PICKAXE);
            entries.accept(SMOKY_QUARTZ_PICKAXE);

            entries.accept(CITRINE_PICKAXE);
            entries.accept(CARNELIAN_PICKAXE);
            entries.accept(FLUORITE_PICKAXE);
            entries.accept(AQUAMARINE_PICKAXE);
            entries.accept(MOONSTONE_PICKAXE);

            // Swords
            entries.accept(CLEAR_QUARTZ_SWORD);
            entries.accept(ROSE_QUARTZ_SWORD);
            entries.accept(FIRE_QUARTZ_SWORD);
            entries.accept(GOLDEN_HEALER_QUARTZ_SWORD);
            entries.accept(SMOKY_QUARTZ_SWORD);
            entries.accept(CITRINE_SWORD);
            entries.accept(CARNELIAN_SWORD);
            entries.accept(FLUORITE_SWORD);
            entries.accept(AQUAMARINE_SWORD);
            entries.accept(MOONSTONE_SWORD);
        });
    }
}
