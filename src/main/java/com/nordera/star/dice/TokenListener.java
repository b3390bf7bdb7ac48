/*
 * Forwards a tap on its piece to TurnState.move, the same entry the turn code uses for automatic
 * moves.
 */
package com.nordera.star.dice;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Sits on a piece: a tap moves it. Only lit pieces of the seat to move are touchable.
 */
public class TokenListener extends InputListener {
    final DiceActor piece;

    public TokenListener(DiceActor piece) {
        this.piece = piece;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        TurnState.move(piece);
        // Returning false claims no touch, so this listener gets no touchUp or drag afterwards.
        return false;
    }
}
