// Stand-in for the Airpush ad SDK, an ad service that is not rebuilt here: it takes the settings
// that the pickers make and serves no ad.
package com.wcgdy.zjqqe151567;

public class AdConfig {

	public enum EulaLanguage {
		ENGLISH
	}

	public enum AdType {
		smartwall
	}

	public static void setAppId(int appId) {
	}

	public static void setApiKey(String apiKey) {
	}

	public static void setEulaListener(EulaListener listener) {
	}

	public static void setAdListener(AdListener listener) {
	}

	public static void setCachingEnabled(boolean enabled) {
	}

	public static void setPlacementId(int placementId) {
	}

	public static void setEulaLanguage(EulaLanguage language) {
	}
}
