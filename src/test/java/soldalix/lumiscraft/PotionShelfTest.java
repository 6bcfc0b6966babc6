/*
 * Uses an oak potion shelf through Game. Potions fill the first free slots, an empty hand takes
 * the potion at the clicked point, and an apple and an eleventh potion are refused. The overlay
 * names the potion under the crosshair, the renderer places a potion by its slot, and potions that
 * cannot go to the player are dropped.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.joml.Vector3f;

import soldalix.lumiscraft.blockentities.BlockEntityPotionShelf;

class PotionShelfTest {
    private final Game game = new Game();
    private final BlockPos pos = new BlockPos(0, 0, -2);

    private BlockEntityPotionShelf shelf() {
        return (BlockEntityPotionShelf) game.level.m_7702_(pos);
    }

    @Test
    void potionsFillTheFirstFreeSlotsAndAnEmptyHandTakesTheClickedOne() {
        game.place(ModBlocks.POTION_SHELF_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42589_, 2);
        // Both clicks hit the same point, yet the potions land in slots 0 then 1, so storing
        // ignores where the click was.
        game.click(pos, 0.9, 0.2, 0.5, Direction.SOUTH);
        game.click(pos, 0.9, 0.2, 0.5, Direction.SOUTH);
        assertEquals("1 minecraft:potion", shelf().getSlot(0).toString());
        assertEquals("1 minecraft:potion", shelf().getSlot(1).toString());
        assertTrue(game.hand().m_41619_());

        // Taking does use the point: at height 0.75, x 0.3 picks slot 1, while slot 0 keeps its
        // potion.
        game.click(pos, 0.3, 0.75, 0.5, Direction.SOUTH);
        assertTrue(shelf().getSlot(1).m_41619_());
        assertEquals("1 minecraft:potion", shelf().getSlot(0).toString());
        assertEquals(1, game.carried(Items.f_42589_));
    }

    @Test
    void aFullShelfAndANonPotionTakeNothing() {
        game.place(ModBlocks.POTION_SHELF_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42410_, 1);
        game.click(pos, 0.1, 0.75, 0.5, Direction.SOUTH);
        assertTrue(shelf().getSlot(0).m_41619_());
        assertEquals("1 minecraft:apple", game.hand().toString());

        // Eleven clicks with eleven splash potions fill slots 0 to 9 and leave one in hand, so the
        // shelf holds ten.
        game.hold(Items.f_42736_, 11);
        for (int i = 0; i < 11; i++) game.click(pos, 0.1, 0.75, 0.5, Direction.SOUTH);
        assertEquals(1, game.hand().m_41613_());
        assertEquals("1 minecraft:splash_potion", shelf().getSlot(9).toString());
    }

    @Test
    void theOverlayNamesThePotionUnderTheCrosshair() {
        game.place(ModBlocks.POTION_SHELF_OAK.get(), pos, Direction.EAST);
        game.player.m_21008_(InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(Items.f_42736_));
        // interact is called directly with slot numbers, putting the splash potion in slot 0 and
        // the lingering one (f_42739_) in slot 9.
        shelf().interact(game.player, InteractionHand.MAIN_HAND, 0);
        game.player.m_21008_(InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(Items.f_42739_));
        shelf().interact(game.player, InteractionHand.MAIN_HAND, 9);

        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = game.player;
        mc.f_91073_ = game.level;
        // Through the west face of an east-facing shelf, y 0.75 and z 0.9 land on slot 0, and y
        // 0.25 and z 0.1 land on slot 9. y 0.25 and z 0.9 land on an empty slot and give no
        // message.
        assertEquals("item.minecraft.splash_potion", overlayLookingAt(mc, 0.75, 0.9));
        assertEquals("item.minecraft.lingering_potion", overlayLookingAt(mc, 0.25, 0.1));
        assertNull(overlayLookingAt(mc, 0.25, 0.9));
    }

    private String overlayLookingAt(Minecraft mc, double y, double z) {
        // Cleared before each tick so a message from an earlier look cannot be read back.
        mc.f_91065_.overlayMessageString = null;
        mc.f_91077_ = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + y, pos.m_123343_() + z), Direction.WEST, pos, false);
        mc.tick();
        return mc.f_91065_.overlayMessageString == null ? null : mc.f_91065_.overlayMessageString.getString();
    }

    @Test
    void rendererDrawsEachPotionAtItsPlace() {
        game.place(ModBlocks.POTION_SHELF_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42589_, 1);
        game.click(pos, 0.5, 0.5, 0.5, Direction.SOUTH);
        var drawn = game.render(shelf());
        assertEquals(1, drawn.size());
        Vector3f at = Game.at(drawn.get(0));
        // The one potion, in slot 0, is drawn at x 0.094, y 0.781, z 0.1875 within the block.
        assertEquals(0.094F, at.x, 1e-6);
        assertEquals(0.781F, at.y, 1e-6);
        assertEquals(0.1875F, at.z, 1e-6);
    }

    @Test
    void noPotionIsLostToAFullInventoryOrABrokenShelf() {
        game.place(ModBlocks.POTION_SHELF_OAK.get(), pos, Direction.NORTH);
        game.hold(Items.f_42589_, 2);
        game.click(pos, 0.9, 0.2, 0.5, Direction.SOUTH);
        game.click(pos, 0.9, 0.2, 0.5, Direction.SOUTH);
        for (int i = 0; i < 36; i++) game.player.m_150109_().m_6836_(i, new ItemStack(Items.f_42385_));
        // With all 36 inventory slots holding another item, taking the potion from slot 0 drops it
        // as an item entity rather than losing it.
        game.click(pos, 0.1, 0.75, 0.5, Direction.SOUTH);
        assertTrue(shelf().getSlot(0).m_41619_());
        assertEquals(List.of("1 minecraft:potion"), game.drops().stream().map(ItemStack::toString).toList());

        game.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // Replacing the block drops the slot 1 potion too, so two potions lie in the world.
        assertEquals(List.of("1 minecraft:potion", "1 minecraft:potion"), game.drops().stream().map(ItemStack::toString).toList());
    }
}
