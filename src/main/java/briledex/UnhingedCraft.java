/*
 * Boots the mod on the shared side. It registers items, game rules and entities, then installs
 * each event handler, the per-tick work and three commands on Fabric's callbacks. Tick work has
 * two hooks. A per-world end-of-tick hook drives projectile aiming. A per-server end-of-tick hook
 * runs tornado spawning, then advances all tornadoes, then clears orphaned item displays, in that
 * order on every tick. The command trees are added only when the command registration callback
 * fires, not during this method itself.
 */
package briledex;

import briledex.command.BigItemCommand;
import briledex.command.SandfallCommand;
import briledex.command.TornadoCommand;
import briledex.event.AntiProtectionHandler;
import briledex.event.BackfireHandler;
import briledex.event.BowBlockActionHandler;
import briledex.event.BowBlockHandler;
import briledex.event.CoalBackpackHandler;
import briledex.event.DeficiencyHandler;
import briledex.event.ElytraAutoBoostHandler;
import briledex.event.EmotionallySensitiveMobsHandler;
import briledex.event.FragileHandler;
import briledex.event.GunUseHandler;
import briledex.event.KconkbackHandler;
import briledex.event.ProjectileAimbotHandler;
import briledex.event.SniperHandler;
import briledex.event.ThrowableHandler;
import briledex.event.TornadoManager;
import briledex.event.TornadoSpawner;
import briledex.registry.ModEntities;
import briledex.registry.ModGameRules;
import briledex.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnhingedCraft implements ModInitializer {

    /**
     * Also used as the logger name, so this mod's log lines are grouped under it.
     */
    public static final String MOD_ID = "unhinged-craft";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Booting up Unhinged Craft... hold on to your blocks.");

        // Items, game rules and entities are registered before any handler hook below is
        // installed.
        ModItems.register();
        ModGameRules.register();
        ModEntities.register();
        GunUseHandler.register();
        KconkbackHandler.register();
        AntiProtectionHandler.register();
        BackfireHandler.register();
        FragileHandler.register();
        DeficiencyHandler.register();
        BowBlockHandler.register();
        BowBlockActionHandler.register();
        SniperHandler.register();
        ThrowableHandler.register();
        CoalBackpackHandler.register();
        EmotionallySensitiveMobsHandler.register();
        ElytraAutoBoostHandler.register();
        // Called once for each world at the end of that world's tick, with that world as its
        // argument.
        ServerTickEvents.END_WORLD_TICK.register(ProjectileAimbotHandler::tickWorld);

        // Because cleanup runs here on every server tick, a big-item display whose item vanished
        // is removed within one tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            TornadoSpawner.onServerTick(server);
            TornadoManager.tickAll();
            BigItemCommand.removeOrphanedDisplays(server);
        });

        // Each time this callback fires, it registers all three command trees on the dispatcher it
        // is given.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            TornadoCommand.register(dispatcher, registryAccess);
            SandfallCommand.register(dispatcher, registryAccess);
            BigItemCommand.register(dispatcher, registryAccess);
        });

        LOGGER.info("Unhinged content armed and chaotic systems online.");
    }
}
