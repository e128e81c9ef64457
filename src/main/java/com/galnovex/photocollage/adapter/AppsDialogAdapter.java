package com.galnovex.photocollage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;

import com.galnovex.photocollage.R;

/**
 * Icons of the exit dialog's grid, in the order of the links in MenuActivity.onKeyDown. Each
 * icon runs the animation handed in.
 */
public class AppsDialogAdapter extends ImageAdapter {

	private static final Integer[] icons = { R.drawable.app1, R.drawable.app2,
			R.drawable.app3, R.drawable.app4, R.drawable.app5, R.drawable.app6,
			R.drawable.app7, R.drawable.app8, R.drawable.app9 };

	private Animation anim;

	public AppsDialogAdapter(Context c, Animation anim) {
		super(c, icons, 0, GridView.LayoutParams.WRAP_CONTENT,
				GridView.LayoutParams.WRAP_CONTENT);
		this.anim = anim;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View icon = super.getView(position, convertView, parent);
		icon.startAnimation(anim);
		return icon;
	}
}
