// Stand-in for Minecraft 26.3, not the real game: the base of see-through blocks such as glass.
package net.minecraft.world.level.block;

public class TransparentBlock extends Block {
    public TransparentBlock(Properties properties) {
        super(properties);
    }
}
