/*
 * Holds one player's four tokens, built from the board/<variant>.png texture, and decides after
 * each roll which of them may be tapped. Each token's offset drives the logic: -1 marks a token in
 * its home area, where layoutPieces and getDicePosition use four fixed slots per playerIndex 1 to
 * 4, and a move is allowed only while offset plus the roll stays at or below 57. moveByDice is the
 * per-roll entry point and hands off to tryMoveAll or moveAllPieces, which highlight and enable
 * qualifying tokens; the static helpers read the shared TurnState.pathOffset as the roll instead.
 * recordDice and isDoubleSix keep a two-roll history.
 */
package com.nordera.star.dice;

import app.game.MainGame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PlayerTokens {
    /**
     * Selects the corner used by layoutPieces and getDicePosition; a value outside 1 to 4 leaves
     * home tokens unplaced and makes getDicePosition return null.
     */
    public final int playerIndex;
    /**
     * One instance reused by getDicePosition, so each call overwrites the vector that a previous
     * caller received.
     */
    Vector2 position = new Vector2();
    DiceActor pieceOne;
    DiceActor pieceTwo;
    DiceActor pieceThree;
    DiceActor pieceFour;
    boolean selected;
    boolean finished;
    Image highlight;
    int rollCount;

    /**
     * Last two rolls, oldest first; recordDice shifts it left and isDoubleSix compares both slots.
     */
    int[] diceHistory = new int[]{0, 0};

    /**
     * All four tokens share one texture and are created with Touchable.disabled; each gets its own
     * TokenListener, and layoutPieces runs last so placement happens only after all four exist.
     */
    public PlayerTokens(String variant, Group stage, int index) {
        playerIndex = index;
        pieceOne = ActorFactory.createDiceSlot(this, "board/" + variant + ".png", 0.0f,
                -MainGame.designHeight * 0.1f,
                GameScreen.largeWidth, GameScreen.largeHeight,
                1.0f, 1.0f, 1, -1, true, Touchable.disabled, stage);

        pieceTwo = ActorFactory.createDiceSlot(this, "board/" + variant + ".png", 0.0f,
                -MainGame.designHeight * 0.1f,
                GameScreen.largeWidth, GameScreen.largeHeight,
                1.0f, 1.0f, 2, -1, true, Touchable.disabled, stage);

        pieceThree = ActorFactory.createDiceSlot(this, "board/" + variant + ".png", 0.0f,
                -MainGame.designHeight * 0.1f,
                GameScreen.largeWidth, GameScreen.largeHeight,
                1.0f, 1.0f, 3, -1, true, Touchable.disabled, stage);

        pieceFour = ActorFactory.createDiceSlot(this, "board/" + variant + ".png", 0.0f,
                -MainGame.designHeight * 0.1f,
                GameScreen.largeWidth, GameScreen.largeHeight,
                1.0f, 1.0f, 4, -1, true, Touchable.disabled, stage);

        pieceOne.addListener(new TokenListener(pieceOne));
        pieceTwo.addListener(new TokenListener(pieceTwo));
        pieceThree.addListener(new TokenListener(pieceThree));
        pieceFour.addListener(new TokenListener(pieceFour));

        layoutPieces();
    }

    /**
     * Counts tokens with offset above 0 for which offset plus TurnState.pathOffset is at most 57.
     * With pathOffset 5, a token at 52 counts (57) and one at 53 does not (58); tokens at 0 or -1
     * never count.
     */
    public static int countMovablePieces(PlayerTokens player) {
        int count = 0;
        if (player.pieceOne.offset > 0 && player.pieceOne.offset + TurnState.pathOffset <= 57) {
            count++;
        }
        if (player.pieceTwo.offset > 0 && player.pieceTwo.offset + TurnState.pathOffset <= 57) {
            count++;
        }
        if (player.pieceThree.offset > 0 && player.pieceThree.offset + TurnState.pathOffset <= 57) {
            count++;
        }
        if (player.pieceFour.offset > 0 && player.pieceFour.offset + TurnState.pathOffset <= 57) {
            count++;
        }
        return count;
    }

    /**
     * Uses the same test as countMovablePieces, checked in order one to four, and returns the
     * first match or null when none qualifies.
     */
    public static DiceActor firstMovablePiece(PlayerTokens player) {
        if (player.pieceOne.offset > 0 && player.pieceOne.offset + TurnState.pathOffset <= 57) {
            return player.pieceOne;
        }
        if (player.pieceTwo.offset > 0 && player.pieceTwo.offset + TurnState.pathOffset <= 57) {
            return player.pieceTwo;
        }
        if (player.pieceThree.offset > 0 && player.pieceThree.offset + TurnState.pathOffset <= 57) {
            return player.pieceThree;
        }
        if (player.pieceFour.offset > 0 && player.pieceFour.offset + TurnState.pathOffset <= 57) {
            return player.pieceFour;
        }
        return null;
    }

    /**
     * Prefers a lone movable token; otherwise it returns the first token, in order one to four,
     * whose offset is at least that of some other movable token. Traced with one at 10, two at 20
     * and three at 5, all movable: the check against two fails (10 < 20) but the check against
     * three passes (10 ≥ 5), so pieceOne is returned. Every pair is checked both ways, so null
     * comes back only when no token can move. Reads currentPlayer, not this instance.
     */
    public DiceActor chooseMovablePiece(PlayerTokens currentPlayer, int pathOffset) {
        boolean one = canMove(currentPlayer.pieceOne, pathOffset);
        boolean two = canMove(currentPlayer.pieceTwo, pathOffset);
        boolean three = canMove(currentPlayer.pieceThree, pathOffset);
        boolean four = canMove(currentPlayer.pieceFour, pathOffset);

        if (one && !two && !three && !four)
            return currentPlayer.pieceOne;

        if (one && two && currentPlayer.pieceOne.offset >= currentPlayer.pieceTwo.offset)
            return currentPlayer.pieceOne;
        if (one && three && currentPlayer.pieceOne.offset >= currentPlayer.pieceThree.offset)
            return currentPlayer.pieceOne;
        if (one && four && currentPlayer.pieceOne.offset >= currentPlayer.pieceFour.offset)
            return currentPlayer.pieceOne;

        if (two && !one && !three && !four)
            return currentPlayer.pieceTwo;

        if (one && two && currentPlayer.pieceTwo.offset >= currentPlayer.pieceOne.offset)
            return currentPlayer.pieceTwo;
        if (two && three && currentPlayer.pieceTwo.offset >= currentPlayer.pieceThree.offset)
            return currentPlayer.pieceTwo;
        if (two && four && currentPlayer.pieceTwo.offset >= currentPlayer.pieceFour.offset)
            return currentPlayer.pieceTwo;

        if (three && !one && !two && !four)
            return currentPlayer.pieceThree;

        if (three && one && currentPlayer.pieceThree.offset >= currentPlayer.pieceOne.offset)
            return currentPlayer.pieceThree;
        if (two && three && currentPlayer.pieceThree.offset >= currentPlayer.pieceTwo.offset)
            return currentPlayer.pieceThree;
        if (three && four && currentPlayer.pieceThree.offset >= currentPlayer.pieceFour.offset)
            return currentPlayer.pieceThree;

        if (four && !one && !two && !three)
            return currentPlayer.pieceFour;

        if (four && one && currentPlayer.pieceFour.offset >= currentPlayer.pieceOne.offset)
            return currentPlayer.pieceFour;
        if (two && four && currentPlayer.pieceFour.offset >= currentPlayer.pieceTwo.offset)
            return currentPlayer.pieceFour;
        if (three && four && currentPlayer.pieceFour.offset >= currentPlayer.pieceThree.offset)
            return currentPlayer.pieceFour;

        return null;
    }

    /**
     * Places only tokens at offset -1 in their home slots, leaving tokens on the track where they
     * are; coordinates are fractions of the design size, e.g. player 1's first slot sits at 10% of
     * width and 37.5% of height.
     */
    public void layoutPieces() {
        if (playerIndex == 1) {
            if (pieceOne.offset == -1) pieceOne.setPosition(
                    MainGame.designWidth * 0.1f, MainGame.designHeight * 0.375f);
            if (pieceTwo.offset == -1) pieceTwo.setPosition(
                    MainGame.designWidth * 0.1f, MainGame.designHeight * 0.3f);
            if (pieceThree.offset == -1) pieceThree.setPosition(
                    MainGame.designWidth * 0.235f, MainGame.designHeight * 0.375f);
            if (pieceFour.offset == -1) pieceFour.setPosition(
                    MainGame.designWidth * 0.235f, MainGame.designHeight * 0.3f);

        } else if (playerIndex == 2) {
            if (pieceOne.offset == -1) pieceOne.setPosition(
                    MainGame.designWidth * 0.1f, MainGame.designHeight * 0.72f);
            if (pieceTwo.offset == -1) pieceTwo.setPosition(
                    MainGame.designWidth * 0.1f, MainGame.designHeight * 0.645f);
            if (pieceThree.offset == -1) pieceThree.setPosition(
                    MainGame.designWidth * 0.235f, MainGame.designHeight * 0.645f);
            if (pieceFour.offset == -1) pieceFour.setPosition(
                    MainGame.designWidth * 0.235f, MainGame.designHeight * 0.72f);

        } else if (playerIndex == 3) {
            if (pieceOne.offset == -1) pieceOne.setPosition(
                    MainGame.designWidth * 0.71f, MainGame.designHeight * 0.72f);
            if (pieceTwo.offset == -1) pieceTwo.setPosition(
                    MainGame.designWidth * 0.842f, MainGame.designHeight * 0.645f);
            if (pieceThree.offset == -1) pieceThree.setPosition(
                    MainGame.designWidth * 0.842f, MainGame.designHeight * 0.72f);
            if (pieceFour.offset == -1) pieceFour.setPosition(
                    MainGame.designWidth * 0.71f, MainGame.designHeight * 0.645f);

        } else if (playerIndex == 4) {
            if (pieceOne.offset == -1) pieceOne.setPosition(
                    MainGame.designWidth * 0.71f, MainGame.designHeight * 0.375f);
            if (pieceTwo.offset == -1) pieceTwo.setPosition(
                    MainGame.designWidth * 0.71f, MainGame.designHeight * 0.3f);
            if (pieceThree.offset == -1) pieceThree.setPosition(
                    MainGame.designWidth * 0.842f, MainGame.designHeight * 0.375f);
            if (pieceFour.offset == -1) pieceFour.setPosition(
                    MainGame.designWidth * 0.842f, MainGame.designHeight * 0.3f);
        }
    }

    /**
     * On a 6, tokens at -1 are highlighted and enabled first, then moveAllPieces adds any token
     * with offset 0 or more that can advance 6 without passing 57. The returned value comes only
     * from that second step, so it reflects the track tokens alone. Any other roll goes to
     * tryMoveAll, which never enables a token at -1.
     */
    public boolean moveByDice(int result) {
        if (result == 6) {
            if (pieceOne.offset == -1) {
                pieceOne.showHighlight();
                pieceOne.setTouchable(Touchable.enabled);
            }
            if (pieceTwo.offset == -1) {
                pieceTwo.showHighlight();
                pieceTwo.setTouchable(Touchable.enabled);
            }
            if (pieceThree.offset == -1) {
                pieceThree.showHighlight();
                pieceThree.setTouchable(Touchable.enabled);
            }
            if (pieceFour.offset == -1) {
                pieceFour.showHighlight();
                pieceFour.setTouchable(Touchable.enabled);
            }

            return moveAllPieces(result);


        } else {
            return tryMoveAll(result);
        }
    }

    /**
     * Requires a strictly positive offset, so a token at 0 fails here although tryMoveAll accepts
     * it. Example: offset 51 with 6 gives 57 and passes, while offset 52 gives 58 and fails.
     */
    public boolean canMove(DiceActor piece, int result) {
        return piece.offset > 0 && piece.offset + result <= 57;
    }

    /**
     * Returns the home slot of the token numbered GameScreen.selectedDie.index, not of an
     * argument. The coordinates match layoutPieces for the same player and token, e.g. player 3
     * slot 2 is at (84.2%, 64.5%) in both. Returns null for an index or playerIndex outside 1 to
     * 4.
     */
    public Vector2 getDicePosition() {
        if (playerIndex == 1) {
            if (GameScreen.selectedDie.index == 1) {
                position.set(MainGame.designWidth * 0.1f, MainGame.designHeight * 0.375f);
                return position;
            } else if (GameScreen.selectedDie.index == 2) {
                position.set(MainGame.designWidth * 0.1f, MainGame.designHeight * 0.3f);
                return position;
            } else if (GameScreen.selectedDie.index == 3) {
                position.set(MainGame.designWidth * 0.235f, MainGame.designHeight * 0.375f);
                return position;
            } else if (GameScreen.selectedDie.index == 4) {
                position.set(MainGame.designWidth * 0.235f, MainGame.designHeight * 0.3f);
                return position;
            }

        } else if (playerIndex == 2) {
            if (GameScreen.selectedDie.index == 1) {
                position.set(MainGame.designWidth * 0.1f, MainGame.designHeight * 0.72f);
                return position;
            } else if (GameScreen.selectedDie.index == 2) {
                position.set(MainGame.designWidth * 0.1f, MainGame.designHeight * 0.645f);
                return position;
            } else if (GameScreen.selectedDie.index == 3) {
                position.set(MainGame.designWidth * 0.235f, MainGame.designHeight * 0.645f);
                return position;
            } else if (GameScreen.selectedDie.index == 4) {
                position.set(MainGame.designWidth * 0.235f, MainGame.designHeight * 0.72f);
                return position;
            }

        } else if (playerIndex == 3) {
            if (GameScreen.selectedDie.index == 1) {
                position.set(MainGame.designWidth * 0.71f, MainGame.designHeight * 0.72f);
                return position;
            } else if (GameScreen.selectedDie.index == 2) {
                position.set(MainGame.designWidth * 0.842f, MainGame.designHeight * 0.645f);
                return position;
            } else if (GameScreen.selectedDie.index == 3) {
                position.set(MainGame.designWidth * 0.842f, MainGame.designHeight * 0.72f);
                return position;
            } else if (GameScreen.selectedDie.index == 4) {
                position.set(MainGame.designWidth * 0.71f, MainGame.designHeight * 0.645f);
                return position;
            }

        } else if (playerIndex == 4) {
            if (GameScreen.selectedDie.index == 1) {
                position.set(MainGame.designWidth * 0.71f, MainGame.designHeight * 0.375f);
                return position;
            } else if (GameScreen.selectedDie.index == 2) {
                position.set(MainGame.designWidth * 0.71f, MainGame.designHeight * 0.3f);
                return position;
            } else if (GameScreen.selectedDie.index == 3) {
                position.set(MainGame.designWidth * 0.842f, MainGame.designHeight * 0.375f);
                return position;
            } else if (GameScreen.selectedDie.index == 4) {
                position.set(MainGame.designWidth * 0.842f, MainGame.designHeight * 0.3f);
                return position;
            }
        }
        return null;
    }

    /**
     * True only when both recorded rolls are 6. It reads diceHistory, so recordDice must already
     * have stored the latest roll: after 6 then 6 it is true, and recording a 3 next leaves {6, 3}
     * and makes it false.
     */
    public boolean isDoubleSix(int result) {
        if (diceHistory[0] == diceHistory[1] && diceHistory[0] == 6) {
            return true;
        }
        return false;
    }

    /**
     * Clears highlights only; touch enabled by moveByDice stays as it was.
     */
    public void resetPieces() {
        pieceOne.hideHighlight();
        pieceTwo.hideHighlight();
        pieceThree.hideHighlight();
        pieceFour.hideHighlight();
    }

    /**
     * Holds the outcome of the last tryMoveAll call.
     */
    boolean movedWithoutSix;
    /**
     * Highlights and enables every token with offset 0 or more that can add result without passing
     * 57, and reports whether any did. With result 4, tokens at 0 and 53 qualify (4 and 57), one
     * at 54 does not (58), and a token at -1 never does. Earlier highlights are not cleared here;
     * resetPieces does that.
     */
    public boolean tryMoveAll(int result){
        movedWithoutSix = false;
        if (pieceOne.offset >= 0 && pieceOne.offset + result <= 57) {
            pieceOne.showHighlight();
            pieceOne.setTouchable(Touchable.enabled);
            movedWithoutSix = true;
        }
        if (pieceTwo.offset >= 0 && pieceTwo.offset + result <= 57) {
            pieceTwo.showHighlight();
            pieceTwo.setTouchable(Touchable.enabled);
            movedWithoutSix = true;
        }
        if (pieceThree.offset >= 0 && pieceThree.offset + result <= 57) {
            pieceThree.showHighlight();
            pieceThree.setTouchable(Touchable.enabled);
            movedWithoutSix = true;
        }
        if (pieceFour.offset >= 0 && pieceFour.offset + result <= 57) {
            pieceFour.showHighlight();
            pieceFour.setTouchable(Touchable.enabled);
            movedWithoutSix = true;
        }
        return movedWithoutSix;
    }

    /**
     * Shifts the two-slot window: {6, 6} becomes {6, 2} after recording 2. It starts as {0, 0}.
     */
    public void recordDice(int result) {
        diceHistory[0] = diceHistory[1];
        diceHistory[1] = result;
    }

    /**
     * Holds the outcome of the last moveAllPieces call.
     */
    boolean movedWithSix;
    /**
     * Uses the same test as tryMoveAll; moveByDice calls it for a 6 after the home tokens have
     * already been enabled.
     */
    public boolean moveAllPieces(int result){
        movedWithSix = false;
        if (pieceOne.offset >= 0 && pieceOne.offset + result <= 57) {
            pieceOne.showHighlight();
            pieceOne.setTouchable(Touchable.enabled);
            movedWithSix = true;
        }
        if (pieceTwo.offset >= 0 && pieceTwo.offset + result <= 57) {
            pieceTwo.showHighlight();
            pieceTwo.setTouchable(Touchable.enabled);
            movedWithSix = true;
        }
        if (pieceThree.offset >= 0 && pieceThree.offset + result <= 57) {
            pieceThree.showHighlight();
            pieceThree.setTouchable(Touchable.enabled);
            movedWithSix = true;
        }
        if (pieceFour.offset >= 0 && pieceFour.offset + result <= 57) {
            pieceFour.showHighlight();
            pieceFour.setTouchable(Touchable.enabled);
            movedWithSix = true;
        }
        return movedWithSix;
    }
}
