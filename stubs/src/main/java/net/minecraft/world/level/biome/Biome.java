// Stand-in for Minecraft 26.3, not the real game: a biome of one dimension with the placed
// features it generates at each step.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * The game's Biome holds no id or dimension and fixes its features when it is built; this stub
 * stores both ids and adds features at any time.
 */
public final class Biome {
    private final Identifier id;
    private final Identifier dimension;
    private final Map<GenerationStep.Decoration, List<Holder.Reference<PlacedFeature>>> features =
        new EnumMap<>(GenerationStep.Decoration.class);

    public Biome(Identifier id, Identifier dimension) {
        this.id = id;
        this.dimension = dimension;
    }

    public Identifier id() {
        return id;
    }

    public Identifier dimension() {
        return dimension;
    }

    public void addFeature(GenerationStep.Decoration step, Holder.Reference<PlacedFeature> feature) {
        features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
    }

    public List<Holder.Reference<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
        return features.getOrDefault(step, List.of());
    }
}
