// Stand-in for the game's registry access handed to command registration.
package net.minecraft;

public record class_7157(class_5455 registries) {
}
