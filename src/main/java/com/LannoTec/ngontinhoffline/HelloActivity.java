/*
 * Start menu in which three buttons open the story list, the background settings and the rating
 * screen while looping background music plays. Pressing back opens QuitActivity, stops the music
 * and closes this menu, and the player is released in onDestroy.
 */
package com.LannoTec.ngontinhoffline;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.welnotix.material.RippleView;

public class HelloActivity extends Activity {

	/**
	 * Each listener builds a fresh explicit intent into the shared field i and starts it; nothing
	 * is read back from the started screens.
	 */
	RippleView bt_doctruyen, bt_danhgia, bt_caidat;
	Intent i;
	MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hello);

		bt_doctruyen = (RippleView) findViewById(R.id.bt_doctruyen);
		bt_caidat = (RippleView) findViewById(R.id.bt_caidat);
		bt_danhgia = (RippleView) findViewById(R.id.bt_danhgia);
		
		// Created in onCreate and released in onDestroy, so the music keeps playing while the other
		// screens are open.
		mp = MediaPlayer.create(getApplicationContext(), R.raw.background);
		mp.setLooping(true);
		mp.start();


		bt_doctruyen.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				i = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(i);
			}
		});

		
		bt_caidat.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				i = new Intent(getApplicationContext(), CaiDatActivity.class);
				startActivity(i);
			}
		});
		
		bt_danhgia.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				i = new Intent(getApplicationContext(), DanhGiaActivity.class);
				startActivity(i);
			}
		});

	}


	@Override
	public void onBackPressed() {
		
		// QuitActivity is started before finish(), so it becomes the next screen shown instead of
		// the app simply closing.
		i = new Intent(getApplicationContext(), QuitActivity.class);
		startActivity(i);
		
		// Stopping here ends the background music; onDestroy releases the player.
		mp.stop();
		finish();
		
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
}
