// Stand-in for Fabric API's creative tab events: one entries event per tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.ItemGroup;
import net.minecraft.class_5321;

/**
 * Lacks MODIFY_ENTRIES_ALL, the Fabric API event that runs for every tab.
 */
public final class ItemGroupEvents {
    private static final Map<class_5321<ItemGroup>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    private ItemGroupEvents() {
    }

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<ItemGroup> group) {
        return EVENTS.computeIfAbsent(group, key -> new Event<>(listeners -> entries -> listeners.forEach(l -> l.modifyEntries(entries))));
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
