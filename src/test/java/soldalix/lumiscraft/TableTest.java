/*
 * Exercises the table's four sides through clicks on its top face. A plate must go on a side
 * first, then up to three foods, and an empty hand takes them back last in, first out, with the
 * plate last. The side comes from where the top face is hit. Further tests check refusals, the
 * plate block's facing, where the renderer draws, and what breaking drops.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.joml.Vector3f;

import soldalix.lumiscraft.blockentities.BlockEntityTable;
import soldalix.lumiscraft.blocks.BlockDinnerPlate;

class TableTest {
    private final Game game = new Game();
    private final BlockPos pos = new BlockPos(0, 0, -2);
    /**
     * The dinner plate's item form, which is what a player holds to set a plate on the table.
     */
    private final Item plate = ModBlocks.DINNER_PLATE.get().m_5456_();

    private BlockEntityTable table() {
        return (BlockEntityTable) game.level.m_7702_(pos);
    }

    /**
     * Gives one side as text: the plate first, then food slots 0 to 2. An empty slot reads "0
     * air".
     */
    private List<String> side(Direction dir) {
        return List.of(table().getPlate(dir).toString(), table().getFood(dir, 0).toString(),
                table().getFood(dir, 1).toString(), table().getFood(dir, 2).toString());
    }

    @Test
    void aPlateOnTheNorthSideTwoApplesOnItAndAnEmptyHandTakesThemBack() {
        game.player.m_150109_().f_35977_ = 8;
        game.place(ModBlocks.TABLE_OAK.get(), pos, Direction.NORTH);
        game.hold(plate, 1);
        // A hit at z 0.1 on the top face selects the north side.
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        game.hold(Items.f_42410_, 2);
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        // Each click places a single apple, so two clicks use both and leave the hand empty.
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        assertEquals(List.of("1 lumiscraft:dinner_plate", "1 minecraft:apple", "1 minecraft:apple", "0 air"), side(Direction.NORTH));
        assertTrue(game.hand().m_41619_());

        // An empty hand takes the food from the highest filled slot first, which here is slot 1.
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        assertEquals(List.of("1 lumiscraft:dinner_plate", "1 minecraft:apple", "0 air", "0 air"), side(Direction.NORTH));
        // The second apple comes back too, so two are carried.
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        assertEquals(2, game.carried(Items.f_42410_));
        // With no food left, the next click takes the plate itself.
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        assertEquals(List.of("0 air", "0 air", "0 air", "0 air"), side(Direction.NORTH));
        assertEquals(1, game.carried(plate));
    }

    @Test
    void theSideTakenFromTheHitPoint() {
        game.place(ModBlocks.TABLE_OAK.get(), pos, Direction.NORTH);
        // {x, z} of a hit on each side, and the side it gives: mirrored on the X axis
        Object[][] hits = { { 0.5, 0.1, Direction.NORTH }, { 0.5, 0.9, Direction.SOUTH },
                { 0.9, 0.5, Direction.WEST }, { 0.1, 0.5, Direction.EAST } };
        for (Object[] hit : hits) {
            // A new plate is held on each pass because the last one went onto the table, so the
            // four passes put one plate on each side.
            game.hold(plate, 1);
            game.click(pos, (double) hit[0], 1.0, (double) hit[1], Direction.UP);
            assertEquals("1 lumiscraft:dinner_plate", table().getPlate((Direction) hit[2]).toString(), hit[2].toString());
        }
    }

    @Test
    void foodNeedsAPlateAndRoomAndANonFoodDoesNothing() {
        game.place(ModBlocks.TABLE_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42410_, 5);
        // There is no plate yet, so the apple is refused and all five stay in hand.
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        assertEquals(List.of("0 air", "0 air", "0 air", "0 air"), side(Direction.NORTH));
        assertEquals(5, game.hand().m_41613_());

        game.hold(plate, 1);
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        game.hold(Items.f_42415_, 1);
        // A diamond is not food, so it stays in hand even though a plate is there.
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        assertEquals("1 minecraft:diamond", game.hand().toString());

        game.hold(Items.f_42410_, 4);
        // Three apples fill food slots 0 to 2, and the fourth click finds no room, leaving one
        // apple held.
        for (int i = 0; i < 4; i++) game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        assertEquals(1, game.hand().m_41613_());
        assertEquals("1 minecraft:apple", table().getFood(Direction.NORTH, 2).toString());
    }

    @Test
    void theDinnerPlateIsPlacedFacingThePlayersWay() {
        // Unlike the sword pedestal, the plate keeps the direction it is placed with.
        assertEquals(Direction.WEST, game.place(ModBlocks.DINNER_PLATE.get(), pos, Direction.WEST).m_61143_(BlockDinnerPlate.FACING));
    }

    @Test
    void rendererDrawsThePlateAndFoodOnTheClickedSide() {
        game.place(ModBlocks.TABLE_OAK.get(), pos, Direction.NORTH);
        game.hold(plate, 1);
        // A hit at x 0.9 is the one the hit-point test maps to the WEST side.
        game.click(pos, 0.9, 1.0, 0.5, Direction.UP);
        game.hold(Items.f_42410_, 1);
        game.click(pos, 0.9, 1.0, 0.5, Direction.UP);
        var drawn = game.render(table());
        assertEquals(2, drawn.size());
        Vector3f platePos = Game.at(drawn.get(0));
        // The plate is drawn on the half of the block that was clicked, at x 0.75, and above the
        // top face, at y 1.26.
        assertEquals(0.75F, platePos.x, 1e-6);
        assertEquals(1.26F, platePos.y, 1e-6);
        assertEquals(0.5F, platePos.z, 1e-6);
        Vector3f food = Game.at(drawn.get(1));
        // The food is drawn offset from the plate: 0.096 further along x, 0.19125 lower, and
        // 0.0405 toward north on z.
        assertEquals(0.846F, food.x, 1e-6);
        assertEquals(1.06875F, food.y, 1e-6);
        assertEquals(0.4595F, food.z, 1e-6);
    }

    @Test
    void breakingTheTableDropsThePlatesAndFood() {
        game.place(ModBlocks.TABLE_OAK.get(), pos, Direction.NORTH);
        game.hold(plate, 2);
        // Plates go on the north and south sides, and only the south plate gets an apple.
        game.click(pos, 0.5, 1.0, 0.1, Direction.UP);
        game.click(pos, 0.5, 1.0, 0.9, Direction.UP);
        game.hold(Items.f_42410_, 1);
        game.click(pos, 0.5, 1.0, 0.9, Direction.UP);
        game.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // The expected order puts both plates before the apple.
        assertEquals(List.of("1 lumiscraft:dinner_plate", "1 lumiscraft:dinner_plate", "1 minecraft:apple"),
                game.drops().stream().map(ItemStack::toString).toList());
    }
}
