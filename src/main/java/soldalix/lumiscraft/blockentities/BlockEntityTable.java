/*
 * Keeps four separate place settings, one per horizontal side, each an array of four slots: index
 * 0 for a dinner plate and 1 to 3 for food. interact picks the array for the given facing. It then
 * places a plate, adds food to the first free food slot, or with a free hand removes one item.
 * Each side is saved under its own prefix, from "north_0" to "north_3" and likewise for the
 * others.
 */
package soldalix.lumiscraft.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import soldalix.lumiscraft.ModBlockEntities;
import soldalix.lumiscraft.ModBlocks;

public class BlockEntityTable extends LumisBlockEntity {

    private final ItemStack[] north = new ItemStack[4];
    private final ItemStack[] south = new ItemStack[4];
    private final ItemStack[] east = new ItemStack[4];
    private final ItemStack[] west = new ItemStack[4];

    public BlockEntityTable(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TABLE.get(), pos, state);
        initSlots(north); initSlots(south); initSlots(east); initSlots(west);
    }

    private void initSlots(ItemStack[] slots) {
        for (int i = 0; i < slots.length; i++) slots[i] = ItemStack.f_41583_;
    }

    /**
     * UP, DOWN and NORTH all fall to the default, so a vertical facing reads and writes the north
     * setting.
     */
    private ItemStack[] getSlots(Direction dir) {
        return switch (dir) {
            case SOUTH -> south;
            case EAST  -> east;
            case WEST  -> west;
            default    -> north;
        };
    }

    /**
     * The held stack arrives as a parameter apart from hand; after shrinking it, the method writes
     * it back to that hand with m_21008_.
     */
    public void interact(Player player, InteractionHand hand, ItemStack held, Direction facing) {
        ItemStack[] slots = getSlots(facing);

        if (slots[0].m_41619_()) {
            // Plate slot empty: place dinner plate
            if (!held.m_41619_() && held.m_41720_() == ModBlocks.DINNER_PLATE.get().m_5456_()) {
                slots[0] = held.m_41777_();
                slots[0].m_41764_(1);
                held.m_41774_(1);
                player.m_21008_(hand, held);
                m_6596_();
            }
        } else {
            // Plate occupied: try place food
            if (!held.m_41619_() && isFood(held)) {
                // Food fills slots 1, 2 and 3 in that order and stops at the first free one. With
                // all three full, the food stays in hand.
                for (int i = 1; i <= 3; i++) {
                    if (slots[i].m_41619_()) {
                        slots[i] = held.m_41777_();
                        slots[i].m_41764_(1);
                        held.m_41774_(1);
                        player.m_21008_(hand, held);
                        m_6596_();
                        return;
                    }
                }
            } else if (held.m_41619_()) {
                // Empty hand: take top food first, then plate last
                boolean foodFound = false;
                // With food in slots 1 and 2, slot 2 goes first. The stored copy goes to m_36054_,
                // or to m_36176_ when that returns false.
                for (int i = 3; i >= 1; i--) {
                    if (!slots[i].m_41619_()) {
                        ItemStack returned = slots[i].m_41777_();
                        if (!player.m_150109_().m_36054_(returned)) player.m_36176_(returned, false);
                        slots[i] = ItemStack.f_41583_;
                        m_6596_();
                        foodFound = true;
                        break;
                    }
                }
                if (!foodFound) {
                    ItemStack returned = slots[0].m_41777_();
                    if (!player.m_150109_().m_36054_(returned)) player.m_36176_(returned, false);
                    slots[0] = ItemStack.f_41583_;
                    m_6596_();
                }
            }
        }
    }

    private boolean isFood(ItemStack stack) {
        return stack.m_41720_().m_41472_();
    }

    public ItemStack getPlate(Direction dir) { return getSlots(dir)[0]; }
    /**
     * slot counts only the food slots from zero, so 0 to 2 map to array indices 1 to 3, and only
     * that range is valid.
     */
    public ItemStack getFood(Direction dir, int slot) { return getSlots(dir)[slot + 1]; }

    @Override
    protected void saveData(CompoundTag tag) {
        saveSlots(tag, "north", north);
        saveSlots(tag, "south", south);
        saveSlots(tag, "east", east);
        saveSlots(tag, "west", west);
    }

    @Override
    protected void loadData(CompoundTag tag) {
        loadSlots(tag, "north", north);
        loadSlots(tag, "south", south);
        loadSlots(tag, "east", east);
        loadSlots(tag, "west", west);
    }

    private void saveSlots(CompoundTag tag, String prefix, ItemStack[] slots) {
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].m_41619_())
                tag.m_128365_(prefix + "_" + i, slots[i].m_41739_(new CompoundTag()));
        }
    }

    /**
     * Every slot is rewritten, so a missing key clears the slot instead of keeping the previous
     * stack.
     */
    private void loadSlots(CompoundTag tag, String prefix, ItemStack[] slots) {
        for (int i = 0; i < slots.length; i++) {
            String key = prefix + "_" + i;
            slots[i] = tag.m_128441_(key) ? ItemStack.m_41712_(tag.m_128469_(key)) : ItemStack.f_41583_;
        }
    }
}
