/*
 * Checks the main menu of the launched app: that it follows the start screen, that each button
 * opens its screen or its Android intent, the sound icon, the back-key exit dialog, and that
 * settings survive pause and relaunch. Buttons are found by actor name on MenuScreen's static
 * menuStage, and intents are read back from Robolectric's shadow of the activity. reset clears the
 * sound flag and exitStage first, because both are statics that would carry over between tests.
 */
package com.nordera.star.dice;

import static app.game.AppRun.activity;
import static app.game.AppRun.back;
import static app.game.AppRun.controller;
import static app.game.AppRun.frames;
import static app.game.AppRun.launch;
import static app.game.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.game.AppRun;
import app.game.MainGame;
import app.game.MenuScreen;
import app.game.PlayScreen;
import app.game.StartScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void reset() {
		MainGame.soundEnabled = false;
		MenuScreen.exitStage = null;
	}

	/**
	 * Gives null when no actor on the menu has that name.
	 */
	static Actor button(String name) {
		return MenuScreen.menuStage.findActor(name);
	}

	@Test
	public void menuComesUpAfterTheStartScreen() {
		// AppRun.start, unlike launch, leaves the app on the StartScreen, and 1500 frames carry it
		// over to the menu.
		AppRun.start();
		assertTrue(MainGame.instance.getScreen() instanceof StartScreen);
		frames(1500);
		assertTrue(MainGame.instance.getScreen() instanceof MenuScreen);
		StringBuilder shown = new StringBuilder("Main menu:");
		for (String name : new String[] {"ludoback", "local2", "local3", "local4", "computer", "sholoback", "user",
				"play", "sound_on", "like", "share", "privacy"}) {
			assertTrue(name, button(name).isVisible());
			shown.append(' ').append(name);
		}
		System.out.println(shown);
	}

	@Test
	public void eachModeButtonOpensItsScreen() {
		launch();
		String[] tags = {"local2", "local3", "local4", "computer", "user", "play"};
		// The local buttons set GameScreen.variant to their player count, and computer sets 1.
		// User and play open PlayScreen with MainGame.playerMode 1 and 0.
		int[] modes = {2, 3, 4, 1, 1, 0};
		for (int n = 0; n < tags.length; n++) {
			// Each tap leaves the menu, so every button after the first needs a fresh MenuScreen.
			if (n > 0) {
				MainGame.instance.setScreen(new MenuScreen(MainGame.instance.gameAssets));
				frames(100);
			}
			tap(button(tags[n]));
			if (n < 4) {
				assertTrue(tags[n], MainGame.instance.getScreen() instanceof GameScreen);
				assertEquals(tags[n], modes[n], GameScreen.variant);
			} else {
				assertTrue(tags[n], MainGame.instance.getScreen() instanceof PlayScreen);
				assertEquals(tags[n], modes[n], MainGame.playerMode);
			}
		}
	}

	@Test
	public void soundIconSwapsAndMutes() {
		launch();
		tap(button("sound_on"));
		Image icon = (Image) button("sound_off");
		assertTrue(MainGame.soundEnabled);
		assertTrue(AppRun.art(icon).endsWith("soundoff.png"));
		tap(icon);
		assertEquals("sound_on", icon.getName());
		assertTrue(AppRun.art(icon).endsWith("soundon.png"));
		assertFalse(MainGame.soundEnabled);
		// The third tap sets the flag again, so the game starts muted and its roll plays no
		// rolling sound.
		tap(icon);
		int rolls = AppRun.plays(MainGame.rollingSound);
		tap(button("computer"));
		tap(GameScreen.currentDieImage);
		frames(1000);
		assertEquals(rolls, AppRun.plays(MainGame.rollingSound));
	}

	@Test
	public void likePrivacyAndShareOpenTheirAddresses() {
		launch();
		tap(button("like"));
		// Each getNextStartedActivity call takes the next intent the activity started, in order.
		Intent like = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, like.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.hytech.ludo", like.getDataString());
		tap(button("privacy"));
		Intent privacy = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals(activity.getString(com.hytech.ludo.R.string.privacy_url), privacy.getDataString());
		tap(button("share"));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share wraps an ACTION_SEND intent in a chooser, with the same store address as like for
		// its text.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(like.getDataString(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backOpensTheExitDialogWhoseButtonsWork() {
		launch();
		back();
		Group dialog = MenuScreen.exitStage;
		assertNotNull(dialog);
		assertTrue(MenuScreen.overlay.isVisible());
		// A second back while the dialog is up keeps the same exitStage instead of opening
		// another.
		back();
		frames(1000);
		assertSame(dialog, MenuScreen.exitStage);
		// No clears exitStage and the overlay and leaves the activity running.
		tap(dialog.findActor("no"));
		frames(500);
		assertNull(MenuScreen.exitStage);
		assertFalse(MenuScreen.overlay.isVisible());
		assertFalse(activity.isFinishing());
		back();
		frames(1000);
		// Yes finishes the activity.
		tap(MenuScreen.exitStage.findActor("yes"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsSurvivePauseAndRestart() {
		launch();
		MainGame.unlockedLevel = 3;
		MainGame.coins = 77;
		MainGame.soundEnabled = true;
		// Values set before pause come back on resume even though they were zeroed in between, so
		// resume reloads what pause saved.
		controller.pause();
		MainGame.unlockedLevel = 0;
		MainGame.coins = 0;
		MainGame.soundEnabled = false;
		controller.resume();
		assertEquals(3, MainGame.unlockedLevel);
		assertEquals(77, MainGame.coins);
		assertTrue(MainGame.soundEnabled);
		// After the activity is destroyed, a fresh launch reads the same values back.
		controller.pause().stop().destroy();
		MainGame.unlockedLevel = 0;
		MainGame.coins = 0;
		MainGame.soundEnabled = false;
		launch();
		assertEquals(3, MainGame.unlockedLevel);
		assertEquals(77, MainGame.coins);
		assertTrue(MainGame.soundEnabled);
	}
}
