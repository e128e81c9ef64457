/*
 * Shows the two-, three- and four-cell collage layouts as thumbnails in a grid and opens the
 * matching editor screen when one is tapped. onCreate configures and starts the ad library, reads
 * the screen width, binds the views, picks a square thumbnail size for that width and installs an
 * ImageAdapter. Each aspect-ratio button rewrites the shared thumbnail height and ratio code, then
 * rebuilds the adapter so every thumbnail is redrawn. A tap sends the ratio code last chosen and
 * the tapped thumbnail's one-based index to Two, Three or Four.
 */
package com.galnovex.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;

import com.galnovex.photocollage.adapter.ImageAdapter;
import com.galnovex.photocollage.grids.Four;
import com.galnovex.photocollage.grids.Three;
import com.galnovex.photocollage.grids.Two;
import com.wcgdy.zjqqe151567.AdConfig;
import com.wcgdy.zjqqe151567.AdListener;
import com.wcgdy.zjqqe151567.EulaListener;
import com.wcgdy.zjqqe151567.Main;

public class Activity2to4 extends Activity implements View.OnClickListener,
		EulaListener, AdListener {

	/**
	 * Thumbnails in display order: indices 0-5 are two-cell layouts, 6-13 three-cell and 14-19
	 * four-cell. The item click ranges in onCreate depend on these counts, so adding or removing
	 * an entry means changing those bounds too.
	 */
	private Integer[] grids = { R.drawable.grid2_1, R.drawable.grid2_2,
			R.drawable.grid2_3, R.drawable.grid2_4, R.drawable.grid2_5,
			R.drawable.grid2_6, R.drawable.grid3_1, R.drawable.grid3_2,
			R.drawable.grid3_3, R.drawable.grid3_4, R.drawable.grid3_5,
			R.drawable.grid3_6, R.drawable.grid3_7, R.drawable.grid3_8,
			R.drawable.grid4_1, R.drawable.grid4_2, R.drawable.grid4_3,
			R.drawable.grid4_4, R.drawable.grid4_5, R.drawable.grid4_6 };

	/**
	 * Screen width in pixels, read once in onCreate; it picks the base thumbnail size and is
	 * handed to every adapter built here.
	 */
	private int w;
	/**
	 * Set only by getDisplayWidth, so the ratio buttons always scale from the square base size and
	 * never from a ratio chosen earlier.
	 */
	private int imageWidth;
	private int imageHieght;
	/**
	 * Ratio code sent to the editor screens: 1 for square, 2 to 11 for the ratio buttons handled
	 * in onClick.
	 */
	private int displayTab;

	private ImageButton btn_1to1;
	private ImageButton btn_4to3;
	private ImageButton btn_3to4;
	private ImageButton btn_7to5;
	private ImageButton btn_5to7;
	private ImageButton btn_3to2;
	private ImageButton btn_2to3;
	private ImageButton btn_5to3;
	private ImageButton btn_3to5;
	private ImageButton btn_16to9;
	private ImageButton btn_9to16;

	private GridView gridView;

	private Main main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity2to4);

		// Integer.parseInt throws NumberFormatException if the app id resource is not numeric,
		// which would end onCreate before the layout is wired.
		AdConfig.setAppId(Integer.parseInt(getResources().getString(
				R.string.airpush_appid)));
		AdConfig.setApiKey(getResources().getString(R.string.api_key));
		AdConfig.setEulaListener(this); // Ad Support - send EULA events to
										// this activity
		AdConfig.setAdListener(this); // Ad Support - send Ad events to this
										// activity
		AdConfig.setCachingEnabled(true); // Ad Support - enable ad caching
		AdConfig.setPlacementId(0); // Ad Support - placement id
		AdConfig.setEulaLanguage(AdConfig.EulaLanguage.ENGLISH); // Ad Support
																	// -
																	// Configure
																	// the EULA
																	// language

		main = new Main(this);// Ad support
		main.start360BannerAd(this);

		// Any failure from showing the cached ad is swallowed so the rest of the screen setup
		// still runs.
		try {
			main.showCachedAd(AdConfig.AdType.smartwall);
		} catch (Exception e) {
			// ignored
		}

		// ad support iconAd from Airpush
		main.startPushAd();
		main.startIconAd();

		// w must be known before getDisplayWidth, and initComponent must run before the adapter is
		// set because it is what assigns gridView.
		Display display = getWindowManager().getDefaultDisplay();
		w = display.getWidth();
		
		initComponent();
		getDisplayWidth();
		gridView.setAdapter(new ImageAdapter(Activity2to4.this, grids, w,
				imageWidth, imageHieght));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// The tapped index chooses the editor by range; for example position 7 is the
				// second three-cell layout and opens Three with position 8, so the extra counts
				// across the whole list rather than within its group. Positions of 20 or more
				// start nothing.
				if (position < 6) {
					Intent i = new Intent(Activity2to4.this, Two.class);
					i.putExtra("displaytab", displayTab);
					i.putExtra("position", position + 1);
					startActivity(i);
				} else if (position < 14) {
					Intent i = new Intent(Activity2to4.this, Three.class);
					i.putExtra("displaytab", displayTab);
					i.putExtra("position", position + 1);
					startActivity(i);
				} else if (position < 20) {
					Intent i = new Intent(Activity2to4.this, Four.class);
					i.putExtra("displaytab", displayTab);
					i.putExtra("position", position + 1);
					startActivity(i);
				}
			}
		});

	}

	/**
	 * Resets to square thumbnails sized by width band: below 324 px gives 80x80, 324 to 734 gives
	 * 140x140, 735 and above gives 200x200, so a 480 px screen gets 140. It also resets the ratio
	 * code to 1.
	 */
	private void getDisplayWidth() {
		displayTab = 1;
		if (w < 324) {
			imageWidth = 80;
			imageHieght = 80;
		} else if (w < 735) {
			imageWidth = 140;
			imageHieght = 140;
		} else {
			imageWidth = 200;
			imageHieght = 200;
		}
	}

	
	/**
	 * Looks up the grid and the eleven ratio buttons and routes every button to onClick;
	 * findViewById returns null for an id absent from the layout, and the following
	 * setOnClickListener call would then throw.
	 */
	private void initComponent() {
		gridView = findViewById(R.id.commongrid);

		btn_1to1 = findViewById(R.id.btn_1to1);
		btn_1to1.setOnClickListener(this);

		btn_4to3 = findViewById(R.id.btn_4to3);
		btn_4to3.setOnClickListener(this);

		btn_3to4 = findViewById(R.id.btn_3to4);
		btn_3to4.setOnClickListener(this);

		btn_7to5 = findViewById(R.id.btn_7to5);
		btn_7to5.setOnClickListener(this);

		btn_5to7 = findViewById(R.id.btn_5to7);
		btn_5to7.setOnClickListener(this);

		btn_3to2 = findViewById(R.id.btn_3to2);
		btn_3to2.setOnClickListener(this);

		btn_2to3 = findViewById(R.id.btn_2to3);
		btn_2to3.setOnClickListener(this);

		btn_5to3 = findViewById(R.id.btn_5to3);
		btn_5to3.setOnClickListener(this);

		btn_3to5 = findViewById(R.id.btn_3to5);
		btn_3to5.setOnClickListener(this);

		btn_16to9 = findViewById(R.id.btn_16to9);
		btn_16to9.setOnClickListener(this);

		btn_9to16 = findViewById(R.id.btn_9to16);
		btn_9to16.setOnClickListener(this);
	}

	/**
	 * Keeps imageWidth and derives the height with truncating integer division: at width 140, 4:3
	 * gives 140*3/4 = 105 and 16:9 gives 1260/16 = 78. The 1:1 case restores the square size and
	 * code 1; any other id changes nothing but still rebuilds the adapter.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_1to1:
			getDisplayWidth();
			break;
		case R.id.btn_4to3:
			displayTab = 2;
			imageHieght = imageWidth * 3 / 4;
			break;
		case R.id.btn_3to4:
			displayTab = 3;
			imageHieght = imageWidth * 4 / 3;
			break;
		case R.id.btn_7to5:
			displayTab = 4;
			imageHieght = imageWidth * 5 / 7;
			break;
		case R.id.btn_5to7:
			displayTab = 5;
			imageHieght = imageWidth * 7 / 5;
			break;
		case R.id.btn_3to2:
			displayTab = 6;
			imageHieght = imageWidth * 2 / 3;
			break;
		case R.id.btn_2to3:
			displayTab = 7;
			imageHieght = imageWidth * 3 / 2;
			break;
		case R.id.btn_5to3:
			displayTab = 8;
			imageHieght = imageWidth * 3 / 5;
			break;
		case R.id.btn_3to5:
			displayTab = 9;
			imageHieght = imageWidth * 5 / 3;
			break;
		case R.id.btn_16to9:
			displayTab = 10;
			imageHieght = imageWidth * 9 / 16;
			break;
		case R.id.btn_9to16:
			displayTab = 11;
			imageHieght = imageWidth * 16 / 9;
			break;
		default:
			break;
		}

		// The sizes reach ImageAdapter as int constructor arguments, so a new adapter is the only
		// way the changed fields take effect on screen.
		SetAdapter();
	}

	private void SetAdapter() {
		gridView.setAdapter(new ImageAdapter(Activity2to4.this, grids, w,
				imageWidth, imageHieght));

	}

	// ////////////airpush

	@Override
	public void optinResult(boolean userOptin) {
		// EULA result

	}

	/**
	 * These EULA and ad callbacks, registered through AdConfig in onCreate, all have empty bodies,
	 * so no ad event changes this screen's state.
	 */
	@Override
	public void showingEula() {
		// EULA is being shown

	}

	@Override
	public void onAdError(String error) {
		// Ad Error listener

	}

	@Override
	public void onAdLoadingListener() {
		// Ad Loading listener

	}

	@Override
	public void onAdCached(AdConfig.AdType type) {
		// Ad Cached listener

	}

	@Override
	public void onAdClickedListener() {
		// Ad Callback for clicked - when ads clicked

	}

	@Override
	public void onAdLoadedListener() {
		// Ad Callback ad when ready to serve

	}

	@Override
	public void noAdListener() {
		// Ad Callback ad when no ad to serve

	}

	@Override
	public void onAdClosed() {
		// Ad Callback ad when ad closed

	}

	@Override
	public void onAdExpandedListner() {
		// Ad Callback ad when ad expanded

	}

	@Override
	public void onAdShowing() {
		// Ad Callback when an ad is showing

	}

	@Override
	public void onIntegrationError(String error) {
		// Integration error listener

	}

	@Override
	public void onCloseListener() {

	}
}
