/*
 * Stores up to three tools in a BlockEntityToolRack at each position; m_142194_ creates that
 * entity. FACING is set from the placement context and chooses one of four fixed outline shapes.
 * Using the block with an item sends it to a slot by tool kind. Using it with an empty hand picks
 * the slot from the height of the click. When a different block replaces it on a level whose
 * f_46443_ is false, the stored stacks are dropped at the block centre.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import soldalix.lumiscraft.blockentities.BlockEntityToolRack;

public abstract class BlockToolRack extends BaseEntityBlock {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	/**
	 * Five boxes on a 0–16 grid make this shape: a back panel one unit thick on the north side,
	 * plus top, bottom and side rails reaching out to z 8. The other three shapes are this one
	 * mirrored or turned onto the x axis.
	 */
	private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
		m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.0),
		m_49796_(0.0, 0.0, 1.0, 16.0, 1.0, 8.0),
		m_49796_(0.0, 15.0, 1.0, 16.0, 16.0, 8.0),
		m_49796_(0.0, 1.0, 1.0, 1.0, 15.0, 8.0),
		m_49796_(15.0, 1.0, 1.0, 16.0, 15.0, 8.0)
	);

	private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
		m_49796_(0.0, 0.0, 15.0, 16.0, 16.0, 16.0),
		m_49796_(0.0, 0.0, 8.0, 16.0, 1.0, 15.0),
		m_49796_(0.0, 15.0, 8.0, 16.0, 16.0, 15.0),
		m_49796_(0.0, 1.0, 8.0, 1.0, 15.0, 15.0),
		m_49796_(15.0, 1.0, 8.0, 16.0, 15.0, 15.0)
	);

	private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
		m_49796_(15.0, 0.0, 0.0, 16.0, 16.0, 16.0),
		m_49796_(8.0, 0.0, 0.0, 15.0, 1.0, 16.0),
		m_49796_(8.0, 15.0, 0.0, 15.0, 16.0, 16.0),
		m_49796_(8.0, 1.0, 0.0, 15.0, 15.0, 1.0),
		m_49796_(8.0, 1.0, 15.0, 15.0, 15.0, 16.0)
	);

	private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
		m_49796_(0.0, 0.0, 0.0, 1.0, 16.0, 16.0),
		m_49796_(1.0, 0.0, 0.0, 8.0, 1.0, 16.0),
		m_49796_(1.0, 15.0, 0.0, 8.0, 16.0, 16.0),
		m_49796_(1.0, 1.0, 0.0, 8.0, 15.0, 1.0),
		m_49796_(1.0, 1.0, 15.0, 8.0, 15.0, 16.0)
	);

	public BlockToolRack() {
		super(LumisBlock.woodProps().m_60955_());
		// The default state faces NORTH, and m_5573_ replaces that value on placement.
		m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BlockEntityToolRack(pos, state);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING has to be declared here before the constructor and m_5573_ can set it on states.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return m_49966_().m_61124_(FACING, context.m_8125_());
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(FACING)) {
			case SOUTH -> SHAPE_SOUTH;
			case EAST -> SHAPE_EAST;
			case WEST -> SHAPE_WEST;
			// The default branch covers NORTH and any other value FACING may hold, so every state
			// gets a shape.
			default -> SHAPE_NORTH;
		};
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		// When there is no rack entity at pos, this still returns SUCCESS without doing anything.
		if (!(level.m_7702_(pos) instanceof BlockEntityToolRack rack)) return InteractionResult.SUCCESS;

		ItemStack stack = player.m_21120_(hand);
		if (!stack.m_41619_()) {
			// slotForToolLike returns -1 for an item of no known kind, and interact receives that
			// value unchanged.
			rack.interact(player, hand, slotForToolLike(stack));
		} else {
			// Empty hand: pick the slot whose height is nearest to the clicked point
			double y = hitResult.m_82450_().f_82480_ - pos.m_123342_();
			double pickaxe = Math.abs(y - 0.5);
			double shovelHoe = Math.abs(y - 0.1875);
			double axe = Math.abs(y - 0.0);

			int slot;
			// Each test uses <=, so a tie goes to the lower slot number.
			if (pickaxe <= shovelHoe && pickaxe <= axe) {
				slot = 0;
			} else if (shovelHoe <= axe) {
				slot = 1;
			} else {
				slot = 2;
			}

			rack.interact(player, hand, slot);
		}

		return InteractionResult.SUCCESS;
	}

	/**
	 * Returns 0, 1 or 2 by running the checks in this order, so a stack that passes more than one
	 * check takes the first match. Shovels and hoes share slot 1, and -1 means no check matched.
	 */
	private static int slotForToolLike(ItemStack stack) {
		if (BlockEntityToolRack.isPickaxe(stack)) {
			return 0;
		}

		if (BlockEntityToolRack.isShovel(stack) || BlockEntityToolRack.isHoe(stack)) {
			return 1;
		}

		if (BlockEntityToolRack.isAxe(stack)) {
			return 2;
		}

		return -1;
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Runs only when m_60734_ differs between the old and new state and f_46443_ is false. A
		// state change that keeps m_60734_ the same therefore drops nothing.
		if (state.m_60734_() != newState.m_60734_() && !level.f_46443_
				&& level.m_7702_(pos) instanceof BlockEntityToolRack rack) {
			// Reads the slots in pickaxe, shovel, axe order and skips stacks where m_41619_ is
			// true. Each remaining stack is dropped at the block centre, offset +0.5 on every
			// axis.
			for (ItemStack stack : new ItemStack[] { rack.getPickaxe(), rack.getShovel(), rack.getAxe() })
				if (!stack.m_41619_())
					Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack.m_41777_());
		}
		// Any drops happen before this super call, and the super call always runs.
		super.m_6810_(state, level, pos, newState, isMoving);
	}
}
