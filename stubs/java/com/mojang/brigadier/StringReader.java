// Stand-in for the Brigadier command library.
package com.mojang.brigadier;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class StringReader {
    private final String s;
    private int cursor;
    public StringReader(String s) { this.s = s; }
    public String getRemaining() { return s.substring(cursor); }
    public boolean canRead() { return cursor < s.length(); }
    public char peek() { return s.charAt(cursor); }
    public void skip() { cursor++; }
    /**
     * Stops only at a space, while Brigadier stops at any character not allowed unquoted.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') skip();
        return s.substring(start, cursor);
    }
    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && "+-0123456789".indexOf(peek()) >= 0) skip();
        String n = s.substring(start, cursor);
        try {
            return Integer.parseInt(n);
        } catch (NumberFormatException e) {
            cursor = start;
            throw CommandSyntaxException.of("Expected integer, found '" + (n.isEmpty() ? getRemaining() : n) + "'");
        }
    }
}
