/*
 * Hands seat 4's slot, diceSlot4, to TurnState.computerTurn.
 */
package com.nordera.star.dice;

/**
 * Seat 4's turn played by the computer (variant 6).
 */
public class TurnFour {
    public static void play() {
        TurnState.computerTurn(GameScreen.diceSlot4);
    }
}
