/*
 * Holds one sword-like item that a player places or takes through interact. Placement moves the
 * whole held stack and clears the hand. Removal needs a hand whose stack reports m_41619_ and puts
 * a copy of the sword into it. The stored item is saved under the "sword" key.
 */
package soldalix.lumiscraft.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.state.BlockState;

import soldalix.lumiscraft.ModBlockEntities;

public class BlockEntitySwordPedestal extends LumisBlockEntity {

    private ItemStack sword = ItemStack.f_41583_;

    public BlockEntitySwordPedestal(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SWORD_PEDESTAL.get(), pos, state);
    }

    public void interact(Player player, InteractionHand hand) {
        ItemStack heldItem = player.m_21120_(hand);

        if (sword.m_41619_()) {
            // Held items that fail isSword are ignored, as is any non-free hand while a sword is
            // stored.
            if (!heldItem.m_41619_() && isSword(heldItem)) {
                sword = heldItem.m_41777_();
                player.m_21008_(hand, ItemStack.f_41583_);
                m_6596_();
            }
        } else {
            if (heldItem.m_41619_()) {
                player.m_21008_(hand, sword.m_41777_());
                sword = ItemStack.f_41583_;
                m_6596_();
            }
        }
    }

    private boolean isSword(ItemStack stack) {
        // Accepts either membership in ItemTags.f_271388_ or a SwordItem instance, so tagged items
        // of other classes also fit.
        return stack.m_204117_(net.minecraft.tags.ItemTags.f_271388_) ||
                stack.m_41720_() instanceof SwordItem;
    }

    public ItemStack getSword() { return sword; }

    @Override
    protected void saveData(CompoundTag tag) {
        // When no sword is stored no key is written, and loadData reads the missing key as
        // ItemStack.f_41583_.
        if (!sword.m_41619_()) tag.m_128365_("sword", sword.m_41739_(new CompoundTag()));
    }

    @Override
    protected void loadData(CompoundTag tag) {
        if (tag.m_128441_("sword")) sword = ItemStack.m_41712_(tag.m_128469_("sword"));
        else sword = ItemStack.f_41583_;
    }
}
