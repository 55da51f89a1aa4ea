// Stand-in for the Brigadier command library.
package com.mojang.brigadier;
public interface Message {
    String getString();
}
