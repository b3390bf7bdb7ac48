/*
 * Drives Ludo games from the menu of the launched app and checks turns, moves, captures, wins, the
 * in-game menu and sound. The helpers build each scene: start taps a menu mode button, dice swaps
 * GameScreen.random so rolls show chosen faces, roll taps the current die and runs frames, and
 * place sets a piece's offset and position at once. Assertions read GameScreen's static fields,
 * which outlive a test, so reset puts the menu and pause flags back before each one. Seat 1 uses
 * diceSlot1 with firstPath, and seat 3 uses diceSlot2 with thirdPath.
 */
package com.nordera.star.dice;

import static app.game.AppRun.back;
import static app.game.AppRun.frames;
import static app.game.AppRun.launch;
import static app.game.AppRun.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.AppRun;
import app.game.MainGame;
import app.game.MenuScreen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ludo played from AndroidLauncher: the menu button, the die, the lit pieces and the in-game menu. */
@RunWith(RobolectricTestRunner.class)
public class LudoTest {

	/**
	 * The sound flag starts false, which lets sounds play, as theSoundIconSwapsAndMutes shows.
	 * GameScreen.random is left as the last dice call set it.
	 */
	@Before
	public void reset() {
		MainGame.soundEnabled = false;
		GameScreen.menuOpen = false;
		GameScreen.menuLocked = false;
		GameScreen.dialogGroup = null;
		GameScreen.paused = false;
	}

	/** The die shows these faces, in order, the last one from then on. */
	static void dice(int... faces) {
		GameScreen.random = new Random() {
			// n counts draws, and the min keeps reusing the last face once the list runs out, so
			// dice(4, 6, 5, 6) gives 6 on every draw after the fourth.
			int n;

			@Override
			public int nextInt(int bound) {
				// rollDice draws 4-6 as nextInt(3) + 4 and 1-6 or 1-5 as nextInt(bound) + 1
				int face = faces[Math.min(n++, faces.length - 1)], drawn = face - (bound == 3 ? 4 : 1);
				// A face the call can't produce fails here. Face 6 from nextInt(3) is drawn as 2
				// and passes, but face 2 from nextInt(3) gives -2 and face 6 from nextInt(5) gives
				// 5, and both fail.
				assertTrue("face " + face + " from nextInt(" + bound + ")", drawn >= 0 && drawn < bound);
				return drawn;
			}
		};
	}

	/**
	 * The 300 frames let the game screen come up before the test reads its statics.
	 */
	static void start(String button) {
		launch();
		tap(MenuScreen.menuStage.findActor(button));
		frames(300);
	}

	static void roll() {
		tap(GameScreen.currentDieImage);
		frames(400);
	}

	/**
	 * Offsets count path squares from 1, so offset n stands on path index n - 1. For example,
	 * offset 10 on firstPath puts the piece at firstPath.get(9), with no frames run.
	 */
	static void place(DiceActor piece, ArrayList<Vector2> path, int offset) {
		piece.offset = offset;
		piece.setPosition(path.get(offset - 1).x, path.get(offset - 1).y);
	}

	static void assertAt(Vector2 point, DiceActor piece) {
		// Positions are floats, so they match within 0.01.
		assertEquals(point.x, piece.getX(), 0.01f);
		assertEquals(point.y, piece.getY(), 0.01f);
	}

	@Test
	public void againstTheComputerASixFreesAPieceAndTheComputerPlaysByItself() {
		start("computer");
		// a 4 with nothing out passes; the computer frees a piece on its 6, walks it 5 and hands back
		dice(4, 6, 5, 6);
		roll();
		frames(2000);
		// Seat 1's 4, with every piece still in the yard, passes the turn to seat 3, the computer,
		// and the die ignores taps while it plays.
		assertEquals(3, GameScreen.currentTurn);
		assertSame(Touchable.disabled, GameScreen.currentDieImage.getTouchable());
		frames(4000);
		DiceActor computer = GameScreen.diceSlot2.pieceOne;
		// The computer's 6 frees diceSlot2.pieceOne to offset 1. Its 5 walks the piece to 6, which
		// is thirdPath index 5, and the turn goes back to seat 1.
		assertEquals(6, computer.offset);
		assertAt(GameScreen.thirdPath.get(5), computer);
		assertEquals(1, GameScreen.currentTurn);

		roll();
		// The last face, 6, repeats for this roll, so pieceTwo in the yard is lit. Moving it
		// clears the ring, and the six keeps seat 1's turn with the die touchable.
		DiceActor mine = GameScreen.diceSlot1.pieceTwo;
		assertTrue(mine.highlightRing.isVisible());
		tap(mine);
		frames(600);
		assertEquals(1, mine.offset);
		assertAt(GameScreen.firstPath.get(0), mine);
		assertFalse(mine.highlightRing.isVisible());
		assertEquals(1, GameScreen.currentTurn);
		assertSame(Touchable.enabled, GameScreen.currentDieImage.getTouchable());
	}

	@Test
	public void twoThreeAndFourPeopleTakeTurnsInOrderWithTheDieAtEachCorner() {
		launch();
		String[] buttons = {"local2", "local3", "local4"};
		// After seat 1 passes, two players go 1, 3, 1; three go 1, 2, 3, 1; and four go 1, 2, 3,
		// 4, 1. A lone 4 never brings a piece out, so every roll passes.
		int[][] order = {{3, 1}, {2, 3, 1}, {2, 3, 4, 1}};
		for (int v = 0; v < 3; v++) {
			tap(MenuScreen.menuStage.findActor(buttons[v]));
			frames(300);
			dice(4);
			for (int seat : order[v]) {
				roll();
				frames(1000);
				assertEquals(buttons[v], seat, GameScreen.currentTurn);
				// Seats 1 and 2 take x borderX + 83, and seats 3 and 4 take buttonX + 5. Seats 2
				// and 3 take y buttonY - 4, and seats 1 and 4 take buttonPadX + 32.
				float x = seat <= 2 ? GameScreen.borderX + 83f : GameScreen.buttonX + 5f;
				float y = seat == 2 || seat == 3 ? GameScreen.buttonY - 4f : GameScreen.buttonPadX + 32f;
				assertEquals(x, GameScreen.currentDieImage.getX(), 0.01f);
				assertEquals(y, GameScreen.currentDieImage.getY(), 0.01f);
			}
			// A fresh MenuScreen puts the mode buttons back for the next variant.
			MainGame.instance.setScreen(new MenuScreen(MainGame.instance.gameAssets));
			frames(100);
		}
	}

	@Test
	public void aMoveLandsOnItsPathPointAndACaptureSendsThePieceHome() {
		start("local2");
		place(GameScreen.diceSlot1.pieceOne, GameScreen.firstPath, 10);
		place(GameScreen.diceSlot1.pieceTwo, GameScreen.firstPath, 20);
		// seat 3 starts 26 squares on: its offset 40 is seat 1's offset 14
		DiceActor other = GameScreen.diceSlot2.pieceOne;
		place(other, GameScreen.thirdPath, 40);
		dice(4);
		roll();
		// The 4 takes pieceOne from 10 to 14, where seat 3's piece stands at its own offset 40.
		// That piece goes back to offset -1, and pieceTwo at 20 stays put.
		tap(GameScreen.diceSlot1.pieceOne);
		frames(1200);
		assertEquals(14, GameScreen.diceSlot1.pieceOne.offset);
		assertAt(GameScreen.firstPath.get(13), GameScreen.diceSlot1.pieceOne);
		assertEquals(20, GameScreen.diceSlot1.pieceTwo.offset);
		assertEquals(-1, other.offset);
		// The captured piece's yard spot sits at 0.71 of the design width and 0.72 of the design
		// height.
		assertEquals(MainGame.designWidth * 0.71f, other.getX(), 0.01f);
		assertEquals(MainGame.designHeight * 0.72f, other.getY(), 0.01f);
		// A capture keeps the turn with seat 1 and leaves the die touchable.
		assertEquals(1, GameScreen.currentTurn);
		assertSame(Touchable.enabled, GameScreen.currentDieImage.getTouchable());
	}

	@Test
	public void tokenSearchFindsTheNextOppositeAndPreviousSeatOnTheRing() {
		start("computer");
		DiceActor mine = GameScreen.diceSlot1.pieceOne;
		PlayerTokens seat = GameScreen.diceSlot2;
		// mine, theirs, add, sub, found
		int[][] cases = {{20, 7, 39, 13, 1}, {5, 44, 39, 13, 1}, {13, 52, 39, 13, 0}, {30, 4, 26, 26, 1},
				{10, 36, 26, 26, 1}, {26, 52, 26, 26, 0}, {40, 1, 13, 39, 1}, {38, 51, 13, 39, 1},
				{53, 27, 26, 26, 0}, {20, 8, 39, 13, 0}};
		// Each case puts mine and the seat's pieceThree at the given offsets. {20, 7, 39, 13} is
		// found since 7 + 13 = 20, and {5, 44} since 44 - 39 = 5. {13, 52} is not found though 52
		// - 39 = 13, nor is mine at 53, so offsets from 52 up never match. {20, 8} misses by one.
		for (int[] c : cases) {
			mine.offset = c[0];
			seat.pieceThree.offset = c[1];
			assertSame(c[0] + " " + c[1], c[4] == 1 ? seat.pieceThree : null, TokenSearch.find(mine, c[2], c[3], seat));
		}
		// A null seat gives null rather than failing.
		assertNull(TokenSearch.find(mine, 26, 26, null));
	}

	@Test
	public void aGameEndsWhenASeatsFourPiecesAreHome() {
		start("computer");
		PlayerTokens me = GameScreen.diceSlot1;
		// Offset 57 is home, so pieceThree at 52 needs a 5 and pieceFour at 56 needs a 1.
		place(me.pieceOne, GameScreen.firstPath, 57);
		place(me.pieceTwo, GameScreen.firstPath, 57);
		place(me.pieceThree, GameScreen.firstPath, 52);
		place(me.pieceFour, GameScreen.firstPath, 56);
		int wins = AppRun.plays(MainGame.winSound);
		// a 5 takes the lone movable piece home; with no piece in the yard a 1 can come next
		dice(5, 1);
		roll();
		frames(1500);
		assertEquals(57, me.pieceThree.offset);
		// Three pieces home play no win sound.
		assertEquals(wins, AppRun.plays(MainGame.winSound));
		roll();
		frames(1000);
		assertEquals(57, me.pieceFour.offset);
		assertAt(GameScreen.firstPath.get(56), me.pieceFour);
		// The fourth piece home plays the win sound once, hides the die, shows yellowTurnImage
		// fully opaque and opens the menu.
		assertEquals(wins + 1, AppRun.plays(MainGame.winSound));
		assertFalse(GameScreen.currentDieImage.isVisible());
		assertTrue(GameScreen.yellowTurnImage.isVisible());
		assertEquals(1f, GameScreen.yellowTurnImage.getColor().a, 0.01f);
		assertTrue(GameScreen.menuOpen);
	}

	@Test
	public void theInGameMenuResumesRestartsAndGoesHome() {
		start("computer");
		int rolls = AppRun.plays(MainGame.rollingSound);
		back();
		// the die under the menu takes no tap, even while the menu pops in
		roll();
		// The rolling sound count is unchanged, so the tap started no roll.
		assertEquals(rolls, AppRun.plays(MainGame.rollingSound));
		assertTrue(GameScreen.menuOpen);
		assertTrue(GameScreen.blackOverlay.isVisible());
		tap(GameScreen.dialogGroup.findActor("resume"));
		frames(500);
		assertFalse(GameScreen.menuOpen);
		assertFalse(GameScreen.blackOverlay.isVisible());

		// Kept to show that restart builds new PlayerTokens rather than reusing the old ones.
		PlayerTokens old = GameScreen.diceSlot1;
		back();
		frames(500);
		tap(GameScreen.dialogGroup.findActor("restart"));
		frames(300);
		assertFalse(GameScreen.menuOpen);
		// Restart keeps variant 1, the mode the computer button picks.
		assertEquals(1, GameScreen.variant);
		assertNotSame(old, GameScreen.diceSlot1);
		dice(6);
		roll();
		// A 6 just after restart lights and enables pieceOne, so the new pieces take input.
		assertTrue(GameScreen.diceSlot1.pieceOne.highlightRing.isVisible());
		assertSame(Touchable.enabled, GameScreen.diceSlot1.pieceOne.getTouchable());

		back();
		frames(500);
		tap(GameScreen.dialogGroup.findActor("home"));
		frames(300);
		assertNotNull(MenuScreen.menuStage.findActor("computer"));
		assertFalse(GameScreen.menuOpen);
	}

	@Test
	public void theSoundIconSwapsAndMutes() {
		start("computer");
		Image icon = (Image) GameScreen.boardGroup.findActor("sound_on");
		// The first tap sets MainGame.soundEnabled and renames and repaints the icon as sound_off.
		// With the flag set, the roll and the piece leaving the yard play nothing.
		tap(icon);
		assertTrue(MainGame.soundEnabled);
		assertEquals("sound_off", icon.getName());
		assertTrue(AppRun.art(icon).endsWith("soundoff.png"));
		int rolls = AppRun.plays(MainGame.rollingSound);
		int outs = AppRun.plays(MainGame.homeSound);
		dice(6);
		roll();
		tap(GameScreen.diceSlot1.pieceOne);
		frames(600);
		assertEquals(1, GameScreen.diceSlot1.pieceOne.offset);
		assertEquals(rolls, AppRun.plays(MainGame.rollingSound));
		assertEquals(outs, AppRun.plays(MainGame.homeSound));

		tap(icon);
		assertFalse(MainGame.soundEnabled);
		assertEquals("sound_on", icon.getName());
		assertTrue(AppRun.art(icon).endsWith("soundon.png"));
		// With the flag back to false, the next roll plays the rolling sound once. Seat 1 still
		// holds the turn after its 6.
		roll();
		assertEquals(rolls + 1, AppRun.plays(MainGame.rollingSound));
	}

	@Test
	public void everyRollDrawsTheSameDieTextures() {
		start("local2");
		dice(4);
		Texture[][] seen = new Texture[2][];
		for (int n = 0; n < 2; n++) {
			Image die = GameScreen.currentDieImage;
			// The die is tapped at its centre point rather than as an actor.
			tap(die.getX() + die.getWidth() / 2f, die.getY() + die.getHeight() / 2f);
			// Key frame 0 is read right after the tap, before the roll's frames run.
			TextureRegion frame = (TextureRegion) GameScreen.rollAnimation.animation.getKeyFrame(0);
			frames(1500);
			seen[n] = new Texture[] {frame.getTexture(), AppRun.texture(die)};
		}
		// Both rolls must draw the same textures, for the animation frame and the die alike.
		assertArrayEquals(seen[0], seen[1]);
	}

	@Test
	public void aPieceWithoutARingIsLitAndDimmedWithoutFailing() {
		launch();
		// A DiceActor made from the board texture with 0 has no highlight ring, and lighting or
		// dimming it must not throw.
		DiceActor board = new DiceActor(ActorFactory.loadTexture("board/gameboard.png"), 0);
		board.showHighlight();
		board.hideHighlight();
	}
}
