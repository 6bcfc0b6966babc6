/*
 * Registers the mod's block, item, block entity, entity and menu registers on the mod event bus
 * when Forge builds the mod, so their entries load with it.
 */
package soldalix.lumiscraft;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("lumiscraft")
public class Lumiscraft {
	public Lumiscraft() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		ModBlocks.BLOCKS.register(modEventBus);
		ModBlocks.ITEMS.register(modEventBus);
		ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
		ModEntities.ENTITIES.register(modEventBus);
		ModMenuTypes.MENUS.register(modEventBus);
	}
}
