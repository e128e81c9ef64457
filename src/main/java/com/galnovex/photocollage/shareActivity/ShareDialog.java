package com.galnovex.photocollage.shareActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galnovex.photocollage.R;

/**
 * Offers the system share chooser: the image at uri, or the app's own link when uri is null.
 */
public class ShareDialog {

	private Context mContext;
	private Uri uri;

	public ShareDialog(Context c, Uri uri) {
		mContext = c;
		this.uri = uri;
	}

	public void show() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		if (uri != null) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT,
					mContext.getString(R.string.app_url));
		}
		mContext.startActivity(Intent.createChooser(intent,
				mContext.getString(R.string.share)));
	}
}
