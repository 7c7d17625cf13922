// Stand-in for Minecraft 26.3, not the real game: the server's level, with a seeded random.
package net.minecraft.server.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(long seed) {
        super(false, RandomSource.create(seed));
    }
}
