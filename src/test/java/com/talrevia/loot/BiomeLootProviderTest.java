package com.talrevia.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BiomeLootProviderTest {

    /** A holder for the id, or one with no key when the id is null. */
    private static Holder<Biome> biome(String id) {
        return new Holder<>(id == null ? null : new ResourceKey<>(new ResourceLocation(id)));
    }

    private static String pick(String id, int roll) {
        return BiomeLootProvider.getLootItem(biome(id), bound -> roll).toString();
    }

    @ParameterizedTest
    @CsvSource({
        "minecraft:bamboo_jungle, Jungle", "minecraft:mangrove_swamp, Swamp",
        "minecraft:eroded_badlands, Badlands", "minecraft:savanna_plateau, Savanna",
        "minecraft:jagged_peaks, Mountain Peaks", "minecraft:birch_forest, Forest",
        "minecraft:mushroom_fields, Mushroom Fields",
        // The first match wins.
        "minecraft:snowy_beach, Ocean", "minecraft:snowy_taiga, Frozen", "minecraft:windswept_forest, Mountains",
        // The path is lower-cased first.
        "minecraft:DESERT, Desert",
        // Only the path is compared; no key and no match give Plains.
        "ocean:meadow, Plains", ", Plains"
    })
    void categoryOfBiome(String id, String category) {
        assertEquals(category, BiomeLootProvider.getBiomeCategory(biome(id)));
    }

    @Test
    void oceanRollsFallInBandsOfRunningSums() {
        assertEquals("2 f_42526_", pick("minecraft:ocean", 29));
        assertEquals("1 f_42527_", pick("minecraft:ocean", 30));
        // snowy_beach is labelled Ocean, so it draws from the ocean table too.
        assertEquals("1 f_42716_", pick("minecraft:snowy_beach", 148));
    }

    @Test
    void peaksAndMountainsDrawFromOneTable() {
        assertEquals("4 f_42484_", pick("minecraft:stony_peaks", 0));
        assertEquals("4 f_42484_", pick("minecraft:windswept_forest", 0));
    }

    @Test
    void eachPickIsANewStack() {
        ItemStack first = BiomeLootProvider.getLootItem(biome("minecraft:ocean"), bound -> 0);
        ItemStack second = BiomeLootProvider.getLootItem(biome("minecraft:ocean"), bound -> 0);
        assertNotSame(first, second);
    }
}
