/*
 * Holds a single item that a player swaps in or out by hand through interact. Placing moves the
 * whole held stack in and sets the hand to ItemStack.f_41583_. Taking it back works only with a
 * hand whose stack reports m_41619_. When f_46443_ is false, each change calls m_6596_ and then
 * syncToClients, which sends the m_58483_ packet to the players the chunk map lists for this
 * chunk.
 */
package soldalix.lumiscraft.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import soldalix.lumiscraft.ModBlockEntities;

public class BlockEntityDisplayCase extends LumisBlockEntity {

    private ItemStack item = ItemStack.f_41583_;

    public BlockEntityDisplayCase(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DISPLAY_CASE.get(), pos, state);
    }

    public void interact(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        // Only two moves exist: fill a free case from a non-free hand, or give the stored copy to
        // a free hand. Every other combination does nothing.
        if (item.m_41619_()) {
            if (!held.m_41619_()) {
                item = held.m_41777_();
                player.m_21008_(hand, ItemStack.f_41583_);
                // When f_46443_ is true the item still changes locally, but m_6596_ and
                // syncToClients are skipped.
                if (f_58857_ != null && !f_58857_.f_46443_) {
                    m_6596_();
                    syncToClients();
                }
            }
        } else {
            if (held.m_41619_()) {
                player.m_21008_(hand, item.m_41777_());
                item = ItemStack.f_41583_;
                if (f_58857_ != null && !f_58857_.f_46443_) {
                    m_6596_();
                    syncToClients();
                }
            }
        }
    }

    public ItemStack getItem() { return item; }

    private void syncToClients() {
        // Only a ServerLevel sends. The packet goes to each player returned by m_183262_ for this
        // block's ChunkPos, with false as the second argument.
        if (f_58857_ instanceof net.minecraft.server.level.ServerLevel serverLevel) {
            net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> pkt =
                m_58483_();
            if (pkt != null) {
                serverLevel.m_7726_().f_8325_
                    .m_183262_(new net.minecraft.world.level.ChunkPos(f_58858_), false)
                    .forEach(p -> p.f_8906_.m_9829_(pkt));
            }
        }
    }

    @Override
    protected void saveData(CompoundTag tag) {
        // A case holding nothing writes no "item" key, and loadData turns that into
        // ItemStack.f_41583_.
        if (!item.m_41619_()) {
            tag.m_128365_("item", item.m_41739_(new CompoundTag()));
        }
    }

    @Override
    protected void loadData(CompoundTag tag) {
        if (tag.m_128441_("item")) {
            item = ItemStack.m_41712_(tag.m_128469_("item"));
        } else {
            item = ItemStack.f_41583_;
        }
    }
}
