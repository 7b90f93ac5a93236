// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
	int m_45524_(BlockPos pos, int skyDarken);
}
