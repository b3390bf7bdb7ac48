// Stand-in for the engine's AssetManager: queues files, loads them one per u() call, keeps them.
package b.a.a.q;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class e {
    private final Map<String, Class<?>> queued = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    /** Queues a file to load as that type (textures b.a.a.u.m). */
    public synchronized <T> void b(String fileName, Class<T> type) {
        if (!loaded.containsKey(fileName)) queued.put(fileName, type);
    }

    /** Loads the next queued file (a missing file throws); true once nothing is left queued. */
    public synchronized boolean u() {
        if (queued.isEmpty()) return true;
        Map.Entry<String, Class<?>> next = queued.entrySet().iterator().next();
        String name = next.getKey();
        Class<?> type = next.getValue();
        queued.remove(name);
        if (type != b.a.a.u.m.class) throw new IllegalArgumentException("No loader for " + type.getName() + ": " + name);
        loaded.put(name, new b.a.a.u.m(name));
        return queued.isEmpty();
    }

    /** Whether the file is loaded. */
    public synchronized boolean c(String fileName) {
        return loaded.containsKey(fileName);
    }

    /** A loaded asset; throws if it is not loaded. */
    public synchronized <T> T a(String fileName, Class<T> type) {
        Object asset = loaded.get(fileName);
        if (asset == null) throw new IllegalStateException("Asset not loaded: " + fileName);
        return type.cast(asset);
    }

    /** Clear: unloads (disposes) all and empties the queue. */
    public synchronized void s() {
        for (Object asset : loaded.values()) ((b.a.a.u.m) asset).a();
        queued.clear();
        loaded.clear();
    }

    /** Dispose: unloads all. */
    public synchronized void a() {
        s();
    }
}
