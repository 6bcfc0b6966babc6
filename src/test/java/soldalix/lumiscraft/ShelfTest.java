/*
 * Places shelves and drives them through the clicks a player makes, then checks what the shelf
 * holds, what the hand and inventory keep, and what drops. A click's hit point in block
 * coordinates picks the slot: on a north-facing shelf, x 0.1, y 0.8 is slot 0 and its mirror, x
 * 0.9, y 0.2, is slot 7. Other tests cover facing, creative use, a full inventory, joining with a
 * neighbour, breaking, and where the renderer draws each item.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Vector3f;

import soldalix.lumiscraft.blockentities.BlockEntityShelf;
import soldalix.lumiscraft.blocks.BlockShelf;

class ShelfTest {
    private final Game game = new Game();
    private final BlockPos pos = new BlockPos(0, 0, -2);

    /**
     * Looks the entity up again on every call, so each assert sees the one now in the level.
     */
    private BlockEntityShelf shelf(BlockPos at) {
        return (BlockEntityShelf) game.level.m_7702_(at);
    }

    @Test
    void anAppleGoesOnTheClickedSlotAndComesBack() {
        assertEquals(Direction.NORTH, game.place(ModBlocks.SHELF_OAK.get(), pos, Direction.NORTH).m_61143_(BlockShelf.FACING));
        game.hold(Items.f_42410_, 2);
        // The first click on an empty slot stores one of the two apples held, leaving one in hand.
        game.click(pos, 0.1, 0.8, 0.5, Direction.SOUTH);
        assertEquals("1 minecraft:apple", shelf(pos).getSlot(0).toString());
        assertEquals(1, game.hand().m_41613_());

        // The same point again, with an apple still in hand, takes the stored apple back instead
        // of adding a second, so the hand returns to 2.
        game.click(pos, 0.1, 0.8, 0.5, Direction.SOUTH);
        assertTrue(shelf(pos).getSlot(0).m_41619_());
        assertEquals(2, game.hand().m_41613_());
    }

    @Test
    void theSlotUnderTheClickForEachFacing() {
        // {facing, x, z} of a point that maps to the first column
        Object[][] firstColumn = { { Direction.NORTH, 0.1, 0.5 }, { Direction.SOUTH, 0.9, 0.5 },
                { Direction.EAST, 0.5, 0.9 }, { Direction.WEST, 0.5, 0.1 } };
        int x = 0;
        for (Object[] row : firstColumn) {
            // x is raised before use, which puts the shelves at x 4, 8, 12 and 16, so no shelf has
            // a neighbour to join.
            BlockPos at = new BlockPos(x += 4, 0, 0);
            game.place(ModBlocks.SHELF_SPRUCE.get(), at, (Direction) row[0]);
            double px = (double) row[1], pz = (double) row[2];
            game.hold(Items.f_42410_, 2);
            // The face is given as UP here while other tests use SOUTH, so the slot comes from the
            // hit point alone. For NORTH, (0.1, 0.8, 0.5) gives slot 0 and its mirror (0.9, 0.2,
            // 0.5) gives slot 7.
            game.click(at, px, 0.8, pz, Direction.UP);
            game.click(at, 1 - px, 0.2, 1 - pz, Direction.UP);
            assertEquals(List.of(0, 7), filled(shelf(at)), row[0].toString());
        }
    }

    private static List<Integer> filled(BlockEntityShelf shelf) {
        // Gives the indices of the occupied slots among 0 to 7, in ascending order.
        return java.util.stream.IntStream.range(0, 8).filter(i -> !shelf.getSlot(i).m_41619_()).boxed().toList();
    }

    @Test
    void creativeKeepsTheStackAndToolsStayOut() {
        game.place(ModBlocks.SHELF_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42385_, 1);
        // A tool is refused: the slot stays empty and the pickaxe stays in hand.
        game.click(pos, 0.1, 0.8, 0.5, Direction.SOUTH);
        assertTrue(shelf(pos).getSlot(0).m_41619_());
        assertEquals("1 minecraft:iron_pickaxe", game.hand().toString());

        // Setting this flag is the creative case in the test name. With it set, the apple is
        // stored and the hand still holds one.
        game.player.m_150110_().f_35937_ = true;
        game.hold(Items.f_42410_, 1);
        game.click(pos, 0.1, 0.8, 0.5, Direction.SOUTH);
        assertEquals("1 minecraft:apple", shelf(pos).getSlot(0).toString());
        assertEquals("1 minecraft:apple", game.hand().toString());
    }

    @Test
    void anItemTakenBackIsDroppedWhenTheInventoryIsFull() {
        game.place(ModBlocks.SHELF_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42410_, 1);
        game.click(pos, 0.1, 0.8, 0.5, Direction.SOUTH);
        // Fills all 36 main inventory slots, so the apple taken back by the next click has nowhere
        // to go and must be dropped.
        for (int i = 0; i < 36; i++) game.player.m_150109_().m_6836_(i, new ItemStack(Items.f_42385_));
        game.click(pos, 0.1, 0.8, 0.5, Direction.SOUTH);
        assertEquals(List.of("1 minecraft:apple"), game.drops().stream().map(ItemStack::toString).toList());
    }

    @Test
    void connectsToAShelfOfTheSameFacingOnItsRight() {
        BlockPos right = pos.m_121945_(Direction.EAST);
        game.place(ModBlocks.SHELF_OAK.get(), right, Direction.NORTH);
        // A birch shelf still joins an oak one on its east, so the join does not depend on the
        // wood.
        assertTrue(game.place(ModBlocks.SHELF_BIRCH.get(), pos, Direction.NORTH).m_61143_(BlockShelf.RIGHT_CONNECTED));

        BlockPos other = new BlockPos(10, 0, 0);
        assertFalse(game.place(ModBlocks.SHELF_OAK.get(), other, Direction.NORTH).m_61143_(BlockShelf.RIGHT_CONNECTED));
        // A neighbour facing south does not join.
        game.place(ModBlocks.SHELF_OAK.get(), other.m_121945_(Direction.EAST), Direction.SOUTH);
        assertFalse(game.level.m_8055_(other).m_61143_(BlockShelf.RIGHT_CONNECTED));
        game.level.m_7731_(other.m_121945_(Direction.EAST), Blocks.f_50016_.m_49966_(), 3);
        // A matching neighbour placed later updates the shelf already standing, not only a shelf
        // placed beside an existing neighbour.
        game.place(ModBlocks.SHELF_OAK.get(), other.m_121945_(Direction.EAST), Direction.NORTH);
        assertTrue(game.level.m_8055_(other).m_61143_(BlockShelf.RIGHT_CONNECTED));
        game.level.m_7731_(other.m_121945_(Direction.EAST), Blocks.f_50016_.m_49966_(), 3);
        // Removing the neighbour clears the join again.
        assertFalse(game.level.m_8055_(other).m_61143_(BlockShelf.RIGHT_CONNECTED));
    }

    @Test
    void breakingTheShelfDropsItsItems() {
        game.place(ModBlocks.SHELF_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42410_, 2);
        game.click(pos, 0.1, 0.8, 0.5, Direction.SOUTH);
        game.click(pos, 0.9, 0.2, 0.5, Direction.SOUTH);
        game.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // Breaking the shelf gives back one apple for each filled slot.
        assertEquals(List.of("1 minecraft:apple", "1 minecraft:apple"), game.drops().stream().map(ItemStack::toString).toList());
    }

    @Test
    void rendererDrawsEachItemAtItsSlot() {
        BlockState state = game.place(ModBlocks.SHELF_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42410_, 2);
        game.click(pos, 0.1, 0.8, 0.5, Direction.SOUTH);
        game.click(pos, 0.9, 0.2, 0.5, Direction.SOUTH);
        var drawn = game.render(shelf(pos));
        assertEquals(2, drawn.size());
        assertEquals(new Vector3f(0.140625F, 0.7185F, 0.25F), Game.at(drawn.get(0)));
        // The slot 7 item mirrors slot 0: x is 1 - 0.140625 = 0.859375 and y is 0.7185 - 0.5 =
        // 0.2185. Its z is not checked.
        assertEquals(0.859375F, Game.at(drawn.get(1)).x, 1e-6);
        assertEquals(0.2185F, Game.at(drawn.get(1)).y, 1e-6);
        // Rendering must leave the entity's block state as it was placed.
        assertEquals(state, shelf(pos).m_58900_());
    }
}
