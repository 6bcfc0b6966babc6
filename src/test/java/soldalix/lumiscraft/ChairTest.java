/*
 * Checks that an oak chair placed by a player looking north faces south. An empty-hand click on
 * its top seats the player on one SeatEntity at the block centre, while a full hand or a second
 * click adds no seat. A seat its rider has left is removed on its next tick, and the chair's back
 * box turns with FACING.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

import soldalix.lumiscraft.blocks.BlockChair;
import soldalix.lumiscraft.entities.SeatEntity;

class ChairTest {
    private final Game game = new Game();
    private final BlockPos pos = new BlockPos(0, 0, -2);

    /**
     * Searches a fixed box 64 blocks around the origin, which covers every position these tests
     * use.
     */
    private List<SeatEntity> seats() {
        return game.level.m_45976_(SeatEntity.class, new AABB(-64, -64, -64, 64, 64, 64));
    }

    @Test
    void anEmptyHandSitsDownOnTheChair() {
        assertEquals(Direction.SOUTH, game.place(ModBlocks.CHAIR_OAK.get(), pos, Direction.NORTH).m_61143_(BlockChair.FACING));
        assertEquals(InteractionResult.CONSUME, game.click(pos, 0.5, 0.7, 0.5, Direction.UP));
        assertEquals(1, seats().size());
        SeatEntity seat = seats().get(0);
        // Block (0, 0, -2) puts the seat at its centre: x 0 + 0.5, y 0 + 0.5, z -2 + 0.5 = -1.5.
        assertEquals(List.of(0.5, 0.5, -1.5), List.of(seat.m_20185_(), seat.m_20186_(), seat.m_20189_()));
        assertSame(seat, game.player.m_20202_());
        assertEquals(List.of(game.player), seat.m_20197_());
    }

    @Test
    void noSecondSeatAndNoSeatForAFullHand() {
        game.place(ModBlocks.CHAIR_OAK.get(), pos, Direction.NORTH);
        game.click(pos, 0.5, 0.7, 0.5, Direction.UP);
        // The second click still answers CONSUME but must not spawn another seat.
        assertEquals(InteractionResult.CONSUME, game.click(pos, 0.5, 0.7, 0.5, Direction.UP));
        assertEquals(1, seats().size());

        BlockPos other = new BlockPos(4, 0, 0);
        game.place(ModBlocks.CHAIR_BIRCH.get(), other, Direction.NORTH);
        game.hold(Items.f_42410_, 1);
        // Holding an apple, the click on the birch chair passes and the seat count stays at one.
        assertEquals(InteractionResult.PASS, game.click(other, 0.5, 0.7, 0.5, Direction.UP));
        assertEquals(1, seats().size());
    }

    @Test
    void aRiderLeavesOneBlockUpAndTheSeatTicksAway() {
        game.place(ModBlocks.CHAIR_OAK.get(), pos, Direction.NORTH);
        game.click(pos, 0.5, 0.7, 0.5, Direction.UP);
        SeatEntity seat = seats().get(0);
        seat.m_8119_();
        // While ridden, the seat survives its tick.
        assertEquals(1, seats().size());

        game.player.m_8127_();
        // The rider ends one block above the seat, at y 0.5 + 1 = 1.5, with the same x and z.
        assertEquals(List.of(0.5, 1.5, -1.5), List.of(game.player.m_20185_(), game.player.m_20186_(), game.player.m_20189_()));
        seat.m_8119_();
        assertTrue(seats().isEmpty());
        assertTrue(seat.m_213877_());
    }

    @Test
    void theShapeTurnsWithTheFacing() {
        // the tall back of the chair, the last box of its shape
        Object[][] backs = { { Direction.NORTH, new AABB(1, 11, 13, 15, 24, 14) }, { Direction.SOUTH, new AABB(1, 11, 2, 15, 24, 3) },
                { Direction.EAST, new AABB(2, 11, 1, 3, 24, 15) }, { Direction.WEST, new AABB(13, 11, 1, 14, 24, 15) } };
        BlockChair chair = (BlockChair) ModBlocks.CHAIR_OAK.get();
        for (Object[] back : backs) {
            var state = chair.m_49966_().m_61124_(BlockChair.FACING, (Direction) back[0]);
            // Box 5 of the shape is compared with pixel coordinates scaled by 1/16. NORTH z 13 to
            // 14 becomes 0.8125 to 0.875, and SOUTH mirrors it to 16 - 14 = 2 through 16 - 13 = 3.
            AABB box = chair.m_5940_(state, game.level, pos, null).m_83299_().get(5);
            AABB expected = (AABB) back[1];
            assertEquals(new AABB(expected.f_82288_ / 16, expected.f_82289_ / 16, expected.f_82290_ / 16,
                    expected.f_82291_ / 16, expected.f_82292_ / 16, expected.f_82293_ / 16), box, back[0].toString());
        }
    }
}
