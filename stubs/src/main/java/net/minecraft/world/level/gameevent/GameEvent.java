// Stand-in for Minecraft 26.3, not the real game: events that listeners in a level may hear.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public final class GameEvent {
    public static final GameEvent BLOCK_CHANGE = new GameEvent();

    private GameEvent() {
    }

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context of(Entity sourceEntity, BlockState affectedState) {
            return new Context(sourceEntity, affectedState);
        }
    }
}
