// Stand-in for the engine's Android backend: the game View's size, the frame clock and a GL20 that draws nothing.
package com.badlogic.gdx.backends.android;

import android.util.DisplayMetrics;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

public class AndroidGraphics extends MockGraphics {
    private final DisplayMetrics metrics;
    private final GL20 gl = AndroidGL20.create();
    private int width, height;
    private float delta;
    private long frame = -1;

    public AndroidGraphics(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    /** Backend: the View's new size in pixels. */
    void setSize(int w, int h) {
        width = w;
        height = h;
    }

    /** Backend: a frame starts, the given seconds after the previous one. */
    void nextFrame(float seconds) {
        delta = seconds;
        frame++;
    }

    @Override
    public GL20 getGL20() {
        return gl;
    }

    @Override
    public boolean isGL30Available() {
        return false;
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

    @Override
    public float getRawDeltaTime() {
        return delta;
    }

    @Override
    public long getFrameId() {
        return frame;
    }

    @Override
    public GraphicsType getType() {
        return GraphicsType.AndroidGL;
    }

    @Override
    public float getPpiX() {
        return metrics.xdpi;
    }

    @Override
    public float getPpiY() {
        return metrics.ydpi;
    }

    @Override
    public float getPpcX() {
        return metrics.xdpi / 2.54f;
    }

    @Override
    public float getPpcY() {
        return metrics.ydpi / 2.54f;
    }

    @Override
    public float getDensity() {
        return metrics.density;
    }
}
