/*
 * Declares the mod's seat entity type through a deferred register, which Forge fills in only once
 * ENTITIES is hooked to the mod event bus.
 */
package soldalix.lumiscraft;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import soldalix.lumiscraft.entities.SeatEntity;

public class ModEntities {
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "lumiscraft");
	
	/**
	 * The type is built lazily at registry time from the SeatEntity constructor in the MISC
	 * category, so calling SEAT.get() before registration fails.
	 */
	public static final RegistryObject<EntityType<SeatEntity>> SEAT = ENTITIES.register("seat", () -> EntityType.Builder.<SeatEntity>m_20704_(SeatEntity::new, MobCategory.MISC).m_20699_(0.001F, 0.001F).m_20716_().m_20698_().m_20712_("seat"));
}
