// Stand-in for the engine's Vector3: fields a (x), b (y), c (z).
package com.badlogic.gdx.math;

public class p {
    public float a, b, c;

    /** Sets all three. */
    public p c(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }
}
