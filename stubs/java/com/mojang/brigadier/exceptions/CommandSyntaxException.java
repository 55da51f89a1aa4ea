// Stand-in for the Brigadier command library.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.Message;
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(Message message) { super(message.getString()); }
    public static CommandSyntaxException of(String text) { return new CommandSyntaxException(() -> text); }
}
