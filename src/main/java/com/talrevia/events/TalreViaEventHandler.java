/*
 * Replaces the drops of each fishing catch. It finds the biome at the hook's block position and
 * asks BiomeLootProvider for one weighted random stack from that biome's pool, then swaps the
 * event's drops for that single stack.
 */
package com.talrevia.events;

import com.talrevia.loot.BiomeLootProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TalreViaEventHandler {

    @SubscribeEvent
    public void onItemFished(ItemFishedEvent event) {

        FishingHook hook = event.getHookEntity();
        Level level = hook.m_9236_();

        // When level.m_5776_() is true the event returns untouched, keeping its own drops.
        if (level.m_5776_()) return;

        BlockPos hookPos = hook.m_20183_();

        Holder<Biome> biomeHolder = level.m_204166_(hookPos);

        ItemStack biomeLoot = BiomeLootProvider.getLootItem(biomeHolder, level.m_213780_());

        BiomeLootProvider.getBiomeCategory(biomeHolder);

        // Clearing before adding leaves exactly one stack, the biome pick, whatever drops the
        // event held.
        event.getDrops().clear();
        event.getDrops().add(biomeLoot);
    }
}
