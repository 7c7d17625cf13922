// Stand-in for Minecraft 26.3, not the real game: collects the properties a block's states have.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    private StateDefinition() {
    }

    public static final class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> add(Property<?>... added) {
            for (Property<?> property : added) {
                // Duplicates are matched by property object here; the game rejects any second
                // property that shares a name.
                if (properties.contains(property)) {
                    throw new IllegalArgumentException("Duplicate property " + property);
                }
                properties.add(property);
            }
            return this;
        }

        public List<Property<?>> getProperties() {
            return List.copyOf(properties);
        }
    }
}
