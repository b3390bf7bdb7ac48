// Stand-in for the engine's Android backend: the Activity the game runs in, with its View and a frame loop on the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureArray;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.util.ArrayList;
import java.util.List;

public class AndroidApplication extends Activity implements Application {
    static {
        GdxNativesLoader.load();
    }

    private ApplicationListener listener;
    private AndroidGraphics graphics;
    private MockAudio audio;
    private AndroidInput input;
    private AndroidFiles files;
    private AndroidNet net;
    private ApplicationLogger logger = new HeadlessApplicationLogger();
    private int logLevel = LOG_INFO;
    private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();
    private boolean created, running;
    private long lastFrame;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Frames are posted on the main looper every 16 ms, so render shares one thread with the
     * Activity callbacks and the test. The real backend renders on a GLSurfaceView's own GL
     * thread.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = SystemClock.uptimeMillis();
            graphics.nextFrame((now - lastFrame) / 1000f);
            lastFrame = now;
            listener.render();
            if (running) handler.postDelayed(this, 16);
        }
    };

    /** Sets the engine's entry points (Gdx.*) for this Activity and returns the View the game runs in. */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        graphics = new AndroidGraphics();
        // Every file gives a new AndroidSound without being read, unlike the real backend, which
        // loads the file.
        audio = new MockAudio() {
            @Override
            public Sound newSound(FileHandle file) {
                return new AndroidSound();
            }
        };
        input = new AndroidInput();
        files = new AndroidFiles(this);
        net = new AndroidNet(this);
        setGdx();
        return new GameView(this);
    }

    private void setGdx() {
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.audio = audio;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.net = net;
        Gdx.gl = graphics.getGL20();
        Gdx.gl20 = graphics.getGL20();
        Gdx.gl30 = null;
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

    @Override
    protected void onPause() {
        super.onPause();
        if (created) {
            stopFrames();
            for (LifecycleListener each : new ArrayList<>(lifecycleListeners)) each.pause();
            listener.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (graphics != null) setGdx();
        if (created) {
            for (LifecycleListener each : new ArrayList<>(lifecycleListeners)) each.resume();
            listener.resume();
            startFrames();
        }
    }

    @Override
    protected void onDestroy() {
        if (created) {
            stopFrames();
            for (LifecycleListener each : new ArrayList<>(lifecycleListeners)) each.dispose();
            listener.dispose();
            created = false;
        }
        // The engine keeps each Application's GL objects in static maps: let go of this Activity's.
        Mesh.clearAllMeshes(this);
        Texture.clearAllTextures(this);
        Cubemap.clearAllCubemaps(this);
        TextureArray.clearAllTextureArrays(this);
        ShaderProgram.clearAllShaderPrograms(this);
        GLFrameBuffer.clearAllFrameBuffers(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (input != null && input.onKey(event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (input != null && input.onKey(event)) return true;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Files getFiles() {
        return files;
    }

    @Override
    public Net getNet() {
        return net;
    }

    @Override
    public void log(String tag, String message) {
        // Messages reach the logger whatever logLevel holds, while the real backend drops those
        // below its level.
        logger.log(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        logger.log(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        logger.error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        logger.error(tag, message, exception);
    }

    @Override
    public void debug(String tag, String message) {
        logger.debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        logger.debug(tag, message, exception);
    }

    @Override
    public void setLogLevel(int level) {
        logLevel = level;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger next) {
        logger = next;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return logger;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        return Debug.getNativeHeapAllocatedSize();
    }

    /** Preferences of that name, kept in the Activity's SharedPreferences of that name. */
    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** No clipboard here. */
    @Override
    public Clipboard getClipboard() {
        // The real backend returns a working clipboard.
        return null;
    }

    /** Runs the runnable on the main looper, before the next frame. */
    @Override
    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }

    /** Exits: finishes the Activity. */
    @Override
    public void exit() {
        finish();
    }

    @Override
    public void addLifecycleListener(LifecycleListener lifecycleListener) {
        lifecycleListeners.add(lifecycleListener);
    }

    @Override
    public void removeLifecycleListener(LifecycleListener lifecycleListener) {
        lifecycleListeners.remove(lifecycleListener);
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
            graphics.setSize(w, h);
            if (!created) {
                created = true;
                listener.create();
                listener.resize(w, h);
                startFrames();
            } else {
                listener.resize(w, h);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            input.onTouch(event);
            return true;
        }
    }
}
