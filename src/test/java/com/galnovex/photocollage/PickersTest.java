/*
 * Walks from the launcher into each layout picker and checks its thumbnail count, how the ratio
 * buttons resize the thumbnails, and the editor intent of the last thumbnail.
 */
package com.galnovex.photocollage;

import static com.galnovex.photocollage.MenuActivityTest.launch;
import static com.galnovex.photocollage.MenuActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.galnovex.photocollage.grids.Four;
import com.galnovex.photocollage.grids.Seven;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

	@Test
	public void twoToFourPicker() throws Exception {
		// The 2-4 picker lists 20 layouts and the 5-7 picker lists 16.
		checkPicker(R.id.btn2to4, Activity2to4.class, 20, Four.class);
	}

	@Test
	public void fiveToSevenPicker() throws Exception {
		checkPicker(R.id.btn5to7, Activity5to7.class, 16, Seven.class);
	}

	/**
	 * On the default 320 px wide screen the thumbnails are 80 px squares; a ratio button sets
	 * their height, 1:1 resets it, and the last thumbnail opens the last group's editor.
	 */
	private void checkPicker(int button, Class<? extends Activity> type, int count,
			Class<? extends Activity> lastEditor) throws Exception {
		SampleGridActivity sample = open(launch(), R.id.btnPlay, SampleGridActivity.class);
		Activity picker = open(sample, button, type);
		GridView grid = picker.findViewById(R.id.commongrid);
		assertEquals(count, grid.getAdapter().getCount());
		assertThumbnail(grid, 80, 80);

		picker.findViewById(R.id.btn_16to9).performClick();
		// 16:9 keeps the 80 px width and gives a height of 80 * 9 / 16 = 45.
		assertThumbnail(grid, 80, 45);
		picker.findViewById(R.id.btn_1to1).performClick();
		assertThumbnail(grid, 80, 80);

		picker.findViewById(R.id.btn_9to16).performClick();
		// 9:16 gives a height of 80 * 16 / 9 = 142.2, expected as 142.
		assertThumbnail(grid, 80, 142);
		grid.performItemClick(null, count - 1, count - 1);
		Intent editor = shadowOf(picker).getNextStartedActivity();
		assertEquals(lastEditor.getName(), editor.getComponent().getClassName());
		// 9:16 is displaytab 11, the last ratio code, and the last index, count - 1, is sent as
		// position count, so positions are one-based.
		assertEquals(11, editor.getIntExtra("displaytab", 0));
		assertEquals(count, editor.getIntExtra("position", 0));
	}

	private static void assertThumbnail(GridView grid, int width, int height) {
		// Lets the grid lay out again after a ratio change before its first child is measured.
		shadowOf(Looper.getMainLooper()).idle();
		View thumbnail = grid.getChildAt(0);
		assertEquals(width, thumbnail.getWidth());
		assertEquals(height, thumbnail.getHeight());
	}
}
