/*
 * Seat 2 plays diceSlot3, matching the seat-to-slot map in TurnState.next.
 */
package com.nordera.star.dice;

/**
 * Seat 2's turn played by a person (variants 3 and 4).
 */
public class DefaultTurnTwo {
    public static void play() {
        TurnState.humanTurn(GameScreen.diceSlot3);
    }
}
