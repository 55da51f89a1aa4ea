// Stand-in for the Brigadier command library.
package com.mojang.brigadier.suggestion;
import java.util.List;
import java.util.concurrent.CompletableFuture;
public record Suggestions(List<Suggestion> list) {
    public List<Suggestion> getList() { return list; }
    public static CompletableFuture<Suggestions> empty() { return CompletableFuture.completedFuture(new Suggestions(List.of())); }
}
