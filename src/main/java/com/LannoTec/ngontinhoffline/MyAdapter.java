/*
 * Feeds a list of MotTruyen to a list, one row per story, showing its picture in imageView1 and
 * its title in textView1 of an inflated listview_item layout. As in MyAdapterChuong, the row's
 * View_Mot_O holder is kept in the view's tag, and the context must be an Activity.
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

import java.util.ArrayList;

public class MyAdapter extends BaseAdapter{
	Context c;
	ArrayList<MotTruyen> ds;
	public MyAdapter(Context c, ArrayList<MotTruyen> ds) {
		super();
		this.c = c;
		this.ds = ds;
	}
	@Override
	public int getCount() {
		return ds.size();
	}

	@Override
	public Object getItem(int position) {
		return ds.get(position);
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
			convertView = inf.inflate(R.layout.listview_item, null);
			mot_o.imageview =(ImageView)convertView.findViewById(R.id.imageView1);
			mot_o.textview =(TextView)convertView.findViewById(R.id.textView1);
			convertView.setTag(mot_o);
		}
		else
			mot_o = (View_Mot_O) convertView.getTag();
		mot_o.imageview.setImageResource(ds.get(position).hinh);
		mot_o.textview.setText(ds.get(position).ten);
		return convertView;
	}

}
