// Stand-in for the engine's InputAdapter: an input processor whose methods do nothing.
package b.a.a;

public class j {
    /** Key down. */
    public boolean b(int keycode) {
        return false;
    }

    /** Touch down, in window pixels (y down). */
    public boolean a(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /** Touch up, in window pixels (y down). */
    public boolean b(int screenX, int screenY, int pointer, int button) {
        return false;
    }
}
