/*
 * Offers two buttons that each pass a store web address to the system with ACTION_VIEW, so a
 * browser or store app opens it; the two buttons target different developer pages. The screen is
 * painted from the background index saved in dulieu.txt.
 */
package com.LannoTec.ngontinhoffline;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.welnotix.material.RippleView;

import java.io.FileInputStream;

public class DanhGiaActivity extends Activity {
	RippleView bt_danhgia5sao, bt_chinhphucthuthach;
	Intent i;
	LinearLayout ln;
	String vitri = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_danh_gia);

		bt_danhgia5sao = (RippleView) findViewById(R.id.bt_danhgia5sao);
		bt_chinhphucthuthach = (RippleView) findViewById(R.id.bt_chinhphucthuthach);
		
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);
		// This runs after ln is assigned. The index file is reread each time the screen is
		// created, so a choice made in the settings screen appears here the next time this screen
		// opens.
		SetHinhNen();
		
		bt_danhgia5sao.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				i = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/developer?id=ExampleDev.ngontinhoffline"));
				startActivity(i);
			}
		});

		bt_chinhphucthuthach.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				i = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/developer?id=ExampleDev"));
				startActivity(i);
			}
		});
	}

	void LoadHinhNen() {
		try {
			FileInputStream in = openFileInput("dulieu.txt");
			byte b[] = new byte[in.available()];
			in.read(b);
			this.vitri = new String(b);
			in.close();
		} catch (Exception e) {
		}
	}

	void SetHinhNen() {
		LoadHinhNen();

		// As in the other screens, indexes 0 to 5 pick the six backgrounds and any other number
		// leaves the layout's default.
		int x = Integer.parseInt(vitri);

		switch (x) {
		case 0:

			ln.setBackgroundResource(R.drawable.bg);

			break;

		case 1:

			ln.setBackgroundResource(R.drawable.bg5);

			break;

		case 2:

			ln.setBackgroundResource(R.drawable.bg1);

			break;

		case 3:

			ln.setBackgroundResource(R.drawable.bg2);

			break;

		case 4:

			ln.setBackgroundResource(R.drawable.bg3);

			break;

		case 5:

			ln.setBackgroundResource(R.drawable.bg4);

			break;
		}
	}
}
