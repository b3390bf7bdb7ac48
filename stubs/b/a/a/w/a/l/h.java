// Stand-in for the engine's TextureRegionDrawable.
package b.a.a.w.a.l;

import com.badlogic.gdx.graphics.g2d.k;

public class h {
    private final k region;

    public h(k region) {
        this.region = region;
    }

    /** The region it draws. */
    public k a() {
        return region;
    }
}
