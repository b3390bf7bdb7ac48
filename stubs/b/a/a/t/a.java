// Stand-in for the engine's FileHandle: a file among the app's Android assets.
package b.a.a.t;

import android.content.res.AssetManager;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class a {
    private final AssetManager assets;
    private final String path;

    public a(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    /** All the file's bytes; a missing file throws. */
    public byte[] a() {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException ex) {
            throw new RuntimeException("Couldn't read file: " + path, ex);
        }
    }

    /** Its path inside the assets. */
    public String c() {
        return path;
    }
}
