// Stand-in for the engine's input listener under its short name.
package b.a.a.w.a;

public class g {
    /** Touch down at x, y in the listening actor's coordinates; true if it handled it. */
    public boolean a(f event, float x, float y, int pointer, int button) {
        return false;
    }
}
