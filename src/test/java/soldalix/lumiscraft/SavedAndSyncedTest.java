/*
 * Checks that seven block entity types keep their contents across a save and load and across the
 * client update packet. Each test fills a freshly placed entity through its own interact calls or
 * inventory, and passes roundTrip a reader that lists the slots it holds. roundTrip compares those
 * lists as text before filling, after filling, and after each path. JUnit builds a new instance
 * for each test method, so every test gets its own Game, level and player, with the entity at the
 * same position.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import soldalix.lumiscraft.blockentities.BlockEntityBookcase;
import soldalix.lumiscraft.blockentities.BlockEntityDisplayCase;
import soldalix.lumiscraft.blockentities.BlockEntityPotionShelf;
import soldalix.lumiscraft.blockentities.BlockEntityShelf;
import soldalix.lumiscraft.blockentities.BlockEntitySwordPedestal;
import soldalix.lumiscraft.blockentities.BlockEntityTable;
import soldalix.lumiscraft.blockentities.BlockEntityToolRack;

/** What a block entity holds comes back equal when saved and loaded, and through the client packet. */
class SavedAndSyncedTest {
    private final Game game = new Game();
    private final BlockPos pos = new BlockPos(0, 0, -2);

    /**
     * Fills a placed block entity, then checks both paths: into a fresh one of its type, and into one of a
     * client level; and that an empty one, saved, empties a filled one.
     */
    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void roundTrip(Block block, Consumer<T> fill, Function<T, List<ItemStack>> contents) {
        // The state returned by placing is reused for the saved and client copies, so all three
        // entities share one block state.
        BlockState state = game.place(block, pos, Direction.NORTH);
        T source = (T) game.level.m_7702_(pos);
        // This is read before filling so that the last check can show that loading an empty save
        // clears a filled entity.
        List<String> empty = text(contents.apply(source));
        fill.accept(source);
        List<String> filled = text(contents.apply(source));
        // Guards against a fill that changed nothing, which would let both equality checks below
        // pass trivially.
        assertNotEquals(empty, filled);

        T saved = (T) source.m_58903_().m_155264_(pos, state);
        saved.m_142466_(source.m_187482_());
        assertEquals(filled, text(contents.apply(saved)));

        // The client copy is placed in its own level and never filled, so anything it holds after
        // onDataPacket came from the packet.
        Level client = new Level(true);
        client.m_7731_(pos, state, 3);
        T synced = (T) client.m_7702_(pos);
        // No connection is passed, so the contents must come from the packet itself.
        synced.onDataPacket(null, (ClientboundBlockEntityDataPacket) source.m_58483_());
        assertEquals(filled, text(contents.apply(synced)));

        // Loads the save of a newly built, empty entity into the filled copy. If loading only set
        // the slots present in the data, the old items would stay and this check would fail.
        saved.m_142466_(source.m_58903_().m_155264_(pos, state).m_187482_());
        assertEquals(empty, text(contents.apply(saved)));
    }

    /**
     * Comparing text such as "1 minecraft:apple" lets separate stack objects of the same item and
     * count compare equal.
     */
    private static List<String> text(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::toString).toList();
    }

    /**
     * Puts a one-item stack in the main hand, replacing whatever was there, so each fill calls it
     * again before each interact.
     */
    private void hold(Item item) {
        game.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
    }

    /**
     * Calls slot for indices 0 to count - 1 in order, so slots(8, be::getSlot) lists slots 0
     * through 7.
     */
    private static List<ItemStack> slots(int count, Function<Integer, ItemStack> slot) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < count; i++) stacks.add(slot.apply(i));
        return stacks;
    }

    @Test
    void shelf() {
        this.<BlockEntityShelf>roundTrip(ModBlocks.SHELF_OAK.get(), be -> {
            hold(Items.f_42410_);
            // Slots 2 and 7 are filled while the reader covers all eight, so the check also shows
            // that untouched slots stay empty after loading.
            be.interact(game.player, InteractionHand.MAIN_HAND, 2);
            hold(Items.f_42415_);
            be.interact(game.player, InteractionHand.MAIN_HAND, 7);
        }, be -> slots(8, be::getSlot));
    }

    @Test
    void potionShelf() {
        this.<BlockEntityPotionShelf>roundTrip(ModBlocks.POTION_SHELF_OAK.get(), be -> {
            hold(Items.f_42739_);
            be.interact(game.player, InteractionHand.MAIN_HAND, 4);
        }, be -> slots(10, be::getSlot));
    }

    @Test
    void toolRack() {
        this.<BlockEntityToolRack>roundTrip(ModBlocks.TOOL_RACK_OAK.get(), be -> {
            hold(Items.f_42385_);
            // The reader lists the pegs as pickaxe, shovel and axe. ToolRackAndPedestalTest shows
            // that the item held next ends up on the shovel peg.
            be.interact(game.player, InteractionHand.MAIN_HAND, 0);
            hold(Items.f_42387_);
            be.interact(game.player, InteractionHand.MAIN_HAND, 1);
        }, be -> List.of(be.getPickaxe(), be.getShovel(), be.getAxe()));
    }

    @Test
    void swordPedestal() {
        this.<BlockEntitySwordPedestal>roundTrip(ModBlocks.SWORD_PEDESTAL.get(), be -> {
            hold(Items.f_42383_);
            be.interact(game.player, InteractionHand.MAIN_HAND);
        }, be -> List.of(be.getSword()));
    }

    @Test
    void displayCase() {
        this.<BlockEntityDisplayCase>roundTrip(ModBlocks.DISPLAY_CASE_OAK.get(), be -> {
            hold(Items.f_42415_);
            be.interact(game.player, InteractionHand.MAIN_HAND);
        }, be -> List.of(be.getItem()));
    }

    @Test
    void table() {
        this.<BlockEntityTable>roundTrip(ModBlocks.TABLE_OAK.get(), be -> {
            // The plate must go first: TableTest shows that food is refused on a side with no
            // plate, so swapping these would store only the plate.
            be.interact(game.player, InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.DINNER_PLATE.get()), Direction.EAST);
            be.interact(game.player, InteractionHand.MAIN_HAND, new ItemStack(Items.f_42410_), Direction.EAST);
        }, be -> {
            // Lists the four sides in a fixed order, each as its plate and then three food slots,
            // giving 16 entries.
            List<ItemStack> stacks = new ArrayList<>();
            for (Direction dir : List.of(Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST)) {
                stacks.add(be.getPlate(dir));
                stacks.addAll(slots(3, i -> be.getFood(dir, i)));
            }
            return stacks;
        });
    }

    @Test
    void bookcase() {
        this.<BlockEntityBookcase>roundTrip(ModBlocks.BOOKCASE_OAK.get(), be -> {
            // Slots are set straight into the inventory rather than through clicks. Slots 0 and 13
            // are the first and last of the 14 read back.
            be.getInventory().m_6836_(0, new ItemStack(Items.f_42517_, 5));
            be.getInventory().m_6836_(13, new ItemStack(Items.f_42690_));
        }, be -> slots(14, be::getSlot));
        // Five items in slot 0 and one in slot 13 give 2, so the count is of filled slots, not of
        // items. This reads the entity the test placed and filled, not a copy.
        assertEquals(2, ((BlockEntityBookcase) game.level.m_7702_(pos)).getBookCount());
    }
}
