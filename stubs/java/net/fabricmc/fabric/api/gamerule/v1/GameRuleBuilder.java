// Stand-in for Fabric API's game rule builder: it registers the rule in the game's rule registry.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_12279;
import net.minecraft.class_2378;
import net.minecraft.class_5198;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class GameRuleBuilder<T> {
    private final T defaultValue;
    private class_5198 category;

    private GameRuleBuilder(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static GameRuleBuilder<Boolean> forBoolean(boolean defaultValue) {
        return new GameRuleBuilder<>(defaultValue);
    }

    public GameRuleBuilder<T> category(class_5198 category) {
        this.category = category;
        return this;
    }

    public class_12279<T> buildAndRegister(class_2960 id) {
        return class_2378.method_39197(class_7923.GAME_RULE, class_5321.method_29179(class_7923.GAME_RULE.method_46765(), id), new class_12279<>(id, category, defaultValue));
    }
}
