// Stand-in for the mod loader (Fabric Loader): starts Mixin, loads the game and the mod through it, runs the entrypoints, then the server console.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Throwable {
        boolean client = Arrays.asList(args).contains("--client");
        InputStream json = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json");
        if (json == null) {
            throw new IllegalStateException("fabric.mod.json is not on the class path");
        }
        JsonObject mod;
        try (Reader in = new InputStreamReader(json, StandardCharsets.UTF_8)) {
            mod = new JsonParser().parse(in).getAsJsonObject();
        }

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment()
                .setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        LoaderMixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        ModClassLoader loader = ModClassLoader.INSTANCE;
        loader.transformer = LoaderMixinService.factory.createTransformer();
        Thread.currentThread().setContextClassLoader(loader);

        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        try {
            initialize(loader, entrypoints, "main", "onInitialize");
            // Only 'main' entrypoints and, with --client, 'client' entrypoints run; Fabric Loader
            // also runs 'server' entrypoints (onInitializeServer) on a dedicated server.
            if (client) {
                initialize(loader, entrypoints, "client", "onInitializeClient");
            }
            loader.loadClass("net.minecraft.server.MinecraftServer")
                    .getMethod("run", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static void initialize(ClassLoader loader, JsonObject entrypoints, String kind, String method)
            throws ReflectiveOperationException {
        if (entrypoints == null || !entrypoints.has(kind)) {
            return;
        }
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            // Each name must be a plain class name with a public no-argument constructor; Fabric
            // Loader also accepts Class::member references and object-form entries with a language
            // adapter.
            Class<?> type = loader.loadClass(name.getAsString());
            type.getMethod(method).invoke(type.getDeclaredConstructor().newInstance());
        }
    }
}
