/*
 * Declares and registers the mod's items in the valrobex namespace: plain gems, specimens, pocket
 * variants, edible jennamite pieces, and gem-tier paxels, pickaxes and swords. Every item goes
 * through register, which puts the id on its properties, builds the item and adds it to the
 * built-in item registry, all from static field initializers that run in declaration order. Block
 * and item tag keys feed twelve tool materials, which differ only in their repair tag, and those
 * materials feed the tool properties, so tags must come before materials and materials before
 * tools. Calling initialize first forces that class initialization, then hooks the ingredients
 * creative tab to list specimens, pockets and tools.
 */
package com.valrobex;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;

/**
 * Everything is a public static final field, so other classes read the registered instances
 * directly, and each field is created exactly once, the first time the class is initialized.
 * Because that initialization is what registers the items, the class must be touched while the
 * item registry still accepts new entries; calling initialize during mod setup does that before it
 * adds the tab listener.
 */
public class ModItems {

    // ========================================
    // 宝石物品定义
    // ========================================

    public static final Item CLEAR_QUARTZ = register("clear_quartz",
            Item::new,
            new Item.Properties());

    /**
     * Plain gem items use default properties: a stack size of 64, common rarity, no food and no
     * tool data. Only the name passed to register tells them apart, and it becomes the id path, so
     * this field is valrobex:rose_quartz.
     */
    public static final Item ROSE_QUARTZ = register("rose_quartz",
            Item::new,
            new Item.Properties());

    public static final Item BLACK_TOURMALINE = register("black_tourmaline",
            Item::new,
            new Item.Properties());

    public static final Item AQUAMARINE = register("aquamarine",
            Item::new,
            new Item.Properties());

    public static final Item FLUORITE = register("fluorite",
            Item::new,
            new Item.Properties());

    /**
     * Kunzite, labradorite, blue lace agate, garden quartz, ocean jasper, flower agate, black
     * tourmaline, malachite and selenite get a gem item and a specimen item here, but no tool
     * material or tool is declared for any of them below.
     */
    public static final Item KUNZITE = register("kunzite",
            Item::new,
            new Item.Properties());

    public static final Item LABRADORITE = register("labradorite",
            Item::new,
            new Item.Properties());

    public static final Item CARNELIAN = register("carnelian",
            Item::new,
            new Item.Properties());

    public static final Item BLUE_LACE_AGATE = register("blue_lace_agate",
            Item::new,
            new Item.Properties());

    public static final Item GARDEN_QUARTZ = register("garden_quartz",
            Item::new,
            new Item.Properties());

    public static final Item OCEAN_JASPER = register("ocean_jasper",
            Item::new,
            new Item.Properties());

    public static final Item CITRINE = register("citrine",
            Item::new,
            new Item.Properties());

    public static final Item FLOWER_AGATE = register("flower_agate",
            Item::new,
            new Item.Properties());

    public static final Item MOONSTONE = register("moonstone",
            Item::new,
            new Item.Properties());

    public static final Item FIRE_QUARTZ = register("fire_quartz",
            Item::new,
            new Item.Properties());

    public static final Item SMOKY_QUARTZ = register("smoky_quartz",
            Item::new,
            new Item.Properties());

    public static final Item MALACHITE = register("malachite",
            Item::new,
            new Item.Properties());

    public static final Item GOLDEN_HEALER_QUARTZ = register("golden_healer_quartz",
            Item::new,
            new Item.Properties());

    public static final Item SELENITE = register("selenite",
            Item::new,
            new Item.Properties());

    /**
     * Although grouped with the plain gems, this and the sapphire specimen below are the only ruby
     * and sapphire specimen items, and initialize lists both among the other specimens in the
     * ingredients tab.
     */
    public static final Item RUBY_SPECIMEN = register("ruby_specimen",
            Item::new,
            new Item.Properties());

    public static final Item SAPPHIRE_SPECIMEN = register("sapphire_specimen",
            Item::new,
            new Item.Properties());

    // ========================================
    // 杰戴石 — 食物物品
    // ========================================

    // 食物属性定义
    // alwaysEdible: 饱食时也可食用
    public static final FoodProperties JENNAMITE_FOOD = new FoodProperties.Builder()
            .nutrition(4)                    // 饥饿值
            .saturationModifier(0.6f)        // 饱和度修正值
            .alwaysEdible()                  // 随时可食用
            .build();

    // 蓝色杰戴石 — 稀有品质
    public static final Item BLUE_JENNAMITE = register("blue_jennamite",
            Item::new,
            new Item.Properties()
                    .rarity(Rarity.RARE)
                    .food(JENNAMITE_FOOD));

    // 绿色杰戴石
    public static final Item GREEN_JENNAMITE = register("green_jennamite",
            Item::new,
            new Item.Properties()
                    .food(JENNAMITE_FOOD));

    // ========================================
    // 宝石标本物品定义（简单物品）
    // ========================================

    public static final Item BLACK_TOURMALINE_SPECIMEN = register("black_tourmaline_specimen",
            Item::new,
            new Item.Properties());

    /**
     * Specimens reuse the gem name with a _specimen suffix, giving a separate id such as
     * valrobex:aquamarine_specimen; a specimen shares no state or properties object with the gem
     * of the same name.
     */
    public static final Item AQUAMARINE_SPECIMEN = register("aquamarine_specimen",
            Item::new,
            new Item.Properties());

    public static final Item FLUORITE_SPECIMEN = register("fluorite_specimen",
            Item::new,
            new Item.Properties());

    public static final Item KUNZITE_SPECIMEN = register("kunzite_specimen",
            Item::new,
            new Item.Properties());

    public static final Item LABRADORITE_SPECIMEN = register("labradorite_specimen",
            Item::new,
            new Item.Properties());

    public static final Item CARNELIAN_SPECIMEN = register("carnelian_specimen",
            Item::new,
            new Item.Properties());

    public static final Item BLUE_LACE_AGATE_SPECIMEN = register("blue_lace_agate_specimen",
            Item::new,
            new Item.Properties());

    public static final Item GARDEN_QUARTZ_SPECIMEN = register("garden_quartz_specimen",
            Item::new,
            new Item.Properties());

    public static final Item OCEAN_JASPER_SPECIMEN = register("ocean_jasper_specimen",
            Item::new,
            new Item.Properties());

    public static final Item FLOWER_AGATE_SPECIMEN = register("flower_agate_specimen",
            Item::new,
            new Item.Properties());

    public static final Item MOONSTONE_SPECIMEN = register("moonstone_specimen",
            Item::new,
            new Item.Properties());

    public static final Item MALACHITE_SPECIMEN = register("malachite_specimen",
            Item::new,
            new Item.Properties());

    /**
     * Each name passed to register must be unique across the class, since two fields with the same
     * name would map to one registry key and the second registration would fail during class
     * initialization.
     */
    public static final Item SELENITE_SPECIMEN = register("selenite_specimen",
            Item::new,
            new Item.Properties());

    // ========================================
    // 石英 / 杰戴石 / 黄晶 标本物品
    // ========================================

    public static final Item CLEAR_QUARTZ_SPECIMEN = register("clear_quartz_specimen",
            Item::new,
            new Item.Properties());

    /**
     * These quartz, jennamite, citrine and smoky quartz specimens are declared after the other
     * specimens, yet initialize lists them first, because the tab order follows the accept calls
     * and not the order of declaration.
     */
    public static final Item ROSE_QUARTZ_SPECIMEN = register("rose_quartz_specimen",
            Item::new,
            new Item.Properties());

    public static final Item FIRE_QUARTZ_SPECIMEN = register("fire_quartz_specimen",
            Item::new,
            new Item.Properties());

    public static final Item GOLDEN_HEALER_QUARTZ_SPECIMEN = register("golden_healer_quartz_specimen",
            Item::new,
            new Item.Properties());

    /**
     * Shares JENNAMITE_FOOD with five other items, so editing that constant changes all six: 4
     * hunger points and a saturation of 4 × 0.6 × 2 = 4.8, eaten even at full hunger. RARE rarity
     * only colours the item name aqua and has no effect on eating.
     */
    public static final Item BLUE_JENNAMITE_SPECIMEN = register("blue_jennamite_specimen",
            Item::new,
            new Item.Properties()
                    .rarity(Rarity.RARE)
                    .food(JENNAMITE_FOOD));

    /**
     * Same food values as the blue specimen, but it keeps the default common rarity, so its name
     * stays white.
     */
    public static final Item GREEN_JENNAMITE_SPECIMEN = register("green_jennamite_specimen",
            Item::new,
            new Item.Properties()
                    .food(JENNAMITE_FOOD));

    public static final Item CITRINE_SPECIMEN = register("citrine_specimen",
            Item::new,
            new Item.Properties());

    public static final Item SMOKY_QUARTZ_SPECIMEN = register("smoky_quartz_specimen",
            Item::new,
            new Item.Properties());

    // ========================================
    // 口袋宝石物品
    // ========================================

    public static final Item POCKET_CLEAR_QUARTZ = register("pocket_clear_quartz",
            Item::new,
            new Item.Properties());

    /**
     * Pocket items are a third independent set of ids with the pocket_ prefix; of the eight, only
     * the two jennamite pockets carry food, and only the blue one is RARE.
     */
    public static final Item POCKET_ROSE_QUARTZ = register("pocket_rose_quartz",
            Item::new,
            new Item.Properties());

    public static final Item POCKET_FIRE_QUARTZ = register("pocket_fire_quartz",
            Item::new,
            new Item.Properties());

    public static final Item POCKET_GOLDEN_HEALER_QUARTZ = register("pocket_golden_healer_quartz",
            Item::new,
            new Item.Properties());

    // 蓝色杰戴石 — 稀有品质，可食用
    public static final Item POCKET_BLUE_JENNAMITE = register("pocket_blue_jennamite",
            Item::new,
            new Item.Properties()
                    .rarity(Rarity.RARE)
                    .food(JENNAMITE_FOOD));

    // 绿色杰戴石 — 可食用
    public static final Item POCKET_GREEN_JENNAMITE = register("pocket_green_jennamite",
            Item::new,
            new Item.Properties()
                    .food(JENNAMITE_FOOD));

    public static final Item POCKET_CITRINE = register("pocket_citrine",
            Item::new,
            new Item.Properties());

    public static final Item POCKET_SMOKY_QUARTZ = register("pocket_smoky_quartz",
            Item::new,
            new Item.Properties());

    // ========================================
    // TagKey 定义
    // ========================================

    /**
     * 宝石工具无法正确采掘的方块
     */
    public static final TagKey<Block> INCORRECT_FOR_GEM_TOOL =
            TagKey.create(
                    BuiltInRegistries.BLOCK.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "incorrect_for_gem_tool")
            );

    /**
     * 撬镐可挖掘的方块
     */
    public static final TagKey<Block> MINEABLE_WITH_PAXEL =
            TagKey.create(
                    BuiltInRegistries.BLOCK.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "mineable_with_paxel")
            );

    /**
     * 透明石英工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_CLEAR_QUARTZ_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_clear_quartz_tool")
            );

    /**
     * 玫瑰石英工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_ROSE_QUARTZ_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_rose_quartz_tool")
            );

    /**
     * 火石英工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_FIRE_QUARTZ_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_fire_quartz_tool")
            );

    /**
     * 金治愈石工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_GOLDEN_HEALER_QUARTZ_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_golden_healer_quartz_tool")
            );

    /**
     * 烟晶工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_SMOKY_QUARTZ_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_smoky_quartz_tool")
            );

    /**
     * 黄晶工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_CITRINE_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_citrine_tool")
            );

    /**
     * 红玉髓工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_CARNELIAN_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_carnelian_tool")
            );

    /**
     * 萤石工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_FLUORITE_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_fluorite_tool")
            );

    /**
     * 海蓝宝工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_AQUAMARINE_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_aquamarine_tool")
            );

    /**
     * 月长石工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_MOONSTONE_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_moonstone_tool")
            );

    /**
     * 红宝石工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_RUBY_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_ruby_tool")
            );

    /**
     * 蓝宝石工具的修复材料
     */
    public static final TagKey<Item> REPAIRS_SAPPHIRE_TOOL =
            TagKey.create(
                    BuiltInRegistries.ITEM.key(),
                    Identifier.fromNamespaceAndPath("valrobex", "repairs_sapphire_tool")
            );

    // ========================================
    // 工具材料定义（ToolMaterial）
    // 所有宝石材料使用相同数值，仅修复材料不同
    // ========================================

    public static final ToolMaterial CLEAR_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL, // 无法正确采掘的方块
            1000,                            // 耐久
            8.0f,                            // 挖掘速度（接近钻石）
            2.0f,                            // 攻击伤害加成
            10,                              // 附魔能力
            ModItems.REPAIRS_CLEAR_QUARTZ_TOOL  // 修复材料
    );

    /**
     * The tag arguments are written as ModItems.NAME, which the compiler does not check as a
     * forward reference; if a material were moved above the tag fields it would still compile but
     * receive null tags, so keep materials after the tag declarations.
     */
    public static final ToolMaterial ROSE_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_ROSE_QUARTZ_TOOL
    );

    /**
     * The numbers match every other gem material: durability 1000, mining speed 8.0, an attack
     * damage bonus of 2.0 that the tool helpers add to their own damage value, and enchantability
     * 10. Only the sixth argument, the repair tag, differs.
     */
    public static final ToolMaterial FIRE_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_FIRE_QUARTZ_TOOL
    );

    public static final ToolMaterial GOLDEN_HEALER_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_GOLDEN_HEALER_QUARTZ_TOOL
    );

    public static final ToolMaterial SMOKY_QUARTZ_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_SMOKY_QUARTZ_TOOL
    );

    /**
     * A tool made from this material can be repaired in an anvil with any item in the citrine
     * repair tag; the key only names that set, and the tag's entries decide which items count.
     */
    public static final ToolMaterial CITRINE_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_CITRINE_TOOL
    );

    public static final ToolMaterial CARNELIAN_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_CARNELIAN_TOOL
    );

    public static final ToolMaterial FLUORITE_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_FLUORITE_TOOL
    );

    public static final ToolMaterial AQUAMARINE_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_AQUAMARINE_TOOL
    );

    public static final ToolMaterial MOONSTONE_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_MOONSTONE_TOOL
    );

    /**
     * The ruby and sapphire materials each back a paxel and a sword; no pickaxe is declared for
     * either of them.
     */
    public static final ToolMaterial RUBY_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_RUBY_TOOL
    );

    public static final ToolMaterial SAPPHIRE_TOOL_MATERIAL = new ToolMaterial(
            ModItems.INCORRECT_FOR_GEM_TOOL,
            1000,
            8.0f,
            2.0f,
            10,
            ModItems.REPAIRS_SAPPHIRE_TOOL
    );

    // ========================================
    // 工具物品注册
    // ========================================

    // --- 统一属性常量 ---

    private static final float PAXEL_ATTACK_DAMAGE = 3.0f;
    /**
     * Both values are compile-time float constants that the compiler inlines, so their position
     * among the static fields does not matter. The material bonus is added to the damage, 3.0 +
     * 2.0 = 5.0 on top of the player's base, and the speed modifier turns the base 4.0 into 4.0 −
     * 2.4 = 1.6 attacks per second.
     */
    private static final float PAXEL_ATTACK_SPEED  = -2.4f;

    // --- 注册辅助方法 ---

    @SafeVarargs
    private static Item enchantedPaxel(String name, ToolMaterial material,
            int minimumLevel, int maximumLevel,
            ResourceKey<Enchantment>... enchantments) {
        // The enchantments array is captured by the lambda and handed to EnchantedPaxelItem as is.
        // An empty call would pass a zero-length array, but every caller gives at least one key.
        // minimumLevel and maximumLevel are passed unchanged. Every call keeps min at or below max, for
        // example 2 and 4, or 1 and 1 for a single fixed value.
        return register(name,
                p -> new EnchantedPaxelItem(enchantments, minimumLevel, maximumLevel, p),
                paxelProperties(material));
    }

    @SafeVarargs
    private static Item enchantedPaxelWithBonus(String name, ToolMaterial material,
            int minimumLevel, int maximumLevel, float bonusChance,
            ResourceKey<Enchantment> bonusEnchantment,
            ResourceKey<Enchantment>... enchantments) {
        // bonusEnchantment and bonusChance go to a separate constructor, not into the main list.
        // Fluorite passes 0.5f with VEINMINER_ENCHANTMENT here, while ruby and sapphire put the
        // same key straight into the main list.
        return register(name,
                p -> new EnchantedPaxelItem(enchantments, minimumLevel, maximumLevel, bonusEnchantment, bonusChance, p),
                paxelProperties(material));
    }

    /**
     * Builds a new Properties object on every call, so each paxel gets its own and the setId done
     * in register writes only that paxel's id. The method reads MINEABLE_WITH_PAXEL at call time,
     * so paxel fields must stay below the tag fields or they would receive a null tag.
     */
    private static Item.Properties paxelProperties(ToolMaterial material) {
        // With MINEABLE_WITH_PAXEL as the mineable tag, the paxel mines blocks in that tag at the
        // material speed of 8.0 and gets drops from them unless they are also in
        // INCORRECT_FOR_GEM_TOOL, whose rule takes effect first; damage and speed come from the
        // two constants above.
        return new Item.Properties()
                .tool(material, MINEABLE_WITH_PAXEL,
                        PAXEL_ATTACK_DAMAGE, PAXEL_ATTACK_SPEED, 0.0F);
    }

    // --- Paxel ---

    // 透明石英撬镐: 无附魔
    public static final Item CLEAR_QUARTZ_PAXEL = register("clear_quartz_paxel",
            PaxelItem::new,
            paxelProperties(CLEAR_QUARTZ_TOOL_MATERIAL));

    // 玫瑰石英撬镐: 经验修补
    public static final Item ROSE_QUARTZ_PAXEL = enchantedPaxel("rose_quartz_paxel",
            ROSE_QUARTZ_TOOL_MATERIAL, 1, 1, Enchantments.MENDING);

    // 火石英撬镐: 效率2-4
    public static final Item FIRE_QUARTZ_PAXEL = enchantedPaxel("fire_quartz_paxel",
            FIRE_QUARTZ_TOOL_MATERIAL, 2, 4, Enchantments.EFFICIENCY);

    // 金治愈石撬镐: 经验修补、时运（等级1-3）
    public static final Item GOLDEN_HEALER_QUARTZ_PAXEL = enchantedPaxel("golden_healer_quartz_paxel",
            GOLDEN_HEALER_QUARTZ_TOOL_MATERIAL, 1, 3,
            Enchantments.MENDING, Enchantments.FORTUNE);

    // 烟晶撬镐: 耐久1-3
    public static final Item SMOKY_QUARTZ_PAXEL = enchantedPaxel("smoky_quartz_paxel",
            SMOKY_QUARTZ_TOOL_MATERIAL, 1, 3, Enchantments.UNBREAKING);
    // 黄晶撬镐: 击退1-2
    public static final Item CITRINE_PAXEL = enchantedPaxel("citrine_paxel",
            CITRINE_TOOL_MATERIAL, 1, 2, Enchantments.KNOCKBACK);

    // 红玉髓撬镐: 效率2-4
    public static final Item CARNELIAN_PAXEL = enchantedPaxel("carnelian_paxel",
            CARNELIAN_TOOL_MATERIAL, 2, 4, Enchantments.EFFICIENCY);

    // 萤石撬镐: 效率1-3、0.5 概率附加连锁采矿
    public static final Item FLUORITE_PAXEL = enchantedPaxelWithBonus("fluorite_paxel",
            FLUORITE_TOOL_MATERIAL, 1, 3, 0.5f, ValroBex.VEINMINER_ENCHANTMENT, Enchantments.EFFICIENCY);

    // 海蓝宝撬镐: 时运1-3
    public static final Item AQUAMARINE_PAXEL = enchantedPaxel("aquamarine_paxel",
            AQUAMARINE_TOOL_MATERIAL, 1, 3, Enchantments.FORTUNE);

    // 月长石撬镐: 精准采集1
    public static final Item MOONSTONE_PAXEL = enchantedPaxel("moonstone_paxel",
            MOONSTONE_TOOL_MATERIAL, 1, 1, Enchantments.SILK_TOUCH);

    // 红宝石撬镐: 效率2-4、连锁采矿
    public static final Item RUBY_PAXEL = enchantedPaxel("ruby_paxel",
            RUBY_TOOL_MATERIAL, 2, 4, Enchantments.EFFICIENCY, ValroBex.VEINMINER_ENCHANTMENT);

    // 蓝宝石撬镐: 效率2-4、连锁采矿
    public static final Item SAPPHIRE_PAXEL = enchantedPaxel("sapphire_paxel",
            SAPPHIRE_TOOL_MATERIAL, 2, 4, Enchantments.EFFICIENCY, ValroBex.VEINMINER_ENCHANTMENT);

    // Pickaxes
    public static final Item CLEAR_QUARTZ_PICKAXE = register("clear_quartz_pickaxe", Item::new,
        new Item.Properties().pickaxe(CLEAR_QUARTZ_TOOL_MATERIAL, 1.0F, -2.8F));
    /**
     * Pickaxes use the vanilla pickaxe helper with 1.0 damage and −2.8 speed; adding the
     * material's 2.0 gives a 3.0 damage modifier, and the attack speed works out to 4.0 − 2.8 =
     * 1.2. They are plain Item instances, since the mining behaviour comes entirely from the
     * properties.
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

    // ========================================
    // 剑
    // ========================================

    public static final Item CLEAR_QUARTZ_SWORD= register("clear_quartz_sword",
            Item::new,
            new Item.Properties().sword(CLEAR_QUARTZ_TOOL_MATERIAL, 4f, -2.4f));

    /**
     * Swords pass 4 damage and −2.4 speed; with the material bonus the damage modifier is 4 + 2 =
     * 6, and attack speed is 4.0 − 2.4 = 1.6, the same speed as the paxels.
     */
    public static final Item ROSE_QUARTZ_SWORD = register("rose_quartz_sword",
            Item::new,
            new Item.Properties().sword(ROSE_QUARTZ_TOOL_MATERIAL, 4f, -2.4f));

    public static final Item FIRE_QUARTZ_SWORD = register("fire_quartz_sword",
            Item::new,
            new Item.Properties().sword(FIRE_QUARTZ_TOOL_MATERIAL, 4f, -2.4f));

    public static final Item GOLDEN_HEALER_QUARTZ_SWORD = register("golden_healer_quartz_sword",
            Item::new,
            new Item.Properties().sword(GOLDEN_HEALER_QUARTZ_TOOL_MATERIAL, 4f, -2.4f));

    public static final Item SMOKY_QUARTZ_SWORD = register("smoky_quartz_sword",
            Item::new,
            new Item.Properties().sword(SMOKY_QUARTZ_TOOL_MATERIAL, 4f, -2.4f));

    public static final Item CITRINE_SWORD = register("citrine_sword",
            Item::new,
            new Item.Properties().sword(CITRINE_TOOL_MATERIAL, 4f, -2.4f));

    public static final Item CARNELIAN_SWORD = register("carnelian_sword",
            Item::new,
            new Item.Properties().sword(CARNELIAN_TOOL_MATERIAL, 4f, -2.4f));

    public static final Item FLUORITE_SWORD = register("fluorite_sword",
            Item::new,
            new Item.Properties().sword(FLUORITE_TOOL_MATERIAL, 4f, -2.4f));

    public static final Item AQUAMARINE_SWORD = register("aquamarine_sword",
            Item::new,
            new Item.Properties().sword(AQUAMARINE_TOOL_MATERIAL, 4f, -2.4f));

    public static final Item MOONSTONE_SWORD = register("moonstone_sword",
            Item::new,
            new Item.Properties().sword(MOONSTONE_TOOL_MATERIAL, 4f, -2.4f));

    /**
     * Ruby and sapphire swords use exactly the same numbers as the quartz swords; only the repair
     * tag of their material differs.
     */
    public static final Item RUBY_SWORD = register("ruby_sword",
            Item::new,
            new Item.Properties().sword(RUBY_TOOL_MATERIAL, 4f, -2.4f));

    public static final Item SAPPHIRE_SWORD = register("sapphire_sword",
            Item::new,
            new Item.Properties().sword(SAPPHIRE_TOOL_MATERIAL, 4f, -2.4f));

    // ========================================
    // 物品注册方法
    // ========================================

    public static <T extends Item> T register(String name, Function<Item.Properties, T> itemFactory,
                                              Item.Properties settings) {
        // 从名称创建 ResourceKey<Item>
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("valrobex", name));
        // 创建新 Item（先设置物品 id）
        T item = itemFactory.apply(settings.setId(itemKey));
        // 注册到 Minecraft 的物品表
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);
        // Returns the very instance that was registered, typed as the factory's T, so a field
        // could keep a subtype if declared with it. A path with characters not allowed in an
        // identifier, or a name registered twice, makes this method throw, which fails
        // initialization of the whole class and leaves every field unusable.
        return item;
    }

    // ========================================
    // 初始化方法：将物品加入创造模式物品栏
    // ========================================

    public static void initialize() {
        // 在创造模式物品栏的"原材料"选项卡中添加物品
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register((entries) -> {
            // 宝石物品
            entries.accept(CLEAR_QUARTZ_SPECIMEN);
            // These calls append to the end of the ingredients tab in exactly this order; the
            // callback runs when the tab's contents are built, not when initialize is called, so
            // it should do nothing beyond the accept calls.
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
            entries.accept(RUBY_SPECIMEN);
            entries.accept(SAPPHIRE_SPECIMEN);
            entries.accept(MALACHITE_SPECIMEN);
            entries.accept(SELENITE_SPECIMEN);
            // The eight pocket items follow the specimens; the plain gems and the two jennamite
            // items without the specimen or pocket prefix are not listed here, so they do not show
            // in this tab.
            entries.accept(POCKET_CLEAR_QUARTZ);
            entries.accept(POCKET_ROSE_QUARTZ);
            entries.accept(POCKET_FIRE_QUARTZ);
            entries.accept(POCKET_GOLDEN_HEALER_QUARTZ);
            entries.accept(POCKET_BLUE_JENNAMITE);
            entries.accept(POCKET_GREEN_JENNAMITE);
            entries.accept(POCKET_CITRINE);
            entries.accept(POCKET_SMOKY_QUARTZ);
            // Paxel / 工具
            entries.accept(CLEAR_QUARTZ_PAXEL);
            // All twelve paxels appear, in the same order as their materials are declared, from
            // clear quartz through sapphire.
            entries.accept(ROSE_QUARTZ_PAXEL);
            entries.accept(FIRE_QUARTZ_PAXEL);
            entries.accept(GOLDEN_HEALER_QUARTZ_PAXEL);
            entries.accept(SMOKY_QUARTZ_PAXEL);
            entries.accept(CITRINE_PAXEL);
            entries.accept(CARNELIAN_PAXEL);
            entries.accept(FLUORITE_PAXEL);
            entries.accept(AQUAMARINE_PAXEL);
            entries.accept(MOONSTONE_PAXEL);
            entries.accept(RUBY_PAXEL);
            entries.accept(SAPPHIRE_PAXEL);
            // Pickaxes
            entries.accept(CLEAR_QUARTZ_PICKAXE);
            // Ten pickaxes follow, one for each material except ruby and sapphire; keep this list
            // in step with the pickaxe fields when adding one.
            entries.accept(ROSE_QUARTZ_PICKAXE);

            entries.accept(FIRE_QUARTZ_PICKAXE);
            entries.accept(GOLDEN_HEALER_QUARTZ_PICKAXE);
            entries.accept(SMOKY_QUARTZ_PICKAXE);

            entries.accept(CITRINE_PICKAXE);
            entries.accept(CARNELIAN_PICKAXE);
            entries.accept(FLUORITE_PICKAXE);
            entries.accept(AQUAMARINE_PICKAXE);
            entries.accept(MOONSTONE_PICKAXE);
            // Sword / 武器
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
            entries.accept(RUBY_SWORD);
            // The list ends with the twelve swords. A newly declared item needs its own accept
            // call in this lambda, because registration alone does not place it in any creative
            // tab.
            entries.accept(SAPPHIRE_SWORD);
        });
    }
}
