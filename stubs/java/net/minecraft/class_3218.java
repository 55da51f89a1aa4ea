// Stand-in for the game's server world: entity ticking, players, particles (tallied), weather and game rules.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
    private final GameRules gameRules = new GameRules();
    private final Map<String, Integer> particles = new TreeMap<>();

    public class_3218(class_5455 registries) {
        super(registries);
    }

    public GameRules method_64395() {
        return gameRules;
    }

    /** Ticks every entity there was at the tick's start and is not removed yet. */
    public void tickEntities() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
    }

    /** The world's entities as a live view, as the game's: spawning or removing while iterating it is not safe. */
    public Iterable<class_1297> method_27909() {
        return Collections.unmodifiableList(entities);
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_3222 player && !player.method_31481() && predicate.test(player)) {
                players.add(player);
            }
        }
        return players;
    }

    public List<class_3222> method_18456() {
        return method_18766(player -> true);
    }

    public int method_65096(ParticleEffect particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Returns the requested count; the game's returns how many players were sent the
        // particles.
        particles.merge(particle.id(), count, Integer::sum);
        return count;
    }

    /** The particle counts since the last call, then a fresh tally. */
    public String takeParticleTally() {
        String tally = particles.toString();
        particles.clear();
        return tally;
    }

    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        System.out.println("weather " + (thundering ? "thunder" : raining ? "rain" : "clear") + " for " + rainDuration + " ticks");
    }
}
