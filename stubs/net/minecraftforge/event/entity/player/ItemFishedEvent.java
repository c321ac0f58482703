// Stand-in for the loader's event (Forge is the host and is not served here).
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;

public class ItemFishedEvent {
    private final List<ItemStack> drops;
    private final FishingHook hook;

    public ItemFishedEvent(List<ItemStack> drops, FishingHook hook) {
        this.drops = new ArrayList<>(drops);
        this.hook = hook;
    }

    public FishingHook getHookEntity() {
        return hook;
    }

    /** The changeable list of stacks the player will get. */
    public List<ItemStack> getDrops() {
        return drops;
    }
}
