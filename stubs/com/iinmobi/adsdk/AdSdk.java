// Stand-in for the iinmobi ad SDK, an ad service that is not rebuilt here: it takes the calls that
// MenuActivity makes and serves no ad.
package com.iinmobi.adsdk;

import android.app.Activity;
import android.view.ViewGroup;

public class AdSdk {

	private static final AdSdk INSTANCE = new AdSdk();

	public static AdSdk getInstance() {
		return INSTANCE;
	}

	public void setAppPub(String appPub) {
	}

	public void start(Activity activity) {
	}

	public void notWhetherStartSilentDownload() {
	}

	public void noInstallWindow() {
	}

	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}

	public void setInterstitialAd(String placement) {
	}

	public void setShowAppList(boolean show) {
	}

	public void setBannerAd(String placement, AdSize size, ViewGroup container) {
	}

	public void setLocationQuantity(int quantity) {
	}
}
