// Stand-in for the engine's Android backend: hands the View's touches and the Activity's keys to the input processor.
package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import java.util.HashSet;
import java.util.Set;

public class AndroidInput extends MockInput {
    private static final int MAX_POINTERS = 20;
    private InputProcessor processor;
    private final Set<Integer> caught = new HashSet<>();
    private final int[] x = new int[MAX_POINTERS], y = new int[MAX_POINTERS];
    private final boolean[] touched = new boolean[MAX_POINTERS];
    private boolean justTouched;

    /** Backend: a touch on the game View, in its pixels (y down). */
    void onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < event.getPointerCount(); i++) {
                int pointer = event.getPointerId(i);
                if (pointer >= MAX_POINTERS) continue;
                x[pointer] = (int) event.getX(i);
                y[pointer] = (int) event.getY(i);
                if (processor != null) processor.touchDragged(x[pointer], y[pointer], pointer);
            }
            return;
        }
        int index = event.getActionIndex();
        int pointer = event.getPointerId(index);
        if (pointer >= MAX_POINTERS) return;
        x[pointer] = (int) event.getX(index);
        y[pointer] = (int) event.getY(index);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                touched[pointer] = true;
                justTouched = true;
                if (processor != null) processor.touchDown(x[pointer], y[pointer], pointer, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                touched[pointer] = false;
                if (processor != null) processor.touchUp(x[pointer], y[pointer], pointer, 0);
                break;
            default:
                break;
        }
    }

    /** Backend: a key event from the Activity; returns whether the key is caught, so the Activity ignores it. */
    boolean onKey(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (processor != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                processor.keyDown(keyCode);
                int character = event.getUnicodeChar();
                if (character != 0) processor.keyTyped((char) character);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                processor.keyUp(keyCode);
            }
        }
        return isCatchKey(keyCode);
    }

    /** Backend: a frame has been drawn. */
    void frameDone() {
        justTouched = false;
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

    @Override
    public void setCatchMenuKey(boolean catchMenu) {
        setCatchKey(KeyEvent.KEYCODE_MENU, catchMenu);
    }

    @Override
    public boolean isCatchMenuKey() {
        return isCatchKey(KeyEvent.KEYCODE_MENU);
    }

    @Override
    public int getX() {
        return x[0];
    }

    @Override
    public int getX(int pointer) {
        return x[pointer];
    }

    @Override
    public int getY() {
        return y[0];
    }

    @Override
    public int getY(int pointer) {
        return y[pointer];
    }

    @Override
    public boolean isTouched() {
        for (boolean down : touched) if (down) return true;
        return false;
    }

    @Override
    public boolean isTouched(int pointer) {
        return touched[pointer];
    }

    @Override
    public boolean justTouched() {
        return justTouched;
    }
}
