// Stand-in for Minecraft 26.3, not the real game: a feature type with its settings, here an ore's
// target blocks and vein size.
package net.minecraft.world.level.levelgen.feature;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public record ConfiguredFeature(Identifier type, List<Block> targets, int size) {
}
