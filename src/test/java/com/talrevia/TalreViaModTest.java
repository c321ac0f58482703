/*
 * Checks the mod from the outside. Its id in META-INF/mods.toml must match its @Mod annotation,
 * and an ItemFishedEvent posted on the shared bus must have its drops swapped on the server side
 * but left alone on the client side.
 */
package com.talrevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TalreViaModTest {

    /**
     * Runs once before any test. EVENT_BUS is static, so anything the constructor registers stays
     * on it for every test.
     */
    @BeforeAll
    static void loadMod() {
        new TalreViaMod();
    }

    @Test
    void modsTomlNamesTheModAnnotationsId() throws Exception {
        try (InputStream in = TalreViaModTest.class.getResourceAsStream("/META-INF/mods.toml")) {
            // The group captures the quote-free text of the first modId = "..." entry.
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"")
                .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(modId.find());
            assertEquals(TalreViaMod.class.getAnnotation(Mod.class).value(), modId.group(1));
        }
    }

    /** Posts a catch of two stacks in a desert level whose random source always rolls 60. */
    private static ItemFishedEvent fishInDesert(boolean clientSide, List<ItemStack> drops) {
        // The random source ignores its bound, so every roll is 60 and the pick is fixed.
        Level level = new Level(clientSide,
            new Holder<>(new ResourceKey<>(new ResourceLocation("minecraft:desert"))), bound -> 60);
        // The event copies the drops into an ArrayList, so the immutable List.of input can still
        // be changed.
        ItemFishedEvent event = new ItemFishedEvent(drops, new FishingHook(level, new BlockPos()));
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void serverCatchBecomesOneStackFromTheBiomeTable() {
        ItemFishedEvent event = fishInDesert(false,
            List.of(new ItemStack(Items.f_42526_), new ItemStack(Items.f_42527_)));
        // Desert running sums 30, 60, 88: roll 60 picks the third entry.
        assertEquals("[5 f_41830_]", event.getDrops().toString());
    }

    @Test
    void clientCatchIsLeftAsItCame() {
        List<ItemStack> drops = List.of(new ItemStack(Items.f_42526_), new ItemStack(Items.f_42527_));
        // ItemStack does not override equals, so this holds only if the same two stack objects
        // remain, in order.
        assertEquals(drops, fishInDesert(true, drops).getDrops());
    }
}
