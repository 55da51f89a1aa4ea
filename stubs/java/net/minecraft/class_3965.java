// Stand-in for the game's block hit result.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos;
    private final Direction side;

    public class_3965(class_243 pos, Direction side, class_2338 blockPos) {
        super(pos);
        this.blockPos = blockPos;
        this.side = side;
    }

    public class_2338 method_17777() {
        return blockPos;
    }

    public Direction method_17780() {
        return side;
    }

    @Override
    public class_240 method_17783() {
        // Never a miss here, unlike the game's result.
        return class_240.field_1332;
    }
}
