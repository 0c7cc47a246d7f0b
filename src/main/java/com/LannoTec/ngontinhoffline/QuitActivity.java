package com.LannoTec.ngontinhoffline;

import android.app.Activity;
import android.os.Bundle;

/**
 * Exit screen that HelloActivity starts when the user leaves the start screen.
 */
public class QuitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quit);
	}
}
