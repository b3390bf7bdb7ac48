/*
 * Seat 2's computer turn acts on diceSlot3, the slot next uses for seat 2.
 */
package com.nordera.star.dice;

/**
 * Seat 2's turn played by the computer (variants 5 and 6).
 */
public class TurnTwo {
    public static void play() {
        TurnState.computerTurn(GameScreen.diceSlot3);
    }
}
