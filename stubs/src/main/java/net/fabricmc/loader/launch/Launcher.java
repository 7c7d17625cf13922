// Stand-in for Fabric Loader and the game, not the real thing: does the host's part at start. It
// reads each fabric.mod.json on the classpath, creates every "main" entrypoint and initializes it,
// builds the Building Blocks and Ingredients tabs, then starts the world: one overworld and one
// nether biome, with the biome modifications applied.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class Launcher {
    private static Launcher started;
    private final List<String> modIds = new ArrayList<>();
    private final Map<ResourceKey<CreativeModeTab>, FabricCreativeModeTabOutput> tabs = new LinkedHashMap<>();
    private final Biome overworld = new Biome(Identifier.withDefaultNamespace("plains"), BiomeSelectors.OVERWORLD);
    private final Biome nether = new Biome(Identifier.withDefaultNamespace("nether_wastes"),
        Identifier.withDefaultNamespace("the_nether"));

    private Launcher() {
    }

    /** Starts the game with its mods once per JVM and answers that start. */
    public static synchronized Launcher start() {
        if (started == null) {
            Launcher launcher = new Launcher();
            launcher.run();
            started = launcher;
        }
        return started;
    }

    private void run() {
        // The game's own content comes first, as at the game's bootstrap.
        Blocks.AIR.defaultBlockState();
        try {
            for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    loadMod(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the mods", e);
        }
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.INGREDIENTS)) {
            FabricCreativeModeTabOutput output = new FabricCreativeModeTabOutput();
            CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(output);
            tabs.put(tab, output);
        }
        BiomeModifications.apply(overworld, RegistryAccess.server());
        BiomeModifications.apply(nether, RegistryAccess.server());
    }

    private void loadMod(JsonObject mod) throws ReflectiveOperationException {
        modIds.add(mod.get("id").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints == null || !entrypoints.has("main")) {
            return;
        }
        for (JsonElement entry : entrypoints.getAsJsonArray("main")) {
            String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            // This stub handles only the plain class-name form, calling the no-argument
            // constructor, ignores an entry's adapter key, and initializes each mod as its file is
            // read. Fabric Loader's default adapter also accepts Class::field and Class::method
            // references, and Fabric Loader reads every mod's metadata before calling any main
            // entrypoint.
            ModInitializer initializer = (ModInitializer) Class.forName(className).getDeclaredConstructor().newInstance();
            initializer.onInitialize();
        }
    }

    public List<String> modIds() {
        return Collections.unmodifiableList(modIds);
    }

    /** The items of a built tab, in display order. */
    public List<Item> tab(ResourceKey<CreativeModeTab> tab) {
        return tabs.get(tab).getDisplayStacks().stream().map(ItemStack::getItem).toList();
    }

    public Biome overworld() {
        return overworld;
    }

    public Biome nether() {
        return nether;
    }

    public static void main(String[] args) {
        Launcher launcher = start();
        for (String modId : launcher.modIds()) {
            System.out.printf("Mod %s registered %d items and %d blocks%n", modId,
                countIn(BuiltInRegistries.ITEM, modId), countIn(BuiltInRegistries.BLOCK, modId));
        }
        for (ResourceKey<CreativeModeTab> tab : launcher.tabs.keySet()) {
            List<Item> items = launcher.tab(tab);
            System.out.printf("Tab %s, %d entries:%n", tab.identifier(), items.size());
            items.forEach(item -> System.out.println("  " + item));
        }
        for (Biome biome : List.of(launcher.overworld(), launcher.nether())) {
            List<Holder.Reference<PlacedFeature>> ores = biome.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
            System.out.printf("Biome %s (%s), %d features at UNDERGROUND_ORES:%n", biome.id(), biome.dimension(), ores.size());
            ores.forEach(ore -> System.out.println("  " + ore.key().identifier() + " -> "
                + ore.value().feature().value().targets()));
        }
    }

    private static int countIn(Registry<?> registry, String namespace) {
        return (int) registry.keySet().stream().filter(id -> id.getNamespace().equals(namespace)).count();
    }
}
