/*
 * Declares the mod's sound event atmbeep in a deferred register that TorbeVanMod hands to the mod
 * event bus; the event's id matches its registry name.
 */
package net.torbevan.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TorbeVanModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "orva_economy");
	public static final RegistryObject<SoundEvent> ATMBEEP = REGISTRY.register("atmbeep", () -> new SoundEvent(new ResourceLocation("orva_economy", "atmbeep")));
}
