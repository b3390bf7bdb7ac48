package app.game;

import static app.game.MainGame.designHeight;
import static app.game.MainGame.designWidth;
import static app.game.MainGame.instance;
import static app.game.MainGame.playerMode;
import static app.game.MainGame.random;
import static app.game.MainGame.soundEnabled;

import b.a.a.j;
import b.a.a.p;
import b.a.a.w.a.e;
import b.a.a.w.a.f;
import b.a.a.w.a.g;
import b.a.a.w.a.h;
import b.a.a.w.a.i;
import b.a.a.w.a.j.a_2;
import b.a.a.w.a.k.d;

import com.nordera.star.dice.ActorFactory;

import java.util.ArrayList;

/**
 * Sholo: 16 pieces a side on a 5x5 square with a 6-point triangle beyond each end. Side 1 (near,
 * bottom) moves first; with playerMode 0, side 2 (far, top) is played by the computer.
 */
public class PlayScreen extends j implements p {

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
		int n = 0;
		for (int r = 0; r < 9; r++)
			for (int c = 0; c < 5; c++)
				if (r > 1 && r < 7 || r % 8 == 0 && c % 2 == 0 || (r == 1 || r == 7) && c > 0 && c < 4)
					points[n++] = new Point(c, r);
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
	e group = new e();

	b.a.a.q.e assets;
	d[] pieces = new d[37], dots = new d[37];
	d mark;
	h stage = new h(new com.badlogic.gdx.utils.v0.a_2(designWidth, designHeight));

	public PlayScreen(b.a.a.q.e b) {
		assets = b;
		stage.a(group);
		for (int q = 0; q < 37; q++)
			board[q] = points[q].y < 4 ? 1 : points[q].y > 4 ? 2 : 0;
		turn = 1;
		winner = 0;
		chosen = chain = -1;
	}

	/** The point at (column, row), or -1. */
	static int at(int c, int r) {
		for (int q = 0; q < 37; q++)
			if (points[q].x == c && points[q].y == r) return q;
		return -1;
	}

	/** Design coordinates of a point: columns 120 apart, rows 100 apart, centred. */
	static float px(Point q) {
		return designWidth / 2f + (q.x - 2) * 120;
	}

	static float py(Point q) {
		return designHeight / 2f + (q.y - 4) * 100;
	}

	@Override
	public void V() {
		ActorFactory.addImage(group, "sholo/board.png", 0, 0, designWidth, designHeight, 1, 1, true, i.enabled, assets);
		for (int q = 0; q < 37; q++) {
			dots[q] = ActorFactory.addImage(group, "sholo/dot.png", px(points[q]) - 15, py(points[q]) - 15, 30, 30, 1, 1, false, i.disabled, assets);
			if (board[q] != 0)
				pieces[q] = ActorFactory.addImage(group, "sholo/piece" + board[q] + ".png", px(points[q]) - 36, py(points[q]) - 36, 72, 72, 1, 1, true, i.disabled, assets);
		}
		mark = ActorFactory.addImage(group, "sholo/mark.png", 0, 0, 92, 92, 1, 1, false, i.disabled, assets);
		group.a(new g() {
			@Override
			public boolean a(f event, float x, float y, int pointer, int button) {
				if (pointer == 0) tap(x, y);
				return false;
			}
		});
		b.a.a.g.d.a(new b.a.a.k(this, stage));
		b.a.a.g.d.b(true);
	}

	/** A person's tap at design coordinates. */
	void tap(float x, float y) {
		if (winner != 0) {
			if (group.m().b == 0) group.a(a_2.b(a_2.a(0.1f), a_2.a(this::menu)));
			return;
		}
		if (playerMode == 0 && turn == 2) return;
		int q = -1;
		float best = 55 * 55;
		for (int k = 0; k < 37; k++) {
			float dx = px(points[k]) - x, dy = py(points[k]) - y;
			if (dx * dx + dy * dy < best) {
				best = dx * dx + dy * dy;
				q = k;
			}
		}
		if (q < 0) {
			if (chain < 0) choose(-1);
		} else if (board[q] == turn) {
			if (chain < 0) choose(q);
		} else if (chosen >= 0) {
			for (int[] m : reach(chosen, chain >= 0))
				if (m[0] == q) move(chosen, m[0], m[1]);
		}
	}

	/** Steps {to, -1} and captures {to, over} open to the piece on q. */
	ArrayList<int[]> reach(int q, boolean capturesOnly) {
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
		chosen = q;
		for (d dot : dots) dot.b(false);
		mark.b(q >= 0);
		if (q < 0) return;
		mark.b(px(points[q]) - 46, py(points[q]) - 46);
		for (int[] m : reach(q, chain >= 0)) dots[m[0]].b(true);
	}

	void move(int from, int to, int over) {
		board[to] = board[from];
		board[from] = 0;
		pieces[to] = pieces[from];
		pieces[from] = null;
		pieces[to].b(px(points[to]) - 36, py(points[to]) - 36);
		b.a.a.r.b_2 sound = MainGame.tapSound;
		if (over >= 0) {
			board[over] = 0;
			pieces[over].E();
			pieces[over] = null;
			sound = MainGame.cutSound;
		}
		if (!soundEnabled) sound.a(sound.d(), 0.6f);
		if (over >= 0 && !reach(to, true).isEmpty()) {
			chain = to;
			choose(to);
		} else {
			chain = -1;
			choose(-1);
			turn = 3 - turn;
			boolean stuck = true;
			for (int q = 0; q < 37; q++)
				if (board[q] == turn && !reach(q, false).isEmpty()) stuck = false;
			if (stuck) {
				winner = 3 - turn;
				ActorFactory.addImage(group, "sholo/win" + winner + ".png", 60, 540, 600, 200, 1, 1, true, i.disabled, assets);
				return;
			}
		}
		if (playerMode == 0 && turn == 2) group.a(a_2.b(a_2.a(0.6f), a_2.a(this::computer)));
	}

	/** The far side's move: a capture if one exists, else a step, picked at random. */
	void computer() {
		ArrayList<int[]> captures = new ArrayList<>(), steps = new ArrayList<>();
		for (int q = 0; q < 37; q++)
			if (board[q] == 2 && (chain < 0 || q == chain))
				for (int[] m : reach(q, chain >= 0))
					(m[1] >= 0 ? captures : steps).add(new int[] {q, m[0], m[1]});
		ArrayList<int[]> c = captures.isEmpty() ? steps : captures;
		if (winner != 0 || c.isEmpty()) return;
		int[] m = c.get(random.nextInt(c.size()));
		move(m[0], m[1], m[2]);
	}

	void menu() {
		instance.a(new MenuScreen(assets));
	}

	@Override
	public void W() {
		group.i();
		group.E();
	}

	@Override
	public void a(int width, int height) {
		stage.B().a(width, height);
		stage.x().a.a = designWidth / 2f;
		stage.x().a.b = designHeight / 2f;
		stage.x().a();
	}

	@Override
	public void b() {
	}

	@Override
	public void b(float delta) {
		b.a.a.g.g.a(0, 0, 0, 1f);
		b.a.a.g.g.s(16384);
		stage.s();
		stage.v();
	}

	@Override
	public boolean b(int keycode) {
		if (keycode == 4 || keycode == 111) {
			menu();
			return true;
		}
		return false;
	}

	@Override
	public void c() {
	}
}
