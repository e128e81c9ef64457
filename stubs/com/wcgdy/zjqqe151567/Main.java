// Stand-in for the Airpush ad SDK's ad starter; it shows no ad. See AdConfig.
package com.wcgdy.zjqqe151567;

import android.app.Activity;

public class Main {

	public Main(Activity activity) {
	}

	public void start360BannerAd(Activity activity) {
	}

	public void showCachedAd(AdConfig.AdType type) {
	}

	public void startPushAd() {
	}

	public void startIconAd() {
	}
}
