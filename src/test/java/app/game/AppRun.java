/*
 * Drives the Android build under Robolectric. start creates the activity, frames advances the
 * paused main looper through simulated time, and tap and back inject Android input events into the
 * game view and the activity. controller and activity hold the app from the last start, so each
 * test must start it before using the other helpers. The remaining helpers read back what an Image
 * shows and how often a sound played.
 */
package app.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.hytech.ludo.R;
import com.nordera.star.dice.AndroidLauncher;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts AndroidLauncher as the host does and plays it as a person would. */
public class AppRun {
	public static ActivityController<AndroidLauncher> controller;
	public static AndroidLauncher activity;

	/** Launches the app and lets the start screen lead to the main menu. */
	public static AndroidLauncher launch() {
		start();
		frames(1500);
		return activity;
	}

	/** Starts AndroidLauncher as the host does, running no frame yet. */
	public static AndroidLauncher start() {
		// setup takes the activity through creation until it is resumed and visible.
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
		return activity;
	}

	/** Runs the render loop for that many milliseconds. */
	public static void frames(long ms) {
		// idleFor advances the main looper's clock and runs every task due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static View gameView() {
		// The game's view is the first child of the R.id.rl layout.
		return ((ViewGroup) activity.findViewById(R.id.rl)).getChildAt(0);
	}

	/** A finger down and up at a design point (x right, y up, 720 x 1280). */
	public static void tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Android's y grows downward, so y is flipped against the view height (y 100 in a
		// 1280-high view becomes 1180). x passes unchanged, so view pixels must equal design units
		// for the tap to land where intended.
		float wy = gameView().getHeight() - y;
		gameView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, wy, 0));
		// The finger lifts 50 ms after it goes down, at the same spot.
		gameView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, wy, 0));
	}

	/** Taps the middle of an actor whose parents stand at the origin, then lets its action run. */
	public static void tap(Actor actor) {
		tap(actor.getX() + actor.getWidth() / 2f, actor.getY() + actor.getHeight() / 2f);
		// Gives the tapped actor's actions 400 ms to run before the caller reads the result.
		frames(400);
	}

	public static void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The texture an image shows now. */
	public static Texture texture(Image image) {
		// Works only for images drawn from a TextureRegionDrawable; any other drawable makes the
		// cast fail.
		return ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture();
	}

	/** The path of the file that an image's texture was read from. */
	public static String art(Image image) {
		// Needs a texture loaded from a file, whose FileTextureData keeps the file handle.
		return ((FileTextureData) texture(image).getTextureData()).getFileHandle().path();
	}

	/** How many times a sound was played. */
	public static int plays(Sound sound) {
		// Valid only for AndroidSound instances, which carry the play count read here.
		return ((AndroidSound) sound).getPlayCount();
	}
}
