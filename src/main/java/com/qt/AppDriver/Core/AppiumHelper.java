package com.qt.AppDriver.Core;

import io.appium.java_client.android.AndroidDriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * AppDriver-Android
 * AppiumHelper.java  Holds the session with the Appium server that every keyword works through
 */
public class AppiumHelper {
	
	public static AndroidDriver session;
	
	/**
	 * startSession: open a session at GlobalParams.appiumServerURL on the app set in GlobalParams
	 * @throws MalformedURLException
	 */
	public static void startSession() throws MalformedURLException
	{
		DesiredCapabilities capabilities = new DesiredCapabilities();
		capabilities.setCapability("platformName", "Android");
		capabilities.setCapability("deviceName", GlobalParams.deviceName);
		capabilities.setCapability("appPackage", GlobalParams.appPackage);
		capabilities.setCapability("appActivity", GlobalParams.appActivity);
		System.out.println("[Start Session] " + GlobalParams.appiumServerURL);
		session = new AndroidDriver(new URL(GlobalParams.appiumServerURL), capabilities);
	}
}
