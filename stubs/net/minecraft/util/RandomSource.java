// Stand-in for the game's interface (the game is the host and is not served here).
package net.minecraft.util;

public interface RandomSource {
    /** A value from 0 to bound - 1. */
    int m_188503_(int bound);
}
