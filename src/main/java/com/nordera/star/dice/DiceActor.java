package com.nordera.star.dice;

import java.util.ArrayList;

// A board piece image; tokens keep their owner, path and a rotating highlight ring.
public class DiceActor extends b.a.a.w.a.k.d {
	public PlayerTokens owner;
	public int index;
	public int offset;
	ArrayList<com.badlogic.gdx.math.m> path;
	public b.a.a.w.a.k.d highlightRing;
	
	public DiceActor(b.a.a.u.m texture, int type) {
		super((texture));
		owner = null;
		this.index = type;
	}
	
	public DiceActor(b.a.a.u.m texture, int type, int number, PlayerTokens player, b.a.a.w.a.e group) {
		super((texture));
		owner = (player);
		this.index = type;
		this.offset = number;
		(this).j();
		// Seats outside 1-4 leave path null.
		int playerIndex = player.playerIndex;
		if ((playerIndex)==1) {
			path = (GameScreen.firstPath);
		} else if ((playerIndex)==3) {
			path = (GameScreen.thirdPath);
		} else if ((playerIndex)==2) {
			path = (GameScreen.secondPath);
		} else if ((playerIndex)==4) {
			path = (GameScreen.fourthPath);
		}
		
		// The ring is added to the group before the token, so it draws beneath it. It starts
		// hidden below the screen.
		highlightRing = (ActorFactory.createImageAt("board/circle.png", A() + 3.0f, (-100.0f), 42.0f, 42.0f, 1.0f, 1.0f, (false), b.a.a.w.a.i.disabled, group));
	}
	
	public void showHighlight() {
		if ((highlightRing)!=(null)) {
			highlightRing.b((A()), (B()) - 5.0f);
			highlightRing.d((42.0f), 42.0f);
			
			// Spins the ring -360 degrees every 1.5 s, forever.
			highlightRing.a((b.a.a.w.a.j.a_2.a((b.a.a.w.a.j.a_2.a(-360.0f, 1.5f)))));
			highlightRing.b((true));
		}
	}
	
	public void hideHighlight() {
		if ((highlightRing)==(null)) {
			return;
		}
		highlightRing.j();
		highlightRing.d(0.0f);
		highlightRing.b((false));
	}
    @Override
	public void a(float delta) {
		super.a((delta));
	}
	
}
