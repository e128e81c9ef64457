// Stand-in for the iinmobi ad SDK's banner sizes; see AdSdk.
package com.iinmobi.adsdk;

public enum AdSize {
	BANNER
}
