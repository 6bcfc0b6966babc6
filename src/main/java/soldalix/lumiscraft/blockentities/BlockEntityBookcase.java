/*
 * Holds fourteen item slots in a SimpleContainer and writes each occupied slot under its own
 * "slot_<i>" tag key. The container's m_6596_ override calls the block entity's m_6596_. That
 * method runs super and then m_7260_ on the level at f_58858_ with flag 3. m_5995_,
 * getUpdatePacket and m_58483_ hand out the tag and the packet built from this state.
 */
package soldalix.lumiscraft.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import soldalix.lumiscraft.ModBlockEntities;

public class BlockEntityBookcase extends BlockEntity {

    /**
     * The size 14 must match the hard-coded bounds in getBookCount, m_183515_ and m_142466_, or
     * slots go unsaved or out of range.
     */
    private final SimpleContainer inventory = new SimpleContainer(14) {
        @Override
        public void m_6596_() {
            BlockEntityBookcase.this.m_6596_();
        }
    };

    public BlockEntityBookcase(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BOOKCASE.get(), pos, state);
    }

    public SimpleContainer getInventory() { return inventory; }

    public ItemStack getSlot(int index) {
        return inventory.m_8020_(index);
    }

    /**
     * Counts slots whose stack gives false for m_41619_; stacks in slots 0, 3 and 13 give a count
     * of 3.
     */
    public int getBookCount() {
        int count = 0;
        for (int i = 0; i < 14; i++) {
            if (!inventory.m_8020_(i).m_41619_()) count++;
        }
        return count;
    }

    /**
     * True only when a level is set, that level's block entity at f_58858_ is this very object,
     * and m_20275_ to the block centre (each coordinate plus 0.5) is at most 64.0.
     */
    public boolean stillValid(Player player) {
        return this.f_58857_ != null
            && this.f_58857_.m_7702_(this.f_58858_) == this
            && player.m_20275_(
                this.f_58858_.m_123341_() + 0.5,
                this.f_58858_.m_123342_() + 0.5,
                this.f_58858_.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        // Before a level is attached only super runs.
        if (this.f_58857_ != null) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    @Override public CompoundTag m_5995_() { return this.m_187482_(); }
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void m_183515_(CompoundTag tag) {
        // Slots where m_41619_ is true write no key, and m_142466_ reads a missing key back as
        // ItemStack.f_41583_.
        for (int i = 0; i < 14; i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) {
                CompoundTag slotTag = new CompoundTag();
                stack.m_41739_(slotTag);
                tag.m_128365_("slot_" + i, slotTag);
            }
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Every slot is overwritten, so a tag with no "slot_" keys resets all fourteen slots.
        for (int i = 0; i < 14; i++) {
            if (tag.m_128441_("slot_" + i)) {
                CompoundTag slotTag = tag.m_128469_("slot_" + i);
                inventory.m_6836_(i, ItemStack.m_41712_(slotTag));
            } else {
                inventory.m_6836_(i, ItemStack.f_41583_);
            }
        }
    }

    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
