// Stand-in for the Brigadier command library.
package com.mojang.brigadier.suggestion;
public record Suggestion(String text) {
    public String getText() { return text; }
}
