package com.qt.AppDriver.Core;

/**
 * AppDriver-Android
 * GlobalParams.java  The settings that a test script sets before it starts a session
 */
public class GlobalParams {
	
	// The Appium server that commands the device, and the app it starts there
	public static String appiumServerURL = "http://127.0.0.1:4723/wd/hub";
	public static String deviceName = "Android Emulator";
	public static String appPackage = "";
	public static String appActivity = "";
	
	// Set when a step fails to find its element, so that later steps can be skipped
	public static boolean SkipStepFlag = false;
	
	// The folder that screenshots are saved in
	public static String screenShotFilePath = "screenshots";
	
	// Physical pixel / virtual pixel of a webview
	public static double WebviewScreenMapping = 1;
	
	// Where the app's screen starts on the device's screen, in pixels from the top
	public static int screenShotStartY = 0;
}
