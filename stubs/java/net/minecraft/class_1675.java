// Stand-in for the game's projectile helper: the first block or entity along this tick's movement.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    private class_1675() {
    }

    public static class_239 method_49997(class_1297 projectile, Predicate<class_1297> canHit) {
        class_243 from = projectile.position();
        class_243 to = from.method_1019(projectile.method_18798());
        class_239 hit = projectile.method_73183().raycastBlock(from, to);
        double nearest = hit.method_17783() == class_239.class_240.field_1333 ? 1.0 : hit.method_17784().method_1020(from).method_1033() / Math.max(1.0E-9, to.method_1020(from).method_1033());
        for (class_1297 entity : projectile.method_73183().method_8335(projectile, new class_238(from, to).method_1014(1.0))) {
            // Tests each entity's own box; the game widens it by a small margin first.
            double t = entity.method_5829().raycast(from, to);
            if (t >= 0 && t <= nearest && canHit.test(entity)) {
                nearest = t;
                hit = new class_3966(entity);
            }
        }
        return hit;
    }
}
