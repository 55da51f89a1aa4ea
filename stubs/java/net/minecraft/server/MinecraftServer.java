// Stand-in for the game's server: one world with one player, and a console that runs typed command lines as that player.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.BlockEntity;
import net.minecraft.BlockState;
import net.minecraft.Direction;
import net.minecraft.PlayerManager;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_12279;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1706;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1887;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3048;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5455;
import net.minecraft.class_7157;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class MinecraftServer {
    private final class_5455 registries;
    private final class_3218 world;
    private final class_3222 player;
    private final class_2168 source;
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer() {
        // The game's own blocks, items and entity types register when their holders load.
        List.of(class_2246.AIR, class_1802.AIR, class_1299.PLAYER);
        registries = new class_5455(loadEnchantments());
        world = new class_3218(registries);
        player = new class_3222(world);
        player.method_23327(0.5, 64, 0.5);
        world.method_8649(player);
        source = new class_2168(player, world);
        registerConsoleCommands();
        registerHandCommands();
        registerCombatCommands();
        registerAnvilCommands();
        class_7157 access = new class_7157(registries);
        class_3048.method_13243(dispatcher, access);
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, access, class_2170.RegistrationEnvironment.DEDICATED);
    }

    /** The program's console, started by the loader once the mod is initialised. */
    public static void run(String[] args) throws IOException {
        new MinecraftServer().console(new BufferedReader(new InputStreamReader(System.in)));
    }

    public List<class_3218> method_3738() {
        // Only one world, while the game's server returns every loaded one: overworld, nether and
        // end by default.
        return List.of(world);
    }

    public PlayerManager method_3760() {
        // A fresh player manager on each call, while the game's server keeps one for its whole
        // run.
        return new PlayerManager(world);
    }

    public class_5455 method_30611() {
        return registries;
    }

    private void console(BufferedReader in) throws IOException {
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.strip();
            if (line.startsWith("/")) {
                line = line.substring(1);
            }
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("stop")) {
                break;
            }
            if (line.equals("?") || line.endsWith(" ?")) {
                System.out.println("suggestions: " + String.join(", ", dispatcher.getCompletionSuggestions(line.substring(0, line.length() - 1), source)));
                continue;
            }
            try {
                // Lines run with the player's source, while the game's console runs with the
                // server's own source at the top permission level.
                dispatcher.execute(line, source);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** The stand-in's own commands, for the game's vanilla ones and for the player's hands. */
    private void registerConsoleCommands() {
        // Unlike the game's /tick, with subcommands such as step or freeze, this takes a count and
        // runs that many ticks at once, each only ticking entities and firing the end-of-tick
        // events, never the start-of-tick ones.
        command("tick", 0, 1, args -> {
            int ticks = args.isEmpty() ? 1 : Integer.parseInt(args.get(0));
            for (int i = 0; i < ticks; i++) {
                world.tickEntities();
                ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
                ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
            }
            System.out.println("ticked " + ticks + ", particles " + world.takeParticleTally());
        });
        // Lists every entity with its details, where the game's /list names only the online
        // players.
        command("list", 0, 0, args -> world.method_27909().forEach(entity -> System.out.println(entity.describe())));
        command("summon", 4, 3, args -> {
            class_1299<?> type = class_7923.field_41177.get(class_2960.parse(args.get(0)));
            if (type == null || type == class_1299.PLAYER) {
                throw CommandSyntaxException.of("Unknown entity type: " + args.get(0));
            }
            class_1297 entity = type.create(world);
            entity.method_23327(number(args, 1), number(args, 2), number(args, 3));
            if (args.size() == 7) {
                entity.method_18800(number(args, 4), number(args, 5), number(args, 6));
            }
            if (entity instanceof class_1676 projectile) {
                projectile.method_7432(player);
            }
            world.method_8649(entity);
        });
        command("tag", 3, 0, args -> {
            class_1297 entity = world.getEntityById(Integer.parseInt(args.get(0)));
            if (entity == null || !args.get(1).equals("add")) {
                throw CommandSyntaxException.of("Expected an entity id, add and a tag");
            }
            entity.method_5780(args.get(2));
            System.out.println("Added tag '" + args.get(2) + "' to " + entity.method_5477().getString());
        });
        command("deop", 1, 0, args -> {
            if (!args.get(0).equals(player.method_5477().getString())) {
                throw CommandSyntaxException.of("No player was found");
            }
            source.setPermissionLevel(0);
            System.out.println("Made " + args.get(0) + " no longer a server operator");
        });
        command("give", 1, 1, args -> {
            // Replaces the main hand, whereas the game's /give adds to the inventory and drops
            // what does not fit.
            player.equipStack(class_1304.field_6173, new class_1799(item(args.get(0)), args.size() > 1 ? Integer.parseInt(args.get(1)) : 1));
            System.out.println("main hand: " + player.method_6047());
        });
        command("drop", 0, 0, args -> {
            class_1799 stack = player.method_6047();
            if (stack.method_7960()) {
                throw CommandSyntaxException.of("Nothing in the main hand");
            }
            player.equipStack(class_1304.field_6173, class_1799.field_8037);
            class_1542 item = new class_1542(world, player.method_23317(), player.method_23320() - 0.3, player.method_23321(), stack);
            class_243 look = player.method_5720();
            item.method_18800(look.field_1352 * 0.3, look.field_1351 * 0.3 + 0.1, look.field_1350 * 0.3);
            world.method_8649(item);
        });
    }

    private void registerHandCommands() {
        command("use", 0, 0, args -> {
            class_1269 result = UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808);
            if (result == class_1269.field_5811) {
                result = player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808);
            }
            System.out.println("use: " + result + ", main hand: " + player.method_6047());
        });
        command("useon", 3, 0, args -> {
            class_2338 pos = class_2338.method_49637(number(args, 0), number(args, 1), number(args, 2));
            class_3965 hit = new class_3965(class_243.method_24953(pos).method_1031(0, 0.5, 0), Direction.UP, pos);
            // Only the item's use-on-block runs, always on the top face; the game first fires
            // Fabric's UseBlockCallback and the block's own use, both skipped here.
            class_1269 result = player.method_6047().method_7909().method_7884(new class_1838(player, class_1268.field_5808, hit));
            System.out.println("useon: " + result + ", main hand: " + player.method_6047());
        });
        command("look", 2, 0, args -> player.setRotation((float) number(args, 0), (float) number(args, 1)));
        command("tp", 3, 0, args -> player.method_6082(number(args, 0), number(args, 1), number(args, 2), false));
        command("gamemode", 1, 0, args -> {
            player.method_31549().field_7477 = args.get(0).equals("creative");
            player.method_31549().field_7478 = player.method_31549().field_7477;
            System.out.println("gamemode " + (player.method_31549().field_7477 ? "creative" : "survival"));
        });
        command("tab", 1, 0, args -> {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            ItemGroupEvents.modifyEntriesEvent(class_7706.key(args.get(0))).invoker().modifyEntries(entries);
            System.out.println("tab " + args.get(0) + ": " + String.join(", ", entries.items().stream().map(item -> class_7923.field_41178.getId(item).toString()).toList()));
        });
    }

    /** What the game's data loading does for enchantments: every data/<namespace>/enchantment/*.json on the class path. */
    private static class_2378<class_1887> loadEnchantments() {
        class_2378<class_1887> registry = new class_2378<>("enchantment");
        ClassLoader loader = MinecraftServer.class.getClassLoader();
        try {
            for (String namespace : class_7923.namespaces()) {
                String folder = "data/" + namespace + "/enchantment/";
                for (URL url : Collections.list(loader.getResources(folder))) {
                    List<String> files = url.getProtocol().equals("jar")
                        ? ((JarURLConnection) url.openConnection()).getJarFile().stream().map(JarEntry::getName)
                            .filter(name -> name.startsWith(folder)).map(name -> name.substring(folder.length())).toList()
                        : Arrays.asList(new File(url.toURI()).list());
                    for (String file : files) {
                        if (!file.endsWith(".json")) {
                            continue;
                        }
                        try (Reader reader = new InputStreamReader(loader.getResourceAsStream(folder + file), StandardCharsets.UTF_8)) {
                            // Only supported_items, the description's translate key and max_level
                            // are read, where the game's codec reads the whole definition; a #tag
                            // in supported_items is parsed here as a plain id.
                            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                            Set<class_2960> items = new HashSet<>();
                            JsonElement supported = json.get("supported_items");
                            (supported.isJsonArray() ? supported.getAsJsonArray() : List.of(supported)).forEach(item -> items.add(class_2960.parse(item.getAsString())));
                            class_2561 description = class_2561.method_43471(json.getAsJsonObject("description").get("translate").getAsString());
                            class_2378.register(registry, namespace + ":" + file.substring(0, file.length() - 5), new class_1887(description, items, json.get("max_level").getAsInt()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load the enchantments", e);
        }
        return registry;
    }

    private void registerCombatCommands() {
        command("gamerule", 1, 1, args -> {
            class_12279<Object> rule = (class_12279<Object>) class_7923.GAME_RULE.get(class_2960.parse(args.get(0)));
            if (rule == null) {
                throw CommandSyntaxException.of("Unknown game rule: " + args.get(0));
            }
            if (args.size() > 1) {
                world.method_64395().set(rule, Boolean.parseBoolean(args.get(1)));
            }
            System.out.println("gamerule " + rule.id() + " is " + world.method_64395().method_76185(rule));
        });
        command("equip", 2, 0, args -> {
            class_1304 slot = Arrays.stream(class_1304.values()).filter(s -> s.slotName.equals(args.get(0))).findFirst()
                .orElseThrow(() -> CommandSyntaxException.of("Unknown slot: " + args.get(0)));
            player.equipStack(slot, new class_1799(item(args.get(1))));
            System.out.println(slot.slotName + ": " + player.method_6118(slot));
        });
        command("attack", 1, 1, args -> {
            if (!(world.getEntityById(Integer.parseInt(args.get(0))) instanceof class_1309 target)) {
                throw CommandSyntaxException.of("No living entity #" + args.get(0));
            }
            // The amount is dealt as given, 1 by default; the game's player attack works it out
            // from the held weapon, enchantments and cooldown, and adds knockback.
            target.method_64397(world, world.damageSources().playerAttack(player), args.size() > 1 ? (float) number(args, 1) : 1.0F);
        });
        command("mine", 3, 0, args -> {
            class_2338 pos = class_2338.method_49637(number(args, 0), number(args, 1), number(args, 2));
            BlockState state = world.method_8320(pos);
            BlockEntity blockEntity = world.method_8321(pos);
            // Only the AFTER event fires, once breakBlock succeeds; the game also fires BEFORE
            // first, which can cancel, and the held tool's mining hook, which costs durability.
            if (world.method_22352(pos, true)) {
                PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, blockEntity);
            }
            System.out.println("main hand: " + player.method_6047());
        });
        command("fall", 1, 0, args -> player.method_5747(number(args, 0), 1.0F, world.damageSources().method_48827()));
        command("setblock", 4, 0, args -> {
            class_2248 block = class_7923.BLOCK.get(class_2960.parse(args.get(3)));
            if (block == null) {
                throw CommandSyntaxException.of("Unknown block: " + args.get(3));
            }
            world.method_8501(class_2338.method_49637(number(args, 0), number(args, 1), number(args, 2)), block.method_9564());
        });
        command("put", 4, 1, args -> {
            if (!(world.method_8321(class_2338.method_49637(number(args, 0), number(args, 1), number(args, 2))) instanceof class_1263 inventory)) {
                throw CommandSyntaxException.of("No container there");
            }
            for (int slot = 0; slot < inventory.method_5439(); slot++) {
                if (inventory.method_5438(slot).method_7960()) {
                    inventory.method_5447(slot, new class_1799(item(args.get(3)), args.size() > 4 ? Integer.parseInt(args.get(4)) : 1));
                    System.out.println("slot " + slot + ": " + inventory.method_5438(slot));
                    return;
                }
            }
            throw CommandSyntaxException.of("The container is full");
        });
    }

    private void registerAnvilCommands() {
        command("anvil", 1, 0, args -> {
            class_1706 anvil = new class_1706(player.method_6047(), new class_1799(item(args.get(0))));
            System.out.println("anvil: " + anvil.result() + ", cost " + anvil.levelCost());
            if (!anvil.result().method_7960()) {
                player.equipStack(class_1304.field_6173, anvil.result());
            }
        });
        command("reload", 1, 0, args -> {
            class_1297 entity = world.getEntityById(Integer.parseInt(args.get(0)));
            if (entity == null || entity == player) {
                throw CommandSyntaxException.of("No entity #" + args.get(0) + " to reload");
            }
            entity.reload();
        });
    }

    private static class_1792 item(String id) throws CommandSyntaxException {
        class_1792 item = class_7923.field_41178.get(class_2960.parse(id));
        if (item == null || item == class_1802.AIR) {
            throw CommandSyntaxException.of("Unknown item: " + id);
        }
        return item;
    }

    private static double number(List<String> args, int index) throws CommandSyntaxException {
        try {
            // Plain numbers only: the game's relative coordinates such as ~ or ^1 end in the
            // Expected a number error here.
            return Double.parseDouble(args.get(index));
        } catch (NumberFormatException e) {
            throw CommandSyntaxException.of("Expected a number, found '" + args.get(index) + "'");
        }
    }

    /** A command of word arguments, runnable once the required ones are given. */
    private void command(String name, int required, int optional, ConsoleCommand handler) {
        ArgumentBuilder<class_2168, ?> tail = null;
        for (int i = required + optional; i >= 1; i--) {
            int count = i;
            RequiredArgumentBuilder<class_2168, String> argument = class_2170.method_9244("arg" + i, StringArgumentType.word());
            if (count >= required) {
                argument.executes(ctx -> run(handler, ctx, count));
            }
            if (tail != null) {
                argument.then(tail);
            }
            tail = argument;
        }
        LiteralArgumentBuilder<class_2168> literal = class_2170.method_9247(name);
        if (required == 0) {
            literal.executes(ctx -> run(handler, ctx, 0));
        }
        if (tail != null) {
            literal.then(tail);
        }
        dispatcher.register(literal);
    }

    private static int run(ConsoleCommand handler, CommandContext<class_2168> ctx, int count) throws CommandSyntaxException {
        List<String> args = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            args.add(StringArgumentType.getString(ctx, "arg" + i));
        }
        handler.run(args);
        return 1;
    }

    private interface ConsoleCommand {
        void run(List<String> args) throws CommandSyntaxException;
    }
}
