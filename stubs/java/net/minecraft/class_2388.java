// Stand-in for the game's block-state particle effect.
package net.minecraft;

public record class_2388(ParticleEffect.Type type, BlockState state) implements ParticleEffect {
    @Override
    public String id() {
        return type.id();
    }
}
