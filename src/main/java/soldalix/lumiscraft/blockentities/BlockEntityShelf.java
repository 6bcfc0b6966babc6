/*
 * Holds eight single items, each in an indexed slot, and lets a player place one item from the
 * hand or take the stored one back. isForbiddenShelfItem refuses tool-like items. The player flag
 * f_35937_ from m_150110_ decides whether the hand stack shrinks. Occupied slots are saved as
 * "item_<i>", and clearSlots resets all eight at once.
 */
package soldalix.lumiscraft.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import soldalix.lumiscraft.ModBlockEntities;

public class BlockEntityShelf extends LumisBlockEntity {

    /**
     * Sets the array length and the index range that interact and getSlot accept.
     */
    public static final int SLOT_COUNT = 8;

    private final ItemStack[] slots = new ItemStack[SLOT_COUNT];

    public BlockEntityShelf(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SHELF.get(), pos, state);
        // Avoids null entries, which the m_41619_ checks would otherwise hit.
        for (int i = 0; i < SLOT_COUNT; i++) slots[i] = ItemStack.f_41583_;
    }

    public void interact(Player player, InteractionHand hand, int slot) {
        if (slot < 0 || slot >= SLOT_COUNT) return;
        ItemStack held = player.m_21120_(hand);
        ItemStack stored = slots[slot];

        if (stored.m_41619_()) {
            if (held.m_41619_() || isForbiddenShelfItem(held)) return;
            slots[slot] = held.m_41777_();
            slots[slot].m_41764_(1);
            // When f_35937_ is set the held stack keeps its count, so placing costs the player
            // nothing.
            if (!player.m_150110_().f_35937_) held.m_41774_(1);
            m_6596_();
        } else {
            // The slot is freed before the handover. The item reaches the player only when a level
            // exists and f_46443_ is false, and it goes to m_36176_ when m_36356_ returns false.
            ItemStack returned = stored.m_41777_();
            slots[slot] = ItemStack.f_41583_;
            if (f_58857_ != null && !f_58857_.f_46443_ && !player.m_36356_(returned)) {
                player.m_36176_(returned, false);
            }
            m_6596_();
        }
    }

    private boolean isForbiddenShelfItem(ItemStack stack) {
        // Refuses any item whose class is one of these five or a subclass of them.
        return stack.m_41720_() instanceof net.minecraft.world.item.TieredItem
            || stack.m_41720_() instanceof net.minecraft.world.item.ProjectileWeaponItem
            || stack.m_41720_() instanceof net.minecraft.world.item.TridentItem
            || stack.m_41720_() instanceof net.minecraft.world.item.ShearsItem
            || stack.m_41720_() instanceof net.minecraft.world.item.FishingRodItem;
    }

    public ItemStack getSlot(int slot) {
        if (slot < 0 || slot >= SLOT_COUNT) return ItemStack.f_41583_;
        return slots[slot];
    }

    public void clearSlots() {
        for (int i = 0; i < SLOT_COUNT; i++) slots[i] = ItemStack.f_41583_;
        m_6596_();
    }

    @Override
    protected void saveData(CompoundTag tag) {
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (!slots[i].m_41619_())
                tag.m_128365_("item_" + i, slots[i].m_41739_(new CompoundTag()));
        }
    }

    @Override
    protected void loadData(CompoundTag tag) {
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (tag.m_128441_("item_" + i))
                slots[i] = ItemStack.m_41712_(tag.m_128469_("item_" + i));
            else
                slots[i] = ItemStack.f_41583_;
        }
    }
}
