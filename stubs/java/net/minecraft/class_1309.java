// Stand-in for the game's living entity: health, status effects, equipment, damage with its hurt cooldown, knockback and falls.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    private float lastDamageTaken;
    private final Map<StatusEffect, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        fall(0.08);
        if (field_6008 > 0) {
            field_6008--;
        }
        effects.values().removeIf(class_1293::tick);
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    /**
     * This always replaces any effect of that kind and returns true, while the game can keep the
     * old one or refuse.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        System.out.println("effect " + effect + " on #" + getId());
        return true;
    }

    /**
     * The game's damage: health goes down to no less than 0; the after-damage listeners hear of a hit survived, the after-death ones of a death.
     * In the hurt cooldown, the 10 ticks after a hit, a hit no bigger than the last is refused and a bigger one takes only what it adds.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805() || amount <= 0) {
            return false;
        }
        float taken = amount;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) {
                return false;
            }
            taken = amount - lastDamageTaken;
        } else {
            field_6008 = 20;
        }
        lastDamageTaken = amount;
        health = Math.max(0, health - taken);
        System.out.println("#" + getId() + " took " + taken + " damage (" + source + "), health " + health);
        if (health > 0) {
            ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, taken, false);
        } else {
            System.out.println("#" + getId() + " died");
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            method_31472();
        }
        return true;
    }

    /** The game's fall rule: the first 3 blocks are safe, then one damage per block. */
    public boolean method_5747(double fallDistance, float damageMultiplier, class_1282 source) {
        int damage = (int) Math.ceil((fallDistance - 3.0) * damageMultiplier);
        if (damage <= 0) {
            return false;
        }
        method_64397((class_3218) method_73183(), source, damage);
        return true;
    }

    /** Pushes away from the direction (x, z): half the old velocity, less the unit direction times the strength. */
    public void method_6005(double strength, double x, double z) {
        if (strength <= 0) {
            return;
        }
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2 - push.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350);
        field_64356 = true;
    }

    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        method_23327(x, y, z);
        System.out.println("#" + getId() + " teleported to " + position());
        return true;
    }

    @Override
    public String describe() {
        StringBuilder out = new StringBuilder(super.describe()).append(" health ").append(health);
        effects.values().forEach(effect -> out.append(" effect ").append(effect));
        return out.toString();
    }
}
