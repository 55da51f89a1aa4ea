// Stand-in for the Brigadier command library.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;
public abstract class CommandNode<S> {
    private final String name;
    private final Command<S> command;
    private final Predicate<S> requirement;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    protected CommandNode(String name, Command<S> command, Predicate<S> requirement) { this.name = name; this.command = command; this.requirement = requirement; }
    public boolean canUse(S source) { return requirement.test(source); }
    public String getName() { return name; }
    public Command<S> getCommand() { return command; }
    public Collection<CommandNode<S>> getChildren() { return children.values(); }
    public CommandNode<S> getChild(String name) { return children.get(name); }
    /**
     * Replaces a same-named child, where Brigadier merges the new node into the existing one.
     */
    public void addChild(CommandNode<S> node) { children.put(node.getName(), node); }
}
