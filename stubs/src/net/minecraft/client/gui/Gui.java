// Stand-in for Minecraft's net.minecraft.client.gui.Gui: keeps the overlay message it was given.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public Component overlayMessageString;

    /**
     * Ignores animateColor and sets no display time, unlike Minecraft.
     */
    public void m_93063_(Component message, boolean animateColor) { overlayMessageString = message; }
}
