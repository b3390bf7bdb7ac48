// Stand-in for the engine's Texture: reads its image file (no GPU upload) and keeps its filters.
package b.a.a.u;

public class m {
    /** Texture filter. */
    public enum b_2 { Nearest, Linear }

    private final String path;
    private b_2 minFilter = b_2.Nearest, magFilter = b_2.Nearest;

    /** Reads the bundled file at the path; a missing file throws. */
    public m(String path) {
        this(b.a.a.g.e.b(path));
    }

    public m(b.a.a.t.a file) {
        path = file.c();
        file.a();
    }

    /** Sets the minification and magnification filters. */
    public void a(b_2 min, b_2 mag) {
        minFilter = min;
        magFilter = mag;
    }

    /** Whether it was disposed; a batch refuses to draw it then. */
    public boolean disposed;

    /** Dispose: no GPU image is held here, so it is only marked released. */
    public void a() {
        disposed = true;
    }

    /** The path of the file it was read from. */
    public String e() {
        return path;
    }
}
