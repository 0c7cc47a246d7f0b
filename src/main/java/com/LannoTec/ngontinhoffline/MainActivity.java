/*
 * Shows a scrolling list of 20 stories, each an image and a title, over a background picked from
 * an index saved in the private file "dulieu.txt". The ListView gets its rows from ds through
 * MyAdapter. A tap plays a sound and starts DSChuongActivity with the story's 1-based number and
 * its title as string extras. A text banner with an animation is shown while the activity is
 * visible and hidden with its animation cancelled on pause.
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

import java.io.FileInputStream;
import java.util.ArrayList;

public class MainActivity extends Activity {
	ListView lv;
	/**
	 * Title of the most recently tapped story, set by the click switch just before it is sent as
	 * the "tentruyentrendschuong" extra.
	 */
	String tentruyentrendschuong;
	/**
	 * List order is the row order, and the click handler depends on it: row position p is sent as
	 * story number p + 1 and mapped to a title by position.
	 */
	ArrayList<MotTruyen> ds = new ArrayList<MotTruyen>();
	Intent i;
	/**
	 * Shared by onCreate, onPause and onResume, so it must be loaded in onCreate before the
	 * activity first pauses.
	 */
	Animation hh;
	TextView tv_danhsachtruyen;
	HorizontalScrollView sv;
	LinearLayout ln;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tv_danhsachtruyen = (TextView) findViewById(R.id.tv_danhsachtruyen);
		lv =(ListView)findViewById(R.id.listView1);
		sv = (HorizontalScrollView)findViewById(R.id.horizontalScrollView1);
		ln = (LinearLayout)findViewById(R.id.LinearLayout1);
		// Must run after ln is assigned, because SetHinhNen sets ln's background.
		SetHinhNen();
		// Consume all touches so the user cannot scroll the banner manually
		sv.setOnTouchListener(new View.OnTouchListener() {			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// onResume also runs right after onCreate, so the banner is visible and its animation
		// started on first launch too.
		tv_danhsachtruyen.setVisibility(View.VISIBLE);
		hh = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
		tv_danhsachtruyen.setAnimation(hh);

		MotTruyen a1= new MotTruyen(R.drawable.ic_1, "Ai là ai của ai");
		MotTruyen a2= new MotTruyen(R.drawable.ic_2, "Anh có thích nước Mỹ không?");
		MotTruyen a3= new MotTruyen(R.drawable.ic_3, "Anh sẽ đợi em trong hồi ức");
		MotTruyen a4= new MotTruyen(R.drawable.ic_4, "Anh sẽ yêu em từ cái nhìn đầu tiên");
		MotTruyen a5= new MotTruyen(R.drawable.ic_5, "Ánh trăng không hiểu lòng tôi");
		MotTruyen a6= new MotTruyen(R.drawable.ic_6, "Bên nhau trọn đời");
		MotTruyen a7= new MotTruyen(R.drawable.ic_7, "Bộ bộ kinh tâm");
		MotTruyen a8= new MotTruyen(R.drawable.ic_8, "Cho anh nhìn về phía em");
		MotTruyen a9= new MotTruyen(R.drawable.ic_9, "Có duyên nhất định sẽ có phận");
		MotTruyen a10= new MotTruyen(R.drawable.ic_10, "Động phòng hoa chúc sát vách");
		MotTruyen a11= new MotTruyen(R.drawable.ic_11, "Gần như vậy, xa đến thế");
		MotTruyen a12= new MotTruyen(R.drawable.ic_12, "Hoàng tử lạnh lùng");
		MotTruyen a13= new MotTruyen(R.drawable.ic_13, "Hoa tư dẫn");
		MotTruyen a14= new MotTruyen(R.drawable.ic_14, "Lần đầu tiên biết yêu");
		MotTruyen a15= new MotTruyen(R.drawable.ic_15, "Mãi mãi là bao xa");
		MotTruyen a16= new MotTruyen(R.drawable.ic_16, "Ngàn năm chờ đợi");
		MotTruyen a17= new MotTruyen(R.drawable.ic_17, "Ngoan, anh yêu em");
		MotTruyen a18= new MotTruyen(R.drawable.ic_18, "Nhà bên có sói");
		MotTruyen a19= new MotTruyen(R.drawable.ic_19, "Sam Sam đến đây ăn nào");
		MotTruyen a20= new MotTruyen(R.drawable.ic_20, "Yêu đơn phương");
		// Adding in this order gives positions 0 to 19. The switch in the click handler hard-codes
		// the same titles by position, so any reordering must change both places together.
		ds.add(a1);
		ds.add(a2);
		ds.add(a3);
		ds.add(a4);
		ds.add(a5);
		ds.add(a6);
		ds.add(a7);
		ds.add(a8);
		ds.add(a9);
		ds.add(a10);
		ds.add(a11);
		ds.add(a12);
		ds.add(a13);
		ds.add(a14);
		ds.add(a15);
		ds.add(a16);
		ds.add(a17);
		ds.add(a18);
		ds.add(a19);
		ds.add(a20);
		
		MyAdapter adapter = new MyAdapter(MainActivity.this, ds);
        lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Positions come only from ds's 20 rows, so every tap matches one of the cases 0
				// to 19. Each case repeats the title of the ds entry at that index.
				switch(position){
				case(0):
					tentruyentrendschuong="Ai là ai của ai";
					break;
				case(1):
					tentruyentrendschuong="Anh có thích nước Mỹ không?";
					break;
					case(2):
						tentruyentrendschuong="Anh sẽ đợi em trong hồi ức";
						break;
						case(3):
							tentruyentrendschuong="Anh sẽ yêu em từ cái nhìn đầu tiên";
							break;
							case(4):
								tentruyentrendschuong="Ánh trăng không hiểu lòng tôi";
								break;
								case(5):
									tentruyentrendschuong="Bên nhau trọn đời";
									break;
									case(6):
										tentruyentrendschuong="Bộ bộ kinh tâm";
										break;
										case(7):
											tentruyentrendschuong="Cho anh nhìn về phía em";
											break;
											case(8):
												tentruyentrendschuong="Có duyên nhất định sẽ có phận";
												break;
												case(9):
													tentruyentrendschuong="Động phòng hoa chúc sát vách";
													break;
													case(10):
														tentruyentrendschuong="Gần như vậy, xa đến thế";
														break;
														case(11):
															tentruyentrendschuong="Hoàng tử lạnh lùng";
															break;
															case(12):
																tentruyentrendschuong="Hoa tư dẫn";
																break;
																case(13):
																	tentruyentrendschuong="Lần đầu tiên biết yêu";
																	break;
																	case(14):
																		tentruyentrendschuong="Mãi mãi là bao xa";
																		break;
																		case(15):
																			tentruyentrendschuong="Ngàn năm chờ đợi";
																			break;
																			case(16):
																				tentruyentrendschuong="Ngoan, anh yêu em";
																				break;
																				case(17):
																					tentruyentrendschuong="Nhà bên có sói";
																					break;
																					case(18):
																						tentruyentrendschuong="Sam Sam đến đây ăn nào";
																						break;
																						case(19):
																							tentruyentrendschuong="Yêu đơn phương";
																							break;
																							

				
				}
				// A new player plays R.raw.dung on every tap, just before the chapter list opens, and is
				// released when the sound ends.
				MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.dung);
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer player) {
						player.release();
					}
				});
				mp.start();
				i = new Intent(getApplicationContext(), DSChuongActivity.class);
				// Addition runs left to right, so position + 1 is added as integers before the
				// string is built: position 0 gives "1" and position 19 gives "20".
				i.putExtra("truyen", position + 1 + "");
				i.putExtra("tentruyentrendschuong", tentruyentrendschuong + "");
				startActivity(i);
			}
		});
	}

	@Override
	protected void onPause() {
		// Reverses what onResume does: the banner is hidden and its animation stopped while the
		// activity is not in front.
		tv_danhsachtruyen.setVisibility(View.INVISIBLE);
		hh.cancel(); 
		super.onPause();
	}

	@Override
	protected void onResume() {
		tv_danhsachtruyen.setVisibility(View.VISIBLE);
		hh.start();
		super.onResume();
	}
	
	/**
	 * Background index as text. If the file is missing or cannot be read, the empty catch leaves
	 * "0", which selects R.drawable.bg.
	 */
	String vitri="0";
	void LoadHinhNen(){
		try{
			// Reads the whole file in one read, using a buffer sized by available().
			FileInputStream in = openFileInput("dulieu.txt");
			byte[] bb = new byte[in.available()];
			in.read(bb); 
			vitri = new String(bb);
			in.close();
		}catch(Exception e){}
	}
	void SetHinhNen(){
		LoadHinhNen();
		// Maps the saved index to a drawable, and the order is not sequential: for example "1"
		// gives bg5 and "3" gives bg2. Values outside 0 to 5 match no case, so ln keeps the
		// background it has from the layout.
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
