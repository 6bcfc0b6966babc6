// Stand-in for Forge's net.minecraftforge.network.NetworkHooks: the server opens the menu, then the client builds its own.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerCounter;

    /**
     * Builds the client menu and screen at once, in-process; Forge sends a packet the client
     * handles later.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int windowId = containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(windowId, player.m_150109_(), player);
        player.f_36096_ = menu;

        FriendlyByteBuf extraData = new FriendlyByteBuf().m_130064_(pos);
        AbstractContainerMenu clientMenu = menu.m_6772_().create(windowId, player.m_150109_(), extraData);
        Minecraft.m_91087_().screen = MenuScreens.create(clientMenu, player.m_150109_(), provider.m_5446_());
    }
}
