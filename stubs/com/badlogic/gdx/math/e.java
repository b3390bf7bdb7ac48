// Stand-in for the engine's Interpolation: curves from 0 to 1 over 0..1.
package com.badlogic.gdx.math;

public abstract class e {
    /** Smooth: slow start and end. */
    public static final e d = new e() {
        public float apply(float t) {
            return t * t * (3 - 2 * t);
        }
    };
    /** Ease in. */
    public static final e g = new e() {
        public float apply(float t) {
            return t * t;
        }
    };
    /** Ease out. */
    public static final e h = new e() {
        public float apply(float t) {
            return 1 - (1 - t) * (1 - t);
        }
    };

    public abstract float apply(float t);
}
