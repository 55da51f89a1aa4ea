// Stand-in for the game's wearable item: using it puts it on, swapping with what is worn there.
package net.minecraft;

public class ArmorItem extends class_1792 {
    private final class_1304 slot;

    public ArmorItem(class_1304 slot, class_1792.class_1793 settings) {
        super(settings);
        this.slot = slot;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 worn = user.method_6118(slot);
        user.equipStack(slot, user.method_5998(hand));
        user.equipStack(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, worn);
        // The game itself prints nothing here.
        System.out.println(slot.slotName + ": " + user.method_6118(slot));
        return class_1269.field_5812;
    }
}
