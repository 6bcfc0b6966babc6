/*
 * Holds three tools in named fields addressed by slot index: 0 for a pickaxe, 1 for a shovel or
 * hoe, 2 for an axe. interact maps the index to a field through getSlot and setSlot. When that
 * slot is free and the item passes isValidForSlot, it stores the whole held stack. When the slot
 * is occupied, it returns the stored tool to the inventory or passes it to m_36176_. Each change
 * calls m_6596_ and then m_7260_ on the level with flag 3.
 */
package soldalix.lumiscraft.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import soldalix.lumiscraft.ModBlockEntities;

public class BlockEntityToolRack extends LumisBlockEntity {

    // slot 0 = pickaxe, slot 1 = shovel/hoe, slot 2 = axe
    private ItemStack pickaxe = ItemStack.f_41583_;
    private ItemStack shovel = ItemStack.f_41583_;
    private ItemStack axe = ItemStack.f_41583_;

    public BlockEntityToolRack(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TOOL_RACK.get(), pos, state);
    }

    // slot: 0=pickaxe, 1=shovel/hoe, 2=axe
    public void interact(Player player, InteractionHand hand, int slot) {
        // Only -1 is rejected here. Another index outside 0 to 2 gets ItemStack.f_41583_ from
        // getSlot and false from isValidForSlot, so nothing is stored.
        if (slot == -1) return;
        ItemStack heldItem = player.m_21120_(hand);
        ItemStack stored = getSlot(slot);

        if (stored.m_41619_()) {
            // Empty slot — try to add held item
            if (!heldItem.m_41619_() && isValidForSlot(heldItem, slot)) {
                // The whole held stack moves in and the hand is set to ItemStack.f_41583_, so its
                // full count stays together on the rack.
                setSlot(slot, heldItem.m_41777_());
                player.m_21008_(hand, ItemStack.f_41583_);
                m_6596_();
                if (f_58857_ != null)
                    f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }
        } else {
            // Occupied — return to player inventory
            ItemStack returned = stored.m_41777_();
            // Taking works whatever the hand holds. m_36176_ receives the copy only when m_36054_
            // returns false.
            if (!player.m_150109_().m_36054_(returned)) player.m_36176_(returned, false);
            setSlot(slot, ItemStack.f_41583_);
            m_6596_();
            if (f_58857_ != null)
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    /**
     * Slot 1 accepts anything that passes isShovel or isHoe. An index outside 0 to 2 accepts
     * nothing.
     */
    private boolean isValidForSlot(ItemStack stack, int slot) {
        return switch (slot) {
            case 0 -> isPickaxe(stack);
            case 1 -> isShovel(stack) || isHoe(stack);
            case 2 -> isAxe(stack);
            default -> false;
        };
    }

    public static boolean isPickaxe(ItemStack stack) {
        // Each of these four checks accepts an item either by the Forge ToolActions check or by
        // its Minecraft item class. A tool that reports the action but extends neither class still
        // fits.
        return stack.canPerformAction(net.minecraftforge.common.ToolActions.PICKAXE_DIG) ||
                stack.m_41720_() instanceof net.minecraft.world.item.PickaxeItem;
    }

    public static boolean isShovel(ItemStack stack) {
        return stack.canPerformAction(net.minecraftforge.common.ToolActions.SHOVEL_DIG) ||
                stack.m_41720_() instanceof net.minecraft.world.item.ShovelItem;
    }

    public static boolean isHoe(ItemStack stack) {
        return stack.canPerformAction(net.minecraftforge.common.ToolActions.HOE_DIG) ||
                stack.m_41720_() instanceof net.minecraft.world.item.HoeItem;
    }

    public static boolean isAxe(ItemStack stack) {
        return stack.canPerformAction(net.minecraftforge.common.ToolActions.AXE_DIG) ||
                stack.m_41720_() instanceof net.minecraft.world.item.AxeItem;
    }

    private ItemStack getSlot(int slot) {
        return switch (slot) {
            case 0 -> pickaxe;
            case 1 -> shovel;
            case 2 -> axe;
            default -> ItemStack.f_41583_;
        };
    }

    /**
     * An index outside 0 to 2 matches no case, and the call changes nothing.
     */
    private void setSlot(int slot, ItemStack stack) {
        switch (slot) {
            case 0 -> pickaxe = stack;
            case 1 -> shovel = stack;
            case 2 -> axe = stack;
        }
    }

    public ItemStack getPickaxe() { return pickaxe; }
    public ItemStack getShovel() { return shovel; }
    public ItemStack getAxe() { return axe; }

    @Override
    protected void saveData(CompoundTag tag) {
        // Each tool has its own key, with "shovel" covering a stored hoe too. A free field writes
        // no key.
        if (!pickaxe.m_41619_()) tag.m_128365_("pickaxe", pickaxe.m_41739_(new CompoundTag()));
        if (!shovel.m_41619_()) tag.m_128365_("shovel", shovel.m_41739_(new CompoundTag()));
        if (!axe.m_41619_()) tag.m_128365_("axe", axe.m_41739_(new CompoundTag()));
    }

    @Override
    protected void loadData(CompoundTag tag) {
        // A missing key resets that field to ItemStack.f_41583_.
        pickaxe = tag.m_128441_("pickaxe") ? ItemStack.m_41712_(tag.m_128469_("pickaxe")) : ItemStack.f_41583_;
        shovel = tag.m_128441_("shovel") ? ItemStack.m_41712_(tag.m_128469_("shovel")) : ItemStack.f_41583_;
        axe = tag.m_128441_("axe") ? ItemStack.m_41712_(tag.m_128469_("axe")) : ItemStack.f_41583_;
    }
}
