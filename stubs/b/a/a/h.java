// Stand-in for the engine's Graphics (g.b): last frame's duration and the window size in pixels.
package b.a.a;

public class h {
    private float delta;
    private int width, height;

    /** Seconds taken by the last frame. */
    public float a() {
        return delta;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Backend: sets the last frame's seconds. */
    public void a(float seconds) {
        delta = seconds;
    }

    /** Backend: sets the window size. */
    public void a(int w, int h) {
        width = w;
        height = h;
    }
}
