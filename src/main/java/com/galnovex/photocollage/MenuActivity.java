/*
 * Start screen that sets up an ad library with a banner and an interstitial, then offers play,
 * more and rate buttons. Play opens SampleGridActivity, while more and rate both open the app_url
 * resource in a viewer. The back key is intercepted to build an exit dialog holding a grid of
 * other apps, two share icons and yes, no and rate buttons. The dialog's buttons and the main
 * buttons all report to the same onClick.
 */
package com.galnovex.photocollage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnovex.photocollage.adapter.AppsDialogAdapter;
import com.galnovex.photocollage.shareActivity.ShareDialog;
import com.iinmobi.adsdk.AdSdk;
import com.iinmobi.adsdk.AdSize;

public class MenuActivity extends Activity implements View.OnClickListener {

	/**
	 * Container that the banner ad is placed into by setBannerAd.
	 */
	private LinearLayout lin = null;

	private ImageButton btnPlay, btnMore, btnRate;
	private ImageView btnFirst, btnSecond;
	private GridView gridview;
	private Button yes, no, rate;
	/**
	 * Exit dialog, created anew on each back press; the no case in onClick dismisses whichever was
	 * built last.
	 */
	private Dialog mdialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		// The container is looked up before setBannerAd so the banner has a view to load into.
		lin = findViewById(R.id.banner_l);// banner container
		AdSdk.getInstance().setAppPub("APP_PUB_PLACEHOLDER");// set
																	// AppPubKey
		AdSdk.getInstance().start(this);
		AdSdk.getInstance().notWhetherStartSilentDownload();
		AdSdk.getInstance().noInstallWindow();
		AdSdk.getInstance().activityStart(this);
		AdSdk.getInstance().setInterstitialAd("INTERSTITIAL_PLACEMENT_PLACEHOLDER");// set
																			// interstitial
																			// placement
		AdSdk.getInstance().setShowAppList(true);
		AdSdk.getInstance().setBannerAd("BANNER_PLACEMENT_PLACEHOLDER",
				AdSize.BANNER, lin);// load banner with placement

		btnPlay = findViewById(R.id.btnPlay);
		btnPlay.setOnClickListener(this);

		btnMore = findViewById(R.id.btnMore);
		btnMore.setOnClickListener(this);

		btnRate = findViewById(R.id.btnRate);
		btnRate.setOnClickListener(this);

	}

	/**
	 * activityStart here, paired with activityStop in onStop, tells the ad library each time the
	 * screen becomes visible or hidden.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		AdSdk.getInstance().setLocationQuantity(7);
		AdSdk.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdSdk.getInstance().activityStop(this);
	}

	/**
	 * Serves both the main buttons and the exit dialog's controls; first, second, yes, rate and no
	 * are looked up only inside the dialog, so mdialog is already set whenever no can be clicked.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.first:
			share();
			break;

		case R.id.second:
			share();
			break;

		// Confirms exit by finishing the activity.
		case R.id.yes:
			finish();
			break;

		case R.id.rate:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(getResources().getString(R.string.app_url))));
			break;

		case R.id.no:
			mdialog.dismiss();
			break;

		case R.id.btnPlay:
			Intent i = new Intent(MenuActivity.this, SampleGridActivity.class);
			startActivity(i);
			break;

		case R.id.btnMore:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(getResources().getString(R.string.app_url))));
			break;

		case R.id.btnRate:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(getResources().getString(R.string.app_url))));
			break;
		}
	}

	private void share() {
		ShareDialog share = new ShareDialog(MenuActivity.this, null);
		share.show();
	}

	/**
	 * Back is consumed by returning true, so the activity closes only through the dialog's yes
	 * button; every other key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		/* exit dialog */
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mdialog = new Dialog(MenuActivity.this);
			mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mdialog.setContentView(R.layout.appsdialog);

			Animation anim_float = AnimationUtils.loadAnimation(this,
					R.anim.floating);
			Animation anim_blink = AnimationUtils.loadAnimation(this,
					R.anim.blink);

			gridview = mdialog.findViewById(R.id.gridview);
			gridview.setAdapter(new AppsDialogAdapter(this, anim_float));

			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					// Entry i is opened for grid item i, so the dialog adapter must offer no more
					// than these nine items or openAppsLink throws ArrayIndexOutOfBoundsException.
					String[] applink = { 
							"http://www.9apps.com/android-apps/PhotoGrid-Beauty-Collage/",
							"http://www.9apps.com/android-apps/Photo-Love-Collage-Maker/",
							"http://www.9apps.com/android-apps/Love-Frame-Photo-Collage/",
							"http://www.9apps.com/android-apps/Birthday-Photo-Effects/",
							"http://www.9apps.com/android-apps/Insta-Funny-Pics-Frames/",
							"http://www.9apps.com/android-apps/Photo-Hoarding-Frames/",
							"http://www.9apps.com/android-apps/Valentines-Day-Cute-Frames/",
							"http://www.9apps.com/android-apps/Bridal-Photo-Frames-Ideas/",
							"http://www.9apps.com/android-apps/Diwali-Photo-Frames/" };
					openAppsLink(position, applink);

				}
			});

			yes = mdialog.findViewById(R.id.yes);
			no = mdialog.findViewById(R.id.no);
			rate = mdialog.findViewById(R.id.rate);

			yes.setOnClickListener(this);
			no.setOnClickListener(this);
			rate.setOnClickListener(this);

			// Both share icons blink and open the same share dialog.
			btnFirst= mdialog.findViewById(R.id.first);
			btnSecond= mdialog.findViewById(R.id.second);
			btnFirst.startAnimation(anim_blink);
			btnSecond.startAnimation(anim_blink);
			btnFirst.setOnClickListener(this);
			btnSecond.setOnClickListener(this);

			mdialog.show();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * startActivity throws ActivityNotFoundException if no installed app can view the link.
	 */
	private void openAppsLink(int position, String[] applink) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(applink[position]));
		startActivity(intent);
	}

}
