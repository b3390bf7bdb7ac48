// Stand-in for the engine's Screen interface.
package b.a.a;

public interface p {
    /** Show. */
    void V();

    /** Hide. */
    void W();

    /** Resize to the window size in pixels. */
    void a(int width, int height);

    /** Render one frame. */
    void b(float delta);

    /** Pause. */
    void b();

    /** Resume. */
    void c();
}
