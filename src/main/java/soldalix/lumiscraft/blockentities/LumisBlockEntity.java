/*
 * Abstract block entity whose m_183515_ and m_142466_ pass one CompoundTag to the parent first and
 * then to saveData or loadData. For syncing, m_6596_ calls the level's m_7260_ when f_46443_ is
 * false. onDataPacket routes any received tag through m_142466_, so loadData also handles incoming
 * packets.
 */
package soldalix.lumiscraft.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class LumisBlockEntity extends BlockEntity {
    public LumisBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Subclasses implement this to write their state to NBT.
     */
    protected abstract void saveData(CompoundTag tag);

    /**
     * Subclasses implement this to read their state from NBT.
     */
    protected abstract void loadData(CompoundTag tag);

    /**
     * saveData writes into the tag after the parent does, so a subclass key equal to a parent key
     * replaces the parent's value.
     */
    @Override
    public void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        saveData(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        loadData(tag);
    }

    // ------------------------------------------------------------------
    // Client sync
    // ------------------------------------------------------------------

    @Override
    public void m_6596_() {
        super.m_6596_();
        // If f_58857_ is null or its f_46443_ flag is true, only the parent call runs. The same
        // state is passed as both state arguments.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
        var tag = pkt.m_131708_();
        if (tag != null) {
            m_142466_(tag);
        }
        // This step runs only when f_46443_ is true, which is the reverse of the guard in m_6596_.
        // It runs even when the packet carried no tag.
        if (f_58857_ != null && f_58857_.f_46443_) {
            requestModelDataUpdate();
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }
}
