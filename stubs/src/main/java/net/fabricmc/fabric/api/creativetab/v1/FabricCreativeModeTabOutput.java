// Stand-in for Fabric API, not the real thing: a creative tab's entries, in the order accepted.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemLike;
import net.minecraft.world.item.ItemStack;

public final class FabricCreativeModeTabOutput {
    private final List<ItemStack> displayStacks = new ArrayList<>();

    public void accept(ItemLike item) {
        displayStacks.add(new ItemStack(item));
    }

    public List<ItemStack> getDisplayStacks() {
        return Collections.unmodifiableList(displayStacks);
    }
}
