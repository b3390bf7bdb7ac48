// Stand-in for the engine's Android backend: hands the View's touches and the Activity's keys to the input processor.
package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import java.util.HashSet;
import java.util.Set;

public class AndroidInput extends MockInput {
    private InputProcessor processor;
    private final Set<Integer> caught = new HashSet<>();

    /** Backend: a touch on the game View, in its pixels (y down). */
    void onTouch(MotionEvent event) {
        if (processor == null) return;
        int index = event.getActionIndex();
        int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                processor.touchDown(x, y, pointer, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                processor.touchUp(x, y, pointer, 0);
                break;
            // Moves and cancels are dropped here, unlike libGDX, which reports a move as
            // touchDragged.
            default:
                break;
        }
    }

    /** Backend: a key event from the Activity; returns whether the key is caught, so the Activity ignores it. */
    boolean onKey(KeyEvent event) {
        if (processor != null) {
            // No keyTyped is sent here, unlike libGDX, which also passes typed characters on.
            if (event.getAction() == KeyEvent.ACTION_DOWN) processor.keyDown(event.getKeyCode());
            else if (event.getAction() == KeyEvent.ACTION_UP) processor.keyUp(event.getKeyCode());
        }
        return isCatchKey(event.getKeyCode());
    }

    @Override
    public void setInputProcessor(InputProcessor next) {
        processor = next;
    }

    @Override
    public InputProcessor getInputProcessor() {
        return processor;
    }

    @Override
    public void setCatchKey(int keycode, boolean catchKey) {
        if (catchKey) caught.add(keycode);
        else caught.remove(keycode);
    }

    @Override
    public boolean isCatchKey(int keycode) {
        return caught.contains(keycode);
    }

    @Override
    public void setCatchBackKey(boolean catchBack) {
        setCatchKey(KeyEvent.KEYCODE_BACK, catchBack);
    }

    @Override
    public boolean isCatchBackKey() {
        return isCatchKey(KeyEvent.KEYCODE_BACK);
    }
}
