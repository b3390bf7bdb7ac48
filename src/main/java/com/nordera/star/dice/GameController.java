/*
 * Static helpers that act on shared GameScreen fields: they clear turn-indicator actions, switch
 * token touch off according to the game variant, and replace the current screen with a fresh
 * GameScreen for the same variant. All the state they use lives in GameScreen and TurnState
 * statics, so a GameScreen must already have filled those fields; resetGame and
 * disableUnusableTokens dereference them directly.
 */
package com.nordera.star.dice;

import app.game.MainGame;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class GameController {

    public static void refresh() {
    }

    /**
     * Stops any running actions on the four turn indicators and hides the die image; refresh has
     * an empty body, so nothing else happens.
     */
    public static void resetGame() {
        GameScreen.greenTurnImage.clearActions();
        GameScreen.redTurnImage.clearActions();
        GameScreen.yellowTurnImage.clearActions();
        GameScreen.blueTurnImage.clearActions();
        GameScreen.currentDieImage.setVisible(false);
        refresh();
    }

    public static void refreshPieces() {
        DiceBoardSetup.applyRollResult();
    }

    /**
     * Disables touch on whole dice slots according to variant. Traced: variants 1 and 2 disable
     * slots 1 and 2, variant 3 disables 1 to 3, variant 4 disables 1, 2, 4 and 3, and any other
     * variant disables nothing, because the final else returns before the slot 3 lines.
     */
    public static void disableUnusableTokens() {
        int playerCount = GameScreen.playerCount;
        // the check on playerCount always holds
        if (GameScreen.variant != 2 && (playerCount != 0 || playerCount != 90)) {
            if (GameScreen.variant == 3) {
                GameScreen.diceSlot1.pieceOne.setTouchable(Touchable.disabled);
                GameScreen.diceSlot1.pieceTwo.setTouchable(Touchable.disabled);
                GameScreen.diceSlot1.pieceThree.setTouchable(Touchable.disabled);
                GameScreen.diceSlot1.pieceFour.setTouchable(Touchable.disabled);
                GameScreen.diceSlot2.pieceOne.setTouchable(Touchable.disabled);
                GameScreen.diceSlot2.pieceTwo.setTouchable(Touchable.disabled);
                GameScreen.diceSlot2.pieceThree.setTouchable(Touchable.disabled);
                GameScreen.diceSlot2.pieceFour.setTouchable(Touchable.disabled);
            } else if (GameScreen.variant == 4) {
                GameScreen.diceSlot1.pieceOne.setTouchable(Touchable.disabled);
                GameScreen.diceSlot1.pieceTwo.setTouchable(Touchable.disabled);
                GameScreen.diceSlot1.pieceThree.setTouchable(Touchable.disabled);
                GameScreen.diceSlot1.pieceFour.setTouchable(Touchable.disabled);
                GameScreen.diceSlot2.pieceOne.setTouchable(Touchable.disabled);
                GameScreen.diceSlot2.pieceTwo.setTouchable(Touchable.disabled);
                GameScreen.diceSlot2.pieceThree.setTouchable(Touchable.disabled);
                GameScreen.diceSlot2.pieceFour.setTouchable(Touchable.disabled);
                GameScreen.diceSlot4.pieceOne.setTouchable(Touchable.disabled);
                GameScreen.diceSlot4.pieceTwo.setTouchable(Touchable.disabled);
                GameScreen.diceSlot4.pieceThree.setTouchable(Touchable.disabled);
                GameScreen.diceSlot4.pieceFour.setTouchable(Touchable.disabled);
            } else {
                // The condition is true exactly when variant is 1, since the right operand of ||
                // alone decides it.
                if (GameScreen.playerCount == 0 && GameScreen.variant == 1 || GameScreen.variant == 1) {
                    GameScreen.diceSlot1.pieceOne.setTouchable(Touchable.disabled);
                    GameScreen.diceSlot1.pieceTwo.setTouchable(Touchable.disabled);
                    GameScreen.diceSlot1.pieceThree.setTouchable(Touchable.disabled);
                    GameScreen.diceSlot1.pieceFour.setTouchable(Touchable.disabled);

                    GameScreen.diceSlot2.pieceOne.setTouchable(Touchable.disabled);
                    GameScreen.diceSlot2.pieceTwo.setTouchable(Touchable.disabled);
                    GameScreen.diceSlot2.pieceThree.setTouchable(Touchable.disabled);
                    GameScreen.diceSlot2.pieceFour.setTouchable(Touchable.disabled);
                }
                // Returning here keeps every variant other than 3 and 4 from reaching the slot 3
                // lines below.
                return;
            }
            GameScreen.diceSlot3.pieceOne.setTouchable(Touchable.disabled);
            GameScreen.diceSlot3.pieceTwo.setTouchable(Touchable.disabled);
            GameScreen.diceSlot3.pieceThree.setTouchable(Touchable.disabled);
            GameScreen.diceSlot3.pieceFour.setTouchable(Touchable.disabled);
        } else {
            GameScreen.diceSlot1.pieceOne.setTouchable(Touchable.disabled);
            GameScreen.diceSlot1.pieceTwo.setTouchable(Touchable.disabled);
            GameScreen.diceSlot1.pieceThree.setTouchable(Touchable.disabled);
            GameScreen.diceSlot1.pieceFour.setTouchable(Touchable.disabled);

            GameScreen.diceSlot2.pieceOne.setTouchable(Touchable.disabled);
            GameScreen.diceSlot2.pieceTwo.setTouchable(Touchable.disabled);
            GameScreen.diceSlot2.pieceThree.setTouchable(Touchable.disabled);
            GameScreen.diceSlot2.pieceFour.setTouchable(Touchable.disabled);
        }
    }

    public static void startTurn() {
        // variant is read before setScreen; a value outside 1 to 6 keeps the current screen, yet
        // the turn fields below are still reset and paused is still cleared.
        if (GameScreen.variant == 1) {
            MainGame.instance.setScreen(new GameScreen(1));
        } else if (GameScreen.variant == 2) {
            MainGame.instance.setScreen(new GameScreen(2));
        } else if (GameScreen.variant == 3) {
            MainGame.instance.setScreen(new GameScreen(3));
        } else if (GameScreen.variant == 4) {
            MainGame.instance.setScreen(new GameScreen(4));
        } else if (GameScreen.variant == 5) {
            MainGame.instance.setScreen(new GameScreen(5));
        } else if (GameScreen.variant == 6) {
            MainGame.instance.setScreen(new GameScreen(6));
        }

        // These are set after the new screen is built, so they override anything the GameScreen
        // constructor assigned to the same fields. paused is cleared so the new board acts.
        GameScreen.currentTurn = 1;
        TurnState.turnIndex = 0;
        TurnState.pathOffset = 0;

        GameScreen.paused = false;
    }
}
