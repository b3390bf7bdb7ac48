package com.nordera.star.dice;

/**
 * Sits on a piece: a tap moves it. Only lit pieces of the seat to move are touchable.
 */
public class TokenListener extends b.a.a.w.a.g {
    final DiceActor piece;

    public TokenListener(DiceActor piece) {
        this.piece = piece;
    }

    @Override
    public boolean a(b.a.a.w.a.f event, float x, float y, int pointer, int button) {
        TurnState.move(piece);
        return false;
    }
}
