// Stand-in for the game's entity selector argument: @s (the player), @e (every entity) or an entity id.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EntityTargetsArgument implements ArgumentType<String> {
    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        String selector = reader.readUnquotedString();
        // Accepts only @s, @e and digits; the game also takes @a, @p, @r, names, UUIDs and
        // bracketed filters, but not numeric ids.
        if (!selector.equals("@s") && !selector.equals("@e") && !selector.matches("\\d+")) {
            throw CommandSyntaxException.of("Invalid entity selector: " + selector);
        }
        return selector;
    }

    public static Collection<class_1297> getEntities(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException {
        String selector = ctx.getArgument(name, String.class);
        class_2168 source = ctx.getSource();
        List<class_1297> found = new ArrayList<>();
        if (selector.equals("@s")) {
            found.add(source.method_44023());
        } else if (selector.equals("@e")) {
            source.method_9225().method_27909().forEach(found::add);
        } else if (source.method_9225().getEntityById(Integer.parseInt(selector)) != null) {
            found.add(source.method_9225().getEntityById(Integer.parseInt(selector)));
        }
        if (found.isEmpty()) {
            throw CommandSyntaxException.of("No entity was found");
        }
        return found;
    }
}
