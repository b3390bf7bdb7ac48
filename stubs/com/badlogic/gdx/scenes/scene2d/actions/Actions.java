// Stand-in for the engine's Actions under its long name: the b.a.a.w.a.j.a_2 factory plus run().
package com.badlogic.gdx.scenes.scene2d.actions;

public class Actions extends b.a.a.w.a.j.a_2 {
    private Actions() {
    }

    /** Runs the code once. */
    public static b.a.a.w.a.a run(Runnable code) {
        return a(code);
    }
}
