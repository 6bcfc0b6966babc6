/*
 * Abstract base for a four-way shelf whose BlockEntityPotionShelf holds ten slots, numbered 0–9.
 * FACING comes from the BlockPlaceContext and selects one of four hand-built shapes. Every use
 * goes through handleInteraction: a held item that passes isPotion fills the lowest empty slot,
 * and anything else acts on the slot under the hit point, worked out by getSlotFromHit. When the
 * block is replaced by a different block and the level's f_46443_ flag is false, every non-empty
 * slot is dropped before the superclass call.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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

import soldalix.lumiscraft.blockentities.BlockEntityPotionShelf;

/**
 * This class is abstract and has no INSTANCE; each wood subclass creates its single instance
 * through this no-arg constructor.
 */
public abstract class BlockPotionShelf extends BaseEntityBlock {
    /**
     * Only SOUTH, EAST and WEST have their own shapes; any other FACING value falls back to
     * SHAPE_NORTH.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    // ── NORTH (default): shelf opens south toward player, supports on x=0 and x=15 sides ──
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            m_49796_(0,  0,  0,  16,  16,  1),   // back panel
            m_49796_(0,  0,  1,  16,  1, 12),   // bottom board
            m_49796_(1,  8,  0,  15,  9, 10),   // middle shelf
            // Left vertical post
            m_49796_(0,  1,  1,  1, 16,  8),
            // Right vertical post
            m_49796_(15,  1,  1,  16,  16,  8)
    );

    // ── SOUTH: 180° rotation ──────────────────────────────────────────────────
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            m_49796_(0,  0, 15, 16, 16, 16),
            m_49796_(0,  0,  4, 16,  1, 15),
            m_49796_(1,  8,  6, 15,  9, 16),
            m_49796_(0,  1,  8,  1, 16, 15),
            m_49796_(15,  1,  8,  16, 16,  15)
    );

    // ── EAST ─────────────────────────────────────────────────────────────────
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            m_49796_(15,  0,  0,  16, 16, 16),
            m_49796_(4,   0,  0, 15,  1, 16),
            m_49796_(6,   8,  1, 16,  9, 15),
            m_49796_(8,   1,  0, 15, 16,  1),
            m_49796_(8,   1, 15, 15, 16,  16)
    );

    // ── WEST ─────────────────────────────────────────────────────────────────
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            m_49796_(0,  0,  0,  1, 16, 16),
            m_49796_(1,  0,  0, 12,  1, 16),
            m_49796_(1,  8,  1, 10,  9, 15),
            m_49796_(1,  1,  0,  8, 16,  1),
            m_49796_(1,  1, 15,  8, 16, 16)
    );

    public BlockPotionShelf() {
        super(LumisBlock.woodProps().m_60955_());
        // New states start at NORTH, which matches SHAPE_NORTH with its back panel on the z=0
        // side.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed shelf gets its own BlockEntityPotionShelf, which holds the slots read
        // through getSlot and changed through interact.
        return new BlockEntityPotionShelf(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        b.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext c) {
        // Unlike BlockLanternIronArm, no m_122424_ call is applied to the context direction.
        return m_49966_().m_61124_(FACING, c.m_8125_());
    }

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter w, BlockPos p, CollisionContext ctx) {
        // Each SHAPE_* is SHAPE_NORTH rotated about the block centre, so an edit to one part must
        // be repeated in the other three.
        return switch (s.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST  -> SHAPE_EAST;
            case WEST  -> SHAPE_WEST;
            default    -> SHAPE_NORTH;
        };
    }

    // ── Potion item check ─────────────────────────────────────────────────────

    public static boolean isPotion(ItemStack stack) {
        // Only the stack's item is compared against three fixed Items constants; the count and
        // other stack data play no part.
        return stack.m_41720_() == Items.f_42589_
                || stack.m_41720_() == Items.f_42736_
                || stack.m_41720_() == Items.f_42739_;
    }

    // ── Slot detection ────────────────────────────────────────────────────────

    /**
     * Converts hit position to a slot index (0–9).
     * The shelf face is split into 2 rows of 5.
     * For N/S facing, we use the x coordinate of the hit.
     * For E/W facing, we use the z coordinate.
     */
    private int getSlotFromHit(BlockHitResult hit, BlockPos pos, Direction facing) {
        // Row: upper half is slots 0–4, lower half is slots 5–9
        double hitY = hit.m_82450_().f_82480_ - pos.m_123342_();
        // A hit exactly halfway up (0.5) counts as the lower row, because the test is strictly
        // greater than.
        int row = hitY > 0.5 ? 0 : 5;

        // Column: fraction across the face horizontally, split into 5 columns
        double fraction = switch (facing) {
            // NORTH and WEST use the offset as it is, while SOUTH and EAST flip it to 1 − offset,
            // so column order is mirrored between opposite facings. Example: facing SOUTH, an x
            // offset of 0.1 gives a fraction of 0.9.
            case NORTH -> hit.m_82450_().f_82479_ - pos.m_123341_();
            case SOUTH -> 1.0 - (hit.m_82450_().f_82479_ - pos.m_123341_());
            case EAST  -> 1.0 - (hit.m_82450_().f_82481_ - pos.m_123343_());
            case WEST  -> hit.m_82450_().f_82481_ - pos.m_123343_();
            default    -> hit.m_82450_().f_82479_ - pos.m_123341_();
        };
        // Example: a fraction of 0.9 gives 4.5, so column 4. A hit on the far edge gives 1.0 → 5,
        // which the clamp holds at 4, and a slightly negative fraction is held at 0 the same way.
        int col = (int)(fraction * 5);
        col = Math.max(0, Math.min(4, col));

        // The result ranges from 0 to 9, matching the ten slots scanned elsewhere; for example,
        // lower row and column 4 gives 5 + 4 = 9.
        return row + col;
    }

    // ── Interaction ───────────────────────────────────────────────────────────

    private void handleInteraction(Level level, BlockPos pos, BlockState state,
                                   Player player, InteractionHand hand, BlockHitResult hit) {
        // If no BlockEntityPotionShelf is at pos, nothing happens, but the caller still returns
        // SUCCESS.
        if (!(level.m_7702_(pos) instanceof BlockEntityPotionShelf be)) return;

        ItemStack held = player.m_21120_(hand);
        Direction facing = state.m_61143_(FACING);

        // A held potion ignores where the face was clicked: slots are scanned from 0 upward, and
        // the first empty one is passed to interact.
        if (!held.m_41619_() && isPotion(held)) {
            // Potion in hand: fill the first empty slot
            for (int i = 0; i < 10; i++) {
                if (be.getSlot(i).m_41619_()) {
                    be.interact(player, hand, i);
                    return;
                }
            }
            // All full — do nothing
            return;
        }

        // Empty hand or non-potion in hand: interact with the hit slot
        int slot = getSlotFromHit(hit, pos, facing);
        // Only the slot index is chosen here; how that slot changes is up to the block entity's
        // interact.
        be.interact(player, hand, slot);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                 Player player, InteractionHand hand, BlockHitResult hit) {
        handleInteraction(level, pos, state, player, hand, hit);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                        BlockState newState, boolean isMoving) {
        // This runs only when the block itself is replaced, not when only FACING changes.
        if (state.m_60734_() != newState.m_60734_() && !level.f_46443_
                && level.m_7702_(pos) instanceof BlockEntityPotionShelf be) {
            // The ten slots read here are the same ones the potion-fill loop scans; each non-empty
            // stack goes through m_41777_ and is dropped at the block centre (+0.5 on x, y and z).
            for (int i = 0; i < 10; i++) {
                ItemStack stack = be.getSlot(i);
                if (!stack.m_41619_())
                    Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack.m_41777_());
            }
        }
        // The slots are read before this super call, so the drops happen ahead of anything the
        // superclass does on removal.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
