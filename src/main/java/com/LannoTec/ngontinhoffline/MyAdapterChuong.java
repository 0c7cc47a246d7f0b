/*
 * Feeds a String array to a list, one row per element, showing each string in textView1 of an
 * inflated listview_item_chuong layout. A row is inflated only when no recycled view is given, and
 * its View_Mot_O holder is kept in the view's tag. Later calls get the cached TextView from the
 * tag instead of calling findViewById again. The context must be an Activity, because getView
 * casts it to get its inflater.
 */
package com.LannoTec.ngontinhoffline;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdapterChuong extends BaseAdapter{
	Context c;
	String[] mangchuoi;
	public MyAdapterChuong(Context c, String[] mangchuoi) {
		super();
		this.c = c;
		this.mangchuoi = mangchuoi;
	}
	@Override
	public int getCount() {
		return mangchuoi.length;
	}

	@Override
	public Object getItem(int position) {
		return mangchuoi[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class View_Mot_O{
		public ImageView imageview;
		public TextView textview;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inf = ((Activity) c).getLayoutInflater();
		View_Mot_O mot_o;
		if( convertView == null)
		{
			mot_o  = new View_Mot_O();
			convertView = inf.inflate(R.layout.listview_item_chuong, null);
			mot_o.textview =(TextView)convertView.findViewById(R.id.textView1);
			convertView.setTag(mot_o);
		}
		else
			mot_o = (View_Mot_O) convertView.getTag();
		// Runs for both new and recycled rows, so a reused row always shows the text for its
		// current position.
		mot_o.textview.setText(mangchuoi[position]);
		return convertView;
	}

}
