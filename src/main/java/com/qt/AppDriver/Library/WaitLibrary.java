package com.qt.AppDriver.Library;

/**
 * AppDriver-Android
 * WaitLibrary.java  Pauses between steps
 */
public class WaitLibrary {
	
	public static void waitMillSeconds(int milliseconds) throws InterruptedException
	{
		Thread.sleep(milliseconds);
	}
}
