package com.nordera.star.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import app.game.MainGame;
import app.game.MenuScreen;

/**
 * The in-game menu: RESUME, RESTART and HOME on a panel over the darkened board. menuOpen holds
 * while it is shown, menuLocked while it pops in or out.
 */
public class MenuDialog {

    /**
     * Builds dialogGroup in topGroup and pops it in; its buttons answer once it is in.
     */
    public static void show(b.a.a.w.a.h stage) {
        GameScreen.menuOpen = true;
        GameScreen.menuLocked = true;
        // The overlay takes the taps, so the board under it gets none.
        GameScreen.blackOverlay.b(true);
        GameScreen.blackOverlay.a(Touchable.enabled);
        GameScreen.dialogGroup = new b.a.a.w.a.e();
        GameScreen.topGroup.b(GameScreen.dialogGroup);
        GameScreen.dialogGroup.d(MainGame.designWidth, MainGame.designHeight);
        GameScreen.dialogGroup.a(MainGame.designWidth / 2f, MainGame.designHeight / 2f);
        GameScreen.dialogGroup.c(0f, 0f);
        ActorFactory.createImageAt("board/menupanel.png", GameScreen.panelX, GameScreen.panelY, GameScreen.panelWidth, GameScreen.panelHeight, 1f, 1f, true, Touchable.disabled, GameScreen.dialogGroup);
        // Three 150 x 45 buttons under the panel's title, centred across it.
        float x = GameScreen.panelX + (GameScreen.panelWidth - 150f) / 2f;
        ActorFactory.createNamedImage("resume", "board/resume.png", x, GameScreen.panelY + 116f, 150f, 45f, 1f, 1f, true, Touchable.enabled, GameScreen.dialogGroup);
        ActorFactory.createNamedImage("restart", "board/restart.png", x, GameScreen.panelY + 63f, 150f, 45f, 1f, 1f, true, Touchable.enabled, GameScreen.dialogGroup);
        ActorFactory.createNamedImage("home", "board/home.png", x, GameScreen.panelY + 10f, 150f, 45f, 1f, 1f, true, Touchable.enabled, GameScreen.dialogGroup);
        GameScreen.dialogGroup.a(Actions.b(Actions.b(1f, 1f, 0.3f, com.badlogic.gdx.math.e.h), Actions.run(() -> {
            GameScreen.menuLocked = false;
            GameScreen.dialogGroup.a(new b.a.a.w.a.g() {
                @Override
                public boolean a(b.a.a.w.a.f event, float x, float y, int pointer, int button) {
                    final b.a.a.w.a.b_2 hit = GameScreen.dialogGroup.a(x, y, true);
                    if (pointer == 0 && hit != null && hit.q() != null) {
                        hit.a(Actions.a(Actions.b(0.95f, 0.95f, 0.1f), Actions.b(1f, 1f, 0.1f), Actions.run(() -> {
                            if ("resume".equals(hit.q())) {
                                hide();
                            } else if ("restart".equals(hit.q())) {
                                close();
                                GameController.startTurn();
                            } else if ("home".equals(hit.q())) {
                                close();
                                MainGame.instance.a(new MenuScreen(MainGame.instance.gameAssets));
                            }
                        })));
                    }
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
        GameScreen.dialogGroup.a(Actions.b(Actions.b(0f, 0f, 0.3f, com.badlogic.gdx.math.e.g), Actions.run(MenuDialog::close)));
    }

    static void close() {
        GameScreen.dialogGroup.i();
        GameScreen.dialogGroup.E();
        GameScreen.dialogGroup = null;
        GameScreen.blackOverlay.b(false);
        GameScreen.blackOverlay.a(Touchable.disabled);
        GameScreen.menuOpen = false;
        GameScreen.menuLocked = false;
    }
}
