// Stand-in for the game's ResourceLocation: a namespace and a path.
package net.minecraft.resources;

public class ResourceLocation {
	private final String namespace, path;

	/**
	 * Takes any characters; the game's class throws on characters it does not allow.
	 */
	public ResourceLocation(String location) {
		this(location.contains(":") ? location.split(":")[0] : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String m_135827_() {
		return namespace;
	}

	public String m_135815_() {
		return path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && other.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
