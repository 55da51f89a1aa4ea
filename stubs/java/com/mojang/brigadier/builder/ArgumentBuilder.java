// Stand-in for the Brigadier command library.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;
import java.util.function.Predicate;
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    protected final String name;
    protected Command<S> command;
    protected Predicate<S> requirement = source -> true;
    protected ArgumentBuilder(String name) { this.name = name; }
    /**
     * Builds the child only when the parent builds, whereas Brigadier builds it inside then.
     */
    @SuppressWarnings("unchecked")
    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
    @SuppressWarnings("unchecked")
    public T executes(Command<S> command) { this.command = command; return (T) this; }
    @SuppressWarnings("unchecked")
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    protected <N extends CommandNode<S>> N withChildren(N node) {
        for (ArgumentBuilder<S, ?> child : children) node.addChild(child.build());
        return node;
    }
    public abstract CommandNode<S> build();
}
