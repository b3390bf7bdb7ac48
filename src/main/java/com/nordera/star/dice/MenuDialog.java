/*
 * Builds the in-game menu in GameScreen's shared static fields, animates it, and tears it down.
 * menuOpen and menuLocked serve as flags that other code can read. show creates dialogGroup over
 * the visible blackOverlay and adds its tap listener only when the pop-in ends. RESUME goes
 * through hide, which animates out and then calls close, while RESTART and HOME call close at
 * once. close undoes everything show set, so hide and close require dialogGroup to exist.
 */
package com.nordera.star.dice;

import app.game.MainGame;
import app.game.MenuScreen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * The in-game menu: RESUME, RESTART and HOME on a panel over the darkened board. menuOpen holds
 * while it is shown, menuLocked while it pops in or out.
 */
public class MenuDialog {

    /**
     * Builds dialogGroup in topGroup and pops it in; its buttons answer once it is in.
     */
    public static void show(Stage stage) {
        GameScreen.menuOpen = true;
        GameScreen.menuLocked = true;
        // The overlay takes the taps, so the board under it gets none.
        GameScreen.blackOverlay.setVisible(true);
        GameScreen.blackOverlay.setTouchable(Touchable.enabled);
        GameScreen.dialogGroup = new Group();
        GameScreen.topGroup.addActor(GameScreen.dialogGroup);
        GameScreen.dialogGroup.setSize(MainGame.designWidth, MainGame.designHeight);
        // With the origin at the centre, the scale from 0 grows from the middle of the screen.
        GameScreen.dialogGroup.setOrigin(MainGame.designWidth / 2f, MainGame.designHeight / 2f);
        GameScreen.dialogGroup.setScale(0f, 0f);
        ActorFactory.createImageAt("board/menupanel.png", GameScreen.panelX, GameScreen.panelY, GameScreen.panelWidth, GameScreen.panelHeight, 1f, 1f, true, Touchable.disabled, GameScreen.dialogGroup);
        // Three 150 x 45 buttons under the panel's title, centred across it.
        float x = GameScreen.panelX + (GameScreen.panelWidth - 150f) / 2f;
        // The listener keys on these names; the panel has none, so taps on it are ignored. The
        // buttons are 53 apart: 45 tall with 8 between them.
        ActorFactory.createNamedImage("resume", "board/resume.png", x, GameScreen.panelY + 116f, 150f, 45f, 1f, 1f, true, Touchable.enabled, GameScreen.dialogGroup);
        ActorFactory.createNamedImage("restart", "board/restart.png", x, GameScreen.panelY + 63f, 150f, 45f, 1f, 1f, true, Touchable.enabled, GameScreen.dialogGroup);
        ActorFactory.createNamedImage("home", "board/home.png", x, GameScreen.panelY + 10f, 150f, 45f, 1f, 1f, true, Touchable.enabled, GameScreen.dialogGroup);
        // The listener is added only after the 0.3 s pop-in, so taps made during it reach only the
        // overlay.
        GameScreen.dialogGroup.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.3f, Interpolation.slowFast), Actions.run(() -> {
            GameScreen.menuLocked = false;
            GameScreen.dialogGroup.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // hit tests in dialogGroup's coordinates and considers touchable actors only.
                    final Actor hit = GameScreen.dialogGroup.hit(x, y, true);
                    if (pointer == 0 && hit != null && hit.getName() != null) {
                        // The button presses to 95% and back over 0.2 s before its action runs.
                        hit.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(() -> {
                            if ("resume".equals(hit.getName())) {
                                hide();
                            } else if ("restart".equals(hit.getName())) {
                                // RESTART closes at once, with no pop-out, and then starts a turn
                                // through GameController.
                                close();
                                GameController.startTurn();
                            } else if ("home".equals(hit.getName())) {
                                close();
                                MainGame.instance.setScreen(new MenuScreen(MainGame.instance.gameAssets));
                            }
                        })));
                    }
                    // Returning false leaves the touch unclaimed.
                    return false;
                }
            });
        })));
    }

    /**
     * Pops the menu out, then closes it.
     */
    public static void hide() {
        GameScreen.menuLocked = true;
        // menuLocked holds through the 0.3 s pop-out until close clears it.
        GameScreen.dialogGroup.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow2In), Actions.run(MenuDialog::close)));
    }

    static void close() {
        // dialogGroup ends as null, so a second close or a hide after this one cannot run; both
        // flags end false.
        GameScreen.dialogGroup.clearChildren();
        GameScreen.dialogGroup.remove();
        GameScreen.dialogGroup = null;
        GameScreen.blackOverlay.setVisible(false);
        GameScreen.blackOverlay.setTouchable(Touchable.disabled);
        GameScreen.menuOpen = false;
        GameScreen.menuLocked = false;
    }
}
