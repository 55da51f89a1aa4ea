// Stand-in for the mod loader: a child-first class loader over the class path that passes each class through Mixin.
package net.fabricmc.loader.standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

final class ModClassLoader extends URLClassLoader {
    private static final String[] PARENT_FIRST = {
        "java.", "org.spongepowered.", "org.objectweb.asm.", "com.google.", "net.fabricmc.loader.standin."
    };

    static final ModClassLoader INSTANCE = new ModClassLoader(classPath());

    IMixinTransformer transformer;

    private ModClassLoader(URL[] urls) {
        super(urls, ModClassLoader.class.getClassLoader());
    }

    private static URL[] classPath() {
        String[] paths = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[paths.length];
        try {
            for (int i = 0; i < paths.length; i++) {
                urls[i] = new File(paths[i]).toURI().toURL();
            }
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        return urls;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return super.loadClass(name, resolve);
            }
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                // Only this loader's own class path; anything not on it (the JDK) comes from the parent.
                URL url = findResource(name.replace('.', '/') + ".class");
                if (url == null) {
                    return super.loadClass(name, resolve);
                }
                byte[] bytes;
                try (InputStream in = url.openStream()) {
                    bytes = in.readAllBytes();
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                bytes = transformer.transformClassBytes(name, name, bytes);
                type = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(type);
            }
            return type;
        }
    }

    boolean isLoaded(String name) {
        return findLoadedClass(name) != null;
    }
}
