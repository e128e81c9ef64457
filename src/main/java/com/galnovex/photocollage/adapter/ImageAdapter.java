package com.galnovex.photocollage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Layout thumbnails of a picker, each shown at imageWidth x imageHeight pixels.
 */
public class ImageAdapter extends BaseAdapter {

	private Context mContext;
	private Integer[] grids;
	private int imageWidth;
	private int imageHeight;

	// w, the screen width, is not needed here: the pickers size the thumbnails from it.
	public ImageAdapter(Context c, Integer[] grids, int w, int imageWidth,
			int imageHeight) {
		mContext = c;
		this.grids = grids;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	public int getCount() {
		return grids.length;
	}

	public Object getItem(int position) {
		return grids[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = new ImageView(mContext);
		imageView.setLayoutParams(new GridView.LayoutParams(imageWidth,
				imageHeight));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(grids[position]);
		return imageView;
	}
}
