/*
 * Sets up the slot layout for a bookcase container and moves stacks between its two sections.
 * Slots are added in a fixed order: fourteen shelf slots backed by the block entity's inventory
 * (indices 0–13), then 27 player inventory slots and 9 hotbar slots (14–49). m_7648_ relies on
 * that order and splits at index 14. The buffer constructor resolves the block entity and hands
 * off to the main constructor.
 */
package soldalix.lumiscraft.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import soldalix.lumiscraft.ModMenuTypes;
import soldalix.lumiscraft.blockentities.BlockEntityBookcase;

public class BookcaseMenu extends AbstractContainerMenu {

    /**
     * Used only by m_6875_, which forwards to its stillValid.
     */
    private final BlockEntityBookcase blockEntity;

    /**
     * Column i of either shelf row sits at x = 26 + 18i, so the columns run from 26 to 134.
     */
    private static final int SHELF_START_X = 26;
    private static final int SHELF_ROW1_Y = 18;
    private static final int SHELF_ROW2_Y = 36;
    private static final int SLOT_SIZE = 18;

    /**
     * If the resolved block entity is of any other type, the cast throws ClassCastException.
     */
    public BookcaseMenu(int windowId, Inventory playerInv, FriendlyByteBuf data) {
        this(windowId, playerInv, (BlockEntityBookcase) playerInv.f_35978_.m_9236_()
                .m_7702_(data.m_130135_()));
    }

    public BookcaseMenu(int windowId, Inventory playerInv, BlockEntityBookcase be) {
        super(ModMenuTypes.BOOKCASE.get(), windowId);
        this.blockEntity = be;

        // All 14 slots
        for (int i = 0; i < 7; i++) {
            // Row one backs inventory indices 0–6; m_5857_ admits a stack only if m_150930_
            // matches one of four Items constants.
            this.m_38897_(new Slot(be.getInventory(), i,
                SHELF_START_X + (i * SLOT_SIZE), SHELF_ROW1_Y) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return stack.m_150930_(Items.f_42517_) || stack.m_150930_(Items.f_42615_)
                        || stack.m_150930_(Items.f_42614_) || stack.m_150930_(Items.f_42690_);
                }
            });
        }
        // Row two backs indices 7–13 at y 36, one slot height below row one (18 + 18).
        for (int i = 0; i < 7; i++) {
            this.m_38897_(new Slot(be.getInventory(), i + 7,
                SHELF_START_X + (i * SLOT_SIZE), SHELF_ROW2_Y) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return stack.m_150930_(Items.f_42517_) || stack.m_150930_(Items.f_42615_)
                        || stack.m_150930_(Items.f_42614_) || stack.m_150930_(Items.f_42690_);
                }
            });
        }

        // Player inventory
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.m_38897_(new Slot(playerInv, col + row * 9 + 9,
                    8 + col * SLOT_SIZE, 69 + row * SLOT_SIZE));
        
        // Player hotbar
        for (int col = 0; col < 9; col++)
            this.m_38897_(new Slot(playerInv, col, 8 + col * SLOT_SIZE, 127));
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.blockEntity.stillValid(player);
    }

    /**
     * Moves the clicked stack across the index-14 split. A shelf slot goes to slots 14 to the end
     * with the last flag true, and a player slot goes to shelf slots 0–13 with it false. Example:
     * index 3 calls m_38903_(stack, 14, 50, true), and index 20 calls m_38903_(stack, 0, 14,
     * false). If m_38903_ returns false, the method returns ItemStack.f_41583_ and skips the slot
     * update.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            result = stack.m_41777_();
            if (index < 14) {
                if (!this.m_38903_(stack, 14, this.f_38839_.size(), true))
                    return ItemStack.f_41583_;
            } else {
                if (!this.m_38903_(stack, 0, 14, false))
                    return ItemStack.f_41583_;
            }
            if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
            else slot.m_6654_();
        }
        return result;
    }
}
