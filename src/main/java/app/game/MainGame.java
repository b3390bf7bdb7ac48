package app.game;

import b.a.a.o;
import b.a.a.u.j;

import java.util.Random;

public class MainGame extends b.a.a.f {

	/**
	 * Starts at 1 and is set to 2 once d() has begun.
	 */
	public static int initState = 1;
	public static int winCount = 0;
	public static int loseCount;
	public static int diceRolls;
	public static int moveCount;
	public static int turnCount;
	public static float designWidth = 720f;
	public static float designHeight = 1280f;
	public static MainGame instance;
	public static PlatformListener platformListener;
	public static boolean soundEnabled = false;
	public static Random random;
	public static int unlockedLevel = 0;
	public static int coins = 0;
	public static int playerMode=0; //0 ->single 1->multi
	public static b.a.a.r.b_2 cutSound,tapSound,anticlockSound,winSound,homeSound,tapOggSound,redSound,clockSound,rollingSound;
	public static b.a.a.r.a_2 backgroundMusic;
	public static com.badlogic.gdx.graphics.g2d.c font;
	public static String assetDir = "loading/";

	public b.a.a.w.a.h stage;
	public j viewport;
	
	public String preferencesName = "solo";
	public final b.a.a.q.e gameAssets = new b.a.a.q.e();

	public MainGame (PlatformListener pl) {
		platformListener = pl;
	}

	@Override
	public void a () {
		super.a();
		
		gameAssets.s();
		gameAssets.a();
		stage.a();
		for (b.a.a.r.b_2 sound : new b.a.a.r.b_2[] {cutSound, tapSound, anticlockSound, winSound, homeSound, tapOggSound, redSound, clockSound, rollingSound}) {
			sound.a();
		}
	}

	@Override
	public void b () {
		super.b();
		
		// Statics are written here and read back by loadPreferences.
		savePreferences();
	}

	@Override
	public void c () {
		super.c();
				
		loadPreferences();
	}

	@Override
	public void d () {
		// Set before any screen is built, since MenuScreen switches screens through
		// MainGame.instance.
		instance = this;
		random = new Random();
		
	    loadPreferences();
		initState=2;
	
		cutSound = b.a.a.g.c.a(b.a.a.g.e.b("sound/cut.ogg"));
		tapSound = b.a.a.g.c.a(b.a.a.g.e.b("sound/tap.mp3"));
		
		if (platformListener != null) {
			platformListener.setAdsVisible(false, true);
		}
		// Centred at (360, 640), half of the 720x1280 design size that all layout code uses.
		viewport = new j(designWidth, designHeight);
		viewport.a.c(designWidth / 2F, designHeight / 2F, 0F);
		viewport.a();
		
		stage = new b.a.a.w.a.h();
		stage.B().a(viewport);

		a(new StartScreen(gameAssets));
		
		rollingSound = b.a.a.g.c.a(b.a.a.g.e.b("sound/roling.ogg"));
		clockSound = b.a.a.g.c.a(b.a.a.g.e.b("sound/pawnswalkclock.mp3"));
		redSound = b.a.a.g.c.a(b.a.a.g.e.b("sound/singlered.ogg"));
		anticlockSound = b.a.a.g.c.a(b.a.a.g.e.b("sound/pawnswalkanticlock.mp3"));
		winSound = b.a.a.g.c.a(b.a.a.g.e.b("sound/win.mp3"));
		homeSound = b.a.a.g.c.a(b.a.a.g.e.b("sound/pawnsopenhome.mp3"));
		tapOggSound = b.a.a.g.c.a(b.a.a.g.e.b("sound/tap.ogg"));
		loadPreferences();
	}

	@Override
	public void e () {
		super.e();
	}
	
	/**
	 * Keys "open" and "coin" must match those written in savePreferences. 900 is the value passed
	 * beside "coin".
	 */
	public void loadPreferences () {
		o pref = b.a.a.g.a.a(preferencesName);
		
		if (pref != null) {
			unlockedLevel = pref.b("open", 0);
			coins = pref.b("coin", 900);
			soundEnabled = pref.b("sound", false);
			pref.a("star", "0");
		}
	}
	
	public void savePreferences () {
		o pref = b.a.a.g.a.a(preferencesName);
		if (pref != null) {
			pref.a("open", unlockedLevel);
			pref.a("coin", coins);
			pref.a("sound", soundEnabled);
			pref.flush();
		}
	}
	
}
