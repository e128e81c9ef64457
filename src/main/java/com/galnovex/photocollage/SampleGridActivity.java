package com.galnovex.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Screen between the menu and the two layout pickers: one button for the 2-4 photo layouts and
 * one for the 5-7 photo layouts.
 */
public class SampleGridActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.samplegrid);

		findViewById(R.id.btn2to4).setOnClickListener(this);
		findViewById(R.id.btn5to7).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn2to4:
			startActivity(new Intent(SampleGridActivity.this, Activity2to4.class));
			break;

		case R.id.btn5to7:
			startActivity(new Intent(SampleGridActivity.this, Activity5to7.class));
			break;
		}
	}
}
