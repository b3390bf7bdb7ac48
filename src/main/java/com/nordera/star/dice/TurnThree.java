/*
 * Seat 3's computer turn acts on diceSlot2, the slot next uses for seat 3.
 */
package com.nordera.star.dice;

/**
 * Seat 3's turn played by the computer (variants 1, 5 and 6).
 */
public class TurnThree {
    public static void play() {
        TurnState.computerTurn(GameScreen.diceSlot2);
    }
}
