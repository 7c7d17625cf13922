// Stand-in for Minecraft 26.3, not the real game: a keyed registry in registration order. A
// data-driven registry also has a loader that reads an entry the data pack supplies when it is
// first looked up.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Function<Identifier, T> loader;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> idByValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this(key, null);
    }

    /** loader answers the entry the data pack holds for an id, or null where it holds none. */
    public Registry(ResourceKey<? extends Registry<T>> key, Function<Identifier, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.add(key, value);
        return value;
    }

    private Holder.Reference<T> add(ResourceKey<T> entryKey, T value) {
        Identifier id = entryKey.identifier();
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.identifier());
        }
        Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
        byId.put(id, holder);
        idByValue.put(value, id);
        added(value);
        return holder;
    }

    /** Called after each new entry. */
    protected void added(T value) {
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
        Holder.Reference<T> holder = byId.get(entryKey.identifier());
        if (holder == null && loader != null) {
            T loaded = loader.apply(entryKey.identifier());
            if (loaded != null) {
                holder = add(entryKey, loaded);
            }
        }
        return Optional.ofNullable(holder);
    }

    public Holder.Reference<T> getOrThrow(ResourceKey<T> entryKey) {
        return get(entryKey).orElseThrow(() -> new IllegalStateException(
            "Missing key in " + key.identifier() + ": " + entryKey.identifier()));
    }

    /** The entry under id, or null. */
    public T getValue(Identifier id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    /** The id of a registered value, or null. */
    public Identifier getKey(T value) {
        return idByValue.get(value);
    }

    public Set<Identifier> keySet() {
        return byId.keySet();
    }
}
