/*
 * Checks the ads of the launched activity through the AppRun helpers. The banners are found by id
 * and judged by their visibility and their paused flag. The interstitial is read out of the
 * activity's adManager by reflection, so its shows and loads counters can be followed across pause
 * and resume.
 */
package com.nordera.star.dice;

import static app.game.AppRun.activity;
import static app.game.AppRun.controller;
import static app.game.AppRun.frames;
import static app.game.AppRun.launch;
import static app.game.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.game.MenuScreen;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.hytech.ludo.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void theGameShowsTheBottomBannerAndHidesTheTop() {
		launch();
		AdView top = activity.findViewById(R.id.adViewTop);
		AdView bottom = activity.findViewById(R.id.adViewBottom);
		assertEquals(View.INVISIBLE, top.getVisibility());
		assertEquals(View.VISIBLE, bottom.getVisibility());
		// Both banners are flipped by hand, so the asserts after the tap show that starting a game
		// sets them again.
		top.setVisibility(View.VISIBLE);
		bottom.setVisibility(View.INVISIBLE);
		tap(MenuScreen.menuStage.findActor("computer"));
		frames(100);
		assertEquals(View.INVISIBLE, top.getVisibility());
		assertEquals(View.VISIBLE, bottom.getVisibility());
	}

	@Test
	public void eachResumeShowsAReadyInterstitialOrLoadsOne() throws Exception {
		launch();
		// getDeclaredField takes the exact private name, so renaming that AdManager field breaks
		// this test.
		Field field = AdManager.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		InterstitialAd ad = (InterstitialAd) field.get(activity.adManager);
		// Launch leaves one show and two loads. A resume with a ready ad shows it and loads the
		// next one, giving shows 2 and loads 3.
		assertEquals(1, ad.shows);
		assertEquals(2, ad.loads);
		assertTrue(ad.isLoaded());
		controller.pause().resume();
		assertEquals(2, ad.shows);
		assertEquals(3, ad.loads);
		// With the ad not ready, the resume only loads: shows stay at 2 and loads go to 4.
		ad.loaded = false;
		controller.pause().resume();
		assertEquals(2, ad.shows);
		assertEquals(4, ad.loads);
		assertTrue(ad.isLoaded());
	}

	@Test
	public void pauseAndResumeReachBothBanners() {
		launch();
		AdView top = activity.findViewById(R.id.adViewTop);
		AdView bottom = activity.findViewById(R.id.adViewBottom);
		controller.pause();
		assertTrue(top.paused && bottom.paused);
		controller.resume();
		assertFalse(top.paused || bottom.paused);
	}
}
