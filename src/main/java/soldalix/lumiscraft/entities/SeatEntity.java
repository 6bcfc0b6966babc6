/*
 * An entity that sets f_19794_, ignores m_6478_ movement and saves no data. m_7310_ accepts a
 * passenger only while m_20197_ is empty. Each tick it removes itself through m_146870_ once
 * m_20197_ is empty.
 */
package soldalix.lumiscraft.entities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SeatEntity extends Entity {
	public SeatEntity(EntityType<?> type, Level level) {
		super(type, level);
		this.f_19794_ = true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		if (this.m_20197_().isEmpty()) {
			this.m_146870_();
		}
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
	}

	@Override
	public void m_6478_(MoverType moverType, Vec3 movement) {
	}

	@Override
	protected boolean m_7310_(Entity passenger) {
		return this.m_20197_().isEmpty();
	}

	@Override
	public Vec3 m_7688_(LivingEntity passenger) {
		// Keeps x and z and adds 1.0 to m_20186_; for example, an entity at y 64 gives y 65.
		return new Vec3(this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_());
	}
}
