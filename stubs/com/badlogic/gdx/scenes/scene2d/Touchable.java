// Stand-in for the engine's Touchable under its long name: holds the b.a.a.w.a.i values.
package com.badlogic.gdx.scenes.scene2d;

public final class Touchable {
    public static final b.a.a.w.a.i enabled = b.a.a.w.a.i.enabled;
    public static final b.a.a.w.a.i disabled = b.a.a.w.a.i.disabled;

    private Touchable() {
    }
}
