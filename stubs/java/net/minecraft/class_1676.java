// Stand-in for the game's projectile: an entity with an owner.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /**
     * The owner is never hittable here; the game allows it once the projectile has left them.
     */
    protected boolean method_26958(class_1297 entity) {
        return entity.method_5805() && !entity.method_7325() && entity != owner;
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) {
            method_7454(entityHit);
        }
    }

    @Override
    public String describe() {
        return super.describe() + (owner == null ? "" : " owner #" + owner.getId());
    }
}
