/*
 * Client-only setup on the mod event bus. It links the bookcase menu type to its screen and
 * attaches a renderer to each of the mod's block entity types and to the seat entity. It also
 * registers four extra book models so they are loaded.
 */
package soldalix.lumiscraft;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import soldalix.lumiscraft.inventory.BookcaseScreen;
import soldalix.lumiscraft.renderer.BookcaseRenderer;
import soldalix.lumiscraft.renderer.DisplayCaseRenderer;
import soldalix.lumiscraft.renderer.PotionShelfRenderer;
import soldalix.lumiscraft.renderer.ShelfRenderer;
import soldalix.lumiscraft.renderer.SwordPedestalRenderer;
import soldalix.lumiscraft.renderer.TableRenderer;
import soldalix.lumiscraft.renderer.ToolRackRenderer;

@Mod.EventBusSubscriber(modid = "lumiscraft", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Screen registration is queued with enqueueWork so it runs on the main thread rather than
        // during parallel mod setup.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(ModMenuTypes.BOOKCASE.get(),
                    (menu, playerInventory, title) -> new BookcaseScreen(menu, playerInventory, title));
        });
    }
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each renderer factory is keyed by a block entity type from ModBlockEntities, so these
        // get() calls rely on those types already being registered when this event fires.
        event.registerBlockEntityRenderer(ModBlockEntities.DISPLAY_CASE.get(), DisplayCaseRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.SWORD_PEDESTAL.get(), SwordPedestalRenderer::new);

        event.registerBlockEntityRenderer(ModBlockEntities.TOOL_RACK.get(), ToolRackRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.POTION_SHELF.get(), PotionShelfRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.TABLE.get(), TableRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.SHELF.get(), ShelfRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.BOOKCASE.get(), BookcaseRenderer::new);
        // The seat entity gets NoopRenderer, so it exists in the world but draws nothing.
        event.registerEntityRenderer(ModEntities.SEAT.get(), NoopRenderer::new);
    }
    @SubscribeEvent
    public static void onModelRegistry(ModelEvent.RegisterAdditional event) {
        // These models are not tied to any block state, so they must be requested here to be baked
        // and made available for lookup by their resource location.
        event.register(new ResourceLocation("lumiscraft", "block/book_one"));
        event.register(new ResourceLocation("lumiscraft", "block/book_two"));
        event.register(new ResourceLocation("lumiscraft", "block/book_three"));
        event.register(new ResourceLocation("lumiscraft", "block/book_four"));
    }
}
