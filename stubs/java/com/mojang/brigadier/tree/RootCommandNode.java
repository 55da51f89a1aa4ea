// Stand-in for the Brigadier command library.
package com.mojang.brigadier.tree;
public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() { super("", null, source -> true); }
}
