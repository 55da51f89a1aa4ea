/*
 * Axe whose use in the air and use on a block both work only when the local date is a Monday. On
 * other days each shows a message and returns field_5814; on Mondays each passes the call to
 * class_1743 unchanged.
 */
package briledex.item;

import java.time.DayOfWeek;
import java.time.LocalDate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_9886;

public class MondayAxeItem extends class_1743 {

    public MondayAxeItem(
            class_9886 toolMaterial,
            float attackDamageModifier,
            float attackSpeedModifier,
            class_1792.class_1793 settings) {
        super(toolMaterial, attackDamageModifier, attackSpeedModifier, settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // LocalDate.now() reads the system clock in the JVM's default time zone, and this method
        // has no side check, so each side decides with its own clock.
        LocalDate today = LocalDate.now();
        DayOfWeek dayOfWeek = today.getDayOfWeek();
        if (dayOfWeek != DayOfWeek.MONDAY) {
            // Passing true as the second argument sends the text as the overlay variant of
            // method_7353.
            user.method_7353(class_2561.method_43470("This axe only works on Mondays!"), true);
            return class_1269.field_5814;
        }
        return super.method_7836(world, user, hand);
    }

    /**
     * A click on a block, such as stripping a log, is held to the same day.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        if (LocalDate.now().getDayOfWeek() != DayOfWeek.MONDAY) {
            // A block use can have no player, so the message is sent only when one exists;
            // field_5814 is returned in both cases.
            if (context.method_8036() != null) {
                context.method_8036().method_7353(class_2561.method_43470("This axe only works on Mondays!"), true);
            }
            return class_1269.field_5814;
        }
        return super.method_7884(context);
    }
}
