// Stand-in for the Airpush ad SDK's ad callbacks; see AdConfig.
package com.wcgdy.zjqqe151567;

public interface AdListener {

	void onAdError(String error);

	void onAdLoadingListener();

	void onAdCached(AdConfig.AdType type);

	void onAdClickedListener();

	void onAdLoadedListener();

	void noAdListener();

	void onAdClosed();

	void onAdExpandedListner();

	void onAdShowing();

	void onIntegrationError(String error);

	void onCloseListener();
}
