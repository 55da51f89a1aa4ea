// Stand-in for the game's game rule categories.
package net.minecraft;

public enum class_5198 {
    field_24094, field_24095
}
