/*
 * Runs the dice board screen. show builds a stage with stacked groups, the board, pulsing turn
 * markers, the sound button and the pieces, then sends input to this adapter first and to the
 * stage second. State lives in static fields, so findTarget, selectPath and rollDice work without
 * an instance and read the seats, current turn and variant set up during show. rollDice animates
 * the die, picks a value after a delay, hands the turn to the handler that matches the variant and
 * turn, and shows the matching face. render draws a stretched background, advances the stage
 * unless paused, and then draws the stage.
 */
package com.nordera.star.dice;

import app.game.MainGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Random;

// Game screen: board, turn markers, dice rolling and the sound/rate/quit buttons.
public class GameScreen extends InputAdapter implements Screen {
	public static Image spareImageOne;
	public static Image spareImageTwo;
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
	/**
	 * Seat pairing used in rollDice: turn 1 uses diceSlot1, turn 3 uses diceSlot2, turn 2 uses
	 * diceSlot3 and turn 4 uses diceSlot4.
	 */
	public static PlayerTokens diceSlot1;
	public static PlayerTokens diceSlot2;
	public static PlayerTokens diceSlot3;
	public static PlayerTokens diceSlot4;
	public static DiceActor selectedDie;
	public static Image blackOverlay;
	public static int statusCode;
	public static int playerCount;
	public static Image glowImage, titleImage, hintImage, badgeImage;
	public static Image frameImage, highlightImage, cursorImage, shadowImage, dieImage;
	/**
	 * Mode passed to the constructor; rollDice and findTarget compare it with 1, 5 and 6 to choose
	 * turn handlers and which seats to search.
	 */
	public static int variant;
	public static boolean paused;
	public static boolean menuOpen;
	public static boolean menuLocked;
	public static float originX;
	public static float originY;
	public static float panelWidth;
	public static Group spareGroup;
	public static float panelHeight;
	public static Group boardGroup;
	public static float panelX;
	public static Group topGroup;
	public static float panelY;
	public static Group overlayGroup;
	public static float largeWidth;
	public static Group dialogGroup;
	public static float largeHeight;
	public static Group middleGroup;
	/**
	 * Active turn from 1 to 4; initConstants resets it to 1 on every show.
	 */
	public static int currentTurn;
	public static int turnLimit;
	public static int routeLength;
	public static Image darkBoard;
	public static Image greenTurnImage;
	public static float smallWidth;
	public static Image spareImageThree;
	public static float smallHeight;
	public static Image yellowTurnImage;
	/**
	 * The die face actor that rollDice hides, swaps and shows again; rollDice also reads its
	 * position to place the roll animation.
	 */
	static Image currentDieImage;
	public static Image redTurnImage;
	public static float cellSizeLarge;
	public static Image blueTurnImage;
	public static ArrayList<Vector2> firstPath;
	public static Image spareImageFour;
	public static ArrayList<Vector2> secondPath;
	public static Image spareImageFive;
	public static ArrayList<Vector2> thirdPath;
	public static Image spareImageSix;
	public static ArrayList<Vector2> fourthPath;
	public static Image spareImageSeven;
	/**
	 * Exists only while a roll is in progress and is set to null once the value is chosen, so the
	 * next roll builds a fresh animation.
	 */
	static AnimatedImage rollAnimation;
	public static Image spareImageEight;
	static ArrayList<Vector2> activePath;
	public static Image spareImageNine;
	public static Image spareImageTen;
	/**
	 * Shared by all rolls and unseeded, so roll sequences differ between runs.
	 */
	public static Random random = new Random();
	public static float borderX;
	public static float buttonX;
	public static float buttonY;
	public static float buttonPadX;
	public static float buttonPadY;
	public static float menuGap;
	static Stage stage;
	private SpriteBatch batch;
	private Texture background;
	
	static {
		// Computed once when the class loads, from the design size at that moment, so later
		// changes to MainGame.designWidth or designHeight do not move these values; for example, a
		// design width of 1000 gives borderX 20 and buttonX 735.
		float width = MainGame.designWidth;
		borderX = 0.02f * width;
		buttonX = width * 0.735f;
		float height = MainGame.designHeight;
		buttonY = 0.85f * height;
		buttonPadX = height * 0.1f;
		buttonPadY = MainGame.designWidth * 0.25f;
		menuGap = MainGame.designHeight * 0.034f;
	}
	
	/**
	 * Only stores the mode; all building waits until show().
	 */
	public GameScreen(int mode) {
		variant = mode;
	}
	
	/**
	 * Returns the first non-null TokenSearch.find result for token. In variant 1 only one seat is
	 * searched with 26, 26: diceSlot1 on turn 3 and diceSlot2 otherwise. In other variants the
	 * three other seats are tried in a fixed order with the pairs (39, 13), (26, 26) and (13, 39),
	 * each of which sums to 52. For turn 1 that order is diceSlot3, then diceSlot2, then
	 * diceSlot4. A turn outside 1 to 4 returns null.
	 */
	public static DiceActor findTarget(DiceActor token) {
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
	 * Plays the anticlockwise sound when MainGame.soundEnabled is false, then sets activePath from
	 * the owner's seat. A seat outside 1 to 4 returns early and leaves activePath unchanged.
	 * token.owner must be non-null, so owner-less pieces from createTokenImage cannot be passed
	 * in.
	 */
	public static void selectPath(DiceActor token) {
		if (!MainGame.soundEnabled) {
			MainGame.anticlockSound.setVolume(MainGame.anticlockSound.play(), 0.6f);
		}
		
		int playerIndex = token.owner.playerIndex;
		ArrayList<Vector2> path;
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
	 * Starts a roll. It hides the current face, plays the rolling sound when soundEnabled is
	 * false, shows a looping four-frame animation and turns off taps on the die. The value is
	 * decided 0.4 seconds later inside an action, so it is set during a later stage.act, not by
	 * the time this method returns, and only while the screen is not paused.
	 */
	public static void rollDice() {
		if (currentDieImage != null) {
			currentDieImage.setVisible(false);
		}
		
		if (!MainGame.soundEnabled) {
			MainGame.rollingSound.setVolume(MainGame.rollingSound.play(), 0.6f);
		}
		
		// An animation from a roll already under way is reused, so repeated calls do not stack
		// animations; each frame shows for 0.1 seconds, and the animation sits slightly left of
		// and below the die.
		if (rollAnimation == null) {
			Sprite[] frames = new Sprite[]{new Sprite(ActorFactory.loadTexture("dice/roll1.png", MainGame.instance.gameAssets)), new Sprite(ActorFactory.loadTexture("dice/roll2.png", MainGame.instance.gameAssets)), new Sprite(ActorFactory.loadTexture("dice/roll3.png", MainGame.instance.gameAssets)), new Sprite(ActorFactory.loadTexture("dice/roll4.png", MainGame.instance.gameAssets))};
			rollAnimation = new AnimatedImage(frames, 0.1f, Animation.PlayMode.LOOP, currentDieImage.getX() - currentDieImage.getWidth() * 0.15f, currentDieImage.getY() - currentDieImage.getHeight() * 0.1f, MainGame.designWidth * 0.15f, MainGame.designHeight * 0.1f);
			boardGroup.addActor(GameScreen.rollAnimation);
		}
		
		currentDieImage.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
			
			@Override
			public void run() {
				// a player not yet finished rolls 4-6, otherwise 1-6
				if (GameScreen.currentTurn==1&&!GameScreen.diceSlot1.finished||GameScreen.currentTurn==3&&!GameScreen.diceSlot2.finished||GameScreen.currentTurn==2&&!GameScreen.diceSlot3.finished||GameScreen.currentTurn==4&&!GameScreen.diceSlot4.finished) {
					// nextInt(3) returns 0 to 2, so adding 4 gives 4 to 6; the seat checked for
					// each turn follows the pairing noted on diceSlot1.
					TurnState.rolledValue = GameScreen.random.nextInt(3) + 4;
				} else {
					TurnState.rolledValue = GameScreen.random.nextInt(6) + 1;
				}
				
				// a rejected six is rolled again as 1-5
				if ((GameScreen.currentTurn==1&&TurnState.rolledValue==6&&GameScreen.diceSlot1.isDoubleSix(TurnState.rolledValue))||(GameScreen.currentTurn==3&&TurnState.rolledValue==6&&GameScreen.diceSlot2.isDoubleSix(TurnState.rolledValue))||(GameScreen.currentTurn==2&&TurnState.rolledValue==6&&GameScreen.diceSlot3.isDoubleSix(TurnState.rolledValue))||(GameScreen.currentTurn==4&&TurnState.rolledValue==6&&GameScreen.diceSlot4.isDoubleSix(TurnState.rolledValue))) {
					// nextInt(5) + 1 gives 1 to 5, so the six cannot come up again; for example,
					// turn 2 rolling 6 with diceSlot3.isDoubleSix(6) true ends with a value from 1
					// to 5.
					TurnState.rolledValue = GameScreen.random.nextInt(5) + 1;
				}
				
				// Branches are checked from top to bottom. Turn 1 always goes to TurnOne. Variant
				// 1 turn 3, variant 5 turns 2 and 3, and variant 6 turns 2 to 4 go to the numbered
				// handlers, and any other turn from 2 to 4 falls to the Default handlers; for
				// example, variant 5 turn 4 runs DefaultTurnFour. The handler runs before
				// shownValue and the face are updated.
				if (GameScreen.currentTurn==1) {
					TurnOne.play();
				} else if (GameScreen.variant==1&&GameScreen.currentTurn==3) {
					TurnThree.play();
				} else if (GameScreen.variant==5&&GameScreen.currentTurn==2) {
					TurnTwo.play();
				} else if (GameScreen.variant==5&&GameScreen.currentTurn==3) {
					TurnThree.play();
				} else if (GameScreen.variant==6&&GameScreen.currentTurn==2) {
					TurnTwo.play();
				} else if (GameScreen.variant==6&&GameScreen.currentTurn==3) {
					TurnThree.play();
				} else if (GameScreen.variant==6&&GameScreen.currentTurn==4) {
					TurnFour.play();
				} else if (GameScreen.currentTurn==3) {
					DefaultTurnThree.play();
				} else if (GameScreen.currentTurn==2) {
					DefaultTurnTwo.play();
				} else if (GameScreen.currentTurn==4) {
					DefaultTurnFour.play();
				}
				
				// shownValue picks the face file; for example, 5 loads dice/5.png.
				TurnState.shownValue = TurnState.rolledValue;
				if (GameScreen.rollAnimation!=null) {
					GameScreen.rollAnimation.remove();
					GameScreen.rollAnimation = null;
				}
				
				if (GameScreen.currentDieImage==null) {
					GameScreen.currentDieImage = ActorFactory.createNamedImage("diceObject", "dice/" + TurnState.shownValue + ".png", GameScreen.currentDieImage.getX(), GameScreen.currentDieImage.getY(), GameScreen.diceWidth, GameScreen.diceHeight, 1.0f, 1.0f, true, Touchable.enabled, GameScreen.boardGroup);
				} else {
					// Faces come from the asset manager, loaded once and released with it.
					Texture face = ActorFactory.loadTexture("dice/" + TurnState.shownValue + ".png", MainGame.instance.gameAssets);
					// The asset manager returns one shared instance per path, so this filter
					// applies to every user of that face texture.
					face.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
					GameScreen.currentDieImage.setDrawable(new TextureRegionDrawable(new TextureRegion(face)));
				}
				
				if (GameScreen.currentDieImage!=null) {
					GameScreen.currentDieImage.setVisible(true);
				}
				
			}
		})));
		// Runs right after the action is scheduled, before the delayed value, so the die ignores
		// taps for the whole roll; nothing in this method turns taps back on.
		currentDieImage.setTouchable(Touchable.disabled);
	}
    @Override
	public void show() {
		// Everything is rebuilt on each show; the stretch viewport maps the design size onto any
		// window and distorts the picture when the aspect ratio differs.
		stage = new Stage(new StretchViewport(MainGame.designWidth, MainGame.designHeight));
		boardGroup = new Group();
		topGroup = new Group();
		middleGroup = new Group();
		topGroup.setOrigin(topGroup.getWidth() / 2.0f, GameScreen.topGroup.getHeight() / 2.0f);
		overlayGroup = new Group();
		overlayGroup.setOrigin(overlayGroup.getWidth() / 2.0f, GameScreen.overlayGroup.getHeight() / 2.0f);
		// Starts far below the board with zero size and 1% scale, so nothing of it shows until it
		// is moved and resized.
		darkBoard = ActorFactory.createNamedImage("yellow", "board/dark.png", 0.0f, -1000.0f, 0.0f, 0.0f, 0.01f, 0.01f, true, Touchable.disabled, boardGroup);
		
		// Sets the layout values and resets currentTurn to 1 before any board actor below is
		// built.
		initConstants();
		
		if (MainGame.platformListener!=null) {
			MainGame.platformListener.setAdsVisible(false, true);
		}
		
		batch = new SpriteBatch();
		background = new Texture(Gdx.files.internal("board/gamebackg.jpg"));
		// Added straight to the stage before the four groups, so the board draws under everything
		// in them.
		ActorFactory.createTokenImage("board/gameboard.png", 10.0f, MainGame.designHeight * 0.25f, MainGame.designWidth * 0.970f, MainGame.designWidth * 0.970f, 1.0f, 0, true, Touchable.disabled, stage);
		// The soundon picture shows when MainGame.soundEnabled is false; the name chosen here
		// decides which branch of the tap listener runs first.
		if (!MainGame.soundEnabled) {
			ActorFactory.createNamedImage("sound_on", "loading/soundon.png", MainGame.designWidth / 2.0f - 45.0f, MainGame.designHeight * 0.9f, 90.0f, 93.0f, 1.0f, 1.0f, true, Touchable.enabled, boardGroup);
		} else {
			ActorFactory.createNamedImage("sound_off", "loading/soundoff.png", MainGame.designWidth / 2.0f - 45.0f, MainGame.designHeight * 0.9f, 90.0f, 93.0f, 1.0f, 1.0f, true, Touchable.enabled, boardGroup);
		}
		
		// Only the yellow marker starts visible; the other three start hidden.
		yellowTurnImage = ActorFactory.createNamedImage("yellowturn", "board/dark_redyellow.png", MainGame.designWidth * 0.01f, MainGame.designHeight * 0.25f, MainGame.designWidth * 0.360f, MainGame.designWidth * 0.360f, 1.0f, 1.0f, true, Touchable.disabled, boardGroup);
		greenTurnImage = ActorFactory.createNamedImage("greenturn", "board/dark_greenblue.png", MainGame.designWidth * 0.015f, MainGame.designHeight * 0.592f, MainGame.designWidth * 0.360f, MainGame.designWidth * 0.360f, 1.0f, 1.0f, false, Touchable.disabled, boardGroup);
		redTurnImage = ActorFactory.createNamedImage("redturn", "board/dark_redyellow.png", MainGame.designWidth * 0.624f, MainGame.designHeight * 0.592f, MainGame.designWidth * 0.360f, MainGame.designWidth * 0.360f, 1.0f, 1.0f, false, Touchable.disabled, boardGroup);
		blueTurnImage = ActorFactory.createNamedImage("blueturn", "board/dark_greenblue.png", MainGame.designWidth * 0.624f, MainGame.designHeight * 0.25f, MainGame.designWidth * 0.360f, MainGame.designWidth * 0.360f, 1.0f, 1.0f, false, Touchable.disabled, boardGroup);
		// Each fade lasts one second, so the marker pulses on a two-second cycle for as long as it
		// exists.
		yellowTurnImage.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
		redTurnImage.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
		greenTurnImage.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
		blueTurnImage.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
		DiceBoardSetup.createTurnWidgets();
		// Reaches far beyond the design area and starts hidden in overlayGroup, which draws above
		// the board and middle groups.
		blackOverlay = ActorFactory.createNamedImage("blackrect", "board/dark.png", -300.0f, -300.0f, 3000.0f, 3000.0f, 1.0f, 1.0f, false, Touchable.disabled, GameScreen.overlayGroup);
		// Seats this variant lacks stay null, so findTarget finds no piece left from an earlier game.
		diceSlot3 = diceSlot4 = null;
		DiceBoardSetup.createTokens();
		// Only the first pointer counts. hit respects touchability, so disabled actors are
		// skipped, and unnamed ones are ignored. The named actor shrinks to 95% and back over 0.2
		// seconds, and its effect runs only after that. Returning false leaves the touch
		// unhandled, so this listener gets no touchUp or drag for it.
		boardGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer==0) {
					final Actor hit = GameScreen.boardGroup.hit(x, y, true);
					if (hit==null||hit.getName()==null) {
						return false;
					}
					
					hit.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
						
						@Override
						public void run() {
							if ("menubtn".equals(hit.getName())) {
								
							} else if ("sound_on".equals(hit.getName())) {
								// Name and picture swap together, so the next tap on the same
								// button takes the other branch; each tap loads a new unmanaged
								// texture.
								hit.setName("sound_off");
								((Image) hit).setDrawable(new TextureRegionDrawable(new TextureRegion(ActorFactory.loadTexture("loading/soundoff.png"))));
								MainGame.soundEnabled = true;
							} else if ("sound_off".equals(hit.getName())) {
								hit.setName("sound_on");
								((Image) hit).setDrawable(new TextureRegionDrawable(new TextureRegion(ActorFactory.loadTexture("loading/soundon.png"))));
								MainGame.soundEnabled = false;
							} else if ("rateus".equals(hit.getName())) {
								if (MainGame.platformListener!=null&&MainGame.platformListener.getLikeUrl()!=null) {
									Gdx.net.openURI(MainGame.platformListener.getLikeUrl());
								}
								
							} else if ("quit".equals(hit.getName())) {
								MenuDialog.show(GameScreen.this.stage);
							}
							
						}
					})));
					return false;
				}
				
				return false;
			}
		});
		
		// Key events reach this screen before the stage; keyDown returns false, so the stage
		// receives them too.
		Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
		// Keeps the Android back key from leaving the app, so keyDown can open the menu instead.
		Gdx.input.setCatchBackKey(true);
		// Add order is draw order: board first, then middle and overlay, with topGroup drawn over
		// all of them.
		stage.addActor(boardGroup);
		stage.addActor(middleGroup);
		stage.addActor(overlayGroup);
		stage.addActor(topGroup);
		if (MainGame.platformListener!=null) {
			MainGame.platformListener.setAdsVisible(false, true);
		}
		
	}
    @Override
	public void hide() {
		// show() makes both again on the next show. The stage stays: a tap's action can change the
		// screen inside stage.act(), and render() draws the stage right after.
		batch.dispose();
		background.dispose();
	}
    @Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// The camera is pinned to (360, 640) after every resize, whatever the window size.
		stage.getCamera().position.x = 360.0f;
		stage.getCamera().position.y = 640.0f;
		stage.getCamera().update();
	}
    @Override
	public void pause() {
		// Only stops stage.act in render; drawing continues, so actions and a pending roll freeze
		// while the screen stays visible.
		paused = true;
	}
    @Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		// clear the color buffer
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// Drawn in window pixels with a separate batch outside the stage viewport, so the
		// background fills the window at any aspect ratio.
		batch.draw(background, 0.0f, 0.0f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();
		if (!paused) {
			stage.act();
		}
		
		stage.draw();
	}
    @Override
	public boolean keyDown(int keycode) {
		// delete, escape or back key
		if (keycode==Input.Keys.DEL||keycode==Input.Keys.ESCAPE||keycode==Input.Keys.BACK) {
			// With the menu open and unlocked the key closes it, and with the menu closed and
			// unlocked it opens it; while menuLocked is true the key does nothing.
			if (GameScreen.dialogGroup!=null&&GameScreen.menuOpen&&!GameScreen.menuLocked) {
				MenuDialog.hide();
			} else if (!GameScreen.menuOpen&&!GameScreen.menuLocked) {
				GameScreen.menuOpen = true;
				MenuDialog.show(stage);
			}
			
		}
		
		// Returns false even when the key was used, so the stage still receives it.
		return false;
	}
    @Override
	public void resume() {
		paused = false;
	}

	/**
	 * Frees nothing; hide already disposes the batch and background.
	 */
	@Override
	public void dispose() {
	}
	
	/**
	 * Recomputes layout values from the design size and resets the turn state to turn 1 each time
	 * show runs; turnLimit 4 and routeLength 57 are set here but not read anywhere in this file.
	 */
	public void initConstants() {
		originX = MainGame.designWidth * 0.1650f;
		originY = MainGame.designHeight * 0.1000f;
		panelWidth = 309.0f;
		panelHeight = 201.0f;
		panelX = MainGame.designWidth / 2.0f - 154.0f;
		panelY = MainGame.designHeight * 0.5200f;
		smallWidth = 38.0f;
		smallHeight = 55.0f;
		largeWidth = 42.0f;
		largeHeight = 62.0f;
		// Slot positions are fractions of the design size, so they move with it, while sizes such
		// as diceWidth stay fixed in stage units.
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
