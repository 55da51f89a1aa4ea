// Stand-in for the game's player abilities (reached by the mod only through a player).
package net.minecraft;

public final class PlayerAbilities {
    public boolean field_7477;
    public boolean field_7478;
}
