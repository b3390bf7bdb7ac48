package com.nordera.star.dice;

import app.game.MainGame;
import java.util.ArrayList;
import java.util.Random;

// Game screen: board, turn markers, dice rolling and the sound/rate/quit buttons.
public class GameScreen extends b.a.a.j implements b.a.a.p {
	public static b.a.a.w.a.k.d spareImageOne;
	public static b.a.a.w.a.k.d spareImageTwo;
	public static float cellSize;
	public static float slot1X;
	public static float slot1Y;
	public static float slot2X;
	public static float slot2Y;
	public static float slot3X;
	public static float slot3Y;
	public static float slot4X;
	public static float slot4Y;
	public static float slot5X;
	public static float slot5Y;
	public static float diceWidth;
	public static float diceHeight;
	public static PlayerTokens diceSlot1;
	public static PlayerTokens diceSlot2;
	public static PlayerTokens diceSlot3;
	public static PlayerTokens diceSlot4;
	public static DiceActor selectedDie;
	public static b.a.a.w.a.k.d blackOverlay;
	public static int statusCode;
	public static int playerCount;
	public static b.a.a.w.a.k.d glowImage, titleImage, hintImage, badgeImage;
	public static b.a.a.w.a.k.d frameImage, highlightImage, cursorImage, shadowImage, dieImage;
	public static int variant;
	public static boolean paused;
	public static boolean menuOpen;
	public static boolean menuLocked;
	public static float originX;
	public static float originY;
	public static float panelWidth;
	public static b.a.a.w.a.e spareGroup;
	public static float panelHeight;
	public static b.a.a.w.a.e boardGroup;
	public static float panelX;
	public static b.a.a.w.a.e topGroup;
	public static float panelY;
	public static b.a.a.w.a.e overlayGroup;
	public static float largeWidth;
	public static b.a.a.w.a.e dialogGroup;
	public static float largeHeight;
	public static b.a.a.w.a.e middleGroup;
	public static int currentTurn;
	public static int turnLimit;
	public static int routeLength;
	public static b.a.a.w.a.k.d darkBoard;
	public static b.a.a.w.a.k.d greenTurnImage;
	public static float smallWidth;
	public static b.a.a.w.a.k.d spareImageThree;
	public static float smallHeight;
	public static b.a.a.w.a.k.d yellowTurnImage;
	static b.a.a.w.a.k.d currentDieImage;
	public static b.a.a.w.a.k.d redTurnImage;
	public static float cellSizeLarge;
	public static b.a.a.w.a.k.d blueTurnImage;
	public static ArrayList<com.badlogic.gdx.math.m> firstPath;
	public static b.a.a.w.a.k.d spareImageFour;
	public static ArrayList<com.badlogic.gdx.math.m> secondPath;
	public static b.a.a.w.a.k.d spareImageFive;
	public static ArrayList<com.badlogic.gdx.math.m> thirdPath;
	public static b.a.a.w.a.k.d spareImageSix;
	public static ArrayList<com.badlogic.gdx.math.m> fourthPath;
	public static b.a.a.w.a.k.d spareImageSeven;
	static AnimatedImage rollAnimation;
	public static b.a.a.w.a.k.d spareImageEight;
	static ArrayList<com.badlogic.gdx.math.m> activePath;
	public static b.a.a.w.a.k.d spareImageNine;
	public static b.a.a.w.a.k.d spareImageTen;
	public static Random random = new Random();
	public static float borderX;
	public static float buttonX;
	public static float buttonY;
	public static float buttonPadX;
	public static float buttonPadY;
	public static float menuGap;
	static b.a.a.w.a.h stage;
	private com.badlogic.gdx.graphics.g2d.l batch;
	private b.a.a.u.m background;
	
	static {
		float width = MainGame.designWidth;
		borderX = 0.02f * width;
		buttonX = width * 0.735f;
		float height = MainGame.designHeight;
		buttonY = 0.85f * height;
		buttonPadX = height * 0.1f;
		buttonPadY = MainGame.designWidth * 0.25f;
		menuGap = MainGame.designHeight * 0.034f;
	}
	
	public GameScreen(int mode) {
		variant = mode;
	}
	
	/**
	 * Searches opponents in a fixed order: the next seat, then the opposite seat, then the
	 * previous seat. The first non-null hit wins, and null means none was found. Turns outside 1-4
	 * also return null.
	 */
	public static DiceActor findTarget(DiceActor token) {
		// Mode 1 has only two seats, 1 and 3, so only the opposite seat is searched.
		if (variant == 1) {
			if (currentTurn == 3) {
				return TokenSearch.find(token, 26, 26, diceSlot1);
			}
			return TokenSearch.find(token, 26, 26, diceSlot2);
		}
		int turn = currentTurn;
		if (turn == 1) {
			DiceActor near = TokenSearch.find(token, 39, 13, diceSlot3);
			if (near != null) {
				return near;
			}
			DiceActor middle = TokenSearch.find(token, 26, 26, diceSlot2);
			if (middle != null) {
				return middle;
			}
			return TokenSearch.find(token, 13, 39, diceSlot4);
		}
		if (turn == 2) {
			DiceActor near = TokenSearch.find(token, 39, 13, diceSlot2);
			if (near != null) {
				return near;
			}
			DiceActor middle = TokenSearch.find(token, 26, 26, diceSlot4);
			if (middle != null) {
				return middle;
			}
			return TokenSearch.find(token, 13, 39, diceSlot1);
		}
		if (turn == 3) {
			DiceActor near = TokenSearch.find(token, 39, 13, diceSlot4);
			if (near != null) {
				return near;
			}
			DiceActor middle = TokenSearch.find(token, 26, 26, diceSlot1);
			if (middle != null) {
				return middle;
			}
			return TokenSearch.find(token, 13, 39, diceSlot3);
		}
		if (turn == 4) {
			DiceActor near = TokenSearch.find(token, 39, 13, diceSlot1);
			if (near != null) {
				return near;
			}
			DiceActor middle = TokenSearch.find(token, 26, 26, diceSlot3);
			if (middle != null) {
				return middle;
			}
			return TokenSearch.find(token, 13, 39, diceSlot2);
		}
		return null;
	}
	
	/**
	 * The sound plays before the index check, so it also plays for an unknown seat. Indexes
	 * outside 1-4 leave activePath unchanged.
	 */
	public static void selectPath(DiceActor token) {
		if (!(MainGame.soundEnabled)) {
			MainGame.anticlockSound.a(MainGame.anticlockSound.d(), 0.6f);
		}
		
		int playerIndex = token.owner.playerIndex;
		ArrayList<com.badlogic.gdx.math.m> path;
		if (playerIndex == 1) {
			path = GameScreen.firstPath;
		} else if (playerIndex == 2) {
			path = secondPath;
		} else if (playerIndex == 3) {
			path = thirdPath;
		} else {
			if (playerIndex != 4) {
				return;
			}
			path = fourthPath;
		}
		
		activePath = path;
	}
	
	/**
	 * The dice is hidden and made untouchable until the delayed callback picks a value and shows
	 * the face again. This blocks a second roll while one is pending.
	 */
	public static void rollDice() {
		if ((currentDieImage) != (null)) {
			currentDieImage.b(false);
		}
		
		if (!(MainGame.soundEnabled)) {
			MainGame.rollingSound.a(MainGame.rollingSound.d(), 0.6f);
		}
		
		// The roll animation is created only when none exists. The callback disposes of it and
		// nulls it, so each roll starts a fresh one next to the dice.
		if ((rollAnimation) == (null)) {
			com.badlogic.gdx.graphics.g2d.n[] frames = new com.badlogic.gdx.graphics.g2d.n[]{new com.badlogic.gdx.graphics.g2d.n(ActorFactory.loadTexture("dice/roll1.png", MainGame.instance.gameAssets)), new com.badlogic.gdx.graphics.g2d.n(ActorFactory.loadTexture("dice/roll2.png", MainGame.instance.gameAssets)), new com.badlogic.gdx.graphics.g2d.n(ActorFactory.loadTexture("dice/roll3.png", MainGame.instance.gameAssets)), new com.badlogic.gdx.graphics.g2d.n(ActorFactory.loadTexture("dice/roll4.png", MainGame.instance.gameAssets))};
			rollAnimation = new AnimatedImage(frames, 0.1f, com.badlogic.gdx.graphics.g2d.a_2.b_2.LOOP, (currentDieImage).A() - (currentDieImage).z() * 0.15f, (currentDieImage).B() - (currentDieImage).p() * 0.1f, MainGame.designWidth * 0.15f, MainGame.designHeight * 0.1f);
			boardGroup.b((GameScreen.rollAnimation));
		}
		
		(currentDieImage).a(b.a.a.w.a.j.a_2.b(b.a.a.w.a.j.a_2.a(0.4f), b.a.a.w.a.j.a_2.a(new Runnable() {
			
			@Override
			public void run() {
				// a player not yet finished rolls 4-6, otherwise 1-6
				if ((GameScreen.currentTurn)==1&&!(GameScreen.diceSlot1.finished)||(GameScreen.currentTurn)==3&&!(GameScreen.diceSlot2.finished)||(GameScreen.currentTurn)==2&&!(GameScreen.diceSlot3.finished)||(GameScreen.currentTurn)==4&&!(GameScreen.diceSlot4.finished)) {
					TurnState.rolledValue = GameScreen.random.nextInt((3)) + 4;
				} else {
					TurnState.rolledValue = GameScreen.random.nextInt((6)) + 1;
				}
				
				// a rejected six is rolled again as 1-5
				if (((GameScreen.currentTurn)==1&&((TurnState.rolledValue)==(6))&&(GameScreen.diceSlot1.isDoubleSix((TurnState.rolledValue))))||((GameScreen.currentTurn)==3&&((TurnState.rolledValue)==(6))&&(GameScreen.diceSlot2.isDoubleSix((TurnState.rolledValue))))||((GameScreen.currentTurn)==2&&((TurnState.rolledValue)==(6))&&(GameScreen.diceSlot3.isDoubleSix((TurnState.rolledValue))))||((GameScreen.currentTurn)==4&&((TurnState.rolledValue)==(6))&&(GameScreen.diceSlot4.isDoubleSix((TurnState.rolledValue))))) {
					// nextInt(5)+1 yields 1-5, so a rejected six can't come back as six.
					TurnState.rolledValue = GameScreen.random.nextInt((5)) + 1;
				}
				
				// The mode-specific branches must stay ahead of the plain turn checks. Otherwise
				// the Default* handlers would catch turns 2-4 in modes 1, 5 and 6. Turn 1 always
				// goes to TurnOne.
				if ((GameScreen.currentTurn)==1) {
					TurnOne.play();
				} else if ((GameScreen.variant)==1&&(GameScreen.currentTurn)==3) {
					TurnThree.play();
				} else if ((GameScreen.variant)==5&&(GameScreen.currentTurn)==2) {
					TurnTwo.play();
				} else if ((GameScreen.variant)==5&&(GameScreen.currentTurn)==3) {
					TurnThree.play();
				} else if ((GameScreen.variant)==6&&(GameScreen.currentTurn)==2) {
					TurnTwo.play();
				} else if ((GameScreen.variant)==6&&(GameScreen.currentTurn)==3) {
					TurnThree.play();
				} else if ((GameScreen.variant)==6&&(GameScreen.currentTurn)==4) {
					TurnFour.play();
				} else if ((GameScreen.currentTurn)==3) {
					DefaultTurnThree.play();
				} else if ((GameScreen.currentTurn)==2) {
					DefaultTurnTwo.play();
				} else if ((GameScreen.currentTurn)==4) {
					DefaultTurnFour.play();
				}
				
				// The face texture is "dice/<shownValue>.png", so shownValue must stay in 1-6.
				TurnState.shownValue = TurnState.rolledValue;
				if ((GameScreen.rollAnimation)!=(null)) {
					GameScreen.rollAnimation.E();
					GameScreen.rollAnimation = null;
				}
				
				if ((GameScreen.currentDieImage)==(null)) {
					GameScreen.currentDieImage = ActorFactory.createNamedImage("diceObject", "dice/" + TurnState.shownValue + ".png", (GameScreen.currentDieImage).A(), (GameScreen.currentDieImage).B(), GameScreen.diceWidth, GameScreen.diceHeight, 1.0f, 1.0f, true, b.a.a.w.a.i.enabled, GameScreen.boardGroup);
				} else {
					// Faces come from the asset manager, loaded once and released with it.
					b.a.a.u.m face = ActorFactory.loadTexture("dice/" + TurnState.shownValue + ".png", MainGame.instance.gameAssets);
					face.a(b.a.a.u.m.b_2.Linear, b.a.a.u.m.b_2.Linear);
					(GameScreen.currentDieImage).a(new b.a.a.w.a.l.h(new com.badlogic.gdx.graphics.g2d.k(face)));
				}
				
				if ((GameScreen.currentDieImage)!=(null)) {
					GameScreen.currentDieImage.b((true));
				}
				
			}
		})));
		(currentDieImage).a((b.a.a.w.a.i.disabled));
	}
    @Override
	public void V() {
		stage = new b.a.a.w.a.h((new com.badlogic.gdx.utils.v0.a_2(MainGame.designWidth, MainGame.designHeight)));
		boardGroup = new b.a.a.w.a.e();
		topGroup = new b.a.a.w.a.e();
		middleGroup = new b.a.a.w.a.e();
		topGroup.a(topGroup.z() / 2.0f, (GameScreen.topGroup).p() / 2.0f);
		overlayGroup = new b.a.a.w.a.e();
		overlayGroup.a(overlayGroup.z() / 2.0f, (GameScreen.overlayGroup).p() / 2.0f);
		// Kept off-screen at y = -1000 and scaled to 1%.
		darkBoard = ActorFactory.createNamedImage("yellow", "board/dark.png", 0.0f, (-1000.0f), 0.0f, 0.0f, 0.01f, 0.01f, true, b.a.a.w.a.i.disabled, boardGroup);
		
		// Must run before the dice and layout sizes are used by rollDice and the board setup.
		initConstants();
		
		if ((MainGame.platformListener)!=(null)) {
			MainGame.platformListener.setAdsVisible((false), (true));
		}
		
		batch = new com.badlogic.gdx.graphics.g2d.l();
		background = new b.a.a.u.m(b.a.a.g.e.b("board/gamebackg.jpg"));
		// Width and height both come from screenWidth, so the board is a square 97% of the screen
		// width.
		ActorFactory.createTokenImage("board/gameboard.png", 10.0f, (MainGame.designHeight) * 0.25f, (MainGame.designWidth) * 0.970f, (MainGame.designWidth) * 0.970f, 1.0f, 0, true, b.a.a.w.a.i.disabled, stage);
		if (!(MainGame.soundEnabled)) {
			ActorFactory.createNamedImage("sound_on", "loading/soundon.png", (MainGame.designWidth) / 2.0f - 45.0f, (MainGame.designHeight) * 0.9f, 90.0f, 93.0f, 1.0f, 1.0f, (true), b.a.a.w.a.i.enabled, boardGroup);
		} else {
			ActorFactory.createNamedImage("sound_off", "loading/soundoff.png", (MainGame.designWidth) / 2.0f - 45.0f, (MainGame.designHeight) * 0.9f, 90.0f, 93.0f, 1.0f, 1.0f, (true), b.a.a.w.a.i.enabled, boardGroup);
		}
		
		// Only the yellow marker starts visible. All four markers loop a 1 s + 1 s action pair
		// forever.
		yellowTurnImage = ActorFactory.createNamedImage("yellowturn", "board/dark_redyellow.png", (MainGame.designWidth) * 0.01f, (MainGame.designHeight) * 0.25f, (MainGame.designWidth) * 0.360f, (MainGame.designWidth) * 0.360f, 1.0f, 1.0f, (true), b.a.a.w.a.i.disabled, boardGroup);
		greenTurnImage = ActorFactory.createNamedImage("greenturn", "board/dark_greenblue.png", (MainGame.designWidth) * 0.015f, (MainGame.designHeight) * 0.592f, (MainGame.designWidth) * 0.360f, (MainGame.designWidth) * 0.360f, 1.0f, 1.0f, (false), b.a.a.w.a.i.disabled, boardGroup);
		redTurnImage = ActorFactory.createNamedImage("redturn", "board/dark_redyellow.png", (MainGame.designWidth) * 0.624f, (MainGame.designHeight) * 0.592f, (MainGame.designWidth) * 0.360f, (MainGame.designWidth) * 0.360f, 1.0f, 1.0f, (false), b.a.a.w.a.i.disabled, boardGroup);
		blueTurnImage = ActorFactory.createNamedImage("blueturn", "board/dark_greenblue.png", (MainGame.designWidth) * 0.624f, (MainGame.designHeight) * 0.25f, (MainGame.designWidth) * 0.360f, (MainGame.designWidth) * 0.360f, 1.0f, 1.0f, (false), b.a.a.w.a.i.disabled, boardGroup);
		(yellowTurnImage).a(b.a.a.w.a.j.a_2.a(b.a.a.w.a.j.a_2.b(b.a.a.w.a.j.a_2.c(1.0f), b.a.a.w.a.j.a_2.b(1.0f))));
		(redTurnImage).a(b.a.a.w.a.j.a_2.a(b.a.a.w.a.j.a_2.b(b.a.a.w.a.j.a_2.c(1.0f), b.a.a.w.a.j.a_2.b(1.0f))));
		(greenTurnImage).a(b.a.a.w.a.j.a_2.a(b.a.a.w.a.j.a_2.b(b.a.a.w.a.j.a_2.c(1.0f), b.a.a.w.a.j.a_2.b(1.0f))));
		(blueTurnImage).a(b.a.a.w.a.j.a_2.a(b.a.a.w.a.j.a_2.b(b.a.a.w.a.j.a_2.c(1.0f), b.a.a.w.a.j.a_2.b(1.0f))));
		DiceBoardSetup.createTurnWidgets();
		// 3000x3000 from (-300, -300) overfills any screen. It is hidden until needed and lives in
		// overlayGroup, which draws above mainGroup and middleGroup.
		blackOverlay = ActorFactory.createNamedImage("blackrect", "board/dark.png", -300.0f, -300.0f, 3000.0f, 3000.0f, 1.0f, 1.0f, (false), b.a.a.w.a.i.disabled, GameScreen.overlayGroup);
		// Seats this variant lacks stay null, so findTarget finds no piece left from an earlier game.
		diceSlot3 = diceSlot4 = null;
		DiceBoardSetup.createTokens();
		boardGroup.a(new b.a.a.w.a.g() {
			@Override
			public boolean a(b.a.a.w.a.f event, float x, float y, int pointer, int button) {
				// Only the first pointer triggers buttons. Taps on unnamed actors are ignored.
				if (pointer==0) {
					final b.a.a.w.a.b_2 hit = GameScreen.boardGroup.a(x, y, (true));
					if ((hit)==(null)||(hit).q()==(null)) {
						return false;
					}
					
					(hit).a(b.a.a.w.a.j.a_2.a(b.a.a.w.a.j.a_2.b(0.95f, 0.95f, 0.1f), b.a.a.w.a.j.a_2.b(1.0f, 1.0f, 0.1f), b.a.a.w.a.j.a_2.a(new Runnable() {
						
						@Override
						public void run() {
							if ("menubtn".equals((hit).q())) {
								
							} else if ("sound_on".equals((hit).q())) {
								(hit).a("sound_off");
								((b.a.a.w.a.k.d) hit).a(new b.a.a.w.a.l.h(new com.badlogic.gdx.graphics.g2d.k(ActorFactory.loadTexture("loading/soundoff.png"))));
								MainGame.soundEnabled = (true);
							} else if ("sound_off".equals((hit).q())) {
								(hit).a("sound_on");
								((b.a.a.w.a.k.d) hit).a(new b.a.a.w.a.l.h(new com.badlogic.gdx.graphics.g2d.k(ActorFactory.loadTexture("loading/soundon.png"))));
								MainGame.soundEnabled = (false);
							} else if ("rateus".equals((hit).q())) {
								if ((MainGame.platformListener)!=(null)&&(MainGame.platformListener.getLikeUrl())!=(null)) {
									b.a.a.g.f.a((MainGame.platformListener.getLikeUrl()));
								}
								
							} else if ("quit".equals((hit).q())) {
								MenuDialog.show((GameScreen.this.stage));
							}
							
						}
					})));
					return false;
				}
				
				return false;
			}
		});
		
		// The screen and the stage both receive input, so the back-key handler sees keys alongside
		// stage actors.
		b.a.a.g.d.a((new b.a.a.k(this, stage)));
		b.a.a.g.d.b((true));
		// Add order is draw order: mainGroup is at the bottom and topGroup is on top.
		stage.a(boardGroup);
		stage.a(middleGroup);
		stage.a(overlayGroup);
		stage.a(topGroup);
		if ((MainGame.platformListener)!=(null)) {
			MainGame.platformListener.setAdsVisible((false), (true));
		}
		
	}
    @Override
	public void W() {
		// V() makes both again on the next show. The stage stays: a tap's action can change the
		// screen inside stage.s(), and b() draws the stage right after.
		batch.a();
		background.a();
	}
    @Override
	public void a(int width, int height) {
		stage.B().a((width), (height));
		(stage.x()).a.a = 360.0f;
		(stage.x()).a.b = 640.0f;
		stage.x().a();
	}
    @Override
	public void b() {
		paused = true;
	}
    /**
     * The background is drawn first so the stage draws over it. While paused, actors stop updating
     * but the last frame is still drawn.
     */
    @Override
	public void b(float delta) {
		b.a.a.g.g.a(0.0f, 0.0f, 0.0f, 1.0f);
		// clear the color buffer
		b.a.a.g.g.s(16384);
		batch.p();
		batch.a((background), 0.0f, 0.0f, b.a.a.g.b.getWidth(), b.a.a.g.b.getHeight());
		batch.m();
		if (!(paused)) {
			stage.s();
		}
		
		stage.v();
	}
    @Override
	public boolean b(int keycode) {
		// delete, escape or back key
		if ((keycode)==(67)||(keycode)==(111)||(keycode)==(4)) {
			if ((GameScreen.dialogGroup)!=(null)&&(GameScreen.menuOpen)&&!(GameScreen.menuLocked)) {
				MenuDialog.hide();
			} else if (!(GameScreen.menuOpen)&&!(GameScreen.menuLocked)) {
				GameScreen.menuOpen = (true);
				MenuDialog.show((stage));
			}
			
		}
		
		return false;
	}
    @Override
	public void c() {
		paused = false;
	}
	
	public void initConstants() {
		originX = MainGame.designWidth * 0.1650f;
		originY = MainGame.designHeight * 0.1000f;
		panelWidth = 309.0f;
		panelHeight = 201.0f;
		// 154 is about half of panelWidth 309, which centers the panel. At width 720 it gives 206,
		// and the panel spans 206-515.
		panelX = MainGame.designWidth / 2.0f - 154.0f;
		panelY = MainGame.designHeight * 0.5200f;
		smallWidth = 38.0f;
		smallHeight = 55.0f;
		largeWidth = 42.0f;
		largeHeight = 62.0f;
		slot1X = MainGame.designWidth * 0.1470f;
		slot1Y = MainGame.designHeight * 0.1270f;
		diceWidth = 88.0f;
		diceHeight = 88.0f;
		slot2X = MainGame.designWidth * 0.4110f;
		slot2Y = MainGame.designHeight * 0.2850f;
		slot3X = MainGame.designWidth * 0.0850f;
		slot3Y = MainGame.designHeight * 0.5490f;
		slot4X = MainGame.designWidth * 0.5390f;
		slot4Y = MainGame.designHeight * 0.7200f;
		slot5X = MainGame.designWidth * 0.8580f;
		slot5Y = MainGame.designHeight * 0.4700f;
		currentTurn = 1;
		turnLimit = 4;
		routeLength = 57;
		cellSize = 45.0f;
		cellSizeLarge = 46.5f;
	}
	
}
