// Stand-in for Minecraft's class_3300 (ResourceManager): finds the files under assets/ or data/ on the classpath,
// from every classpath folder and jar, as the game reads them from its packs.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class class_3300
{
	/**
	 * Each file "type/namespace/folder/name.suffix" as namespace:folder/name.suffix with the contents of every copy
	 * found, one per classpath entry.
	 */
	public static Map<class_2960, List<String>> method_14488(String type, String folder, String suffix)
	{
		// Contents come back as text read at once from each folder or jar, where Minecraft's
		// resource manager hands out Resource objects that open their stream on demand.
		Map<class_2960, List<String>> found = new LinkedHashMap<>();
		try
		{
			Enumeration<URL> roots = class_3300.class.getClassLoader().getResources(type);
			while (roots.hasMoreElements())
			{
				URL root = roots.nextElement();
				if (root.getProtocol().equals("file"))
				{
					Path base = Paths.get(root.toURI());
					try (Stream<Path> files = Files.walk(base))
					{
						for (Path file : files.filter(f -> Files.isRegularFile(f) && f.toString().endsWith(suffix)).toList())
							add(found, base.relativize(file).toString().replace('\\', '/'), folder, suffix, Files.readString(file));
					}
				}
				else if (root.getProtocol().equals("jar"))
				{
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					for (JarEntry entry : jar.stream().filter(e -> !e.isDirectory() && e.getName().startsWith(type + "/") && e.getName().endsWith(suffix)).toList())
					{
						try (InputStream in = jar.getInputStream(entry))
						{
							add(found, entry.getName().substring(type.length() + 1), folder, suffix, new String(in.readAllBytes(), StandardCharsets.UTF_8));
						}
					}
				}
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		catch (java.net.URISyntaxException e)
		{
			throw new IllegalStateException(e);
		}
		return found;
	}

	private static void add(Map<class_2960, List<String>> found, String relative, String folder, String suffix, String contents)
	{
		int slash = relative.indexOf('/');
		if (slash < 0 || !relative.startsWith(folder + "/", slash + 1) || !relative.endsWith(suffix))
			return;
		class_2960 id = class_2960.method_12829(relative.substring(0, slash) + ":" + relative.substring(slash + 1));
		if (id != null)
			found.computeIfAbsent(id, k -> new ArrayList<>()).add(contents);
	}
}
