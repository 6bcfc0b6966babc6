/*
 * Base block that supplies two preset property builders and routes use events to an overridable
 * hook. woodProps and metalProps differ only in the two numbers passed to m_60913_ and in the
 * SoundType. Callers may chain further settings onto the result, as BlockToolRack does with
 * m_60955_.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class LumisBlock extends Block {
	public LumisBlock(Properties properties) {
		super(properties);
	}

	public static Properties woodProps() {
		return Properties.m_284310_()
			.m_60913_(2.0f, 3.0f)
			.m_60999_()
			.m_60918_(SoundType.f_56736_);
	}

	public static Properties metalProps() {
		return Properties.m_284310_()
			.m_60913_(3.0f, 6.0f)
			.m_60999_()
			.m_60918_(SoundType.f_56743_);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		// Subclasses override onBlockActivated rather than this method; the default hook returns
		// PASS.
		return onBlockActivated(state, level, pos, player, hand, hitResult);
	}

	protected InteractionResult onBlockActivated(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		return InteractionResult.PASS;
	}
}
