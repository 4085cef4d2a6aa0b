package com.qt.AppDriver.Core;

/**
 * AppDriver-Android
 * Constants.java  The status strings that the keywords return
 */
public class Constants {
	
	public static final String SUCCESS_MSG = "SUCCESS";
	public static final String FAIL_MSG = "FAIL";
	public static final String ELEMENT_NOT_FOUND = "ELEMENT_NOT_FOUND";
	public static final String ELEMENT_DISABLED = "ELEMENT_DISABLED";
	
	public static String elementNotFound(String locator)
	{
		return ELEMENT_NOT_FOUND + " [" + locator + "]";
	}
	
	public static String elementDisabled(String locator)
	{
		return ELEMENT_DISABLED + " [" + locator + "]";
	}
}
