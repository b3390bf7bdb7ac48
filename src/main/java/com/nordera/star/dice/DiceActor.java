/*
 * A scene2d Image for a board piece that carries an int type, an optional owner and offset, the
 * move path chosen from the owner's seat, and a ring image that can spin around it. The
 * two-argument constructor leaves the owner null and is used for plain images such as the board.
 * The owned constructor reads player.playerIndex, so it needs a non-null player.
 */
package com.nordera.star.dice;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

// A board piece image; tokens keep their owner, path and a rotating highlight ring.
public class DiceActor extends Image {
	public PlayerTokens owner;
	public int index;
	/**
	 * Holds the number argument from createDiceSlot unchanged.
	 */
	public int offset;
	ArrayList<Vector2> path;
	public Image highlightRing;
	
	public DiceActor(Texture texture, int type) {
		super(texture);
		owner = null;
		this.index = type;
	}
	
	public DiceActor(Texture texture, int type, int number, PlayerTokens player, Group group) {
		super(texture);
		owner = player;
		this.index = type;
		this.offset = number;
		this.clearActions();
		// Seats 1 to 4 map to GameScreen's four static paths, which must already be assigned; any
		// other index leaves path null.
		int playerIndex = player.playerIndex;
		if (playerIndex==1) {
			path = GameScreen.firstPath;
		} else if (playerIndex==3) {
			path = GameScreen.thirdPath;
		} else if (playerIndex==2) {
			path = GameScreen.secondPath;
		} else if (playerIndex==4) {
			path = GameScreen.fourthPath;
		}
		
		// getX() is still 0 here because the caller positions the piece afterwards, so the ring
		// starts hidden below the screen until showHighlight moves it.
		highlightRing = (ActorFactory.createImageAt("board/circle.png", getX() + 3.0f, -100.0f, 42.0f, 42.0f, 1.0f, 1.0f, false, Touchable.disabled, group));
	}
	
	public void showHighlight() {
		if (highlightRing!=null) {
			highlightRing.setPosition(getX(), getY() - 5.0f);
			highlightRing.setSize(42.0f, 42.0f);
			
			// Turns one full circle anticlockwise every 1.5 seconds until hideHighlight clears the
			// action.
			highlightRing.addAction(Actions.forever(Actions.rotateBy(-360.0f, 1.5f)));
			highlightRing.setVisible(true);
		}
	}
	
	public void hideHighlight() {
		if (highlightRing==null) {
			return;
		}
		highlightRing.clearActions();
		// Resetting rotation makes the next showHighlight start its spin from upright.
		highlightRing.setRotation(0.0f);
		highlightRing.setVisible(false);
	}
    @Override
	public void act(float delta) {
		super.act(delta);
	}
	
}
