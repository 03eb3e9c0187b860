/*
 * Groups month abbreviation strings as constants, each with the same text as its name, so
 * Month.Mar yields "Mar".
 */
package com.mt.hook.data.model;

public class Month {
	public static final String Jan = "Jan";
	public static final String Fev = "Fev";
	public static final String Mar = "Mar";
	public static final String Apr = "Apr";
	public static final String May = "May";
	public static final String June = "June";
	public static final String July = "July";
	public static final String Aug = "Aug";
	public static final String Sept = "Sept";
	public static final String Oct = "Oct";
	public static final String Nov = "Nov";
	public static final String Dec = "Dec";
	
}
