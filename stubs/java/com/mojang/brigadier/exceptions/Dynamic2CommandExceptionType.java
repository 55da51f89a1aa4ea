// Stand-in for the Brigadier command library.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.Message;
public record Dynamic2CommandExceptionType(Function function) {
    public CommandSyntaxException create(Object a, Object b) { return new CommandSyntaxException(function.apply(a, b)); }
    public interface Function { Message apply(Object a, Object b); }
}
