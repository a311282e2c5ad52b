// Stand-in for what Forge and the game do around the mod: load it, then open a single-player world.
package standin;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class Game {
	private static boolean loaded;

	/** Loads the mod once; each call opens a new single-player world and answers its client. */
	public static Minecraft start() throws Exception {
		if (!loaded) {
			load();
			loaded = true;
		}
		return new Minecraft(new LocalPlayer(new Level(true), new ServerPlayer(new Level(false), "Dev")));
	}

	private static void load() throws Exception {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		Path classes = Path.of(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> mods = new ArrayList<>();
		List<Path> files;
		try (Stream<Path> walk = Files.walk(classes)) {
			files = walk.filter(file -> file.toString().endsWith(".class")).toList();
		}
		for (Path file : files) {
			String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
			Class<?> type = Class.forName(name, false, Game.class.getClassLoader());
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Only mod-bus subscribers are registered and their sides are never checked; Forge
			// also registers game-bus ones and skips those meant for the other side.
			if (type.isAnnotationPresent(Mod.class))
				mods.add(type);
			else if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
				bus.register(type);
		}
		for (Class<?> mod : mods)
			mod.getConstructor().newInstance();
		// Only these four registries get an event; Forge fires one for every registry.
		for (IForgeRegistry<?> registry : List.<IForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.CONTAINERS))
			bus.post(new RegistryEvent.Register(registry));
		bus.post(new FMLClientSetupEvent());
	}
}
