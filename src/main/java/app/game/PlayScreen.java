/*
 * Runs one game of Sholo on a 37-point board. A static table of points and lines is built once.
 * board holds the owner of each point, and pieces and dots hold the actors drawn at those same
 * indices. A tap is matched to the nearest point and either chooses a piece of the side to move
 * or, if reach lists that point for the chosen piece, calls move. move updates board and actors
 * together and keeps the same piece capturing while reach still offers it a capture. Otherwise it
 * passes the turn and ends the game when the new side has no move. In playerMode 0 the far side's
 * moves come from computer, scheduled as delayed actions on group.
 */
package app.game;

import static app.game.MainGame.designHeight;
import static app.game.MainGame.designWidth;
import static app.game.MainGame.instance;
import static app.game.MainGame.playerMode;
import static app.game.MainGame.random;
import static app.game.MainGame.soundEnabled;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.nordera.star.dice.ActorFactory;

import java.util.ArrayList;

/**
 * Sholo: 16 pieces a side on a 5x5 square with a 6-point triangle beyond each end. Side 1 (near,
 * bottom) moves first; with playerMode 0, side 2 (far, top) is played by the computer.
 */
public class PlayScreen extends InputAdapter implements Screen {

	/** The 37 points as (column 0-4, row 0-8), rows 0-1 and 7-8 the triangles; made once. */
	static final Point[] points = new Point[37];
	/** Each line as its points in order; a step goes to the next point, a jump to the one after. */
	static final int[][] lines = new int[20][];
	/** Per line: start column, start row, column step, row step, point count. */
	static final int[] LINES = {0,2,1,0,5, 0,3,1,0,5, 0,4,1,0,5, 0,5,1,0,5, 0,6,1,0,5,
			0,2,0,1,5, 1,2,0,1,5, 2,0,0,1,9, 3,2,0,1,5, 4,2,0,1,5,
			0,2,1,1,5, 4,2,-1,1,5, 0,0,1,1,5, 4,0,-1,1,5, 0,4,1,1,5, 4,4,-1,1,5,
			1,1,1,0,3, 0,0,2,0,3, 1,7,1,0,3, 0,8,2,0,3};

	static {
		// The points loop must finish before the lines loop, since at() searches points. Rows 2-6
		// keep all five columns (25 points), rows 0 and 8 keep columns 0, 2 and 4, and rows 1 and
		// 7 keep columns 1-3, making 37 points numbered row by row from (0,0).
		int n = 0;
		for (int r = 0; r < 9; r++)
			for (int c = 0; c < 5; c++)
				if (r > 1 && r < 7 || r % 8 == 0 && c % 2 == 0 || (r == 1 || r == 7) && c > 0 && c < 4)
					points[n++] = new Point(c, r);
		// Each group of five table values is walked from its start. For example, the eighth group
		// (2,0,0,1,9) gives (2,0), (2,1) … (2,8), the only line running through both triangles.
		for (int l = 0; l < lines.length; l++) {
			int[] s = new int[LINES[l * 5 + 4]];
			for (int k = 0; k < s.length; k++)
				s[k] = at(LINES[l * 5] + k * LINES[l * 5 + 2], LINES[l * 5 + 1] + k * LINES[l * 5 + 3]);
			lines[l] = s;
		}
	}

	/** Owner per point: 0 empty, 1 near side, 2 far side. */
	int[] board = new int[37];
	/** Side to move, and the winner once the game is over (0 before). */
	int turn, winner;
	/** The chosen piece, and the piece that must go on capturing (-1 for none). */
	int chosen, chain;
	/**
	 * group holds every actor of the screen; its listener takes the taps, and its actions carry
	 * the delayed computer move and the return to the menu.
	 */
	Group group = new Group();

	AssetManager assets;
	/**
	 * Indexed by point like board; pieces[q] is null wherever board[q] is 0, and move keeps the
	 * two in step.
	 */
	Image[] pieces = new Image[37], dots = new Image[37];
	Image mark;
	Stage stage = new Stage(new StretchViewport(designWidth, designHeight));

	public PlayScreen(AssetManager b) {
		assets = b;
		stage.addActor(group);
		// Rows below 4 start with the near side and rows above with the far side, leaving row 4
		// empty: 16 pieces each, as the tests' counts check.
		for (int q = 0; q < 37; q++)
			board[q] = points[q].y < 4 ? 1 : points[q].y > 4 ? 2 : 0;
		turn = 1;
		winner = 0;
		chosen = chain = -1;
	}

	/** The point at (column, row), or -1. */
	static int at(int c, int r) {
		// Linear search; positions that are not board points, such as (0,1), give -1.
		for (int q = 0; q < 37; q++)
			if (points[q].x == c && points[q].y == r) return q;
		return -1;
	}

	/** Design coordinates of a point: columns 120 apart, rows 100 apart, centred. */
	static float px(Point q) {
		// Example: column 0 lies 240 left of the centre, and in py row 3 lies 100 below it.
		return designWidth / 2f + (q.x - 2) * 120;
	}

	static float py(Point q) {
		return designHeight / 2f + (q.y - 4) * 100;
	}

	@Override
	public void show() {
		// The board image is the only touchable child, so taps over it hit it and bubble up to
		// group's listener; dots and pieces never take the hit.
		ActorFactory.addImage(group, "sholo/board.png", 0, 0, designWidth, designHeight, 1, 1, true, Touchable.enabled, assets);
		for (int q = 0; q < 37; q++) {
			// Dots are 30 square, centred by -15, and are shown only by choose; pieces are 72
			// square, centred by -36.
			dots[q] = ActorFactory.addImage(group, "sholo/dot.png", px(points[q]) - 15, py(points[q]) - 15, 30, 30, 1, 1, false, Touchable.disabled, assets);
			if (board[q] != 0)
				pieces[q] = ActorFactory.addImage(group, "sholo/piece" + board[q] + ".png", px(points[q]) - 36, py(points[q]) - 36, 72, 72, 1, 1, true, Touchable.disabled, assets);
		}
		// mark is 92 square and rings the chosen piece; choose moves and shows it.
		mark = ActorFactory.addImage(group, "sholo/mark.png", 0, 0, 92, 92, 1, 1, false, Touchable.disabled, assets);
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer counts, and returning false leaves the touch unclaimed.
				if (pointer == 0) tap(x, y);
				return false;
			}
		});
		// The screen comes first in the multiplexer, so keyDown sees Back and Escape before the
		// stage does.
		Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
		// Keeps the Android Back key inside the app so keyDown can send it to the menu.
		Gdx.input.setCatchBackKey(true);
	}

	/** A person's tap at design coordinates. */
	void tap(float x, float y) {
		// After the game ends, any tap returns to the menu after 0.1 s; the empty-actions check
		// keeps repeated taps from queueing several returns.
		if (winner != 0) {
			if (group.getActions().size == 0) group.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(this::menu)));
			return;
		}
		// Taps are ignored while the computer side is to move.
		if (playerMode == 0 && turn == 2) return;
		int q = -1;
		// Only points within 55 design units count, and the nearest of them wins; a tap farther
		// than that from every point leaves q at -1.
		float best = 55 * 55;
		for (int k = 0; k < 37; k++) {
			float dx = px(points[k]) - x, dy = py(points[k]) - y;
			if (dx * dx + dy * dy < best) {
				best = dx * dx + dy * dy;
				q = k;
			}
		}
		if (q < 0) {
			// During a chain the capturing piece stays chosen, so neither a miss nor another own
			// piece can change the choice.
			if (chain < 0) choose(-1);
		} else if (board[q] == turn) {
			if (chain < 0) choose(q);
		} else if (chosen >= 0) {
			// A point is accepted only if reach lists it for the chosen piece, with captures only
			// during a chain; any other tap does nothing.
			for (int[] m : reach(chosen, chain >= 0))
				if (m[0] == q) move(chosen, m[0], m[1]);
		}
	}

	/** Steps {to, -1} and captures {to, over} open to the piece on q. */
	ArrayList<int[]> reach(int q, boolean capturesOnly) {
		// Every line through q is walked both ways, taking the neighbour one point along and the
		// landing two points along. Example: a near piece on (3,3), a far piece on (3,4) and an
		// empty (3,5) give {at(3,5), at(3,4)} from column 3. 3 - board[q] is the opposing side, so
		// an empty q yields no captures.
		ArrayList<int[]> r = new ArrayList<>();
		for (int[] l : lines)
			for (int k = 0; k < l.length; k++)
				if (l[k] == q)
					for (int s = -1; s <= 1; s += 2) {
						int n = k + s, t = k + 2 * s;
						if (n < 0 || n >= l.length) continue;
						if (board[l[n]] == 0) {
							if (!capturesOnly) r.add(new int[] {l[n], -1});
						} else if (board[l[n]] == 3 - board[q] && t >= 0 && t < l.length && board[l[t]] == 0)
							r.add(new int[] {l[t], l[n]});
					}
		return r;
	}

	/** Marks the piece on q and the points it may reach; -1 clears the marks. */
	void choose(int q) {
		// All dots are hidden first, so marks from an earlier choice never linger.
		chosen = q;
		for (Image dot : dots) dot.setVisible(false);
		mark.setVisible(q >= 0);
		if (q < 0) return;
		mark.setPosition(px(points[q]) - 46, py(points[q]) - 46);
		// During a chain only captures are marked.
		for (int[] m : reach(q, chain >= 0)) dots[m[0]].setVisible(true);
	}

	/**
	 * Moves owner and actor together; a captured point is emptied and its actor removed, with the
	 * cut sound in place of the tap sound.
	 */
	void move(int from, int to, int over) {
		board[to] = board[from];
		board[from] = 0;
		pieces[to] = pieces[from];
		pieces[from] = null;
		pieces[to].setPosition(px(points[to]) - 36, py(points[to]) - 36);
		Sound sound = MainGame.tapSound;
		if (over >= 0) {
			board[over] = 0;
			pieces[over].remove();
			pieces[over] = null;
			sound = MainGame.cutSound;
		}
		if (!soundEnabled) sound.setVolume(sound.play(), 0.6f);
		// A capture that leaves the same piece another capture keeps the turn and locks the choice
		// to that piece; a step, or a last capture, ends the turn.
		if (over >= 0 && !reach(to, true).isEmpty()) {
			chain = to;
			choose(to);
		} else {
			chain = -1;
			choose(-1);
			turn = 3 - turn;
			// The side now to move loses if none of its pieces has a step or capture, which
			// includes having no piece at all; winner is then the side that just moved.
			boolean stuck = true;
			for (int q = 0; q < 37; q++)
				if (board[q] == turn && !reach(q, false).isEmpty()) stuck = false;
			if (stuck) {
				winner = 3 - turn;
				ActorFactory.addImage(group, "sholo/win" + winner + ".png", 60, 540, 600, 200, 1, 1, true, Touchable.disabled, assets);
				// Returning here skips scheduling the computer.
				return;
			}
		}
		// This also runs while the far side is chaining, so the computer continues its own
		// captures 0.6 s apart.
		if (playerMode == 0 && turn == 2) group.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(this::computer)));
	}

	/** The far side's move: a capture if one exists, else a step, picked at random. */
	void computer() {
		// During a chain only the chained piece is considered, and only its captures.
		ArrayList<int[]> captures = new ArrayList<>(), steps = new ArrayList<>();
		for (int q = 0; q < 37; q++)
			if (board[q] == 2 && (chain < 0 || q == chain))
				for (int[] m : reach(q, chain >= 0))
					(m[1] >= 0 ? captures : steps).add(new int[] {q, m[0], m[1]});
		ArrayList<int[]> c = captures.isEmpty() ? steps : captures;
		// Nothing moves once the game is over or when no move exists.
		if (winner != 0 || c.isEmpty()) return;
		int[] m = c.get(random.nextInt(c.size()));
		move(m[0], m[1], m[2]);
	}

	void menu() {
		instance.setScreen(new MenuScreen(assets));
	}

	@Override
	public void hide() {
		// Drops every actor, so a later show builds them afresh.
		group.clearChildren();
		group.remove();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// Centres the camera on the design area, so design coordinates fill the whole viewport.
		stage.getCamera().position.x = designWidth / 2f;
		stage.getCamera().position.y = designHeight / 2f;
		stage.getCamera().update();
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back or Escape leaves for the menu and consumes the key.
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
			menu();
			return true;
		}
		return false;
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
