// Stand-in for the game's particle types.
package net.minecraft;

public final class class_2398 {
    public static final ParticleEffect.Type field_11204 = new ParticleEffect.Type("minecraft:cloud");
    public static final ParticleEffect.Type field_11237 = new ParticleEffect.Type("minecraft:large_smoke");
    public static final ParticleEffect.Type field_11217 = new ParticleEffect.Type("minecraft:falling_dust");
    public static final ParticleEffect.Type field_11224 = new ParticleEffect.Type("minecraft:angry_villager");

    private class_2398() {
    }
}
