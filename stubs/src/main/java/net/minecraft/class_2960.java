// Stand-in for Minecraft's class_2960 (Identifier): a namespace and a path, written "namespace:path".
package net.minecraft;

public final class class_2960
{
	private final String namespace;
	private final String path;

	private class_2960(String namespace, String path)
	{
		this.namespace = namespace;
		this.path = path;
	}

	private static boolean valid(String text, String allowed)
	{
		return !text.isEmpty() && text.chars().allMatch(c -> (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || allowed.indexOf(c) >= 0);
	}

	public static class_2960 method_60655(String namespace, String path)
	{
		if (!valid(namespace, "_-.") || !valid(path, "_-./"))
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + namespace + ":" + path);
		return new class_2960(namespace, path);
	}

	public static class_2960 method_60656(String path)
	{
		return method_60655("minecraft", path);
	}

	/** tryParse: null when the text is no valid identifier. */
	public static class_2960 method_12829(String id)
	{
		int colon = id.indexOf(':');
		// A leading colon leaves an empty namespace and gives null here, where Minecraft's
		// tryParse reads ":stone" as minecraft:stone.
		String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		String path = id.substring(colon + 1);
		return valid(namespace, "_-.") && valid(path, "_-./") ? new class_2960(namespace, path) : null;
	}

	public String method_12836()
	{
		return namespace;
	}

	public String method_12832()
	{
		return path;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode()
	{
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString()
	{
		return namespace + ":" + path;
	}
}
