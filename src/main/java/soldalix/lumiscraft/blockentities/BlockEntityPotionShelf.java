/*
 * Stores up to ten single potions, one per indexed slot, and accepts only stacks that
 * BlockPotionShelf.isPotion approves. interact either moves one item from the held stack into a
 * free slot or hands the stored item back. It hands items back through m_36054_ and falls back to
 * m_36176_ when that returns false. Each occupied slot is saved as "potion_<i>".
 */
package soldalix.lumiscraft.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import soldalix.lumiscraft.ModBlockEntities;
import soldalix.lumiscraft.blocks.BlockPotionShelf;

public class BlockEntityPotionShelf extends LumisBlockEntity {

    private static final int SLOT_COUNT = 10;

    private final ItemStack[] slots = new ItemStack[SLOT_COUNT];

    public BlockEntityPotionShelf(BlockPos pos, BlockState state) {
        super(ModBlockEntities.POTION_SHELF.get(), pos, state);
        // Filling every slot with ItemStack.f_41583_ keeps the array free of nulls for the
        // m_41619_ checks.
        for (int i = 0; i < SLOT_COUNT; i++) {
            slots[i] = ItemStack.f_41583_;
        }
    }

    public void interact(Player player, InteractionHand hand, int slot) {
        // Out-of-range indices return at once, before any array access.
        if (slot < 0 || slot >= SLOT_COUNT) return;
        ItemStack held = player.m_21120_(hand);
        ItemStack stored = slots[slot];

        if (stored.m_41619_()) {
            if (!held.m_41619_() && BlockPotionShelf.isPotion(held)) {
                // The stored copy is cut to count 1 and the held stack shrinks by 1, so holding
                // three potions leaves two in hand.
                slots[slot] = held.m_41777_();
                slots[slot].m_41764_(1);
                held.m_41774_(1);
                m_6596_();
            }
        } else {
            ItemStack returned = stored.m_41777_();
            // Retrieval happens whatever the hand holds; only placement looks at the held stack.
            if (!player.m_150109_().m_36054_(returned)) player.m_36176_(returned, false);
            slots[slot] = ItemStack.f_41583_;
            m_6596_();
        }
    }

    public ItemStack getSlot(int slot) {
        if (slot < 0 || slot >= SLOT_COUNT) return ItemStack.f_41583_;
        return slots[slot];
    }

    @Override
    protected void saveData(CompoundTag tag) {
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (!slots[i].m_41619_()) {
                tag.m_128365_("potion_" + i, slots[i].m_41739_(new CompoundTag()));
            }
        }
    }

    @Override
    protected void loadData(CompoundTag tag) {
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (tag.m_128441_("potion_" + i)) {
                slots[i] = ItemStack.m_41712_(tag.m_128469_("potion_" + i));
            } else {
                slots[i] = ItemStack.f_41583_;
            }
        }
    }
}
