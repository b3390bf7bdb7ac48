/*
 * Seat 4's person turn acts on diceSlot4, as TurnState.next maps it.
 */
package com.nordera.star.dice;

/**
 * Seat 4's turn played by a person (variant 4).
 */
public class DefaultTurnFour {
    public static void play() {
        TurnState.humanTurn(GameScreen.diceSlot4);
    }
}
