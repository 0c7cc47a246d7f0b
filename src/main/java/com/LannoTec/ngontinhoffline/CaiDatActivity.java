/*
 * Lets the user pick one of six background images from a list, saves the chosen row index as text
 * in the private file dulieu.txt, and repaints this screen's root layout from that file.
 * SetHinhNen always reloads the index through LoadHinhNen before applying it, so the file, not the
 * field, decides the background. The other screens read the same file in the same way.
 */
package com.LannoTec.ngontinhoffline;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class CaiDatActivity extends Activity {
	ListView lv;
	/**
	 * Row order here must match the cases in SetHinhNen, because the tapped position is stored and
	 * later mapped back by index; for example row 2, "HÌNH NỀN 3", stores "2", which selects bg1.
	 */
	ArrayList<MotTruyen> ds = new ArrayList<MotTruyen>();
	String vitri="0";
	LinearLayout ln;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cai_dat);

		lv = (ListView) findViewById(R.id.listView1);
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);
		
		SetHinhNen();

		MotTruyen a1 = new MotTruyen(R.drawable.bg, "HÌNH NỀN 1");
		ds.add(a1);

		MotTruyen a2 = new MotTruyen(R.drawable.bg5, "HÌNH NỀN 2");
		ds.add(a2);

		MotTruyen a3 = new MotTruyen(R.drawable.bg1, "HÌNH NỀN 3");
		ds.add(a3);

		MotTruyen a4 = new MotTruyen(R.drawable.bg2, "HÌNH NỀN 4");
		ds.add(a4);

		MotTruyen a5 = new MotTruyen(R.drawable.bg3, "HÌNH NỀN 5");
		ds.add(a5);

		MotTruyen a6 = new MotTruyen(R.drawable.bg4, "HÌNH NỀN 6");
		ds.add(a6);
		
		
		MyAdapterCaiDat adapter = new MyAdapterCaiDat(this, ds);
		lv.setAdapter(adapter);
		
			
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					vitri=position+"";
					Toast.makeText(getApplicationContext(), "ĐẶT LÀM HÌNH NỀN THÀNH CÔNG.", Toast.LENGTH_SHORT).show();
					
					// Saving must come before SetHinhNen, which rereads the file and would
					// otherwise bring back the previous choice.
					LuuHinhNen();
					
					SetHinhNen();
				}
			});
	}
	
	void LuuHinhNen() {
		try {
			FileOutputStream out = openFileOutput("dulieu.txt", MODE_PRIVATE);
			out.write(vitri.getBytes());
			out.close();
		} catch (Exception e) {
		}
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
			
			// If no file exists yet, the load fails quietly and vitri keeps its default "0",
			// giving the first background; numbers outside 0 to 5 match no case and leave the
			// background unchanged.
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
