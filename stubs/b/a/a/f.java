// Stand-in for the engine's Game: holds the current screen and forwards the life cycle to it.
package b.a.a;

public abstract class f {
    private p screen;

    /** Sets the screen: hides the old one, shows the new one and sizes it to the window. */
    public void a(p next) {
        if (screen != null) screen.W();
        screen = next;
        if (next != null) {
            next.V();
            next.a(g.b == null ? 0 : g.b.getWidth(), g.b == null ? 0 : g.b.getHeight());
        }
    }

    /** The current screen, or null. */
    public p f() {
        return screen;
    }

    /** Create. */
    public abstract void d();

    /** Render: one frame of the current screen. */
    public void e() {
        if (screen != null) screen.b(g.b == null ? 0f : g.b.a());
    }

    /** Pause. */
    public void b() {
        if (screen != null) screen.b();
    }

    /** Resume. */
    public void c() {
        if (screen != null) screen.c();
    }

    /** Dispose: hides the current screen. */
    public void a() {
        if (screen != null) screen.W();
    }

    /** Resize. */
    public void a(int width, int height) {
        if (screen != null) screen.a(width, height);
    }
}
