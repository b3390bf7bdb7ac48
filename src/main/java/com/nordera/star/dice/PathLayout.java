/*
 * Turns a colour choice into an ordered list of screen points, one per step of a piece's route
 * from step 0 to step 56. One loop walks the steps. For each step it first picks a route segment
 * by the step's range, then picks that colour's formula. Each formula offsets from a GameScreen
 * slot anchor or a fixed design coordinate, scaled by GameScreen.cellSize,
 * GameScreen.cellSizeLarge and the MainGame design width and height. Those static values are read
 * during the call, so they must hold their final values before this runs.
 */
package com.nordera.star.dice;

import app.game.MainGame;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Has no fields; all of its work is in the one static method, which builds a new list on each
 * call.
 */
public class PathLayout {

    /**
     * Builds the 57 path positions for player 1 to 4. Any other value gives an empty list.
     */
    public static ArrayList<Vector2> buildPathPoints(int colourChoice) {
        // For colour choices 1 to 4, every step range has exactly one matching branch, so list
        // index i holds the point for step i; other choices match no branch and leave the list
        // empty.
        ArrayList<Vector2> pathPoints = new ArrayList<>();

        // The inclusive bound gives 57 iterations, numbered 0 to 56.
        for (int pathStep = 0; pathStep <= 56; pathStep++) {
            // A fresh vector is made on each pass and only the matching one is added, so each list
            // entry is a separate object.
            Vector2 tempRed = new Vector2();
            Vector2 tempGreen = new Vector2();
            Vector2 tempYellow = new Vector2();
            Vector2 tempBlue = new Vector2();

            // The ranges are tested in ascending order, so each else-if covers only the steps
            // above the previous bound; step 7, for example, fails the test for 4 or less and
            // lands in the range up to 10.
            if (pathStep <= 4) {
                if (colourChoice == 1) {
                    // Red climbs one cell per step from its start slot; step 3 gives y = slot2Y -
                    // 2 + 3 * cellSize + designHeight * 0.005.
                    tempRed.set(GameScreen.slot2X - 15f, GameScreen.slot2Y - 2f + (pathStep * GameScreen.cellSize + MainGame.designHeight * 0.005f));
                    pathPoints.add(tempRed);
                } else if (colourChoice == 2) {
                    // Green moves right by one cell per step at a fixed height near slot3Y.
                    tempGreen.set(GameScreen.slot3X + 2f + pathStep * GameScreen.cellSize, GameScreen.slot3Y + 2f + 15f - MainGame.designHeight * 0.008f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 3) {
                    // Blue moves down by one cell per step from slot4Y + 2, offset by designHeight
                    // * 0.005.
                    tempBlue.set(GameScreen.slot4X + 14f, GameScreen.slot4Y + 2f - (pathStep * GameScreen.cellSize - MainGame.designHeight * 0.005f));
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 4) {
                    // Yellow moves left by one cell per step at y = slot5Y - 15.
                    tempYellow.set(GameScreen.slot5X + 5f - pathStep * GameScreen.cellSize, GameScreen.slot5Y - 15f);
                    pathPoints.add(tempYellow);
                }
            } else if (pathStep <= 10) {
                if (colourChoice == 1) {
                    // At step 5 red sits at slot2X - 5 - cellSizeLarge + designWidth * 0.003. Each
                    // later step moves it one more cellSizeLarge to the left, at a fixed y of 585.
                    tempRed.set(GameScreen.slot2X - 5f - GameScreen.cellSizeLarge + MainGame.designWidth * 0.003f - (pathStep - 5) * GameScreen.cellSizeLarge, 585f);
                    pathPoints.add(tempRed);
                } else if (colourChoice == 4) {
                    // The offset uses pathStep - 4, so step 5 already sits one cell below slot5Y -
                    // 5, and step 10 sits six cells below it.
                    tempYellow.set(GameScreen.slot4X + 15f, GameScreen.slot5Y - 5f - (pathStep - 4) * GameScreen.cellSize);
                    pathPoints.add(tempYellow);
                } else if (colourChoice == 2) {
                    // Here x is constant at slot3X - 8 + 5 * cellSize, and y grows by one cell per
                    // step.
                    tempGreen.set(GameScreen.slot3X + 2f - 10f + 4f * GameScreen.cellSize + GameScreen.cellSize,
                            GameScreen.slot3Y + 10f + (pathStep - 4) * GameScreen.cellSize - MainGame.designHeight * 0.005f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 3) {
                    tempBlue.set(GameScreen.slot4X + 5f + (pathStep - 4) * (GameScreen.cellSize + 1f), GameScreen.slot4Y - MainGame.designHeight * 0.165f);
                    pathPoints.add(tempBlue);
                }
            } else if (pathStep <= 12) {
                if (colourChoice == 1) {
                    // Steps 11 and 12 give multipliers 6 and 7, so these two red points are
                    // cellSize + 7 apart vertically.
                    tempRed.set(MainGame.designWidth * 0.025f - 2f, GameScreen.slot2Y - 20f + (pathStep - 5) * (GameScreen.cellSize + 7f));
                    pathPoints.add(tempRed);
                } else if (colourChoice == 3) {
                    // Blue drops by cellSize + 15 per step; at step 11 y = slot4Y + 85 - 6 *
                    // (cellSize + 15).
                    tempBlue.set(GameScreen.slot4X + MainGame.designWidth * 0.39f, GameScreen.slot4Y + 85f - (pathStep - 5) * (GameScreen.cellSize + 15f));
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 2) {
                    tempGreen.set(GameScreen.slot3X - 80f + (pathStep - 5) * (GameScreen.cellSize + 15f), GameScreen.slot3Y + 10f + GameScreen.cellSize * 6f - MainGame.designHeight * 0.005f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 4) {
                    tempYellow.set(GameScreen.slot5X + 85f - (pathStep - 5) * (GameScreen.cellSize + 15f), MainGame.designHeight * 0.255f);
                    pathPoints.add(tempYellow);
                }
            } else if (pathStep <= 17) {
                if (colourChoice == 4) {
                    // The term 18 - pathStep counts down from 5 at step 13 to 1 at step 17, so
                    // yellow rises toward slot5Y - 2 - cellSize.
                    tempYellow.set(GameScreen.slot2X - 15f, GameScreen.slot5Y - 2f - (18 - pathStep) * GameScreen.cellSize);
                    pathPoints.add(tempYellow);
                } else if (colourChoice == 3) {
                    // Blue's x shrinks from five to one cell widths (each cellSize + 0.9) past
                    // slot4X + 5, at a fixed y of designHeight * 0.46.
                    tempBlue.set(GameScreen.slot4X + 5f + (18 - pathStep) * (GameScreen.cellSize + 0.9f), MainGame.designHeight * 0.46f);
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 2) {
                    tempGreen.set(GameScreen.slot3X + 27f + GameScreen.cellSize * 7f, GameScreen.slot3Y + 8f + (18 - pathStep) * GameScreen.cellSize - MainGame.designHeight * 0.005f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 1) {
                    // Red's x runs from designWidth * 0.025 + cellSize at step 13 to five cells
                    // past it at step 17, on the fixed row y = 710.
                    tempRed.set(MainGame.designWidth * 0.025f + (pathStep - 12) * GameScreen.cellSize, 710f);
                    pathPoints.add(tempRed);
                }
            } else if (pathStep <= 23) {
                if (colourChoice == 4) {
                    // The term pathStep - 10 runs from 8 at step 18 to 13 at step 23, so yellow
                    // moves further left along y = 585.
                    tempYellow.set(GameScreen.slot5X - 15f - (pathStep - 10) * GameScreen.cellSize, 585f);
                    pathPoints.add(tempYellow);
                } else if (colourChoice == 1) {
                    // Red holds the column x = 280 while y grows one cell per step; step 18 gives
                    // slot2Y + 72 + 7 * cellSize.
                    tempRed.set(280f, GameScreen.slot2Y + 72f + (pathStep - 11) * GameScreen.cellSize);
                    pathPoints.add(tempRed);
                } else if (colourChoice == 2) {
                    tempGreen.set(GameScreen.slot3X + 25f + (pathStep - 10) * GameScreen.cellSize - MainGame.designWidth * 0.005f, GameScreen.slot3Y + 15f - MainGame.designHeight * 0.005f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 3) {
                    tempBlue.set(GameScreen.slot4X + 15f, GameScreen.slot4Y - 20f - (pathStep - 10) * GameScreen.cellSize + MainGame.designHeight * 0.01f);
                    pathPoints.add(tempBlue);
                }
            } else if (pathStep <= 25) {
                if (colourChoice == 3) {
                    // The term pathStep - 23 is 1 at step 24 and 2 at step 25, so blue steps left
                    // by cellSize + 15 each time.
                    tempBlue.set(GameScreen.slot4X + 15f - (pathStep - 23) * (GameScreen.cellSize + 15f), MainGame.designHeight * 0.258f);
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 2) {
                    // A new Vector2 starts at (0, 0), so add gives the same coordinates that set
                    // would.
                    tempGreen.add(GameScreen.slot3X + 27f + GameScreen.cellSize * 13f - MainGame.designWidth * 0.005f,
                            GameScreen.slot3Y + 15f - (pathStep - 23) * (GameScreen.cellSize + 16f) - MainGame.designHeight * 0.005f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 1) {
                    // Red's x is 7 * (cellSize + 5) at step 24 and 8 * (cellSize + 5) at step 25.
                    tempRed.set((pathStep - 17) * (GameScreen.cellSize + 5f),
                            GameScreen.slot2Y + 27f + GameScreen.cellSize * 13f);
                    pathPoints.add(tempRed);
                } else if (colourChoice == 4) {
                    tempYellow.set(MainGame.designWidth * 0.025f - 2f,
                            GameScreen.slot5Y - 15f + (pathStep - 23) * (GameScreen.cellSize + 15f));
                    pathPoints.add(tempYellow);
                }
            } else if (pathStep <= 30) {
                if (colourChoice == 3) {
                    // The term pathStep - 38 is -12 at step 26 and -8 at step 30, so blue's y
                    // starts 12 cells below slot4Y - 10 and rises one cell per step.
                    tempBlue.set(GameScreen.slot4X - 105f, GameScreen.slot4Y - 10f + (pathStep - 38) * GameScreen.cellSize);
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 2) {
                    // The term 38 - pathStep falls from 12 to 8, so green moves left one cell per
                    // step at a fixed y.
                    tempGreen.set(GameScreen.slot3X + 25f + (38 - pathStep) * GameScreen.cellSize - MainGame.designWidth * 0.005f, GameScreen.slot3Y - 15f - GameScreen.cellSize * 2f - MainGame.designHeight * 0.005f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 1) {
                    // Red uses cellSizeLarge for its vertical spacing on this stretch, falling
                    // from 12 to 8 large cells above slot2Y + 12.
                    tempRed.set(GameScreen.cellSize * 9f, GameScreen.slot2Y + 12f + (38 - pathStep) * GameScreen.cellSizeLarge);
                    pathPoints.add(tempRed);
                } else if (colourChoice == 4) {
                    tempYellow.set(GameScreen.slot5X - 15f - (38 - pathStep) * GameScreen.cellSize, 710f);
                    pathPoints.add(tempYellow);
                }
            } else if (pathStep <= 36) {
                if (colourChoice == 2) {
                    // The term pathStep - 28 runs from 3 at step 31 to 8 at step 36, so green
                    // descends one cell per step.
                    tempGreen.set(GameScreen.slot3X + 25f + GameScreen.cellSize * 7f, GameScreen.slot3Y - 12f - (pathStep - 28) * GameScreen.cellSize - MainGame.designHeight * 0.002f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 1) {
                    // The term pathStep - 22 runs from 9 to 14, moving red right one cell per step
                    // at a fixed y.
                    tempRed.set((pathStep - 22) * GameScreen.cellSize + 36f + MainGame.designWidth * 0.002f, GameScreen.slot2Y + 34f + GameScreen.cellSize * 7f);
                    pathPoints.add(tempRed);
                } else if (colourChoice == 4) {
                    tempYellow.set(280f, GameScreen.slot5Y + 15f + (pathStep - 28) * GameScreen.cellSize);
                    pathPoints.add(tempYellow);
                } else if (colourChoice == 3) {
                    tempBlue.set(GameScreen.slot4X - 10f - (pathStep - 28) * GameScreen.cellSize, MainGame.designHeight * 0.46f);
                    pathPoints.add(tempBlue);
                }
            } else if (pathStep <= 38) {
                if (colourChoice == 2) {
                    // The term 44 - pathStep gives 7 at step 37 and 6 at step 38, so green steps
                    // left by cellSize + 16.
                    tempGreen.add(GameScreen.slot3X - 142f + (44 - pathStep) * (GameScreen.cellSize + 16f), MainGame.designHeight * 0.255f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 1) {
                    // The term 43 - pathStep is 6 then 5, so red drops by cellSize + 10 between
                    // the two steps.
                    tempRed.set(GameScreen.cellSize * 14f + 38f, GameScreen.slot2Y - 48f + (43 - pathStep) * (GameScreen.cellSize + 10f));
                    pathPoints.add(tempRed);
                } else if (colourChoice == 3) {
                    // The term pathStep - 43 is -6 at step 37 and -5 at step 38, so blue's y rises
                    // by cellSize + 15.
                    tempBlue.set(MainGame.designWidth * 0.025f - 2f, GameScreen.slot4Y + 87f + (pathStep - 43) * (GameScreen.cellSize + 15f));
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 4) {
                    tempYellow.set(GameScreen.slot5X + 85f - (43 - pathStep) * (GameScreen.cellSize + 15f), GameScreen.slot2Y + 612f);
                    pathPoints.add(tempYellow);
                }
            } else if (pathStep <= 43) {
                if (colourChoice == 3) {
                    // The term pathStep - 46 runs from -7 at step 39 to -3 at step 43, so blue
                    // moves right from seven cells left of slot4X - 12.
                    tempBlue.set(GameScreen.slot4X - 12f + (pathStep - 46) * GameScreen.cellSize, GameScreen.slot4Y - MainGame.designHeight * 0.165f);
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 2) {
                    tempGreen.add(GameScreen.slot3X + MainGame.designWidth * 0.31f, GameScreen.slot3Y - 10f - (46 - pathStep) * GameScreen.cellSize - MainGame.designHeight * 0.003f);
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 1) {
                    // The term 52 - pathStep falls from 13 to 9, so red moves left one cell per
                    // step at y = slot2Y + 5 * cellSize.
                    tempRed.set((52 - pathStep) * GameScreen.cellSize + 37f, GameScreen.slot2Y + GameScreen.cellSize * 5f);
                    pathPoints.add(tempRed);
                } else if (colourChoice == 4) {
                    tempYellow.set(405f, GameScreen.slot5Y + 16f - (pathStep - 46) * GameScreen.cellSize);
                    pathPoints.add(tempYellow);
                }
            } else if (pathStep <= 49) {
                if (colourChoice == 3) {
                    // The term pathStep - 48 runs from -4 at step 44 to 1 at step 49, crossing
                    // zero at step 48.
                    tempBlue.set(GameScreen.slot4X - 105f, GameScreen.slot4Y + 10f + (pathStep - 48) * GameScreen.cellSize);
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 2) {
                    tempGreen.set(GameScreen.slot3X - 2f + (48 - pathStep) * GameScreen.cellSize + MainGame.designWidth * 0.004f, GameScreen.slot3Y - 15f - (GameScreen.cellSize * 2f + MainGame.designHeight * 0.005f));
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 1) {
                    // The term 48 - pathStep runs from 4 down to -1, so red's y ends one cell
                    // below slot2Y + 5 at step 49.
                    tempRed.set(GameScreen.cellSize * 8f + 42f + MainGame.designWidth * 0.0015f, GameScreen.slot2Y + 5f + (48 - pathStep) * GameScreen.cellSize);
                    pathPoints.add(tempRed);
                } else if (colourChoice == 4) {
                    tempYellow.set(GameScreen.slot5X + 5f - (48 - pathStep) * GameScreen.cellSize, GameScreen.slot2Y + 349f);
                    pathPoints.add(tempYellow);
                }
            } else if (pathStep <= 50) {
                if (colourChoice == 3) {
                    // Step 50 is the only step in its range, so every colour's formula here has no
                    // step term apart from red's.
                    tempBlue.set(GameScreen.slot4X - GameScreen.cellSize, GameScreen.slot4Y + 57f);
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 2) {
                    tempGreen.add(GameScreen.slot3X + 2f - GameScreen.cellSize, GameScreen.slot3Y - (GameScreen.cellSize + MainGame.designHeight * 0.007f));
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 1) {
                    // At step 50 the term pathStep - 43 is 7, and the y term subtracts one
                    // cellSize from slot2Y + 7.
                    tempRed.set((pathStep - 43) * GameScreen.cellSize + 25f + MainGame.designWidth * 0.004f, GameScreen.slot2Y + 7f + GameScreen.cellSize * -1f);
                    pathPoints.add(tempRed);
                } else if (colourChoice == 4) {
                    tempYellow.set(668f, GameScreen.slot5Y + 93f - GameScreen.cellSize);
                    pathPoints.add(tempYellow);
                }
            } else if (pathStep <= 56) {
                if (colourChoice == 1) {
                    // The term pathStep - 51 runs from 0 at step 51 to 5 at step 56, so red climbs
                    // one cell per step on this final run.
                    tempRed.set(GameScreen.cellSize * 7f + 25f + MainGame.designWidth * 0.005f, GameScreen.slot2Y + 8f + (pathStep - 51) * GameScreen.cellSize);
                    pathPoints.add(tempRed);
                } else if (colourChoice == 3) {
                    // The term 51 - pathStep runs from 0 to -5, so blue's y falls one cell per
                    // step below slot4Y + 10.
                    tempBlue.set(GameScreen.slot4X - 45f, GameScreen.slot4Y + 10f + (51 - pathStep) * GameScreen.cellSize);
                    pathPoints.add(tempBlue);
                } else if (colourChoice == 2) {
                    tempGreen.add(GameScreen.slot3X + (pathStep - 51) * GameScreen.cellSize, GameScreen.slot3Y + 2f - (GameScreen.cellSize + MainGame.designHeight * 0.008f));
                    pathPoints.add(tempGreen);
                } else if (colourChoice == 4) {
                    tempYellow.set(GameScreen.slot5X + 5f - (pathStep - 51) * GameScreen.cellSize, GameScreen.slot5Y + 93f - GameScreen.cellSize);
                    pathPoints.add(tempYellow);
                }
            }
        }
        // Holds 57 points for choices 1 to 4 and is empty for any other value.
        return pathPoints;
    }
}
