// Stand-in for the game's sound events.
package net.minecraft;

public final class class_3417 {
    public static final SoundEvent field_14865 = new SoundEvent("minecraft:entity.lightning_bolt.thunder");
    public static final SoundEvent field_14597 = new SoundEvent("minecraft:entity.cow.hurt");
    public static final SoundEvent field_15175 = new SoundEvent("minecraft:entity.villager.no");
    public static final SoundEvent field_14785 = new SoundEvent("minecraft:entity.boat.paddle_land");
    public static final SoundEvent field_14993 = new SoundEvent("minecraft:item.firecharge.use");
    public static final SoundEvent field_15053 = new SoundEvent("minecraft:block.wood.place");
    public static final SoundEvent field_15079 = new SoundEvent("minecraft:entity.tnt.primed");

    private class_3417() {
    }
}
