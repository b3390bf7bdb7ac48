// Stand-in for the engine's Actor under its long name: an actor (b_2) with act/draw hooks.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;

public class Actor extends b.a.a.w.a.b_2 {
    /** Runs the actions, then act(delta). */
    @Override
    public void a(float delta) {
        super.a(delta);
        act(delta);
    }

    /** Calls draw(batch, parentAlpha). */
    @Override
    public void a(Batch batch, float parentAlpha) {
        draw(batch, parentAlpha);
    }

    public void act(float delta) {
    }

    public void draw(Batch batch, float parentAlpha) {
    }
}
