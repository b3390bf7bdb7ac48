/*
 * Holds game-wide state in public static fields that screens read and write, and drives the libGDX
 * application lifecycle. create() records the instance, loads saved preferences, loads nine sound
 * effects, centers a camera on the 720 by 1280 design area, builds a Stage and switches to a
 * StartScreen. The unlocked level, coin count and sound flag move between the static fields and
 * the Preferences store named by preferencesName. pause() writes and flushes them, and resume()
 * reads them back. dispose() releases the asset manager, the stage and the nine sounds.
 */
package app.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Random;

public class MainGame extends Game {

	/**
	 * Starts at 1 and is set to 2 once create() has begun.
	 */
	public static int initState = 1;
	public static int winCount = 0;
	public static int loseCount;
	public static int diceRolls;
	public static int moveCount;
	public static int turnCount;
	/**
	 * Design-space size in world units; the camera here and MenuScreen's StretchViewport and
	 * layout positions are computed from it.
	 */
	public static float designWidth = 720f;
	public static float designHeight = 1280f;
	public static MainGame instance;
	public static PlatformListener platformListener;
	public static boolean soundEnabled = false;
	public static Random random;
	public static int unlockedLevel = 0;
	public static int coins = 0;
	public static int playerMode=0; //0 ->single 1->multi
	public static Sound cutSound,tapSound,anticlockSound,winSound,homeSound,tapOggSound,redSound,clockSound,rollingSound;
	public static Music backgroundMusic;
	public static BitmapFont font;
	public static String assetDir = "loading/";

	public Stage stage;
	public OrthographicCamera camera;
	
	public String preferencesName = "solo";
	public final AssetManager gameAssets = new AssetManager();

	public MainGame (PlatformListener pl) {
		platformListener = pl;
	}

	@Override
	public void dispose () {
		super.dispose();
		
		gameAssets.clear();
		gameAssets.dispose();
		stage.dispose();
		// The sounds come from Gdx.audio directly rather than from gameAssets, so each one needs
		// its own dispose().
		for (Sound sound : new Sound[] {cutSound, tapSound, anticlockSound, winSound, homeSound, tapOggSound, redSound, clockSound, rollingSound}) {
			sound.dispose();
		}
	}

	@Override
	public void pause () {
		super.pause();
		
		// libGDX also calls pause() before dispose(), so this save runs on exit as well.
		savePreferences();
	}

	@Override
	public void resume () {
		super.resume();
				
		loadPreferences();
	}

	@Override
	public void create () {
		instance = this;
		random = new Random();
		
	    loadPreferences();
		initState=2;
	
		cutSound = Gdx.audio.newSound(Gdx.files.internal("sound/cut.ogg"));
		tapSound = Gdx.audio.newSound(Gdx.files.internal("sound/tap.mp3"));
		
		if (platformListener != null) {
			platformListener.setAdsVisible(false, true);
		}
		camera = new OrthographicCamera(designWidth, designHeight);
		// Centering at half the design size puts world (0,0) at the bottom-left corner, so x spans
		// 0 to 720 and y spans 0 to 1280.
		camera.position.set(designWidth / 2F, designHeight / 2F, 0F);
		camera.update();
		
		stage = new Stage();
		stage.getViewport().setCamera(camera);

		// Game.setScreen() calls the new screen's show() right away, so the sounds assigned below
		// are still null while it runs.
		setScreen(new StartScreen(gameAssets));
		
		rollingSound = Gdx.audio.newSound(Gdx.files.internal("sound/roling.ogg"));
		clockSound = Gdx.audio.newSound(Gdx.files.internal("sound/pawnswalkclock.mp3"));
		redSound = Gdx.audio.newSound(Gdx.files.internal("sound/singlered.ogg"));
		anticlockSound = Gdx.audio.newSound(Gdx.files.internal("sound/pawnswalkanticlock.mp3"));
		winSound = Gdx.audio.newSound(Gdx.files.internal("sound/win.mp3"));
		homeSound = Gdx.audio.newSound(Gdx.files.internal("sound/pawnsopenhome.mp3"));
		tapOggSound = Gdx.audio.newSound(Gdx.files.internal("sound/tap.ogg"));
		loadPreferences();
	}

	@Override
	public void render () {
		super.render();
	}
	
	public void loadPreferences () {
		Preferences pref = Gdx.app.getPreferences(preferencesName);
		
		if (pref != null) {
			// Missing keys fall back to level 0, 900 coins and sound off.
			unlockedLevel = pref.getInteger("open", 0);
			coins = pref.getInteger("coin", 900);
			soundEnabled = pref.getBoolean("sound", false);
			// This value is only put, not flushed here; it reaches storage when savePreferences()
			// later flushes.
			pref.putString("star", "0");
		}
	}
	
	public void savePreferences () {
		Preferences pref = Gdx.app.getPreferences(preferencesName);
		if (pref != null) {
			pref.putInteger("open", unlockedLevel);
			pref.putInteger("coin", coins);
			pref.putBoolean("sound", soundEnabled);
			pref.flush();
		}
	}
	
}
