// Stand-in for Minecraft 26.3, not the real game: an ore that drops experience, a random amount
// from minXp to maxXp, when it is broken.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DropExperienceBlock extends Block {
    private final int minXp;
    private final int maxXp;

    public DropExperienceBlock(int minXp, int maxXp, Properties properties) {
        super(properties);
        this.minXp = minXp;
        this.maxXp = maxXp;
    }

    @Override
    protected void spawnAfterBreak(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {
        if (dropExperience) {
            popExperience(level, pos, minXp + level.getRandom().nextInt(maxXp - minXp + 1));
        }
    }
}
