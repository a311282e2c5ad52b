// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends BlockBehaviour implements IForgeRegistryEntry<Block> {
	private final BlockState defaultState = new BlockState();

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Holds no block, unlike the game's BlockState.
	 */
	public final BlockState m_49966_() {
		return defaultState;
	}
}
