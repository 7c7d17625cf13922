// Stand-in for Minecraft 26.3, not the real game: the server's data-driven registries. Entries the
// game defines are put in by their bootstraps; any other is read from the data pack on the
// classpath (data/<namespace>/<registry>/<path>.json) when it is first looked up.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.component.BlockTransformer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.BlockTransformers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Unlike the game, which loads every data-pack entry when the server starts, this stub reads an
 * entry's JSON only on its first lookup, so a bad file fails only when that key is first asked
 * for.
 */
public final class RegistryAccess {
    private static RegistryAccess server;
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    private RegistryAccess() {
        // Only max_level is read, while the game decodes and checks every field of an enchantment.
        Enchantments.bootstrap(add(Registries.ENCHANTMENT,
            json -> new Enchantment(json.get("max_level").getAsInt())));
        BlockTransformers.bootstrap(add(Registries.BLOCK_TRANSFORMER, null));
        add(Registries.CONFIGURED_FEATURE, RegistryAccess::configuredFeature);
        add(Registries.PLACED_FEATURE, json -> new PlacedFeature(lookupOrThrow(Registries.CONFIGURED_FEATURE)
            .getOrThrow(ResourceKey.create(Registries.CONFIGURED_FEATURE,
                Identifier.parse(json.get("feature").getAsString())))));
    }

    /** The one set of registries the server's levels share. */
    public static synchronized RegistryAccess server() {
        if (server == null) {
            server = new RegistryAccess();
        }
        return server;
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<T> registry = (Registry<T>) registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key.identifier());
        }
        return registry;
    }

    private <T> Registry<T> add(ResourceKey<? extends Registry<T>> key, Function<JsonObject, T> parser) {
        Registry<T> registry = new Registry<>(key, parser == null ? null : id -> {
            JsonObject json = readDataFile(key.identifier().getPath(), id);
            return json == null ? null : parser.apply(json);
        });
        registries.put(key, registry);
        return registry;
    }

    /** An ore feature: the block of each target must be a registered block. */
    private static ConfiguredFeature configuredFeature(JsonObject json) {
        JsonObject config = json.getAsJsonObject("config");
        List<Block> targets = new ArrayList<>();
        for (JsonElement target : config.getAsJsonArray("targets")) {
            Identifier blockId = Identifier.parse(target.getAsJsonObject()
                .getAsJsonObject("state").get("Name").getAsString());
            Block block = BuiltInRegistries.BLOCK.getValue(blockId);
            if (block == null) {
                throw new IllegalStateException("Unknown block id: " + blockId);
            }
            targets.add(block);
        }
        // Any type string is accepted, unlike the game, which checks it against its feature types.
        return new ConfiguredFeature(Identifier.parse(json.get("type").getAsString()), targets,
            config.get("size").getAsInt());
    }

    /** data/<namespace>/<folder>/<path>.json from the classpath, or null where there is none. */
    private static JsonObject readDataFile(String folder, Identifier id) {
        String file = "data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json";
        InputStream in = RegistryAccess.class.getClassLoader().getResourceAsStream(file);
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
