// Stand-in for the engine's 2-D vector (path points): fields x, y.
package com.badlogic.gdx.math;

public class m {
    public float x, y;

    /** Adds. */
    public m a(float dx, float dy) {
        x += dx;
        y += dy;
        return this;
    }

    /** Sets. */
    public m b(float newX, float newY) {
        x = newX;
        y = newY;
        return this;
    }
}
