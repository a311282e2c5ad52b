// Stand-in for Forge's RegistryEvent: fired on the mod bus for each registry in turn.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent {
	public static class Register extends RegistryEvent {
		private final IForgeRegistry<?> registry;

		public Register(IForgeRegistry<?> registry) {
			this.registry = registry;
		}

		public IForgeRegistry<?> getRegistry() {
			return registry;
		}
	}
}
