// Stand-in for the Airpush ad SDK's EULA callbacks; see AdConfig.
package com.wcgdy.zjqqe151567;

public interface EulaListener {

	void optinResult(boolean userOptin);

	void showingEula();
}
