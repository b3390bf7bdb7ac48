// Stand-in for the engine's InputListener: a listener (b.a.a.w.a.g) whose touch down is touchDown.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener extends b.a.a.w.a.g {
    @Override
    public boolean a(b.a.a.w.a.f event, float x, float y, int pointer, int button) {
        return touchDown(event, x, y, pointer, button);
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}
