// Stand-in for the engine's Android backend: the game View's size, the frame clock and a GL20 that draws nothing.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

public class AndroidGraphics extends MockGraphics {
    private final GL20 gl = AndroidGL20.create();
    private int width, height;
    private float delta;

    /** Backend: the View's new size in pixels. */
    void setSize(int w, int h) {
        width = w;
        height = h;
    }

    /** Backend: a frame starts, the given seconds after the previous one. */
    void nextFrame(float seconds) {
        delta = seconds;
    }

    @Override
    public GL20 getGL20() {
        return gl;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getBackBufferWidth() {
        return width;
    }

    @Override
    public int getBackBufferHeight() {
        return height;
    }

    @Override
    public float getDeltaTime() {
        return delta;
    }
}
