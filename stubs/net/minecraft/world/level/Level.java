// Stand-in for the game's class (the game is the host and is not served here): a level of one biome.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;

public class Level {
    private final boolean clientSide;
    private final Holder<Biome> biome;
    private final RandomSource random;

    public Level(boolean clientSide, Holder<Biome> biome, RandomSource random) {
        this.clientSide = clientSide;
        this.biome = biome;
        this.random = random;
    }

    /** True on the client side. */
    public boolean m_5776_() {
        return clientSide;
    }

    /** The biome holder at that position. */
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biome;
    }

    public RandomSource m_213780_() {
        return random;
    }
}
