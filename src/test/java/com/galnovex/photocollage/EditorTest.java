/*
 * Drives the app from its launcher through the two-to-four picker with the 4:3 ratio into the
 * three-photo editor. It checks the cell bounds, fills a cell from a picked file, and checks the
 * saved JPEG and the share chooser. Robolectric records started intents rather than running them,
 * so each step takes the next intent and builds its activity by hand.
 */
package com.galnovex.photocollage;

import static com.galnovex.photocollage.MenuActivityTest.launch;
import static com.galnovex.photocollage.MenuActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.galnovex.photocollage.grids.Three;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

// Native graphics, so that the saved collage is drawn as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void editorShowsLayoutFillsCellsAndSaves() throws Exception {
		SampleGridActivity sample = open(launch(), R.id.btnPlay, SampleGridActivity.class);
		Activity picker = open(sample, R.id.btn2to4, Activity2to4.class);
		picker.findViewById(R.id.btn_4to3).performClick();

		// Position 7, the first three-photo layout: three columns in a 4:3 frame 320 px wide.
		FrameLayout frame = openEditor(picker, 6);
		assertEquals(3, frame.getChildCount());
		// The 4:3 frame fits the 320 px width, so its height is 320 * 3 / 4 = 240.
		assertBounds(frame, 0, 0, 320, 240);
		assertBounds(frame.getChildAt(0), 0, 0, 106, 240);
		// Bounds use integer twelfths: the first cell is 320 * 4 / 12 = 106 wide, and the last
		// starts at 320 * 8 / 12 = 213, so it is 320 - 213 = 107 wide.
		assertBounds(frame.getChildAt(2), 213, 0, 107, 240);
		// Position 14, the last: a tall cell over two.
		FrameLayout last = openEditor(picker, 13);
		assertEquals(3, last.getChildCount());
		// The top cell spans eight twelfths of the height: 240 * 8 / 12 = 160.
		assertBounds(last.getChildAt(0), 0, 0, 320, 160);
		assertBounds(last.getChildAt(2), 160, 160, 160, 80);

		Activity editor = (Activity) frame.getContext();
		ImageView cell = (ImageView) frame.getChildAt(1);
		cell.performClick();
		Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		File photo = folder.newFile("photo.png");
		Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(photo)) {
			red.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Against the 107x240 middle cell, the 40x30 photo never halves in the sample-size loop,
		// so it is decoded at full size.
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo)));
		assertEquals(Color.RED, ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0));

		// The editor's first insert into the shadow resolver is expected to return id 1, and
		// writes to that URI go into the jpeg buffer.
		Uri stored = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		shadowOf(editor.getContentResolver()).registerOutputStream(stored, jpeg);
		editor.findViewById(R.id.save).performClick();
		Bitmap collage = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
		assertEquals(320, collage.getWidth());
		assertEquals(240, collage.getHeight());
		// The small photo is scaled to fill the middle cell, and the first cell keeps its
		// placeholder.
		assertTrue(Color.red(collage.getPixel(120, 230)) > 200);
		assertTrue(Color.green(collage.getPixel(120, 230)) < 50);
		assertTrue(Color.green(collage.getPixel(50, 20)) > 150);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to Pictures/collage_"));

		// Save starts the share chooser last, so it is the next recorded intent, and the SEND it
		// wraps must carry the stored URI.
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(stored, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
	}

	/** Taps a thumbnail of the picker and starts the editor that it opens. */
	private static FrameLayout openEditor(Activity picker, int thumbnail) {
		GridView grid = picker.findViewById(R.id.commongrid);
		// Calls the grid's item listener with the thumbnail index as both position and id, and
		// with no view.
		grid.performItemClick(null, thumbnail, thumbnail);
		Intent intent = shadowOf(picker).getNextStartedActivity();
		assertEquals(Three.class.getName(), intent.getComponent().getClassName());
		Activity editor = Robolectric.buildActivity(Three.class, intent).setup().get();
		// Runs pending main-thread work so the frame and its cells are laid out before their
		// bounds are read.
		shadowOf(Looper.getMainLooper()).idle();
		return editor.findViewById(R.id.frame);
	}

	private static void assertBounds(View view, int left, int top, int width, int height) {
		assertEquals(left, view.getLeft());
		assertEquals(top, view.getTop());
		assertEquals(width, view.getWidth());
		assertEquals(height, view.getHeight());
	}
}
