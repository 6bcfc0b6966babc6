/*
 * Base for blocks that repeat the woodProps numbers and sound inline, then add MapColor f_283825_
 * and m_60955_.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public abstract class LumisWoodBlock extends LumisBlock {
	public LumisWoodBlock() {
		super(BlockBehaviour.Properties.m_284310_()
			.m_284180_(MapColor.f_283825_)
			.m_60913_(2.0f, 3.0f)
			.m_60999_()
			.m_60918_(SoundType.f_56736_)
			.m_60955_());
	}
}
