/*
 * Registers the bookcase menu type under the lumiscraft namespace, deferred until MENUS is hooked
 * to the mod event bus.
 */
package soldalix.lumiscraft;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import soldalix.lumiscraft.inventory.BookcaseMenu;

public class ModMenuTypes {
	public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "lumiscraft");

	/**
	 * IForgeMenuType.create passes the extra data buffer sent by the server to the client-side
	 * BookcaseMenu constructor, together with the window id and player inventory.
	 */
	public static final RegistryObject<MenuType<BookcaseMenu>> BOOKCASE = MENUS.register("bookcase", () -> IForgeMenuType.create((windowId, inv, data) -> new BookcaseMenu(windowId, inv, data)));
}
