/*
 * Exercises an oak display case through Game. Top clicks open it and, once it is open, store the
 * held item or hand it back; a click on the south side closes it. The stored item travels in a
 * block entity data packet to the nearby player only, the renderer draws it once, and replacing
 * the block drops it.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Vector3f;

import soldalix.lumiscraft.blockentities.BlockEntityDisplayCase;
import soldalix.lumiscraft.blocks.BlockDisplayCase;

class DisplayCaseTest {
    private final Game game = new Game();
    private final BlockPos pos = new BlockPos(0, 0, -2);

    private BlockEntityDisplayCase displayCase() {
        return (BlockEntityDisplayCase) game.level.m_7702_(pos);
    }

    /**
     * Reads OPEN from the block state now at pos, so it reflects each click.
     */
    private boolean open() {
        return game.level.m_8055_(pos).m_61143_(BlockDisplayCase.OPEN);
    }

    @Test
    void openShowADiamondTakeItBackAndClose() {
        BlockState placed = game.place(ModBlocks.DISPLAY_CASE_OAK.get(), pos, Direction.NORTH);
        // Placed by a player looking north, the case faces EAST and starts closed.
        assertEquals(Direction.EAST, placed.m_61143_(BlockDisplayCase.FACING));
        assertFalse(placed.m_61143_(BlockDisplayCase.OPEN));

        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);
        assertTrue(open());
        game.hold(Items.f_42415_, 1);
        // With the case open, a top click moves the held diamond into it and leaves the hand
        // empty; the next top click with an empty hand gives it back.
        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);
        assertEquals("1 minecraft:diamond", displayCase().getItem().toString());
        assertTrue(game.hand().m_41619_());

        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);
        assertTrue(displayCase().getItem().m_41619_());
        assertEquals("1 minecraft:diamond", game.hand().toString());

        // The side click closes the case, and the block entity's cached state must then match the
        // level's state.
        game.click(pos, 0.5, 0.5, 1.0, Direction.SOUTH);
        assertFalse(open());
        assertTrue(displayCase().m_58900_().equals(game.level.m_8055_(pos)));
    }

    @Test
    void aTopClickOnAClosedCaseOnlyOpensIt() {
        game.place(ModBlocks.DISPLAY_CASE_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42415_, 1);
        // Holding a diamond makes no difference while the case is closed: the first top click
        // opens it and stores nothing.
        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);
        assertTrue(open());
        assertTrue(displayCase().getItem().m_41619_());
        assertEquals("1 minecraft:diamond", game.hand().toString());
    }

    @Test
    void thePacketThatReachesANearbyPlayerCarriesTheShownItem() {
        ServerPlayer far = new ServerPlayer(game.level);
        // A second player 1000 blocks away on x is added to check that the update stays local.
        far.m_7678_(1000, 0, 0, 0, 0);
        game.level.m_8834_(far);
        game.place(ModBlocks.DISPLAY_CASE_OAK.get(), pos, Direction.NORTH);
        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);
        game.hold(Items.f_42415_, 1);
        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);

        // The newest packet sent to the nearby player carries pos and an "item" tag that reads
        // back as the diamond.
        Packet<?> last = game.player.f_8906_.sent.get(game.player.f_8906_.sent.size() - 1);
        ClientboundBlockEntityDataPacket packet = assertInstanceOf(ClientboundBlockEntityDataPacket.class, last);
        assertEquals(pos, packet.m_131703_());
        assertEquals("1 minecraft:diamond", ItemStack.m_41712_(packet.m_131708_().m_128469_("item")).toString());
        assertTrue(far.f_8906_.sent.isEmpty());
    }

    @Test
    void rendererDrawsTheItemInside() {
        game.place(ModBlocks.DISPLAY_CASE_OAK.get(), pos, Direction.NORTH);
        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);
        game.hold(Items.f_42415_, 1);
        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);
        var drawn = game.render(displayCase());
        assertEquals(1, drawn.size());
        assertEquals(ItemDisplayContext.FIXED, drawn.get(0).context());
        // Drawn with the FIXED display context at the block's horizontal centre, 0.719 up.
        assertEquals(new Vector3f(0.5F, 0.719F, 0.5F), Game.at(drawn.get(0)));
    }

    @Test
    void breakingTheCaseDropsTheItemInside() {
        game.place(ModBlocks.DISPLAY_CASE_OAK.get(), pos, Direction.NORTH);
        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);
        game.hold(Items.f_42415_, 1);
        game.click(pos, 0.5, 1.0, 0.5, Direction.UP);
        game.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        assertEquals(List.of("1 minecraft:diamond"), game.drops().stream().map(ItemStack::toString).toList());
    }
}
