/*
 * Pairs a drawable resource id with a story title, one per list row.
 */
package com.LannoTec.ngontinhoffline;

public class MotTruyen {
	public String ten;
	public int hinh;
	public MotTruyen(int hinh, String ten) {
		super();
		this.hinh = hinh;
		this.ten = ten;
	}
	
}
