/*
 * Hooks the game calls on the host platform: ads, URLs, sharing.
 */
package app.game;

public interface PlatformListener {
	public void setAdsVisible(boolean val, boolean top);
	public String getPrivacyUrl();
	public String getLikeUrl();
	public void share();
}
