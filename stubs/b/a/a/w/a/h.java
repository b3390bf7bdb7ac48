// Stand-in for the engine's Stage: a root group, a viewport, acting, drawing and touch dispatch.
package b.a.a.w.a;

import b.a.a.g;
import b.a.a.u.j;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.v0.a_2;

public class h extends b.a.a.j {
    private final a_2 viewport;
    private final e root = new e();
    private final l batch = new l();

    /** A stage whose world is the window's size in pixels. */
    public h() {
        this(new a_2(g.b == null ? 0 : g.b.getWidth(), g.b == null ? 0 : g.b.getHeight()));
    }

    /** A stage seen through the viewport, sized to the window, its camera centred on the world. */
    public h(a_2 view) {
        viewport = view;
        if (g.b != null) view.a(g.b.getWidth(), g.b.getHeight());
        j camera = view.b();
        Vector2 low = camera.b(-1, -1), high = camera.b(1, 1);
        camera.a.c((high.x - low.x) / 2, (high.y - low.y) / 2, 0);
        camera.a();
    }

    /** Adds an actor to the root. */
    public void a(b_2 actor) {
        root.b(actor);
    }

    /** Dispose: removes every actor and releases its batch. */
    public void a() {
        root.i();
        batch.a();
    }

    public e w() { return root; }
    public a_2 B() { return viewport; }
    public j x() { return viewport.b(); }

    /** Act: runs every actor's actions for the last frame's time. */
    public void s() {
        root.a(g.b == null ? 0f : g.b.a());
    }

    /** Draw: every visible actor draws (onto a batch that paints nothing). */
    public void v() {
        x().a();
        if (!root.C()) return;
        batch.p();
        root.a(batch, 1f);
        batch.m();
    }

    /** Touch down at a window pixel: the actor there and then its groups hear of it. */
    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        Vector2 world = viewport.c(screenX, screenY);
        float[] p = root.fromParent(world.x, world.y);
        b_2 target = root.a(p[0], p[1], true);
        if (target == null) return false;
        f event = new f();
        boolean handled = false;
        for (b_2 each = target; each != null; each = each.F()) {
            if (each.touched(event, world.x, world.y, pointer, button)) handled = true;
        }
        return handled;
    }
}
