// Stand-in for the engine's Files (g.e): handles of files bundled as Android assets.
package b.a.a;

import android.content.res.AssetManager;

public class e {
    private final AssetManager assets;

    public e(AssetManager assets) {
        this.assets = assets;
    }

    /** Handle of a bundled (asset) file; it is read only when asked. */
    public b.a.a.t.a b(String path) {
        return new b.a.a.t.a(assets, path);
    }
}
