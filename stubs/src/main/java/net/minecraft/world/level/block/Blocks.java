// Stand-in for Minecraft 26.3, not the real game: the few game blocks that the stand-in's level
// and block transformers need.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air", Block::new, 0.0f);
    public static final Block STONE = register("stone", Block::new, 1.5f);
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, 0.6f);
    public static final Block DIRT = register("dirt", Block::new, 0.5f);
    public static final Block DIRT_PATH = register("dirt_path", Block::new, 0.65f);
    public static final Block FARMLAND = register("farmland", Block::new, 0.6f);
    public static final Block OAK_LOG = register("oak_log", Block::new, 2.0f);
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", Block::new, 2.0f);
    public static final Block CAMPFIRE = register("campfire", CampfireBlock::new, 2.0f);
    public static final Block DIAMOND_ORE = register("diamond_ore", p -> new DropExperienceBlock(3, 7, p), 3.0f);

    private Blocks() {
    }

    /**
     * Each block here gets one value as both destroy time and explosion resistance and never
     * requires the correct tool; in the game, stone resists explosions at 6.0, and stone and
     * diamond ore drop only when mined with the correct tool.
     */
    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, float strength) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.of().strength(strength, strength).setId(key);
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties));
    }
}
