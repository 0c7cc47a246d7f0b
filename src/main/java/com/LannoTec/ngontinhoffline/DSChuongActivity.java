/*
 * Shows the chapter list for one story. The "truyen" extra, a number from 1 to 20, picks the
 * story's display title, a short file-name prefix and an asset file whose '#'-separated titles
 * become the list rows. Tapping a row plays a click sound and opens TruyenActivity with that
 * chapter's HTML file name and the display title. The screen also animates the story name in a
 * header, paints the saved background from dulieu.txt, and loads an interstitial ad that is shown,
 * if ready, when the user goes back.
 */
package com.LannoTec.ngontinhoffline;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileInputStream;
import java.io.InputStream;

public class DSChuongActivity extends Activity {
	Intent i;
	LinearLayout ln;
	ListView lv;
	int num_truyen;
	/**
	 * position_truyen holds the raw story number from the intent; ten_truyen is the prefix of
	 * chapter file names, and ten_truyen_tren_ad is the readable title passed on to the reader
	 * screen.
	 */
	String position_truyen = "", ten_truyen, ten_truyen_tren_ad;

	TextView tv_danhsachchuong;
	Animation hh;
	String[] mangchuoi;
	HorizontalScrollView sv;
	/**
	 * Background index read from dulieu.txt; it stays "0" when the file cannot be read.
	 */
	String vitri = "0";

	private InterstitialAd interstitial;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dschuong);

		lv = (ListView) findViewById(R.id.listView1);
		tv_danhsachchuong = (TextView) findViewById(R.id.tv_danhsachchuong);

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		 // The emulator and the listed device ids are registered as test devices, so ad requests
		 // from them are served test ads.
		 AdRequest adRequest = new
		 AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		 .addTestDevice("YOUR_TEST_DEVICE_ID_1")
		 .addTestDevice("YOUR_TEST_DEVICE_ID_2").build();
		
		// Begin loading the interstitial.
		interstitial.loadAd(adRequest);
		
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);
		
		// ln must be looked up before this call, since SetHinhNen sets its background directly.
		SetHinhNen();

		sv = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);

		// Swallow all touches so the header cannot be scrolled by hand.
		sv.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				return true;
			}
		});

		// This title fills the header before the translate animation is attached, so the moving
		// text is the story name.
		String tentruyentrendschuong = getIntent().getStringExtra(
				"tentruyentrendschuong");

		tv_danhsachchuong.setText(tentruyentrendschuong);
		tv_danhsachchuong.setVisibility(View.VISIBLE);
		hh = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.translate);
		tv_danhsachchuong.setAnimation(hh);

		position_truyen = getIntent().getStringExtra("truyen");
		// The extra must be a decimal string; each case below sets both names that the click
		// handler uses and fills mangchuoi from the matching asset.
		num_truyen = Integer.parseInt(position_truyen);

		switch (num_truyen) {
		case 1:

			ten_truyen_tren_ad = "Ai là ai của ai";
			ten_truyen = "alaca";

			LoadChuong("ailaaicuaai.txt");

			break;

		case 2:

			ten_truyen_tren_ad = "Anh có thích nước Mỹ không?";
			ten_truyen = "actnmk";

			LoadChuong("anhcothichnuocmykhong.txt");

			break;

		case 3:

			ten_truyen_tren_ad = "Anh sẽ đợi em trong hồi ức";
			ten_truyen = "asdethu";

			LoadChuong("anhsedoiemtronghoiuc.txt");

			break;

		case 4:

			ten_truyen_tren_ad = "Anh sẽ yêu em từ cái nhìn đầu tiên";
			ten_truyen = "asyetcndt";

			LoadChuong("anhseyeuemtucainhindautien.txt");

			break;

		case 5:

			ten_truyen_tren_ad = "Ánh trăng không hiểu lòng tôi";
			ten_truyen = "atkhlt";

			LoadChuong("anhtrangkhonghieulongtoi.txt");

			break;

		case 6:

			ten_truyen_tren_ad = "Bên nhau trọn đời";
			ten_truyen = "bntd";

			LoadChuong("bennhautrondoi.txt");

			break;

		case 7:

			ten_truyen_tren_ad = "Bộ bộ kinh tâm";
			ten_truyen = "bbkt";

			LoadChuong("bobokinhtam.txt");

			break;

		case 8:

			ten_truyen_tren_ad = "Cho anh nhìn về phía em";
			ten_truyen = "canvpe";

			LoadChuong("choanhnhinvephiaem.txt");

			break;

		case 9:

			ten_truyen_tren_ad = "Có duyên nhất định sẽ có phận";
			ten_truyen = "cdndscp";

			LoadChuong("coduyennhatdinhsecophan.txt");

			break;

		case 10:

			ten_truyen_tren_ad = "Động phòng hoa chúc sát vách";
			ten_truyen = "dphcsv";

			LoadChuong("dongphonghoachucsatvach.txt");

			break;

		case 11:

			ten_truyen_tren_ad = "Gần như vậy, xa đến thế";
			ten_truyen = "gnvxdet";

			LoadChuong("gannhuvayxadenthe.txt");

			break;

		case 12:

			ten_truyen_tren_ad = "Hoàng tử lạnh lùng";
			ten_truyen = "htll";

			LoadChuong("hoangtulanhlung.txt");

			break;

		case 13:

			ten_truyen_tren_ad = "Hoa tư dẫn";
			ten_truyen = "htd";

			LoadChuong("hoatudan.txt");

			break;

		case 14:

			ten_truyen_tren_ad = "Lần đầu tiên biết yêu";
			ten_truyen = "ldtby";

			LoadChuong("landautienbietyeu.txt");

			break;

		case 15:

			ten_truyen_tren_ad = "Mãi mãi là bao xa";
			ten_truyen = "mmlbx";

			LoadChuong("maimailabaoxa.txt");

			break;

		case 16:

			ten_truyen_tren_ad = "Ngàn năm chờ đợi";
			ten_truyen = "nncd";

			LoadChuong("ngannamchodoi.txt");

			break;

		case 17:

			ten_truyen_tren_ad = "Ngoan, anh yêu em";
			ten_truyen = "naye";

			LoadChuong("ngoananhyeuem.txt");

			break;

		case 18:

			ten_truyen_tren_ad = "Nhà bên có sói";
			ten_truyen = "nbcs";

			LoadChuong("nhabencosoi.txt");

			break;

		case 19:

			ten_truyen_tren_ad = "Sam Sam đến đây ăn nào";
			ten_truyen = "ssddan";

			LoadChuong("samsamdendayannao.txt");

			break;

		case 20:

			ten_truyen_tren_ad = "Yêu đơn phương";
			ten_truyen = "ydp";

			LoadChuong("yeudonphuong.txt");

			break;
		}

		// There is one row per chapter title, in file order, so a row's position maps directly to
		// its chapter number.
		MyAdapterChuong adapter = new MyAdapterChuong(this, mangchuoi);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// A new MediaPlayer is created on every tap and is released when its sound ends.
				MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
						R.raw.dung);
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer player) {
						player.release();
					}
				});
				mp.start();

				i = new Intent(getApplicationContext(), TruyenActivity.class);

				// Chapter numbers start at 1 while positions start at 0; for story 6 ("bntd"),
				// tapping the first row requests "bntd1.html".
				i.putExtra("tentruyen", ten_truyen + (position + 1) + ".html");
				i.putExtra("tentruyentrenad", ten_truyen_tren_ad);

				startActivity(i);

			}
		});

	}

	// Chapter titles in the asset file are separated by '#'.
	void LoadChuong(String name_chuong) {
		try {
			InputStream in = getAssets().open(name_chuong);
			// available() is taken as the whole size of the asset, and the full buffer is decoded
			// with the platform default charset; for example "Chương 1#Chương 2" yields two rows.
			byte b[] = new byte[in.available()];
			in.read(b);
			in.close();
			String temp = new String(b);

			mangchuoi = temp.split("#");

		} catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {

		// While the screen is not visible, the header is hidden and its animation cancelled;
		// onResume shows it again and restarts the same animation.
		tv_danhsachchuong.setVisibility(View.INVISIBLE);
		hh.cancel();
		super.onPause();
	}

	@Override
	protected void onResume() {

		tv_danhsachchuong.setVisibility(View.VISIBLE);
		hh.start();
		super.onResume();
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
			
			// This uses the same mapping as the settings screen: 0 to 5 choose bg, bg5, bg1, bg2,
			// bg3 and bg4 in that order, and other numbers keep the layout's own background.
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

	// Shows the interstitial if it has finished loading.
	public void displayInterstitial() {
		
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
	
	@Override
	public void onBackPressed() {
		
		// The ad is asked to show before the default back handling finishes this activity.
		displayInterstitial();
		
		super.onBackPressed();
	}
}
