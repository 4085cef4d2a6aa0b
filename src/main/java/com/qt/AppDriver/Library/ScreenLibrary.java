package com.qt.AppDriver.Library;

import org.openqa.selenium.Point;

/**
 * AppDriver-Android
 * ScreenLibrary.java  Touches and swipes on the device's screen through adb
 */
public class ScreenLibrary {
	
	/**
	 * touchPointByAdb: tap the screen at a point, in screen pixels
	 * @throws Exception
	 */
	public static void touchPointByAdb(Point p) throws Exception
	{
		String cmdstr = "adb shell input tap " + p.getX() + " " + p.getY();
		System.out.println( "[Touch Point] " + cmdstr);
		Runtime.getRuntime().exec(cmdstr).waitFor();
	}
	
	/**
	 * swipeByAdb: swipe the screen from one point to another, in screen pixels
	 * @throws Exception
	 */
	public static void swipeByAdb(Point from, Point to) throws Exception
	{
		String cmdstr = "adb shell input swipe " + from.getX() + " " + from.getY() + " " + to.getX() + " " + to.getY();
		System.out.println( "[Swipe] " + cmdstr);
		Runtime.getRuntime().exec(cmdstr).waitFor();
	}
}
