// Stand-in for the game's class (the game is the host and is not served here).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class FishingHook {
    private final Level level;
    private final BlockPos pos;

    public FishingHook(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return pos;
    }
}
