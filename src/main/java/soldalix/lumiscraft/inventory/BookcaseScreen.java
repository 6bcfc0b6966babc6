/*
 * Client screen for BookcaseMenu that draws a 176×151 background texture centred in the window,
 * with the base container screen rendering on top of it.
 */
package soldalix.lumiscraft.inventory;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class BookcaseScreen extends AbstractContainerScreen<BookcaseMenu> {

    private static final ResourceLocation TEXTURE = new ResourceLocation(
        "lumiscraft", "textures/gui/container/bookcase.png");

    public BookcaseScreen(BookcaseMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        this.f_97726_ = 176;
        this.f_97727_ = 151;
        // Tied to the height: 151 − 94 = 57.
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        // Integer centring: a 427-wide window gives x = (427 − 176) / 2 = 125.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;
        graphics.m_280163_(TEXTURE, x, y, 0F, 0F, f_97726_, f_97727_, 176, 151);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // m_280273_ runs before the base render and m_280072_ runs after it, so the first lies
        // underneath everything the base draws and the second lies on top.
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }
}
