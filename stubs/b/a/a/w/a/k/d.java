// Stand-in for the engine's Image: an actor showing a texture region drawable.
package b.a.a.w.a.k;

import b.a.a.u.m;
import b.a.a.w.a.b_2;
import b.a.a.w.a.l.h;
import com.badlogic.gdx.graphics.g2d.Batch;

public class d extends b_2 {
    private h drawable;

    public d(m texture) {
        drawable = new h(new com.badlogic.gdx.graphics.g2d.k(texture));
    }

    /** Sets what it shows. */
    public void a(h next) {
        drawable = next;
    }

    /** The texture it shows now, or null. */
    public m M() {
        return drawable == null ? null : drawable.a().getTexture();
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        if (drawable != null) batch.draw(drawable.a(), A(), B(), z() * G(), p() * H());
    }
}
