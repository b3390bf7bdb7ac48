// Stand-in for the engine's input event under its short name: what listeners receive.
package b.a.a.w.a;

public class f extends com.badlogic.gdx.scenes.scene2d.InputEvent {
}
