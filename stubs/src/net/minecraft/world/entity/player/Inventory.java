// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: 36 slots, the selected one the main hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    private final ItemStack[] items = new ItemStack[36];
    public int f_35977_;

    public Inventory(Player player) {
        this.f_35978_ = player;
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public ItemStack m_8020_(int slot) { return items[slot]; }

    @Override
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

    @Override
    public void m_6596_() {
    }

    /** Merges into like stacks (the selected slot first), then fills empty slots; true when all was taken. */
    public boolean m_36054_(ItemStack stack) {
        // An empty stack gives true here, where Minecraft's add gives false.
        for (boolean merge : new boolean[] { true, false }) {
            for (int i = merge ? -1 : 0; i < items.length && !stack.m_41619_(); i++) {
                int slot = i < 0 ? f_35977_ : i;
                ItemStack held = items[slot];
                // Stacks merge on equal items alone, where Minecraft also requires equal tags.
                if (merge ? held.m_41619_() || held.m_41720_() != stack.m_41720_() : !held.m_41619_()) continue;
                int moved = Math.min(stack.m_41741_() - held.m_41613_(), stack.m_41613_());
                if (moved <= 0) continue;
                if (held.m_41619_()) items[slot] = stack.m_41620_(moved);
                else {
                    held.m_41764_(held.m_41613_() + moved);
                    stack.m_41774_(moved);
                }
            }
        }
        return stack.m_41619_();
    }
}
