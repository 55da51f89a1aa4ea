// Stand-in for the game's particle effect and particle type (reached by the mod only through ParticleTypes).
package net.minecraft;

public interface ParticleEffect {
    String id();

    record Type(String id) implements ParticleEffect {
    }
}
