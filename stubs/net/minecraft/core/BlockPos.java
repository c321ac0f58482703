// Stand-in for the game's class (the game is the host and is not served here): a block position.
package net.minecraft.core;

public class BlockPos {
}
