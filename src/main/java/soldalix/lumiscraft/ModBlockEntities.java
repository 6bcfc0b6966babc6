/*
 * Declares the mod's block entity types through a Forge deferred register, one type per furniture
 * kind, each bound to the blocks that may carry it. Every entry is a supplier that builds its type
 * only when the registry runs. ClientSetup reads the resulting RegistryObject fields to attach
 * renderers. Six of the seven types accept the same ten wood variants from ModBlocks, while the
 * sword pedestal accepts a single block.
 */
package soldalix.lumiscraft;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import soldalix.lumiscraft.blockentities.BlockEntityBookcase;
import soldalix.lumiscraft.blockentities.BlockEntityDisplayCase;
import soldalix.lumiscraft.blockentities.BlockEntityPotionShelf;
import soldalix.lumiscraft.blockentities.BlockEntityShelf;
import soldalix.lumiscraft.blockentities.BlockEntitySwordPedestal;
import soldalix.lumiscraft.blockentities.BlockEntityTable;
import soldalix.lumiscraft.blockentities.BlockEntityToolRack;

/**
 * Holds only static registry fields; all state lives in the register and the RegistryObject
 * handles below.
 */
public class ModBlockEntities {
    /**
     * Every entry is queued on this register under the lumiscraft namespace. Entries are created
     * only once the register is attached to the mod event bus, and calling get() on any
     * RegistryObject below before that throws.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "lumiscraft");


    /**
     * The block list is the set of blocks this entity type is valid for, so a block not listed
     * here is not a valid holder for a display case entity. A new wood variant must be added here
     * as well as in ModBlocks. The ModBlocks get() calls sit inside the supplier so they run at
     * registration time, after the blocks exist, rather than at class load. The id display_case is
     * stored with each saved entity of this type, so renaming it leaves existing saved data
     * unmatched.
     */
    public static final RegistryObject<BlockEntityType<BlockEntityDisplayCase>> DISPLAY_CASE =
            BLOCK_ENTITIES.register("display_case",
                    () -> BlockEntityType.Builder.m_155273_(BlockEntityDisplayCase::new,
                                    ModBlocks.DISPLAY_CASE_OAK.get(),
                                    ModBlocks.DISPLAY_CASE_SPRUCE.get(),
                                    ModBlocks.DISPLAY_CASE_BIRCH.get(),
                                    ModBlocks.DISPLAY_CASE_JUNGLE.get(),
                                    ModBlocks.DISPLAY_CASE_ACACIA.get(),
                                    ModBlocks.DISPLAY_CASE_DARK_OAK.get(),
                                    ModBlocks.DISPLAY_CASE_MANGROVE.get(),
                                    ModBlocks.DISPLAY_CASE_CHERRY.get(),
                                    ModBlocks.DISPLAY_CASE_CRIMSON.get(),
                                    ModBlocks.DISPLAY_CASE_WARPED.get())
                            .m_58966_(null));

    /**
     * Unlike the other types, the sword pedestal is bound to one block only, so there are no wood
     * variants to keep in step. As in every entry, the constructor reference is the first argument
     * to m_155273_, followed by the accepted blocks.
     */
    public static final RegistryObject<BlockEntityType<BlockEntitySwordPedestal>> SWORD_PEDESTAL =
            BLOCK_ENTITIES.register("sword_pedestal",
                    () -> BlockEntityType.Builder.m_155273_(BlockEntitySwordPedestal::new,
                            ModBlocks.SWORD_PEDESTAL.get()).m_58966_(null));

    /**
     * Tool rack, potion shelf, shelf, table and bookcase all follow the display case pattern, with
     * the same ten woods in the same order. Each builder is finished with m_58966_(null), as in
     * every entry here. The potion shelf's entity class is what ClientForgeEvents matches when
     * reading slots, and POTION_SHELF is the type ClientSetup pairs with PotionShelfRenderer.
     */
    public static final RegistryObject<BlockEntityType<BlockEntityToolRack>> TOOL_RACK =
            BLOCK_ENTITIES.register("tool_rack",
                    () -> BlockEntityType.Builder.m_155273_(BlockEntityToolRack::new,
                                    ModBlocks.TOOL_RACK_OAK.get(),
                                    ModBlocks.TOOL_RACK_SPRUCE.get(),
                                    ModBlocks.TOOL_RACK_BIRCH.get(),
                                    ModBlocks.TOOL_RACK_JUNGLE.get(),
                                    ModBlocks.TOOL_RACK_ACACIA.get(),
                                    ModBlocks.TOOL_RACK_DARK_OAK.get(),
                                    ModBlocks.TOOL_RACK_MANGROVE.get(),
                                    ModBlocks.TOOL_RACK_CHERRY.get(),
                                    ModBlocks.TOOL_RACK_CRIMSON.get(),
                                    ModBlocks.TOOL_RACK_WARPED.get())
                            .m_58966_(null));

    // --- Potion Shelf ---
    public static final RegistryObject<BlockEntityType<BlockEntityPotionShelf>> POTION_SHELF =
            BLOCK_ENTITIES.register("potion_shelf",
                    () -> BlockEntityType.Builder.m_155273_(BlockEntityPotionShelf::new,
                                    ModBlocks.POTION_SHELF_OAK.get(),
                                    ModBlocks.POTION_SHELF_SPRUCE.get(),
                                    ModBlocks.POTION_SHELF_BIRCH.get(),
                                    ModBlocks.POTION_SHELF_JUNGLE.get(),
                                    ModBlocks.POTION_SHELF_ACACIA.get(),
                                    ModBlocks.POTION_SHELF_DARK_OAK.get(),
                                    ModBlocks.POTION_SHELF_MANGROVE.get(),
                                    ModBlocks.POTION_SHELF_CHERRY.get(),
                                    ModBlocks.POTION_SHELF_CRIMSON.get(),
                                    ModBlocks.POTION_SHELF_WARPED.get())
                            .m_58966_(null));

    // --- Shelf ---
    public static final RegistryObject<BlockEntityType<BlockEntityShelf>> SHELF =
            BLOCK_ENTITIES.register("shelf",
                    () -> BlockEntityType.Builder.m_155273_(BlockEntityShelf::new,
                                    ModBlocks.SHELF_OAK.get(),
                                    ModBlocks.SHELF_SPRUCE.get(),
                                    ModBlocks.SHELF_BIRCH.get(),
                                    ModBlocks.SHELF_JUNGLE.get(),
                                    ModBlocks.SHELF_ACACIA.get(),
                                    ModBlocks.SHELF_DARK_OAK.get(),
                                    ModBlocks.SHELF_MANGROVE.get(),
                                    ModBlocks.SHELF_CHERRY.get(),
                                    ModBlocks.SHELF_CRIMSON.get(),
                                    ModBlocks.SHELF_WARPED.get())
                            .m_58966_(null));

    // --- Table ---
    public static final RegistryObject<BlockEntityType<BlockEntityTable>> TABLE =
            BLOCK_ENTITIES.register("table",
                    () -> BlockEntityType.Builder.m_155273_(BlockEntityTable::new,
                                    ModBlocks.TABLE_OAK.get(),
                                    ModBlocks.TABLE_SPRUCE.get(),
                                    ModBlocks.TABLE_BIRCH.get(),
                                    ModBlocks.TABLE_JUNGLE.get(),
                                    ModBlocks.TABLE_ACACIA.get(),
                                    ModBlocks.TABLE_DARK_OAK.get(),
                                    ModBlocks.TABLE_MANGROVE.get(),
                                    ModBlocks.TABLE_CHERRY.get(),
                                    ModBlocks.TABLE_CRIMSON.get(),
                                    ModBlocks.TABLE_WARPED.get())
                            .m_58966_(null));

    // --- Bookcase ---
    public static final RegistryObject<BlockEntityType<BlockEntityBookcase>> BOOKCASE =
            BLOCK_ENTITIES.register("bookcase",
                    () -> BlockEntityType.Builder.m_155273_(BlockEntityBookcase::new,
                                    ModBlocks.BOOKCASE_OAK.get(),
                                    ModBlocks.BOOKCASE_SPRUCE.get(),
                                    ModBlocks.BOOKCASE_BIRCH.get(),
                                    ModBlocks.BOOKCASE_JUNGLE.get(),
                                    ModBlocks.BOOKCASE_ACACIA.get(),
                                    ModBlocks.BOOKCASE_DARK_OAK.get(),
                                    ModBlocks.BOOKCASE_MANGROVE.get(),
                                    ModBlocks.BOOKCASE_CHERRY.get(),
                                    ModBlocks.BOOKCASE_CRIMSON.get(),
                                    ModBlocks.BOOKCASE_WARPED.get())
                            .m_58966_(null));

}
