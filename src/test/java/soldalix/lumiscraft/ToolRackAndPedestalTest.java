/*
 * Tests the tool rack and the sword pedestal through clicks. A held tool goes to the peg of its
 * own kind whatever the click height, while an empty hand takes the peg whose drawn height is
 * nearest the click. The pedestal accepts only a sword and gives it back to the hand. The last
 * tests check where the renderers draw, and that a full inventory or a broken block drops items
 * rather than losing them.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.joml.Vector3f;

import soldalix.lumiscraft.blockentities.BlockEntitySwordPedestal;
import soldalix.lumiscraft.blockentities.BlockEntityToolRack;
import soldalix.lumiscraft.blocks.BlockSwordPedestal;
import soldalix.lumiscraft.blocks.BlockToolRack;

class ToolRackAndPedestalTest {
    private final Game game = new Game();
    private final BlockPos pos = new BlockPos(0, 0, -2);

    /**
     * Each test places only one of the two kinds at pos, so each reader casts whatever stands
     * there.
     */
    private BlockEntityToolRack rack() {
        return (BlockEntityToolRack) game.level.m_7702_(pos);
    }

    private BlockEntitySwordPedestal pedestal() {
        return (BlockEntitySwordPedestal) game.level.m_7702_(pos);
    }

    @Test
    void aPickaxeIsHungAndTakenBackByAClickAtTheTop() {
        assertEquals(Direction.NORTH, game.place(ModBlocks.TOOL_RACK_OAK.get(), pos, Direction.NORTH).m_61143_(BlockToolRack.FACING));
        game.hold(Items.f_42385_, 1);
        // A click at mid height hangs the pickaxe on its peg and empties the hand.
        game.click(pos, 0.5, 0.5, 0.5, Direction.SOUTH);
        assertEquals("1 minecraft:iron_pickaxe", rack().getPickaxe().toString());
        assertTrue(game.hand().m_41619_());

        // An empty hand clicking near the top takes the pickaxe back into the inventory.
        game.click(pos, 0.5, 0.9, 0.5, Direction.SOUTH);
        assertTrue(rack().getPickaxe().m_41619_());
        assertEquals(1, game.carried(Items.f_42385_));
    }

    @Test
    void eachToolTakesItsOwnPegAndAnEmptyHandTheNearestOne() {
        game.place(ModBlocks.TOOL_RACK_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42387_, 1);
        // Although clicked near the top, the hoe goes to the peg the rack reads as its shovel.
        game.click(pos, 0.5, 0.9, 0.5, Direction.SOUTH);
        assertEquals("1 minecraft:iron_hoe", rack().getShovel().toString());

        game.hold(Items.f_42410_, 1);
        game.click(pos, 0.5, 0.9, 0.5, Direction.SOUTH);
        // An item that is not a tool is refused and stays in hand.
        assertEquals("1 minecraft:apple", game.hand().toString());

        game.hold(Items.f_42385_, 1);
        game.click(pos, 0.5, 0.9, 0.5, Direction.SOUTH);
        game.hold(Items.f_42385_, 1);
        // A second pickaxe clicked on a filled pickaxe peg takes the hung one back instead of
        // swapping, so two are carried and the peg is empty.
        game.click(pos, 0.5, 0.9, 0.5, Direction.SOUTH);
        assertTrue(rack().getPickaxe().m_41619_());
        assertEquals(2, game.carried(Items.f_42385_));

        // Hangs a pickaxe again, so both pegs are filled before the empty-hand checks.
        game.click(pos, 0.5, 0.9, 0.5, Direction.SOUTH);
        // A stack of count 0 is empty, so the hand holds nothing.
        game.hold(Items.f_42410_, 0);
        // y 0.2 is nearer the shovel peg, drawn at y 0.4375, than the pickaxe peg at 0.75, so only
        // the hoe comes off.
        game.click(pos, 0.5, 0.2, 0.5, Direction.SOUTH);
        assertTrue(rack().getShovel().m_41619_());
        assertEquals("1 minecraft:iron_pickaxe", rack().getPickaxe().toString());
        game.hold(Items.f_42410_, 0);
        // y 0.6 is 0.15 from the pickaxe peg, so the pickaxe comes off.
        game.click(pos, 0.5, 0.6, 0.5, Direction.SOUTH);
        assertTrue(rack().getPickaxe().m_41619_());
    }

    @Test
    void aSwordIsSetOnThePedestalAndTakenBack() {
        // The pedestal faces opposite the direction it is placed with: NORTH gives SOUTH.
        assertEquals(Direction.SOUTH, game.place(ModBlocks.SWORD_PEDESTAL.get(), pos, Direction.NORTH).m_61143_(BlockSwordPedestal.FACING));
        game.hold(Items.f_42383_, 1);
        game.click(pos, 0.5, 0.2, 0.5, Direction.UP);
        assertEquals("1 minecraft:iron_sword", pedestal().getSword().toString());
        assertTrue(game.hand().m_41619_());

        // With the hand now empty, a second click returns the sword to the hand itself.
        game.click(pos, 0.5, 0.2, 0.5, Direction.UP);
        assertTrue(pedestal().getSword().m_41619_());
        assertEquals("1 minecraft:iron_sword", game.hand().toString());
    }

    @Test
    void aNonSwordStaysOffThePedestal() {
        game.place(ModBlocks.SWORD_PEDESTAL.get(), pos, Direction.NORTH);
        game.hold(Items.f_42385_, 1);
        game.click(pos, 0.5, 0.2, 0.5, Direction.UP);
        assertTrue(pedestal().getSword().m_41619_());
        assertEquals("1 minecraft:iron_pickaxe", game.hand().toString());
    }

    @Test
    void renderersDrawTheToolsAndTheSword() {
        game.place(ModBlocks.TOOL_RACK_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42385_, 1);
        game.click(pos, 0.5, 0.5, 0.5, Direction.SOUTH);
        game.hold(Items.f_42387_, 1);
        game.click(pos, 0.5, 0.5, 0.5, Direction.SOUTH);
        var drawn = game.render(rack());
        assertEquals(2, drawn.size());
        // Both tools are drawn at z 0.325. The pickaxe sits higher, at y 0.75, than the hoe at
        // 0.4375.
        assertEquals(new Vector3f(0.375F, 0.75F, 0.325F), Game.at(drawn.get(0)));
        assertEquals(new Vector3f(0.625F, 0.4375F, 0.325F), Game.at(drawn.get(1)));

        // The pedestal goes at a separate position because the rack still stands at pos.
        BlockPos at = new BlockPos(3, 0, 0);
        game.place(ModBlocks.SWORD_PEDESTAL.get(), at, Direction.NORTH);
        game.hold(Items.f_42383_, 1);
        game.click(at, 0.5, 0.2, 0.5, Direction.UP);
        drawn = game.render(game.level.m_7702_(at));
        // The list from this render starts with the sword, so each render call's list holds only
        // that call's items.
        assertEquals("1 minecraft:iron_sword", drawn.get(0).stack().toString());
        assertEquals(new Vector3f(0.5F, 0.6F, 0.5F), Game.at(drawn.get(0)));
    }

    @Test
    void noToolOrSwordIsLostToAFullInventoryOrABrokenBlock() {
        game.place(ModBlocks.TOOL_RACK_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42387_, 1);
        // Both tools hang from clicks at mid height, each on its own peg.
        game.click(pos, 0.5, 0.5, 0.5, Direction.SOUTH);
        game.hold(Items.f_42385_, 1);
        game.click(pos, 0.5, 0.5, 0.5, Direction.SOUTH);
        // Fills all 36 slots, so the pickaxe taken back by the next click cannot fit and is
        // dropped.
        for (int i = 0; i < 36; i++) game.player.m_150109_().m_6836_(i, new ItemStack(Items.f_42385_));
        game.click(pos, 0.5, 0.9, 0.5, Direction.SOUTH);
        assertTrue(rack().getPickaxe().m_41619_());
        assertEquals(List.of("1 minecraft:iron_pickaxe"), game.drops().stream().map(ItemStack::toString).toList());

        // Breaking the rack now drops only the hoe, since the pickaxe has already left.
        game.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        BlockPos at = new BlockPos(3, 0, 0);
        game.place(ModBlocks.SWORD_PEDESTAL.get(), at, Direction.NORTH);
        game.hold(Items.f_42383_, 1);
        game.click(at, 0.5, 0.2, 0.5, Direction.UP);
        game.level.m_7731_(at, Blocks.f_50016_.m_49966_(), 3);
        // drops() keeps every drop made during the test, so the pickaxe dropped earlier is still
        // first.
        assertEquals(List.of("1 minecraft:iron_pickaxe", "1 minecraft:iron_hoe", "1 minecraft:iron_sword"),
                game.drops().stream().map(ItemStack::toString).toList());
    }
}
