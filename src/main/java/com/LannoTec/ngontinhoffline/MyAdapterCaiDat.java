/*
 * The settings screen's rows: a background's preview and its name, shown as MyAdapter shows them.
 */
package com.LannoTec.ngontinhoffline;

import android.content.Context;

import java.util.ArrayList;

public class MyAdapterCaiDat extends MyAdapter{
	public MyAdapterCaiDat(Context c, ArrayList<MotTruyen> ds) {
		super(c, ds);
	}
}
