// Stand-in for Minecraft 26.3 and Fabric API, not the real thing: the server breaking a block for
// a player, with Fabric's after-break event fired where Fabric hooks it in.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    private final ServerLevel level;
    private final Player player;

    public ServerPlayerGameMode(ServerLevel level, Player player) {
        this.level = level;
        this.player = player;
    }

    /** Reads the state, removes the block, lets the held stack mine it, then fires AFTER. */
    public boolean destroyBlock(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        BlockEntity blockEntity = level.getBlockEntity(pos);
        level.removeBlock(pos, false);
        player.getMainHandItem().mineBlock(level, state, pos, player);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, blockEntity);
        return true;
    }
}
