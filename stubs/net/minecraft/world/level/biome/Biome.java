// Stand-in for the game's class (the game is the host and is not served here).
package net.minecraft.world.level.biome;

public class Biome {
}
