// Stand-in for Minecraft's net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    public boolean f_19794_;
    private double x, y, z;
    private float yRot, xRot;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    /**
     * Empty here; Minecraft's Entity tick runs its base tick of fire, fluid and portal handling.
     */
    public void m_8119_() {
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_6478_(MoverType moverType, Vec3 movement) {
        // No collision; Minecraft's move clips the motion against blocks and entities.
        m_7678_(x + movement.f_82479_, y + movement.f_82480_, z + movement.f_82481_, yRot, xRot);
    }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public Direction m_6350_() { return Direction.m_122364_(yRot); }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public AABB m_20191_() {
        float w = type == null ? 0 : type.width / 2, h = type == null ? 0 : type.height;
        return new AABB(x - w, y, z - w, x + w, y + h, z + w);
    }

    public boolean m_20329_(Entity vehicle) {
        // No check that the new vehicle is already carried by this entity; Minecraft's startRiding
        // refuses such a loop.
        if (vehicle == this.vehicle || !vehicle.m_7310_(this)) return false;
        if (this.vehicle != null) m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public Entity m_20202_() { return vehicle; }

    public List<Entity> m_20197_() { return List.copyOf(passengers); }

    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }

    public Vec3 m_7688_(LivingEntity passenger) { return new Vec3(x, m_20191_().f_82292_, z); }

    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public boolean m_213877_() { return removed; }
}
