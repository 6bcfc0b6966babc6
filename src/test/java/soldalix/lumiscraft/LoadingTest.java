/*
 * Loads the mod and checks the registries against its holder classes. Every RegistryObject field
 * of ModBlocks must be a registered block with a matching BlockItem, and each of the seven block
 * entity types must have a renderer. The seat entity must use a no-op renderer, the bookcase menu
 * must have a screen, and exactly four book models must be recorded.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class LoadingTest {
    static {
        ModLoader.load();
    }

    @Test
    @SuppressWarnings("unchecked")
    void forgeLoadsEveryBlockItemBlockEntityEntityMenuRendererScreenAndModel() throws IllegalAccessException {
        int blocks = 0;
        for (Field field : ModBlocks.class.getFields()) {
            // Only RegistryObject fields are checked and counted; any other public field of
            // ModBlocks is skipped.
            if (field.getType() != RegistryObject.class) continue;
            RegistryObject<Block> block = (RegistryObject<Block>) field.get(null);
            assertSame(block.get(), ForgeRegistries.BLOCKS.getValue(block.getId()), field.getName());
            Item item = ForgeRegistries.ITEMS.getValue(block.getId());
            // The item registered under the block's id must be a BlockItem for that very block,
            // and the block must report that item back.
            assertSame(block.get(), assertInstanceOf(BlockItem.class, item).m_40614_(), field.getName());
            assertSame(item, block.get().m_5456_());
            blocks++;
        }
        // The count fails if a RegistryObject field is added to or removed from ModBlocks without
        // changing 86.
        assertEquals(86, blocks);

        List<RegistryObject<? extends BlockEntityType<?>>> types = List.of(ModBlockEntities.DISPLAY_CASE,
                ModBlockEntities.SWORD_PEDESTAL, ModBlockEntities.TOOL_RACK, ModBlockEntities.POTION_SHELF,
                ModBlockEntities.TABLE, ModBlockEntities.SHELF, ModBlockEntities.BOOKCASE);
        for (RegistryObject<? extends BlockEntityType<?>> type : types) {
            assertSame(type.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(type.getId()));
            assertTrue(ModLoader.renderers().blockEntityRenderers.containsKey(type.get()), type.getId().toString());
        }
        // Seven types in the registry and seven in the list, so no registered block entity type
        // goes unchecked.
        assertEquals(7, ForgeRegistries.BLOCK_ENTITY_TYPES.getValues().size());

        assertSame(ModEntities.SEAT.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("lumiscraft", "seat")));
        EntityRendererProvider<?> seatRenderer = ModLoader.renderers().entityRenderers.get(ModEntities.SEAT.get());
        // The seat's renderer provider, given a fresh context, must yield a NoopRenderer.
        assertInstanceOf(NoopRenderer.class, seatRenderer.m_174009_(new EntityRendererProvider.Context()));

        assertSame(ModMenuTypes.BOOKCASE.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("lumiscraft", "bookcase")));
        assertTrue(MenuScreens.isRegistered(ModMenuTypes.BOOKCASE.get()));

        // Compared as a set, so order does not matter but no extra model may be recorded.
        assertEquals(Set.of(new ResourceLocation("lumiscraft", "block/book_one"), new ResourceLocation("lumiscraft", "block/book_two"),
                new ResourceLocation("lumiscraft", "block/book_three"), new ResourceLocation("lumiscraft", "block/book_four")),
                ModLoader.models().models);
    }
}
