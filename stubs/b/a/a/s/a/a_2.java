// Stand-in for the engine's AndroidApplication: the Activity the game runs in, with its View and frame loop.
package b.a.a.s.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import b.a.a.f;
import b.a.a.g;
import b.a.a.j;

public class a_2 extends Activity {
    private f game;
    private boolean created, running;
    private long lastFrame;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = SystemClock.uptimeMillis();
            g.b.a((now - lastFrame) / 1000f);
            lastFrame = now;
            game.e();
            if (running) handler.postDelayed(this, 16);
        }
    };

    /** Sets the engine's entry points for this Activity and returns the View the game runs in. */
    public View a(f listener, c configuration) {
        game = listener;
        g.a = new b.a.a.a(this);
        g.b = new b.a.a.h();
        g.c = new b.a.a.c();
        g.d = new b.a.a.l();
        g.e = new b.a.a.e(getAssets());
        g.f = new b.a.a.m(this);
        g.g = new b.a.a.n();
        return new GameView(this);
    }

    private void startFrames() {
        if (running) return;
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, 16);
    }

    private void stopFrames() {
        running = false;
        handler.removeCallbacks(frame);
    }

    private static j processor() {
        return g.d == null ? null : g.d.a();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (created) {
            stopFrames();
            game.b();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (created) {
            game.c();
            startFrames();
        }
    }

    @Override
    protected void onDestroy() {
        if (created) {
            stopFrames();
            game.a();
            created = false;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        j target = processor();
        if (target != null) target.b(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK && g.d != null && g.d.b()) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && g.d != null && g.d.b()) return true;
        return super.onKeyUp(keyCode, event);
    }

    /** The game's View: starts the game once it has a size and passes touches on. */
    private final class GameView extends View {
        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            g.b.a(w, h);
            if (!created) {
                created = true;
                game.d();
                game.a(w, h);
                startFrames();
            } else {
                game.a(w, h);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            j target = processor();
            if (target == null) return true;
            int index = event.getActionIndex();
            int x = (int) event.getX(index), y = (int) event.getY(index), id = event.getPointerId(index);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    target.a(x, y, id, 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    target.b(x, y, id, 0);
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
