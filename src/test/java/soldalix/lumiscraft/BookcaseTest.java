/*
 * Drives an oak bookcase through Game. A click opens a BookcaseScreen whose menu puts 14 bookcase
 * slots before 36 player slots, and only books are accepted, with shift-click moving them both
 * ways. Replacing the block drops its books, the renderer draws spines and names books only under
 * the crosshair, and the screen background is centred. Each test builds a fresh Game, so open()
 * places a new bookcase every time.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import soldalix.lumiscraft.blockentities.BlockEntityBookcase;
import soldalix.lumiscraft.inventory.BookcaseMenu;
import soldalix.lumiscraft.inventory.BookcaseScreen;

class BookcaseTest {
    private final Game game = new Game();
    private final BlockPos pos = new BlockPos(0, 0, -2);

    private BookcaseScreen open() {
        game.place(ModBlocks.BOOKCASE_OAK.get(), pos, Direction.NORTH);
        // Cleared first so the instance check below can only pass if this click opened the screen.
        Minecraft.m_91087_().screen = null;
        game.click(pos, 0.5, 0.5, 1.0, Direction.SOUTH);
        return assertInstanceOf(BookcaseScreen.class, Minecraft.m_91087_().screen);
    }

    private BlockEntityBookcase bookcase() {
        return (BlockEntityBookcase) game.level.m_7702_(pos);
    }

    @Test
    void rightClickOpensTheBookMenuOverThePlayersInventory() {
        BookcaseMenu menu = open().m_6262_();
        // 14 bookcase slots plus 36 player inventory slots make 50.
        assertEquals(50, menu.f_38839_.size());
        for (int i = 0; i < 50; i++) {
            assertSame(i < 14 ? bookcase().getInventory() : game.player.m_150109_(), menu.f_38839_.get(i).f_40218_);
        }
        assertInstanceOf(BookcaseMenu.class, game.player.f_36096_);
    }

    @Test
    void onlyBooksGoInAndShiftClickMovesThemBothWays() {
        BookcaseMenu menu = open().m_6262_();
        // f_42517_ and f_42690_ are the book and enchanted book items named in the later
        // assertions; the apple item f_42410_ is refused.
        assertTrue(menu.f_38839_.get(0).m_5857_(new ItemStack(Items.f_42517_)));
        assertTrue(menu.f_38839_.get(13).m_5857_(new ItemStack(Items.f_42690_)));
        assertFalse(menu.f_38839_.get(0).m_5857_(new ItemStack(Items.f_42410_)));

        // Inventory slot 9 shows up as menu slot 14, the first player slot, so shift-clicking it
        // moves all three books into bookcase slot 0 and leaves none carried.
        game.player.m_150109_().m_6836_(9, new ItemStack(Items.f_42517_, 3));
        menu.m_7648_(game.player, 14);
        assertEquals("3 minecraft:book", bookcase().getSlot(0).toString());
        assertEquals(0, game.carried(Items.f_42517_));

        game.player.m_150109_().m_6836_(10, new ItemStack(Items.f_42410_));
        // A non-book shift-clicked from menu slot 15 (inventory slot 10) returns empty and stays
        // with the player.
        assertTrue(menu.m_7648_(game.player, 15).m_41619_());
        assertEquals(1, game.carried(Items.f_42410_));

        menu.m_7648_(game.player, 0);
        assertTrue(bookcase().getSlot(0).m_41619_());
        assertEquals(3, game.carried(Items.f_42517_));
    }

    @Test
    void breakingTheBookcaseDropsItsBooks() {
        open();
        bookcase().getInventory().m_6836_(2, new ItemStack(Items.f_42517_, 2));
        bookcase().getInventory().m_6836_(9, new ItemStack(Items.f_42615_));
        // Replacing the block with another block's default state triggers the drop loop, and drops
        // come out in slot order: slot 2 before slot 9.
        game.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        assertEquals(List.of("2 minecraft:book", "1 minecraft:written_book"), game.drops().stream().map(ItemStack::toString).toList());
        assertEquals(null, game.level.m_7702_(pos));
    }

    @Test
    void rendererDrawsEachBookAndNamesThemUnderTheCrosshair() {
        open();
        bookcase().getInventory().m_6836_(0, new ItemStack(Items.f_42517_));
        bookcase().getInventory().m_6836_(8, new ItemStack(Items.f_42690_));
        Minecraft mc = Minecraft.m_91087_();
        Font font = mc.f_91062_;
        mc.f_91074_ = game.player;
        // With no hit result, no book names are drawn, though the books' geometry still is.
        mc.f_91077_ = null;
        font.drawn.clear();

        game.render(bookcase());
        VertexConsumer spines = game.buffers.get(RenderType.m_110446_(InventoryMenu.f_39692_));
        // 64 spine vertices for the two books, all within the unit block.
        assertEquals(64, spines.vertices.size());
        for (VertexConsumer.Vertex vertex : spines.vertices) {
            assertTrue(vertex.position().x >= 0 && vertex.position().x <= 1 && vertex.position().y >= 0 && vertex.position().y <= 1);
        }
        assertEquals(12, game.buffers.get(RenderType.m_110490_()).vertices.size());
        assertTrue(font.drawn.isEmpty());

        // A hit on the south face of pos (the block spans z -2 to -1, so z -1 is that face) makes
        // the renderer name both books in white, as their translation keys.
        mc.f_91077_ = new BlockHitResult(new Vec3(0.5, 0.5, -1), Direction.SOUTH, pos, false);
        game.render(bookcase());
        assertEquals(List.of("item.minecraft.book", "item.minecraft.enchanted_book"), font.drawn.stream()
                .filter(d -> d.color() == 0xFFFFFFFF).map(d -> d.text().getString()).toList());
    }

    @Test
    void screenBackgroundBlitsItsTextureCentred() {
        BookcaseScreen screen = open();
        // Centring a 176 by 151 texture in a 400 by 300 screen gives left (400 - 176) / 2 = 112
        // and top (300 - 151) / 2 = 74 with integer division.
        screen.f_96543_ = 400;
        screen.f_96544_ = 300;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0F);
        assertEquals(List.of(new GuiGraphics.Blit(new ResourceLocation("lumiscraft", "textures/gui/container/bookcase.png"),
                112, 74, 0F, 0F, 176, 151, 176, 151)), graphics.blits);
    }
}
