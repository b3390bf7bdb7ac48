/*
 * Hands diceSlot1 to TurnState.humanTurn for seat 1.
 */
package com.nordera.star.dice;

/**
 * Seat 1's turn: always a person's.
 */
public class TurnOne {
    public static void play() {
        TurnState.humanTurn(GameScreen.diceSlot1);
    }
}
