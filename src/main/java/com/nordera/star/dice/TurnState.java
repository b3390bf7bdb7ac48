/*
 * Drives one move of the dice game through static state shared with GameScreen and GameController.
 * A turn starts in humanTurn or computerTurn, which take rolledValue as the step count. move then
 * either lifts a yard piece onto the path or runs step, which chains one slide per square through
 * action callbacks. land settles the result: it sends a captured piece home, checks for four
 * pieces at 57 and calls next. next picks the seat for the following roll and starts it after a
 * pause when that seat rolls by itself. turnIndex and pathOffset are shared, so only one move may
 * be in flight at a time.
 */
package com.nordera.star.dice;

import app.game.MainGame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The roll under way and the steps every turn shares: the seat takes the roll, the chosen piece
 * comes out or walks, captures, and the turn goes on. Offset k stands on path point k - 1.
 */
public class TurnState {
    /**
     * The face just rolled; a six grants land's extra roll.
     */
    public static int rolledValue;
    public static int shownValue;
    /**
     * The number of squares the current move walks, copied from rolledValue when the turn starts.
     */
    public static int pathOffset;
    /**
     * Squares walked so far; step stops when this equals pathOffset.
     */
    public static int turnIndex;

    /**
     * A person's turn: the pieces that may move are lit for a tap. On a roll other than six a lone
     * movable piece moves by itself, and with nothing to move the turn passes.
     */
    public static void humanTurn(PlayerTokens player) {
        player.recordDice(rolledValue);
        pathOffset = rolledValue;
        // A six counts as movable while a piece waits in the yard, since finished is false then.
        boolean movable = player.moveByDice(rolledValue) || rolledValue == 6 && !player.finished;
        // With exactly one movable piece and no six, that piece moves without a tap; a six always
        // waits for a choice.
        if (rolledValue != 6 && PlayerTokens.countMovablePieces(player) == 1) {
            move(PlayerTokens.firstMovablePiece(player));
        } else if (!movable) {
            // With nothing to move, the turn passes after the pause; otherwise control waits for a
            // tap through TokenListener.
            later(() -> next(false));
        }
    }

    /**
     * The computer's turn: it moves its pick, or on a six frees a yard piece when it has none, or
     * passes.
     */
    public static void computerTurn(PlayerTokens player) {
        player.recordDice(rolledValue);
        pathOffset = rolledValue;
        DiceActor piece = player.chooseMovablePiece(player, pathOffset);
        // A null pick on a six falls back to the first yard piece, in order one to four.
        if (piece == null && rolledValue == 6) {
            piece = yardPiece(player);
        }
        if (piece != null) {
            move(piece);
        } else {
            later(() -> next(false));
        }
    }

    /**
     * A yard piece comes out to path point 0; any other walks pathOffset points.
     */
    public static void move(DiceActor piece) {
        GameScreen.selectedDie = piece;
        GameScreen.selectPath(piece);
        piece.owner.resetPieces();
        GameController.disableUnusableTokens();
        // Coming out sets offset to 1 whatever was rolled, and the piece slides to path point 0 in
        // 0.3 s.
        if (piece.offset == -1) {
            piece.offset = 1;
            if (!MainGame.soundEnabled) {
                MainGame.homeSound.setVolume(MainGame.homeSound.play(), 0.6f);
            }
            slide(piece, 0.3f, () -> land(piece));
        } else {
            // Example: a roll of 4 from offset 10 runs four 0.15 s slides, to offsets 11-14, and
            // then lands.
            turnIndex = 0;
            step(piece);
        }
    }

    static void step(DiceActor piece) {
        // Each slide's callback calls step again, so the walk is a chain of actions, not a loop.
        if (turnIndex == pathOffset) {
            land(piece);
            return;
        }
        turnIndex++;
        piece.offset++;
        if (!MainGame.soundEnabled) {
            MainGame.clockSound.setVolume(MainGame.clockSound.play(), 0.6f);
        }
        slide(piece, 0.15f, () -> step(piece));
    }

    static void slide(DiceActor piece, float duration, Runnable then) {
        // Offset k maps to activePath index k - 1, so an offset below 1 must never reach here.
        Vector2 point = GameScreen.activePath.get(piece.offset - 1);
        piece.addAction(Actions.sequence(Actions.moveTo(point.x, point.y, duration), Actions.run(then)));
    }

    /**
     * A piece found on the same square goes back to its yard spot. A six, a capture or reaching 57
     * gives another roll; four pieces at 57 win. finished holds while no piece waits in the yard.
     */
    static void land(DiceActor piece) {
        // The extra roll is first decided from the roll and the landing square; a capture then
        // grants it as well.
        boolean again = rolledValue == 6 || piece.offset == 57;
        DiceActor hit = GameScreen.findTarget(piece);
        if (hit != null) {
            GameScreen.selectedDie = hit;
            // The captured piece returns to its owner's dice position at offset -1, so its owner
            // again has a yard piece.
            Vector2 spot = hit.owner.getDicePosition();
            hit.offset = -1;
            hit.owner.finished = false;
            if (!MainGame.soundEnabled) {
                MainGame.cutSound.setVolume(MainGame.cutSound.play(), 0.6f);
            }
            hit.addAction(Actions.moveTo(spot.x, spot.y, 0.3f));
            again = true;
        }
        PlayerTokens player = piece.owner;
        // finished is recomputed for the mover after every landing.
        player.finished = yardPiece(player) == null;
        // Winning ends the move here: next is not called, and the menu opens over the board.
        if (player.pieceOne.offset == 57 && player.pieceTwo.offset == 57 && player.pieceThree.offset == 57 && player.pieceFour.offset == 57) {
            if (!MainGame.soundEnabled) {
                MainGame.winSound.setVolume(MainGame.winSound.play(), 0.6f);
            }
            GameController.resetGame();
            // resetGame stops the blinking; the winner's image fades back to full.
            int turn = GameScreen.currentTurn;
            // Seats 1 to 4 map to the yellow, green, red and blue images.
            Image lit = turn == 1 ? GameScreen.yellowTurnImage : turn == 2 ? GameScreen.greenTurnImage
                    : turn == 3 ? GameScreen.redTurnImage : GameScreen.blueTurnImage;
            lit.addAction(Actions.fadeIn(0.2f));
            MenuDialog.show(GameScreen.stage);
            return;
        }
        next(again);
    }

    /**
     * Gives the same seat another roll, or passes the turn to the next seat the variant has. The
     * computer's seat (selected) then rolls by itself.
     */
    static void next(boolean again) {
        int turn = GameScreen.currentTurn;
        if (again) {
            DiceBoardSetup.updateTurnButtons();
        } else {
            // Variants 1 and 2 alternate seats 1 and 3, variant 3 cycles 1, 2, 3, and the others
            // cycle 1 to 4. Example: variant 3 at seat 3 gives 3 % 3 + 1 = 1.
            if (GameScreen.variant <= 2) {
                GameScreen.currentTurn = turn == 1 ? 3 : 1;
            } else {
                GameScreen.currentTurn = turn % (GameScreen.variant == 3 ? 3 : 4) + 1;
            }
            GameController.refreshPieces();
        }
        turn = GameScreen.currentTurn;
        // Seat 2 plays diceSlot3 and seat 3 plays diceSlot2; the seat classes use the same map.
        PlayerTokens player = turn == 1 ? GameScreen.diceSlot1 : turn == 2 ? GameScreen.diceSlot3
                : turn == 3 ? GameScreen.diceSlot2 : GameScreen.diceSlot4;
        // A seat whose slot is selected rolls by itself after the one-second pause.
        if (player.selected) {
            later(GameScreen::rollDice);
        }
    }

    /**
     * Runs after a short pause, so the face just rolled can be seen.
     */
    static void later(Runnable then) {
        // The pause runs as an action on boardGroup, so it advances only while that group acts.
        GameScreen.boardGroup.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(then)));
    }

    /**
     * Returns the first piece at offset -1, in order one to four, or null when the yard is empty.
     */
    static DiceActor yardPiece(PlayerTokens player) {
        if (player.pieceOne.offset == -1) return player.pieceOne;
        if (player.pieceTwo.offset == -1) return player.pieceTwo;
        if (player.pieceThree.offset == -1) return player.pieceThree;
        if (player.pieceFour.offset == -1) return player.pieceFour;
        return null;
    }
}
