// Stand-in for the Brigadier command library.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int min, max;
    private IntegerArgumentType(int min, int max) { this.min = min; this.max = max; }
    public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> ctx, String name) { return ctx.getArgument(name, Integer.class); }
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int n = reader.readInt();
        // On a bound failure the reader stays past the number; Brigadier resets its cursor first.
        if (n < min) throw CommandSyntaxException.of("Integer must not be less than " + min + ", found " + n);
        if (n > max) throw CommandSyntaxException.of("Integer must not be more than " + max + ", found " + n);
        return n;
    }
}
