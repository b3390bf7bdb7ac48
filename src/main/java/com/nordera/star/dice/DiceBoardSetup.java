/*
 * Builds and updates the turn markers on a dice board for four layouts chosen by
 * GameScreen.variant (1 to 4 seats in use). createTurnWidgets places non-touchable images for each
 * seat and starts a pulse on seat 1's image. createTokens builds the seat paths and token sets,
 * then calls createRollButton, which makes the tappable die that calls GameScreen.rollDice.
 * applyRollResult reads GameScreen.currentTurn, moves the pulse to the active seat's image, stops
 * the others, switches the per-seat turn images and calls updateTurnButtons to move the die beside
 * that seat. The class has no state of its own; everything it reads and writes is static on
 * GameScreen or MainGame, so the creation methods must run before the update methods dereference
 * those images and the die.
 */
package com.nordera.star.dice;

import app.game.MainGame;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Static-only helper: every method works through GameScreen's static fields, so there is nothing
 * to construct or pass around.
 */
public class DiceBoardSetup {

    /**
     * Creates the fixed images for each seat taking part in the current variant and stores them in
     * GameScreen fields that applyRollResult later pulses or clears. Nothing is created unless
     * playerCount is 0, and variants outside 1 to 4 create nothing. Positions follow a corner
     * pattern: seat 1 uses borderX and buttonPadX, seat 2 borderX and buttonY, seat 3 buttonX and
     * buttonY, seat 4 buttonX and buttonPadX, each offset by a fraction of MainGame's design size.
     */
    public static void createTurnWidgets() {
        // Two-seat layout using seats 1 and 3. It differs from variant 2 only in the picture used
        // for highlightImage and in starting the pulse without a delay.
        if (GameScreen.variant == 1 && GameScreen.playerCount == 0) {
            // Offsets scale with the design size: with a design width of 480 the x offset is 480 *
            // 0.1 = 48 units to the right of borderX. All these images are created with
            // Touchable.disabled, so they never intercept taps meant for the die.
            GameScreen.glowImage = ActorFactory.createNamedImage("yellow", "board/dicer.png",
                    GameScreen.borderX + MainGame.designWidth * 0.1f, GameScreen.buttonPadX + MainGame.designHeight * 0.008f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // Seat 3's small image sits on the buttonX / buttonY corner, mirroring glowImage on
            // the seat 1 corner.
            GameScreen.titleImage = ActorFactory.createNamedImage("red", "board/dicey.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.01f, GameScreen.buttonY - MainGame.designHeight * 0.02f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // frameImage is seat 1's turn marker. applyRollResult adds or clears its pulse, so it
            // must exist before that method runs.
            GameScreen.frameImage = ActorFactory.createNamedImage("yellow", "board/turnr.png",
                    GameScreen.borderX + MainGame.designWidth * 0.05f, GameScreen.buttonPadX + MainGame.designHeight * 0.111f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // highlightImage is seat 3's turn marker in the two-seat layouts. applyRollResult
            // pulses it on turn 3 and clears it on turn 1.
            GameScreen.highlightImage = ActorFactory.createNamedImage("red", "board/comp.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.055f, GameScreen.buttonY - MainGame.designHeight * 0.055f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // Starts the game with seat 1 pulsing: scale down to 0.95 over 0.1 s and back to 1
            // over 0.1 s, forever, giving a 0.2 s cycle and five pulses a second. The matching
            // indicator is set only later by applyRollResult.
            GameScreen.frameImage.addAction(Actions.forever(
                    Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1f, 1f, 0.1f)
                    )
            ));
        }

        // Same two seats as variant 1, but seat 3's marker uses a different picture and the
        // opening pulse is delayed.
        if (GameScreen.variant == 2 && GameScreen.playerCount == 0) {
            GameScreen.glowImage = ActorFactory.createNamedImage("yellow", "board/dicer.png",
                    GameScreen.borderX + MainGame.designWidth * 0.1f, GameScreen.buttonPadX + MainGame.designHeight * 0.008f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            GameScreen.titleImage = ActorFactory.createNamedImage("red", "board/dicey.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.01f, GameScreen.buttonY - MainGame.designHeight * 0.02f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            GameScreen.frameImage = ActorFactory.createNamedImage("yellow", "board/turnr.png",
                    GameScreen.borderX + MainGame.designWidth * 0.05f, GameScreen.buttonPadX + MainGame.designHeight * 0.111f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // Unlike variant 1, this layout reuses highlightImage with a different picture, and
            // applyRollResult treats both layouts identically.
            GameScreen.highlightImage = ActorFactory.createNamedImage("red", "board/turny1.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.055f, GameScreen.buttonY - MainGame.designHeight * 0.055f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // Only variant 2 wraps the chain in an extra Actions.delay(1f, ...). The other variants
            // pass the chain directly.
            GameScreen.frameImage.addAction(Actions.delay(1f,
                    Actions.forever(Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1f, 1f, 0.1f)
                    ))
            ));
        }

        // Three-seat layout: seats 1, 2 and 3. Seat 3's marker is shadowImage here, not
        // highlightImage, and applyRollResult's variant 3 branch relies on that.
        if (GameScreen.variant == 3 && GameScreen.playerCount == 0) {
            GameScreen.glowImage = ActorFactory.createNamedImage("yellow", "board/dicer.png",
                    GameScreen.borderX + MainGame.designWidth * 0.1f, GameScreen.buttonPadX + MainGame.designHeight * 0.008f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // Seat 2's small image shares x with seat 1 (borderX side) and y with seat 3 (buttonY
            // side).
            GameScreen.hintImage = ActorFactory.createNamedImage("green", "board/diceg.png",
                    GameScreen.borderX + MainGame.designWidth * 0.1f, GameScreen.buttonY - MainGame.designHeight * 0.02f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            GameScreen.titleImage = ActorFactory.createNamedImage("red", "board/dicey.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.01f, GameScreen.buttonY - MainGame.designHeight * 0.02f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            GameScreen.frameImage = ActorFactory.createNamedImage("yellow", "board/turnr.png",
                    GameScreen.borderX + MainGame.designWidth * 0.05f, GameScreen.buttonPadX + MainGame.designHeight * 0.111f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // cursorImage is seat 2's turn marker, pulsed by applyRollResult on turn 2 and cleared
            // on turns 1 and 3.
            GameScreen.cursorImage = ActorFactory.createNamedImage("green", "board/turng.png",
                    GameScreen.borderX + MainGame.designWidth * 0.05f, GameScreen.buttonY - MainGame.designHeight * 0.055f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // shadowImage is seat 3's turn marker for variants 3 and 4.
            GameScreen.shadowImage = ActorFactory.createNamedImage("red", "board/turny.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.055f, GameScreen.buttonY - MainGame.designHeight * 0.055f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // Seat 1 starts pulsing immediately, as in variant 1.
            GameScreen.frameImage.addAction(Actions.forever(
                    Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1f, 1f, 0.1f)
                    )
            ));
        }

        // Four-seat layout: every corner gets a small image and a turn marker, and seat 4 uses the
        // buttonX / buttonPadX corner.
        if (GameScreen.variant == 4 && GameScreen.playerCount == 0) {
            GameScreen.glowImage = ActorFactory.createNamedImage("yellow", "board/dicer.png",
                    GameScreen.borderX + MainGame.designWidth * 0.1f, GameScreen.buttonPadX + MainGame.designHeight * 0.008f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            GameScreen.hintImage = ActorFactory.createNamedImage("green", "board/diceg.png",
                    GameScreen.borderX + MainGame.designWidth * 0.1f, GameScreen.buttonY - MainGame.designHeight * 0.02f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            GameScreen.titleImage = ActorFactory.createNamedImage("red", "board/dicey.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.01f, GameScreen.buttonY - MainGame.designHeight * 0.02f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // Seat 4's small image: x from the seat 3 side, y from the seat 1 side.
            GameScreen.badgeImage = ActorFactory.createNamedImage("blue", "board/diceb.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.01f, GameScreen.buttonPadX + MainGame.designHeight * 0.008f, GameScreen.originX, GameScreen.originY,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            GameScreen.frameImage = ActorFactory.createNamedImage("yellow", "board/turnr.png",
                    GameScreen.borderX + MainGame.designWidth * 0.05f, GameScreen.buttonPadX + MainGame.designHeight * 0.111f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            GameScreen.cursorImage = ActorFactory.createNamedImage("green", "board/turng.png",
                    GameScreen.borderX + MainGame.designWidth * 0.05f, GameScreen.buttonY - MainGame.designHeight * 0.055f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            GameScreen.shadowImage = ActorFactory.createNamedImage("red", "board/turny.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.055f, GameScreen.buttonY - MainGame.designHeight * 0.055f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // dieImage is seat 4's turn marker despite its name. applyRollResult pulses it on turn
            // 4 and clears it on the other turns.
            GameScreen.dieImage = ActorFactory.createNamedImage("blue", "board/turnb.png",
                    GameScreen.buttonX - MainGame.designWidth * 0.055f, GameScreen.buttonPadX + MainGame.designHeight * 0.111f, GameScreen.buttonPadY, GameScreen.menuGap,
                    1f, 1f, true, Touchable.disabled, GameScreen.boardGroup);

            // Seat 1 pulses first; the other three markers stay still until applyRollResult moves
            // the pulse.
            GameScreen.frameImage.addAction(Actions.forever(
                    Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.1f),
                            Actions.scaleTo(1f, 1f, 0.1f)
                    )
            ));
        }
    }

    /**
     * Moves the shared roll die (currentDieImage) next to the seat named by currentTurn and sets
     * whether it can be tapped. It requires playerCount == 0 and an existing currentDieImage, so
     * createRollButton must have run first. A currentTurn value with no case in the active variant
     * leaves the die where it was.
     */
    public static void updateTurnButtons() {
        // In two-seat layouts only turns 1 and 3 move the die, matching the seats given paths in
        // createTokens.
        if (GameScreen.variant == 1 && GameScreen.playerCount == 0) {
            switch (GameScreen.currentTurn) {
                case 1:
                    // The die positions form the same corner pattern as the markers: x is borderX
                    // + 83 or buttonX + 5, and y is buttonPadX + 32 or buttonY - 4. Seat 1 takes
                    // the borderX / buttonPadX corner.
                    GameScreen.currentDieImage.setPosition(GameScreen.borderX + 83.0f, GameScreen.buttonPadX + 32.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
                case 3:
                    // Seat 3 takes the buttonX / buttonY corner.
                    GameScreen.currentDieImage.setPosition(GameScreen.buttonX + 5.0f, GameScreen.buttonY - 4.0f);
                    // the die cannot be tapped on this player's turn
                    GameScreen.currentDieImage.setTouchable(Touchable.disabled);
                    break;
            }
        }

        // Same positions as variant 1, but the die stays tappable on turn 3.
        if (GameScreen.variant == 2 && GameScreen.playerCount == 0) {
            switch (GameScreen.currentTurn) {
                case 1:
                    GameScreen.currentDieImage.setPosition(GameScreen.borderX + 83.0f, GameScreen.buttonPadX + 32.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
                case 3:
                    // Unlike variant 1, touch stays enabled here, so a tap on seat 3's turn still
                    // reaches the listener set in createRollButton.
                    GameScreen.currentDieImage.setPosition(GameScreen.buttonX + 5.0f, GameScreen.buttonY - 4.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
            }
        }

        // Three-seat layout adds turn 2, whose die spot combines seat 1's x with seat 3's y.
        if (GameScreen.variant == 3 && GameScreen.playerCount == 0) {
            switch (GameScreen.currentTurn) {
                case 1:
                    GameScreen.currentDieImage.setPosition(GameScreen.borderX + 83.0f, GameScreen.buttonPadX + 32.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
                case 2:
                    // For example, with borderX = 100 and buttonY = 600 the die goes to (183,
                    // 596).
                    GameScreen.currentDieImage.setPosition(GameScreen.borderX + 83.0f, GameScreen.buttonY - 4.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
                case 3:
                    GameScreen.currentDieImage.setPosition(GameScreen.buttonX + 5.0f, GameScreen.buttonY - 4.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
            }
        }

        // Four-seat layout covers all four corners, and the die is tappable on every turn.
        if (GameScreen.variant == 4 && GameScreen.playerCount == 0) {
            switch (GameScreen.currentTurn) {
                case 1:
                    GameScreen.currentDieImage.setPosition(GameScreen.borderX + 83.0f, GameScreen.buttonPadX + 32.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
                case 2:
                    GameScreen.currentDieImage.setPosition(GameScreen.borderX + 83.0f, GameScreen.buttonY - 4.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
                case 3:
                    GameScreen.currentDieImage.setPosition(GameScreen.buttonX + 5.0f, GameScreen.buttonY - 4.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
                case 4:
                    // Seat 4's spot pairs seat 3's x (buttonX + 5) with seat 1's y (buttonPadX +
                    // 32).
                    GameScreen.currentDieImage.setPosition(GameScreen.buttonX + 5.0f, GameScreen.buttonPadX + 32.0f);
                    GameScreen.currentDieImage.setTouchable(Touchable.enabled);
                    break;
            }
        }
    }

    /**
     * Creates the roll die shown as face 1 and wires taps on it to GameScreen.rollDice. It
     * replaces any previous currentDieImage reference; the listener is attached only to the new
     * one.
     */
    public static void createRollButton() {
        // Starts at slot 1's position, shifted 9 units left and 2 units down, using the shared
        // dice size. Unlike the markers it is created touchable.
        GameScreen.currentDieImage = ActorFactory.createNamedImage(" dice", "dice/1.png",
                GameScreen.slot1X - 9.0f, GameScreen.slot1Y - 2.0f, GameScreen.diceWidth, GameScreen.diceHeight,
                1f, 1f, true, Touchable.enabled, GameScreen.boardGroup);
        // Makes the die visible even if the factory's visibility argument was not applied.
        GameScreen.currentDieImage.setVisible(true);
        // Reacts on touchDown rather than a click, so the roll starts the moment the finger lands.
        GameScreen.currentDieImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The roll logic lives in GameScreen; this listener only forwards the tap.
                GameScreen.rollDice();
                // Returning false tells libGDX this listener is not tracking the touch, so it gets
                // no touchUp or touchDragged for that pointer.
                return false;
            }
        });
    }

    /**
     * Switches the visible turn to the seat in diceKind. The active seat's image gets the action
     * chain, the other seats' images are sent clearActions(), the die is moved, and then exactly one colour
     * turn image is set true. Unlike the other methods, this one does not check playerCount.
     */
    public static void applyRollResult() {
        // Two-seat layouts switch only between seats 1 and 3. Any other currentTurn value changes
        // nothing.
        if (GameScreen.variant == 1) {
            switch (GameScreen.currentTurn) {
                case 1:
                    // Adds a new endless pulse to the active marker. clearActions on the other
                    // markers is what stops their earlier pulses.
                    GameScreen.frameImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    // Stops seat 3's pulse; an image stopped mid-cycle keeps whatever scale it had
                    // reached.
                    GameScreen.highlightImage.clearActions();
                    // The die is moved only while playerCount is 0, because updateTurnButtons
                    // checks that even though this method does not.
                    updateTurnButtons();
                    // With two seats only two turn images exist in this branch, and exactly one is
                    // shown.
                    GameScreen.yellowTurnImage.setVisible(true);
                    GameScreen.redTurnImage.setVisible(false);
                    break;
                case 3:
                    // Seat 3's turn mirrors seat 1's: pulse highlightImage, stop frameImage, move
                    // the die, show the other turn image.
                    GameScreen.highlightImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    GameScreen.frameImage.clearActions();
                    updateTurnButtons();
                    GameScreen.yellowTurnImage.setVisible(false);
                    GameScreen.redTurnImage.setVisible(true);
                    break;
            }
        }

        // Identical to the variant 1 branch. The layouts differ only in how createTurnWidgets and
        // updateTurnButtons treat them.
        if (GameScreen.variant == 2) {
            switch (GameScreen.currentTurn) {
                case 1:
                    GameScreen.frameImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    GameScreen.highlightImage.clearActions();
                    updateTurnButtons();
                    GameScreen.yellowTurnImage.setVisible(true);
                    GameScreen.redTurnImage.setVisible(false);
                    break;
                case 3:
                    GameScreen.highlightImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    GameScreen.frameImage.clearActions();
                    updateTurnButtons();
                    GameScreen.yellowTurnImage.setVisible(false);
                    GameScreen.redTurnImage.setVisible(true);
                    break;
            }
        }

        // Three seats: each case pulses one of frameImage, cursorImage and shadowImage and clears
        // the other two.
        if (GameScreen.variant == 3) {
            switch (GameScreen.currentTurn) {
                case 1:
                    GameScreen.frameImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    // Both non-active markers are cleared, because either one may hold the last
                    // pulse depending on which seat played before.
                    GameScreen.shadowImage.clearActions();
                    GameScreen.cursorImage.clearActions();
                    updateTurnButtons();
                    GameScreen.yellowTurnImage.setVisible(true);
                    GameScreen.redTurnImage.setVisible(false);
                    GameScreen.greenTurnImage.setVisible(false);
                    break;
                case 2:
                    // Seat 2's turn pulses cursorImage and shows greenTurnImage.
                    GameScreen.cursorImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    GameScreen.shadowImage.clearActions();
                    GameScreen.frameImage.clearActions();
                    updateTurnButtons();
                    GameScreen.yellowTurnImage.setVisible(false);
                    GameScreen.redTurnImage.setVisible(false);
                    GameScreen.greenTurnImage.setVisible(true);
                    break;
                case 3:
                    // Seat 3's turn uses shadowImage in this layout, not highlightImage as in the
                    // two-seat branches.
                    GameScreen.shadowImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    GameScreen.frameImage.clearActions();
                    GameScreen.cursorImage.clearActions();
                    updateTurnButtons();
                    GameScreen.yellowTurnImage.setVisible(false);
                    GameScreen.redTurnImage.setVisible(true);
                    GameScreen.greenTurnImage.setVisible(false);
                    break;
            }
        }

        // Four seats: each case pulses one marker, clears the other three, moves the die and shows
        // one of four turn images.
        if (GameScreen.variant == 4) {
            switch (GameScreen.currentTurn) {
                case 1:
                    GameScreen.frameImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    // Variant 4 adds dieImage as the blue seat's image. Each case must send clearActions() to
                    // all three non-active images.
                    GameScreen.dieImage.clearActions();
                    GameScreen.cursorImage.clearActions();
                    GameScreen.shadowImage.clearActions();
                    updateTurnButtons();
                    GameScreen.yellowTurnImage.setVisible(true);
                    GameScreen.blueTurnImage.setVisible(false);
                    GameScreen.redTurnImage.setVisible(false);
                    GameScreen.greenTurnImage.setVisible(false);
                    break;
                case 2:
                    // Seat 2 (cursorImage) becomes active; the three other markers are stopped
                    // below.
                    GameScreen.cursorImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    GameScreen.dieImage.clearActions();
                    GameScreen.shadowImage.clearActions();
                    GameScreen.frameImage.clearActions();
                    updateTurnButtons();
                    GameScreen.greenTurnImage.setVisible(true);
                    GameScreen.blueTurnImage.setVisible(false);
                    GameScreen.redTurnImage.setVisible(false);
                    GameScreen.yellowTurnImage.setVisible(false);
                    break;
                case 3:
                    // Seat 3 (shadowImage) becomes active.
                    GameScreen.shadowImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    GameScreen.dieImage.clearActions();
                    GameScreen.cursorImage.clearActions();
                    GameScreen.frameImage.clearActions();
                    updateTurnButtons();
                    GameScreen.redTurnImage.setVisible(true);
                    GameScreen.blueTurnImage.setVisible(false);
                    GameScreen.greenTurnImage.setVisible(false);
                    GameScreen.yellowTurnImage.setVisible(false);
                    break;
                case 4:
                    // Seat 4's marker is dieImage, which only the variant 4 layout creates.
                    GameScreen.dieImage.addAction(Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f)
                            )
                    ));
                    GameScreen.shadowImage.clearActions();
                    GameScreen.cursorImage.clearActions();
                    GameScreen.frameImage.clearActions();

                    // The die moves to seat 4's corner (buttonX + 5, buttonPadX + 32) when
                    // playerCount is 0.
                    updateTurnButtons();
                    GameScreen.blueTurnImage.setVisible(true);
                    GameScreen.redTurnImage.setVisible(false);
                    GameScreen.greenTurnImage.setVisible(false);
                    GameScreen.yellowTurnImage.setVisible(false);
                    break;

            }
        }
    }

    /**
     * Builds the paths and token sets for each seat in the current variant, then creates the roll
     * die. Nothing happens unless playerCount is 0. Seats map to paths as tokenr to path 1, tokeng
     * to path 2, tokeny to path 3 and tokenb to path 4, matching the turn numbers used by
     * updateTurnButtons and applyRollResult.
     */
    public static void createTokens() {

        // Variant 1 is the only one that builds everything right away, so its tokens and die exist
        // as soon as this method returns.
        if (GameScreen.variant == 1 && GameScreen.playerCount == 0) {
            // Paths are built before the tokens; the PlayerTokens created next take the same seat
            // number.
            GameScreen.firstPath = PathLayout.buildPathPoints(1);
            GameScreen.thirdPath = PathLayout.buildPathPoints(3);
            // The diceSlot fields hold token sets, not dice: diceSlot1 is seat 1, diceSlot2 is
            // seat 3.
            GameScreen.diceSlot1 = new PlayerTokens("tokenr", GameScreen.boardGroup, 1);
            GameScreen.diceSlot2 = new PlayerTokens("tokeny", GameScreen.boardGroup, 3);
            // Only this layout marks a token set as selected at creation; the deferred branches
            // never set this flag here.
            GameScreen.diceSlot2.selected = true;
        // The die is created last, after the tokens.
        createRollButton();
        }

        // Paths are built right away, but token and die creation is deferred.
        if (GameScreen.variant == 2 && GameScreen.playerCount == 0) {
            GameScreen.firstPath = PathLayout.buildPathPoints(1);
            GameScreen.thirdPath = PathLayout.buildPathPoints(3);

            // delay(0) then run defers the block to darkBoard's own action updates. It never runs
            // inside this call, so currentDieImage and the diceSlot fields stay unset until the
            // stage acts on darkBoard; code that needs them right after createTokens must allow
            // for that.
            GameScreen.darkBoard.addAction(Actions.sequence(
                    Actions.delay(0f),
                    Actions.run(() -> {
                        // Runs later, on the rendering thread during the stage's act, and writes
                        // the same static fields that variant 1 writes directly.
                        GameScreen.diceSlot1 = new PlayerTokens("tokenr", GameScreen.boardGroup, 1);
                        GameScreen.diceSlot2 = new PlayerTokens("tokeny", GameScreen.boardGroup, 3);
                        createRollButton();
                    })
            ));
        }

        // Three seats: path 2 is added for the tokeng set.
        if (GameScreen.variant == 3 && GameScreen.playerCount == 0) {
            GameScreen.firstPath = PathLayout.buildPathPoints(1);
            GameScreen.thirdPath = PathLayout.buildPathPoints(3);
            GameScreen.secondPath = PathLayout.buildPathPoints(2);

            // Same deferral as variant 2, so token creation waits for darkBoard's next action
            // updates.
            GameScreen.darkBoard.addAction(Actions.sequence(
                    Actions.delay(0f),
                    Actions.run(() -> {
                        GameScreen.diceSlot1 = new PlayerTokens("tokenr", GameScreen.boardGroup, 1);
                        GameScreen.diceSlot2 = new PlayerTokens("tokeny", GameScreen.boardGroup, 3);
                        // diceSlot3 is seat 2, so slot numbers do not match seat numbers.
                        GameScreen.diceSlot3 = new PlayerTokens("tokeng", GameScreen.boardGroup, 2);
                        createRollButton();
                    })
            ));
        }

        // Four seats: all four paths are built now, and the four token sets later.
        if (GameScreen.variant == 4 && GameScreen.playerCount == 0) {
            GameScreen.firstPath = PathLayout.buildPathPoints(1);
            GameScreen.thirdPath = PathLayout.buildPathPoints(3);
            GameScreen.secondPath = PathLayout.buildPathPoints(2);
            GameScreen.fourthPath = PathLayout.buildPathPoints(4);

            // Deferred the same way as in variants 2 and 3.
            GameScreen.darkBoard.addAction(Actions.sequence(
                    Actions.delay(0f),
                    Actions.run(() -> {

                        GameScreen.diceSlot1 = new PlayerTokens("tokenr", GameScreen.boardGroup, 1);
                        GameScreen.diceSlot2 = new PlayerTokens("tokeny", GameScreen.boardGroup, 3);
                        GameScreen.diceSlot3 = new PlayerTokens("tokeng", GameScreen.boardGroup, 2);
                        // diceSlot4 is seat 4, the one seat whose slot number matches its seat
                        // number after seat 1.
                        GameScreen.diceSlot4 = new PlayerTokens("tokenb", GameScreen.boardGroup, 4);

                        // The die is created after all four token sets, inside the same deferred
                        // block, so it cannot be tapped before the tokens exist.
                        createRollButton();
                    })
            ));
        }
    }
}
