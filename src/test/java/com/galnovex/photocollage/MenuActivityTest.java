/*
 * Checks the main menu that the manifest's launcher filter resolves to: the intents its buttons
 * send and the exit dialog that Back opens. The static helpers launch, clickAndGetIntent and open
 * are also used by the picker and editor tests to walk from screen to screen, because Robolectric
 * only records started intents.
 */
package com.galnovex.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	private static final String APP_URL = "market://details?id=com.galnovex.photocollage";

	/** Starts the activity that the manifest's launcher intent filter names. */
	static MenuActivity launch() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Takes the first launcher match; the cast on return fails if that activity is not
		// MenuActivity.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0).get(0);
		Class<? extends Activity> start = Class.forName(info.activityInfo.name)
				.asSubclass(Activity.class);
		return (MenuActivity) Robolectric.buildActivity(start, launcher).setup().get();
	}

	static Intent clickAndGetIntent(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Takes the next recorded intent; if the click started nothing it is null, and callers
		// then fail on getComponent.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Clicks the view, checks that it starts the given activity and starts it with its intent. */
	static <T extends Activity> T open(Activity from, int id, Class<T> type) {
		Intent intent = clickAndGetIntent(from, id);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup runs create, start, post-create and resume, so the new activity's views are ready
		// to click.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void menuButtonsOpenPickersAndStorePage() throws Exception {
		MenuActivity menu = launch();

		open(menu, R.id.btnPlay, SampleGridActivity.class);
		// More and Rate must both open the same store page.
		for (int id : new int[] { R.id.btnMore, R.id.btnRate }) {
			Intent view = clickAndGetIntent(menu, id);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(APP_URL, view.getDataString());
		}
	}

	@Test
	public void backShowsExitDialog() throws Exception {
		MenuActivity menu = launch();
		pressBack(menu);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Back opens the dialog instead of finishing the menu.
		assertFalse(menu.isFinishing());

		GridView grid = dialog.findViewById(R.id.gridview);
		assertEquals(9, grid.getAdapter().getCount());
		// Index 8 is the ninth and last icon, and it opens a web page.
		grid.performItemClick(null, 8, 8);
		assertEquals("http://www.9apps.com/android-apps/Diwali-Photo-Frames/",
				shadowOf(menu).getNextStartedActivity().getDataString());

		// The first button shares the app link as plain text through a chooser.
		dialog.findViewById(R.id.first).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(APP_URL, send.getStringExtra(Intent.EXTRA_TEXT));

		dialog.findViewById(R.id.rate).performClick();
		assertEquals(APP_URL, shadowOf(menu).getNextStartedActivity().getDataString());

		// No closes the dialog and keeps the menu open; a second Back opens a new dialog, whose
		// Yes finishes the menu.
		dialog.findViewById(R.id.no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		pressBack(menu);
		ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
		assertTrue(menu.isFinishing());
	}

	/** Presses and releases Back as a device sends it. */
	private static void pressBack(Activity activity) {
		// Both the down and the up event are sent, so the test holds whichever of the two the menu
		// reacts to.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.dispatchKeyEvent(back);
		activity.dispatchKeyEvent(KeyEvent.changeAction(back, KeyEvent.ACTION_UP));
	}
}
