// Stand-in for the game's player: abilities, item cooldowns, stats and messages.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final PlayerAbilities abilities = new PlayerAbilities();
    private final ItemCooldownManager cooldowns = new ItemCooldownManager();

    protected class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public PlayerAbilities method_31549() {
        return abilities;
    }

    public boolean method_68878() {
        return abilities.field_7477;
    }

    /** A player who may fly takes no fall damage; others fall as living entities do. */
    @Override
    public boolean method_5747(double fallDistance, float damageMultiplier, class_1282 source) {
        return !abilities.field_7478 && super.method_5747(fallDistance, damageMultiplier, source);
    }

    public ItemCooldownManager method_7357() {
        return cooldowns;
    }

    public void method_7259(Stat stat) {
        System.out.println("stat " + stat + " +1");
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    @Override
    public boolean method_31747() {
        return true;
    }

    /**
     * This is fixed here, while the game gives the player's own name.
     */
    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470("Player");
    }
}
