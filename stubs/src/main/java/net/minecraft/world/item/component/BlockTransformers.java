// Stand-in for Minecraft 26.3, not the real game: the axe, shovel and hoe actions, for the few
// game blocks the stand-in has.
package net.minecraft.world.item.component;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.component.BlockTransformer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;

public final class BlockTransformers {
    public static final ResourceKey<BlockTransformer> AXE = key("axe");
    public static final ResourceKey<BlockTransformer> SHOVEL = key("shovel");
    public static final ResourceKey<BlockTransformer> HOE = key("hoe");

    private BlockTransformers() {
    }

    private static ResourceKey<BlockTransformer> key(String name) {
        return ResourceKey.create(Registries.BLOCK_TRANSFORMER, Identifier.withDefaultNamespace(name));
    }

    public static void bootstrap(Registry<BlockTransformer> registry) {
        Registry.register(registry, AXE, new BlockTransformer(Map.of(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG), true));
        Registry.register(registry, SHOVEL, new BlockTransformer(
            Map.of(Blocks.GRASS_BLOCK, Blocks.DIRT_PATH, Blocks.DIRT, Blocks.DIRT_PATH), false));
        // Tills even when clicked from below; the game's hoe needs a face other than down and air
        // above the block.
        Registry.register(registry, HOE, new BlockTransformer(
            Map.of(Blocks.DIRT, Blocks.FARMLAND, Blocks.GRASS_BLOCK, Blocks.FARMLAND, Blocks.DIRT_PATH, Blocks.FARMLAND), true));
    }
}
