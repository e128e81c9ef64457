package com.galnovex.photocollage.grids;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galnovex.photocollage.R;
import com.galnovex.photocollage.shareActivity.ShareDialog;

/**
 * Collage editor shared by Two to Seven. The extra "position" picks one of the editor's layouts
 * (one-based over the picker's whole list) and "displaytab" the frame's ratio. Each cell is
 * filled with a picked photo, and Save stores the frame in the device's pictures and offers to
 * share it.
 */
public abstract class CollageGrid extends Activity implements View.OnClickListener {

	/** Width:height of the frame for the displaytab codes 1-11 that the pickers send. */
	private static final int[][] RATIOS = { { 1, 1 }, { 4, 3 }, { 3, 4 },
			{ 7, 5 }, { 5, 7 }, { 3, 2 }, { 2, 3 }, { 5, 3 }, { 3, 5 },
			{ 16, 9 }, { 9, 16 } };

	private static final int PICK_PHOTO = 1;

	private int firstPosition;
	private int[][][] layouts;

	private FrameLayout frame;
	private ImageView[] cells;
	private int picking;

	/**
	 * @param firstPosition the picker position of the first layout
	 * @param layouts for each layout its cells as { left, top, right, bottom } in twelfths of the
	 *            frame
	 */
	protected CollageGrid(int firstPosition, int[][][] layouts) {
		this.firstPosition = firstPosition;
		this.layouts = layouts;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collage);

		int[] ratio = RATIOS[getIntent().getIntExtra("displaytab", 1) - 1];
		int[][] layout = layouts[getIntent().getIntExtra("position",
				firstPosition) - firstPosition];

		// The frame fits the screen's width and three quarters of its height, leaving room for
		// Save.
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight() * 3 / 4;
		if (width * ratio[1] > height * ratio[0]) {
			width = height * ratio[0] / ratio[1];
		} else {
			height = width * ratio[1] / ratio[0];
		}

		frame = findViewById(R.id.frame);
		frame.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		cells = new ImageView[layout.length];
		for (int i = 0; i < layout.length; i++) {
			int left = width * layout[i][0] / 12;
			int top = height * layout[i][1] / 12;
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					width * layout[i][2] / 12 - left, height * layout[i][3] / 12
							- top);
			params.leftMargin = left;
			params.topMargin = top;

			cells[i] = new ImageView(this);
			cells[i].setPadding(2, 2, 2, 2);
			cells[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
			cells[i].setImageResource(R.drawable.cell_empty);
			cells[i].setTag(i);
			cells[i].setOnClickListener(this);
			frame.addView(cells[i], params);
		}

		findViewById(R.id.save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.save) {
			save();
		} else {
			picking = (Integer) v.getTag();
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, PICK_PHOTO);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null) {
			return;
		}
		ImageView cell = cells[picking];
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			decode(data.getData(), options);
			// Decode no larger than needed to fill the cell, so that several camera photos fit
			// in memory.
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			while (options.outWidth / (options.inSampleSize * 2) >= cell.getLayoutParams().width
					&& options.outHeight / (options.inSampleSize * 2) >= cell.getLayoutParams().height) {
				options.inSampleSize *= 2;
			}
			cell.setImageBitmap(decode(data.getData(), options));
		} catch (IOException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
		InputStream in = getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}

	private void save() {
		Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(),
				Bitmap.Config.ARGB_8888);
		frame.draw(new Canvas(bitmap));

		String name = "collage_" + System.currentTimeMillis() + ".jpg";
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
		Uri uri = getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		try {
			OutputStream out = getContentResolver().openOutputStream(uri);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
			return;
		}

		Toast.makeText(this,
				getString(R.string.saved, Environment.DIRECTORY_PICTURES + "/" + name),
				Toast.LENGTH_LONG).show();
		new ShareDialog(this, uri).show();
	}
}
