// The start: plays the game's and the loader's part. It loads the mod as Forge would, then for each
// biome id given fishes once in a server-side level of that biome and prints what the player gets.
package example;

import java.util.List;
import java.util.Random;

import com.talrevia.TalreViaMod;
import com.talrevia.loot.BiomeLootProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemFishedEvent;

public class Start {
    public static void main(String[] args) {
        new TalreViaMod();
        Random random = new Random();
        for (String id : args) {
            Holder<Biome> biome = new Holder<>(new ResourceKey<>(new ResourceLocation(id)));
            Level level = new Level(false, biome, random::nextInt);
            FishingHook hook = new FishingHook(level, new BlockPos());
            ItemFishedEvent event = new ItemFishedEvent(List.of(new ItemStack(Items.f_42526_)), hook);
            MinecraftForge.EVENT_BUS.post(event);
            System.out.println(id + " (" + BiomeLootProvider.getBiomeCategory(biome) + "): " + event.getDrops());
        }
    }
}
