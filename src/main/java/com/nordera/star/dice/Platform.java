/*
 * Fills two static addresses from the running Android activity; init must run before either is
 * read, since both stay null until then.
 */
package com.nordera.star.dice;

import android.app.Activity;

import com.hytech.ludo.R;

/**
 * Addresses the menu opens: the app's store page and its privacy policy.
 */
public class Platform {
	public static String likeUrl;
	public static String privacyUrl;

	public static void init(Activity activity) {
		// Built from the running package name, as AndroidLauncher.share() builds its link.
		likeUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		// The privacy address comes from the app's string resources.
		privacyUrl = activity.getString(R.string.privacy_url);
	}
}
