// Stand-in for the game's display entity and its item kind.
package net.minecraft;

public abstract class class_8113 extends class_1297 {
    private class_4590 transformation;

    protected class_8113(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_48849(class_4590 transformation) {
        this.transformation = transformation;
    }

    @Override
    public String describe() {
        return super.describe() + (transformation == null ? "" : " scale " + transformation.scale().x);
    }

    public static class class_8122 extends class_8113 {
        private class_1799 stack = class_1799.field_8037;

        public class_8122(class_1299<?> type, class_1937 world) {
            super(type, world);
        }

        public void method_48897(class_1799 stack) {
            this.stack = stack;
        }

        @Override
        public String describe() {
            return super.describe() + " item " + stack;
        }
    }
}
