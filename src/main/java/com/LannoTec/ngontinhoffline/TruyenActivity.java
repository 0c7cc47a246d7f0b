/*
 * Shows one story. The "tentruyen" extra is the title shown in textView1 and also the name of the
 * asset file whose HTML is rendered in the WebView. The "tentruyentrenad" extra fills tv_ten,
 * which gets the translate animation. The background comes from the same saved "dulieu.txt" index
 * and the same mapping as in MainActivity. The ad banner is loaded in onCreate, and its pause,
 * resume and destroy calls follow the activity lifecycle.
 */
package com.LannoTec.ngontinhoffline;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.FileInputStream;
import java.io.InputStream;

public class TruyenActivity extends Activity {
	TextView tv;
	WebView webView;
	RelativeLayout ln;
	Animation hh;
	TextView tv_quangcao;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_truyen);
		tv=(TextView)findViewById(R.id.textView1);
		tv_quangcao = (TextView)findViewById(R.id.tv_ten);
		webView=(WebView)findViewById(R.id.webView1);
		adView = (AdView)this.findViewById(R.id.adView);
		// The builder marks the emulator and the listed device ids as test devices before the
		// request is sent.
		adView.loadAd(new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) 
		.addTestDevice("YOUR_TEST_DEVICE_ID_1")
		.addTestDevice("YOUR_TEST_DEVICE_ID_2")
		.build());
		ln = (RelativeLayout)findViewById(R.id.LinearLayout1);
		// ln must be assigned before this call, because SetHinhNen sets its background.
		SetHinhNen();
		String tentruyen = getIntent().getStringExtra("tentruyen");
		tv.setText(tentruyen);
		// If the named asset cannot be opened, the empty catch in Load leaves the WebView blank
		// while the title still shows.
		Load(tentruyen);
		String tentruyentrenad = getIntent().getStringExtra("tentruyentrenad");
		tv_quangcao.setText(tentruyentrenad);
		hh = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
		tv_quangcao.setAnimation(hh);	}
	
	void Load(String tua){
		try{
			InputStream is = getAssets().open(tua);
			// Reads the whole asset in one read, using a buffer sized by available(), then decodes
			// it with the platform default charset.
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			
			String dulieu = new String(buffer);
			WebSettings webSettings = webView.getSettings();
			// getDimension returns pixels as a float, and the cast truncates it: for example, 18.7
			// becomes font size 18.
			float textSize = getResources().getDimension(R.dimen.txtSize);
			webSettings.setDefaultFontSize((int)textSize);
			webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			webSettings.setAppCacheEnabled(false);
			// Images from the network are not fetched, while image loading in general stays on.
			webSettings.setBlockNetworkImage(true);
			webSettings.setLoadsImagesAutomatically(true);
			webSettings.setGeolocationEnabled(false);
			webSettings.setNeedInitialFocus(false);
			webSettings.setSaveFormData(false);
			webSettings.setBuiltInZoomControls(true);
			webSettings.setDisplayZoomControls(false);
			// A fully transparent color, so the layout background set by SetHinhNen shows behind
			// the text.
			webView.setBackgroundColor(Color.TRANSPARENT);	
			// There is no base URL, so the page is rendered only from the asset string. The last
			// argument is passed as the history URL.
			webView.loadDataWithBaseURL(null,dulieu, "text/html", "utf-8", "Không tải được");
		}catch(Exception e){}
	}
	@Override	
	protected void onPause() {
	            // The ad is paused before super.onPause and resumed after super.onResume, which
	            // keeps it inside the activity's visible period.
	            adView.pause();
	            super.onPause();
	}
	
	@Override	
	protected void onResume() {
	    super.onResume();
	    adView.resume();
	}
	
	@Override	
	protected void onDestroy() {
	    adView.destroy();
	    super.onDestroy();
	}
	/**
	 * Defaults to "0", the same as in MainActivity, so a missing or unreadable file selects
	 * R.drawable.bg.
	 */
	String vitri="0";
	void LoadHinhNen(){
		try{
			FileInputStream in = openFileInput("dulieu.txt");
			byte[] bb = new byte[in.available()];
			in.read(bb); 
			vitri = new String(bb);
			in.close();
		}catch(Exception e){}
	}
	void SetHinhNen(){
		LoadHinhNen();
		// Uses the same index-to-drawable mapping as MainActivity, so the two must change together
		// for both screens to keep the same background.
		int x = Integer.parseInt(vitri);
		switch(x){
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
