/*
 * Holds the name of one chapter in a public field.
 */
package com.LannoTec.ngontinhoffline;

public class MotChuong {
	public String ten;
	public MotChuong(String ten) {
		super();
		this.ten = ten;
	}
}
