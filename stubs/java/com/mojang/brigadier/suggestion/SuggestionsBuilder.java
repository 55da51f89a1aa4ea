// Stand-in for the Brigadier command library.
package com.mojang.brigadier.suggestion;
import java.util.*;
import java.util.concurrent.CompletableFuture;
public record SuggestionsBuilder(String input, int start, List<Suggestion> result) {
    public SuggestionsBuilder(String input, int start) { this(input, start, new ArrayList<>()); }
    /**
     * Keeps text equal to the remainder, which Brigadier drops.
     */
    public SuggestionsBuilder suggest(String text) { result.add(new Suggestion(text)); return this; }
    public Suggestions build() { return new Suggestions(List.copyOf(result)); }
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(build()); }
}
