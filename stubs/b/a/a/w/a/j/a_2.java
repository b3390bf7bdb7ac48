// Stand-in for the engine's Actions factory under its short name: actions that run as the stage acts.
package b.a.a.w.a.j;

import b.a.a.w.a.a;
import b.a.a.w.a.b_2;
import com.badlogic.gdx.math.e;

public class a_2 {
    protected a_2() {
    }

    /** An action lasting a time; update(p) is told how far along (0..1, after the curve) it is. */
    private abstract static class Timed extends a {
        private final float duration;
        private final e curve;
        private float time;
        private boolean began;

        Timed(float duration, e curve) {
            this.duration = duration;
            this.curve = curve;
        }

        @Override
        public boolean a(float delta) {
            if (!began) {
                began = true;
                begin();
            }
            time += delta;
            boolean done = time >= duration;
            float p = done ? 1 : time / duration;
            update(curve == null ? p : curve.apply(p));
            return done;
        }

        @Override
        public void b() {
            time = 0;
            began = false;
        }

        void begin() {
        }

        void update(float p) {
        }
    }

    /** Runs its actions one after the other. */
    private static final class Sequence extends a {
        private final a[] steps;
        private int index;

        Sequence(a... steps) {
            this.steps = steps;
        }

        @Override
        public void a(b_2 target) {
            super.a(target);
            for (a step : steps) step.a(target);
        }

        @Override
        public boolean a(float delta) {
            if (index < steps.length && steps[index].a(delta)) index++;
            return index >= steps.length;
        }

        @Override
        public void b() {
            index = 0;
            for (a step : steps) step.b();
        }
    }

    /** Sequence of three. */
    public static a a(a first, a second, a third) {
        return new Sequence(first, second, third);
    }

    /** Sequence of two. */
    public static a b(a first, a second) {
        return new Sequence(first, second);
    }

    /** Sequence of one. */
    public static a b(a only) {
        return new Sequence(only);
    }

    /** Repeats the action forever. */
    public static a a(final a repeated) {
        return new a() {
            @Override
            public void a(b_2 target) {
                super.a(target);
                repeated.a(target);
            }

            @Override
            public boolean a(float delta) {
                if (repeated.a(delta)) repeated.b();
                return false;
            }

            @Override
            public void b() {
                repeated.b();
            }
        };
    }

    /** Runs the code once. */
    public static a a(final Runnable code) {
        return new a() {
            @Override
            public boolean a(float delta) {
                code.run();
                return true;
            }
        };
    }

    /** Waits that many seconds. */
    public static a a(float seconds) {
        return new Timed(seconds, null) {
        };
    }

    /** Waits that many seconds, then runs the action. */
    public static a a(float seconds, a then) {
        return new Sequence(a(seconds), then);
    }

    /** Moves by x, y. */
    public static a a(final float byX, final float byY, float duration, e curve) {
        return new Timed(duration, curve) {
            float startX, startY;

            void begin() {
                startX = actor.A();
                startY = actor.B();
            }

            void update(float p) {
                actor.b(startX + byX * p, startY + byY * p);
            }
        };
    }

    /** Moves to x, y. */
    public static a d(final float toX, final float toY, float duration) {
        return new Timed(duration, null) {
            float startX, startY;

            void begin() {
                startX = actor.A();
                startY = actor.B();
            }

            void update(float p) {
                actor.b(startX + (toX - startX) * p, startY + (toY - startY) * p);
            }
        };
    }

    /** Rotates by that many degrees. */
    public static a a(final float degrees, float duration) {
        return new Timed(duration, null) {
            float start;

            void begin() {
                start = actor.I();
            }

            void update(float p) {
                actor.d(start + degrees * p);
            }
        };
    }

    /** Scales to sx, sy. */
    public static a b(float sx, float sy, float duration) {
        return b(sx, sy, duration, null);
    }

    /** Scales to sx, sy along the curve. */
    public static a b(final float sx, final float sy, float duration, e curve) {
        return new Timed(duration, curve) {
            float startX, startY;

            void begin() {
                startX = actor.G();
                startY = actor.H();
            }

            void update(float p) {
                actor.c(startX + (sx - startX) * p, startY + (sy - startY) * p);
            }
        };
    }

    /** Fades the alpha to 0. */
    public static a c(float duration) {
        return fade(0, duration);
    }

    /** Fades the alpha to 1. */
    public static a b(float duration) {
        return fade(1, duration);
    }

    private static a fade(final float to, float duration) {
        return new Timed(duration, null) {
            float start;

            void begin() {
                start = actor.K();
            }

            void update(float p) {
                actor.f(start + (to - start) * p);
            }
        };
    }
}
