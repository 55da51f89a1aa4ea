// Stand-in for the Brigadier command library.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }
    /**
     * Splits on single spaces and matches word by word, so no argument can span a space, unlike
     * Brigadier, which parses through a StringReader.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> ctx = new CommandContext<>(source, new HashMap<>());
        Command<S> cmd = walk(input, input.split(" ", -1), ctx).getCommand();
        if (cmd == null) throw unknown(input);
        return cmd.run(ctx);
    }
    // Suggestions for the text after the last space, once the earlier words are walked.
    public List<String> getCompletionSuggestions(String input, S source) {
        // Returns the texts at once and drops syntax errors, where Brigadier takes ParseResults
        // and returns a future of Suggestions.
        List<String> out = new ArrayList<>();
        int cut = input.lastIndexOf(' ');
        CommandContext<S> ctx = new CommandContext<>(source, new HashMap<>());
        try {
            CommandNode<S> node = cut < 0 ? root : walk(input, input.substring(0, cut).split(" ", -1), ctx);
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) continue;
                if (child instanceof ArgumentCommandNode<S, ?> arg) {
                    SuggestionsBuilder b = new SuggestionsBuilder(input, cut + 1);
                    var p = arg.getCustomSuggestions();
                    for (Suggestion x : (p != null ? p.getSuggestions(ctx, b) : arg.getType().listSuggestions(ctx, b)).join().getList())
                        out.add(x.getText());
                } else if (child.getName().startsWith(input.substring(cut + 1))) out.add(child.getName());
            }
        } catch (CommandSyntaxException ignored) {
        }
        return out;
    }
    private CommandNode<S> walk(String input, String[] words, CommandContext<S> ctx) throws CommandSyntaxException {
        CommandNode<S> node = root;
        next:
        for (String word : words) {
            if (node.getChild(word) instanceof LiteralCommandNode<S> lit && lit.canUse(ctx.getSource())) { node = lit; continue; }
            CommandSyntaxException error = null;
            for (CommandNode<S> child : word.isEmpty() ? List.<CommandNode<S>>of() : node.getChildren()) {
                if (child instanceof ArgumentCommandNode<S, ?> arg && arg.canUse(ctx.getSource())) try {
                    StringReader r = new StringReader(word);
                    Object value = arg.getType().parse(r);
                    if (!r.canRead()) { ctx.put(arg.getName(), value); node = arg; continue next; }
                } catch (CommandSyntaxException e) {
                    if (error == null) error = e;
                }
            }
            throw error != null ? error : unknown(input);
        }
        return node;
    }
    private static CommandSyntaxException unknown(String input) {
        return CommandSyntaxException.of("Unknown or incomplete command: " + input);
    }
}
