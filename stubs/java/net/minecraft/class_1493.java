// Stand-in for the game's wolf: a mob that can be tamed and made to sit.
package net.minecraft;

public class class_1493 extends class_1308 {
    private class_1657 owner;
    private boolean sitting;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }

    public void method_6174(class_1657 player) {
        this.owner = player;
        System.out.println("#" + getId() + " tamed by #" + player.getId());
    }

    public void method_6179(boolean sitting) {
        this.sitting = sitting;
    }

    @Override
    public String describe() {
        return super.describe() + (owner == null ? "" : " tamed by #" + owner.getId()) + " sitting " + sitting;
    }
}
