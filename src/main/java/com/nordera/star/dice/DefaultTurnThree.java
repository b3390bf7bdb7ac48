/*
 * Seat 3 plays diceSlot2, matching the seat-to-slot map in TurnState.next.
 */
package com.nordera.star.dice;

/**
 * Seat 3's turn played by a person (variants 2 to 4).
 */
public class DefaultTurnThree {
    public static void play() {
        TurnState.humanTurn(GameScreen.diceSlot2);
    }
}
