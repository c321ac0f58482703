/*
 * Chooses fishing loot by biome. The lowercased path of the biome holder's key is tested for
 * substrings in a fixed order, and the first match selects one of eleven weighted pools, or a
 * category name in getBiomeCategory. getLootItem chains getLootPool, getWeightedRandom and
 * m_41777_ on the picked stack. The pools are immutable static lists built once at class load and
 * shared by every call. getBiomeCategory and getLootPool repeat the same ordered checks, so edits
 * to one must be mirrored in the other to keep names and pools matched.
 */
package com.talrevia.loot;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;

public class BiomeLootProvider {

    /**
     * The chance of an entry is its weight divided by the sum of its pool's weights, so only
     * ratios within one pool matter and a zero weight makes an entry unreachable.
     */
    public record WeightedItem(ItemStack stack, int weight) {}

    /**
     * Used for ocean, beach and stony_shore paths; total weight 149, so the first entry wins rolls
     * 0 to 29 (about 20%) and the last only 1 in 149.
     */
    private static final List<WeightedItem> OCEAN_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_42526_, 2), 30),
        new WeightedItem(new ItemStack(Items.f_42527_), 20),
        new WeightedItem(new ItemStack(Items.f_42528_), 18),
        new WeightedItem(new ItemStack(Items.f_42529_), 10),
        new WeightedItem(new ItemStack(Items.f_41867_, 4), 20),
        new WeightedItem(new ItemStack(Items.f_41910_, 6), 18),
        new WeightedItem(new ItemStack(Items.f_42695_, 3), 14),
        new WeightedItem(new ItemStack(Items.f_42696_, 2), 10),
        new WeightedItem(new ItemStack(Items.f_42251_), 5),
        new WeightedItem(new ItemStack(Items.f_42715_), 3),
        new WeightedItem(new ItemStack(Items.f_42716_), 1)
    );

    /**
     * Total weight 184; the first two entries each take 30 of it (about 16%), the last only 2
     * (about 1%).
     */
    private static final List<WeightedItem> DESERT_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_42526_, 2), 30),
        new WeightedItem(new ItemStack(Items.f_42500_, 3), 30),
        new WeightedItem(new ItemStack(Items.f_41830_, 5), 28),
        new WeightedItem(new ItemStack(Items.f_41982_, 3), 22),
        new WeightedItem(new ItemStack(Items.f_41866_, 2), 20),
        new WeightedItem(new ItemStack(Items.f_42454_), 15),
        new WeightedItem(new ItemStack(Items.f_42583_, 2), 12),
        new WeightedItem(new ItemStack(Items.f_42587_, 4), 15),
        new WeightedItem(new ItemStack(Items.f_42417_), 6),
        new WeightedItem(new ItemStack(Items.f_42522_), 4),
        new WeightedItem(new ItemStack(Items.f_271327_), 2)
    );

    /**
     * Total weight 160; the first entry takes 30 (about 19%), the last 5 (about 3%).
     */
    private static final List<WeightedItem> JUNGLE_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_41911_, 6), 30),
        new WeightedItem(new ItemStack(Items.f_42533_, 5), 25),
        new WeightedItem(new ItemStack(Items.f_41826_, 2), 20),
        new WeightedItem(new ItemStack(Items.f_42528_, 2), 22),
        new WeightedItem(new ItemStack(Items.f_42526_), 18),
        new WeightedItem(new ItemStack(Items.f_42575_, 4), 16),
        new WeightedItem(new ItemStack(Items.f_42029_, 5), 14),
        new WeightedItem(new ItemStack(Items.f_41837_, 2), 10),
        new WeightedItem(new ItemStack(Items.f_42616_), 5)
    );

    /**
     * Used for snowy, frozen and ice_spikes paths; total weight 143, with the first entry at 32
     * (about 22%).
     */
    private static final List<WeightedItem> SNOWY_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_42527_, 2), 32),
        new WeightedItem(new ItemStack(Items.f_42526_), 20),
        new WeightedItem(new ItemStack(Items.f_42452_, 6), 30),
        new WeightedItem(new ItemStack(Items.f_42454_), 16),
        new WeightedItem(new ItemStack(Items.f_42401_, 3), 14),
        new WeightedItem(new ItemStack(Items.f_41980_, 3), 15),
        new WeightedItem(new ItemStack(Items.f_42201_), 8),
        new WeightedItem(new ItemStack(Items.f_42363_), 3),
        new WeightedItem(new ItemStack(Items.f_151055_), 5)
    );

    /**
     * Used for swamp and mangrove paths; total weight 156, the last entry 4 of it (about 3%).
     */
    private static final List<WeightedItem> SWAMP_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_42094_, 4), 32),
        new WeightedItem(new ItemStack(Items.f_42518_, 3), 25),
        new WeightedItem(new ItemStack(Items.f_41909_, 4), 25),
        new WeightedItem(new ItemStack(Items.f_42526_), 20),
        new WeightedItem(new ItemStack(Items.f_42496_, 3), 15),
        new WeightedItem(new ItemStack(Items.f_41952_, 3), 15),
        new WeightedItem(new ItemStack(Items.f_42583_), 12),
        new WeightedItem(new ItemStack(Items.f_42591_, 2), 8),
        new WeightedItem(new ItemStack(Items.f_42648_), 4)
    );

    /**
     * Used for badlands and mesa paths; total weight 151, so the last entry comes up once in 151
     * draws on average.
     */
    private static final List<WeightedItem> BADLANDS_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_42587_, 5), 32),
        new WeightedItem(new ItemStack(Items.f_41831_, 5), 28),
        new WeightedItem(new ItemStack(Items.f_42199_, 4), 22),
        new WeightedItem(new ItemStack(Items.f_42164_, 3), 18),
        new WeightedItem(new ItemStack(Items.f_42125_, 2), 14),
        new WeightedItem(new ItemStack(Items.f_42500_, 3), 16),
        new WeightedItem(new ItemStack(Items.f_41982_, 2), 12),
        new WeightedItem(new ItemStack(Items.f_42417_), 8),
        new WeightedItem(new ItemStack(Items.f_42436_), 1)
    );

    /**
     * Total weight 155; the last entry takes 5 of it (about 3%).
     */
    private static final List<WeightedItem> SAVANNA_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_41827_, 2), 28),
        new WeightedItem(new ItemStack(Items.f_42649_, 3), 22),
        new WeightedItem(new ItemStack(Items.f_41952_, 2), 18),
        new WeightedItem(new ItemStack(Items.f_42587_, 3), 20),
        new WeightedItem(new ItemStack(Items.f_42526_), 18),
        new WeightedItem(new ItemStack(Items.f_42576_, 4), 16),
        new WeightedItem(new ItemStack(Items.f_42500_, 2), 14),
        new WeightedItem(new ItemStack(Items.f_42454_), 14),
        new WeightedItem(new ItemStack(Items.f_42787_), 5)
    );

    /**
     * Shared by both the "Mountain Peaks" and "Mountains" categories; total weight 159, the last
     * entry 1 of it.
     */
    private static final List<WeightedItem> MOUNTAIN_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_42484_, 4), 32),
        new WeightedItem(new ItemStack(Items.f_41832_, 6), 28),
        new WeightedItem(new ItemStack(Items.f_41905_, 5), 25),
        new WeightedItem(new ItemStack(Items.f_42749_, 5), 22),
        new WeightedItem(new ItemStack(Items.f_42413_, 4), 20),
        new WeightedItem(new ItemStack(Items.f_42416_), 10),
        new WeightedItem(new ItemStack(Items.f_42527_), 15),
        new WeightedItem(new ItemStack(Items.f_42616_), 6),
        new WeightedItem(new ItemStack(Items.f_42415_), 1)
    );

    /**
     * Used for forest, taiga, birch and grove paths; total weight 167, the largest pool with
     * eleven entries.
     */
    private static final List<WeightedItem> FOREST_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_42526_, 2), 25),
        new WeightedItem(new ItemStack(Items.f_42527_), 20),
        new WeightedItem(new ItemStack(Items.f_42799_, 2), 22),
        new WeightedItem(new ItemStack(Items.f_42801_), 16),
        new WeightedItem(new ItemStack(Items.f_42410_, 3), 20),
        new WeightedItem(new ItemStack(Items.f_42400_), 10),
        new WeightedItem(new ItemStack(Items.f_41953_, 2), 14),
        new WeightedItem(new ItemStack(Items.f_41952_, 2), 14),
        new WeightedItem(new ItemStack(Items.f_42780_, 5), 16),
        new WeightedItem(new ItemStack(Items.f_42398_, 6), 10),
        new WeightedItem(new ItemStack(Items.f_42656_), 2)
    );

    /**
     * Total weight 154 over seven entries; the first two take 32 each, together about 42%.
     */
    private static final List<WeightedItem> MUSHROOM_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_41953_, 4), 32),
        new WeightedItem(new ItemStack(Items.f_41952_, 4), 32),
        new WeightedItem(new ItemStack(Items.f_42400_, 2), 28),
        new WeightedItem(new ItemStack(Items.f_42093_), 18),
        new WeightedItem(new ItemStack(Items.f_42526_), 14),
        new WeightedItem(new ItemStack(Items.f_42527_), 25),
        new WeightedItem(new ItemStack(Items.f_42592_), 5)
    );

    /**
     * Fallback for any path that matches no substring, which getBiomeCategory names "Plains";
     * total weight 138, the last entry 1 of it.
     */
    private static final List<WeightedItem> DEFAULT_LOOT = List.of(
        new WeightedItem(new ItemStack(Items.f_42526_, 2), 30),
        new WeightedItem(new ItemStack(Items.f_42527_), 22),
        new WeightedItem(new ItemStack(Items.f_42528_), 10),
        new WeightedItem(new ItemStack(Items.f_42529_), 5),
        new WeightedItem(new ItemStack(Items.f_42500_, 2), 16),
        new WeightedItem(new ItemStack(Items.f_42454_), 14),
        new WeightedItem(new ItemStack(Items.f_42401_, 4), 14),
        new WeightedItem(new ItemStack(Items.f_42532_, 2), 12),
        new WeightedItem(new ItemStack(Items.f_42094_), 10),
        new WeightedItem(new ItemStack(Items.f_42690_), 2),
        new WeightedItem(new ItemStack(Items.f_42656_), 2),
        new WeightedItem(new ItemStack(Items.f_42450_), 1)
    );

    /**
     * Looks up the pool for the biome, draws one entry by weight, and returns m_41777_() of that
     * entry's stack rather than the pooled stack object itself.
     */
    public static ItemStack getLootItem(Holder<Biome> biomeHolder, RandomSource random) {
        List<WeightedItem> pool = getLootPool(biomeHolder);
        return getWeightedRandom(pool, random).m_41777_();
    }

    /**
     * Returns a display name for the biome, testing the same substrings in the same order as
     * getLootPool. Order decides overlaps: "frozen_ocean" and "snowy_beach" give "Ocean" because
     * the ocean test runs first, "snowy_taiga" gives "Frozen" before the forest test, and
     * "windswept_savanna" gives "Savanna" before the windswept test.
     */
    public static String getBiomeCategory(Holder<Biome> biomeHolder) {
        String path = getBiomePath(biomeHolder);

        if (path.contains("ocean") || path.contains("beach") || path.contains("stony_shore"))
            return "Ocean";
        if (path.contains("jungle"))
            return "Jungle";
        if (path.contains("desert"))
            return "Desert";
        // "frozen_peaks" stops here as "Frozen", since this test runs before the peak test below.
        if (path.contains("snowy") || path.contains("frozen") || path.contains("ice_spikes"))
            return "Frozen";
        if (path.contains("swamp") || path.contains("mangrove"))
            return "Swamp";
        if (path.contains("badlands") || path.contains("mesa"))
            return "Badlands";
        if (path.contains("savanna"))
            return "Savanna";
        // "jagged_peaks" matches here; "stony_peaks" is already caught by "peak".
        if (path.contains("peak") || path.contains("jagged") || path.contains("stony_peaks"))
            return "Mountain Peaks";
        // "windswept_forest" lands here as "Mountains" because this test precedes the forest one.
        if (path.contains("mountain") || path.contains("windswept") || path.contains("highlands"))
            return "Mountains";
        if (path.contains("forest") || path.contains("taiga") || path.contains("birch") || path.contains("grove"))
            return "Forest";
        if (path.contains("mushroom"))
            return "Mushroom Fields";

        // Reached by any path matching none of the substrings above, including an empty path.
        return "Plains";
    }

    /**
     * Mirrors getBiomeCategory test for test, mapping each category to a pool; both mountain
     * branches return the same list.
     */
    private static List<WeightedItem> getLootPool(Holder<Biome> biomeHolder) {
        String path = getBiomePath(biomeHolder);

        if (path.contains("ocean") || path.contains("beach") || path.contains("stony_shore"))
            return OCEAN_LOOT;
        if (path.contains("jungle"))
            return JUNGLE_LOOT;
        if (path.contains("desert"))
            return DESERT_LOOT;
        if (path.contains("snowy") || path.contains("frozen") || path.contains("ice_spikes"))
            return SNOWY_LOOT;
        if (path.contains("swamp") || path.contains("mangrove"))
            return SWAMP_LOOT;
        if (path.contains("badlands") || path.contains("mesa"))
            return BADLANDS_LOOT;
        if (path.contains("savanna"))
            return SAVANNA_LOOT;
        if (path.contains("peak") || path.contains("jagged") || path.contains("stony_peaks"))
            return MOUNTAIN_LOOT;
        if (path.contains("mountain") || path.contains("windswept") || path.contains("highlands"))
            return MOUNTAIN_LOOT;
        if (path.contains("forest") || path.contains("taiga") || path.contains("birch") || path.contains("grove"))
            return FOREST_LOOT;
        if (path.contains("mushroom"))
            return MUSHROOM_LOOT;

        // Matches the "Plains" result of getBiomeCategory.
        return DEFAULT_LOOT;
    }

    /**
     * Lowercasing makes every substring test case-insensitive. When the holder yields no key, the
     * path contains none of the tested substrings, so callers fall to the default branch.
     */
    private static String getBiomePath(Holder<Biome> biomeHolder) {
        return biomeHolder.m_203543_()
            .map(key -> key.m_135782_().m_135815_())
            .orElse("")
            .toLowerCase();
    }

    /**
     * Requires a non-empty pool; every pool in this class has at least seven entries.
     */
    private static ItemStack getWeightedRandom(List<WeightedItem> pool, RandomSource random) {
        // The sum is recomputed on each call; for OCEAN_LOOT it is 149.
        int totalWeight = pool.stream().mapToInt(WeightedItem::weight).sum();
        int roll = random.m_188503_(totalWeight);
        int current = 0;
        // Walks the entries keeping a running sum and returns the first whose sum exceeds the
        // roll. With OCEAN_LOOT and roll 55, the sums 30 and 50 are not above 55, but 68 is, so
        // the third entry is returned. Each entry therefore owns a band of rolls as wide as its
        // weight.
        for (WeightedItem item : pool) {
            current += item.weight();
            if (roll < current) return item.stack();
        }
        // Reached only if the roll is not below the total weight; it then returns the first entry.
        return pool.get(0).stack();
    }
}
