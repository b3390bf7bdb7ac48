/*
 * Plays Sholo through the real app. Each test launches it, opens PlayScreen from a named menu
 * button, taps board points by grid position and checks the rules through board, turn, chosen and
 * the visible group children. The first test covers steps, refused taps, a double capture and
 * Back. The second covers the computer's preference for captures, and the third a win by leaving
 * the other side no move.
 */
package app.game;

import static app.game.AppRun.back;
import static app.game.AppRun.frames;
import static app.game.AppRun.launch;
import static app.game.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sholo from the menu's buttons, played by taps on the board's points. */
@RunWith(RobolectricTestRunner.class)
public class SholoTest {

	PlayScreen s;

	@Before
	public void reset() {
		// move plays its sounds only while soundEnabled is false, so each test sets it that way to
		// count plays.
		MainGame.soundEnabled = false;
	}

	void open(String button) {
		launch();
		tap(MenuScreen.menuStage.findActor(button));
		// 100 ms lets the new screen become current before it is read.
		frames(100);
		s = (PlayScreen) MainGame.instance.getScreen();
	}

	/** Taps the point at (column, row); row 0 is the near triangle's base, 8 the far one's. */
	void tapAt(int c, int r) {
		Point q = PlayScreen.points[PlayScreen.at(c, r)];
		tap(PlayScreen.px(q), PlayScreen.py(q));
		// Each tap gets 100 ms to act; the computer's 0.6 s reply needs longer.
		frames(100);
	}

	int on(int c, int r) {
		return s.board[PlayScreen.at(c, r)];
	}

	/** Shown actors drawn with that art. */
	int shown(String art) {
		int n = 0;
		for (Actor a : s.group.getChildren())
			if (a.isVisible() && AppRun.art((Image) a).endsWith(art)) n++;
		return n;
	}

	int count(int side) {
		int n = 0;
		for (int o : s.board) if (o == side) n++;
		return n;
	}

	@Test
	public void twoPeopleStepCaptureTwiceAndPass() {
		open("user");
		assertEquals(1, MainGame.playerMode);
		assertEquals(16, count(1));
		assertEquals(16, count(2));
		assertEquals(32, shown("piece1.png") + shown("piece2.png"));
		// The far side may not move first.
		tapAt(0, 5);
		tapAt(0, 4);
		assertEquals(2, on(0, 5));
		// A near piece is marked with the one point it may reach; an unreachable point is refused.
		tapAt(0, 3);
		assertEquals(1, shown("mark.png"));
		assertEquals(1, shown("dot.png"));
		tapAt(1, 4);
		assertEquals(0, on(1, 4));
		assertEquals(1, on(0, 3));
		long taps = AppRun.plays(MainGame.tapSound);
		tapAt(0, 4);
		assertEquals(1, on(0, 4));
		assertEquals(0, on(0, 3));
		assertEquals(2, s.turn);
		assertEquals(taps + 1, AppRun.plays(MainGame.tapSound));
		assertEquals(0, shown("mark.png") + shown("dot.png"));
		// Far (1,5) to (1,4), near (4,3) to (4,4), far (3,5) to (3,4): these moves empty (3,5) and
		// (1,5) for the two captures that follow.
		tapAt(1, 5);
		tapAt(1, 4);
		tapAt(4, 3);
		tapAt(4, 4);
		tapAt(3, 5);
		tapAt(3, 4);
		// (3,3) jumps the far piece on (3,4) to (3,5): it leaves the board, and the same piece goes on.
		long cuts = AppRun.plays(MainGame.cutSound);
		tapAt(3, 3);
		tapAt(3, 5);
		assertEquals(0, on(3, 4));
		assertEquals(1, on(3, 5));
		assertEquals(15, count(2));
		assertEquals(15, shown("piece2.png"));
		assertEquals(1, s.turn);
		assertEquals(cuts + 1, AppRun.plays(MainGame.cutSound));
		// Only that piece may go on: another near piece cannot be chosen.
		tapAt(0, 4);
		assertEquals(PlayScreen.at(3, 5), s.chosen);
		// From (3,5), along row 5, the piece jumps (2,5) into the (1,5) emptied earlier.
		tapAt(1, 5);
		assertEquals(1, on(1, 5));
		assertEquals(0, on(2, 5));
		assertEquals(14, count(2));
		assertEquals(cuts + 2, AppRun.plays(MainGame.cutSound));
		// No third capture: the turn passes.
		assertEquals(2, s.turn);
		back();
		frames(100);
		assertTrue(MainGame.instance.getScreen() instanceof MenuScreen);
	}

	@Test
	public void computerAnswersAndCapturesWhenItCan() {
		open("play");
		assertEquals(0, MainGame.playerMode);
		// Moving near (2,3) to (2,4) leaves the far piece on (2,5) one capture, onto the emptied
		// (2,3).
		tapAt(2, 3);
		tapAt(2, 4);
		// A short pause, then the only capture there is.
		assertEquals(2, s.turn);
		assertEquals(1, on(2, 4));
		// 1000 ms covers the 0.6 s delay before computer runs.
		frames(1000);
		assertEquals(1, s.turn);
		assertEquals(2, on(2, 3));
		assertEquals(0, on(2, 4));
		assertEquals(0, on(2, 5));
		assertEquals(15, count(1));
		// The person takes it back; no capture is open to the computer, so it steps.
		tapAt(2, 2);
		tapAt(2, 4);
		assertEquals(15, count(2));
		int[] before = s.board.clone();
		frames(1000);
		assertEquals(1, s.turn);
		assertEquals(15, count(1));
		assertEquals(15, count(2));
		// The two changed points must be the computer's step: a far piece gone from one point and
		// arrived on a point that was empty.
		int from = -1, to = -1, changed = 0;
		for (int q = 0; q < 37; q++)
			if (before[q] != s.board[q]) {
				changed++;
				if (before[q] == 2) from = q;
				else to = q;
			}
		assertEquals(2, changed);
		assertEquals(0, before[to]);
		boolean step = false;
		// The two points count as a step when they are adjacent on some line, in either order.
		for (int[] l : PlayScreen.lines)
			for (int k = 0; k + 1 < l.length; k++)
				step |= l[k] == from && l[k + 1] == to || l[k] == to && l[k + 1] == from;
		assertTrue(step);
	}

	@Test
	public void sideWithNoPieceLosesAndTapReturnsToMenu() {
		open("user");
		// Clear the board down to one piece a side: near on (2,3), far on (2,5).
		int a = PlayScreen.at(2, 3), b = PlayScreen.at(2, 5);
		for (int q = 0; q < 37; q++)
			if (q != a && q != b && s.board[q] != 0) {
				s.board[q] = 0;
				// The actors are removed too, so board and pieces stay in step as move expects.
				s.pieces[q].remove();
				s.pieces[q] = null;
			}
		tapAt(2, 3);
		tapAt(2, 4);
		assertEquals(0, shown("win1.png") + shown("win2.png"));
		// The far piece on (2,5) jumps to (2,3), leaving the near side with no piece, so the near
		// side cannot move and the far side wins.
		tapAt(2, 5);
		tapAt(2, 3);
		assertEquals(0, count(1));
		assertEquals(2, s.winner);
		assertEquals(1, shown("win2.png"));
		assertEquals(0, shown("win1.png"));
		// Any tap after the win returns to the menu after 0.1 s.
		tap(360, 100);
		frames(400);
		assertTrue(MainGame.instance.getScreen() instanceof MenuScreen);
	}
}
