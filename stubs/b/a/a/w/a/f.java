// Stand-in for the engine's input event under its short name: what listeners receive.
package b.a.a.w.a;

public class f extends com.badlogic.gdx.scenes.scene2d.InputEvent {
    private final b_2 target;

    public f(b_2 target) {
        this.target = target;
    }

    /** The actor the touch hit. */
    public b_2 a() {
        return target;
    }
}
