// Stand-in for the game's item: its settings and the use hooks a player's hands call.
package net.minecraft;

public class class_1792 {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public class_2561 getName() {
        class_2960 id = class_7923.field_41178.getId(this);
        return class_2561.method_43471("item." + id.getNamespace() + "." + id.getPath());
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public static class class_1793 {
        private int maxDamage;

        /**
         * Key and count are ignored here, unlike the game; there, durability also caps the stack
         * at one.
         */
        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        public class_1793 method_7889(int count) {
            return this;
        }

        public class_1793 maxDamage(int damage) {
            this.maxDamage = damage;
            return this;
        }
    }
}
