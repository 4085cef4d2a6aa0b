package com.qt.AppDriver.Library;

import com.qt.AppDriver.Core.AppiumHelper;

import io.appium.java_client.android.AndroidKeyCode;

/**
 * AppDriver-Android
 * KeyboardLibrary.java  The interaction library for keyboard key events
 */

public class KeyboardLibrary {
    
	
		/**
		 * sendKeyCode: Sends the keycode associated with a KeyEvent to the device being automated
		 * @param keycode
		 * @throws Exception
		 */
	    public static void sendKeyCode(int keycode) throws Exception
	    {
			AppiumHelper.session.sendKeyEvent(keycode);
	    }
		
		/**
		 * sendString: Sends the string passed in as text input to the device through adb
		 * @param content
		 * @throws Exception
		 */
	    public static void sendString(String content) throws Exception
	    {
			// The content goes to adb as one argument, quoted for the device's shell, so spaces and
			// shell characters reach the text input as they are.
			String[] cmd = { "adb", "shell", "input", "text", "'" + content.replace("'", "'\\''") + "'" };
			System.out.println( "[Send String] " + String.join(" ", cmd));	
			Runtime.getRuntime().exec(cmd).waitFor();		
	    }
 
		
		/**
		 * pressENTER：Press ENTER key
		 * @throws Exception
		 */
	    public static void pressENTER() throws Exception
	    {
	    	// Runs adb from the host and waits for it to exit, so the key press has finished
	    	// before the method returns.
	    	Runtime.getRuntime().exec("adb shell input keyevent " + AndroidKeyCode.ENTER).waitFor();	
	    }
		
		/**
		 * pressHOME：Press HOME key 
		 * @throws Exception
		 */ 
	    public static void pressHOME() throws Exception
	    {
			Runtime.getRuntime().exec("adb shell input keyevent " + AndroidKeyCode.HOME).waitFor();	
	    }
	    
		/**
		 * pressBACK：Press BACK key
		 * @throws Exception
		 */
	    public static void pressBACK() throws Exception
	    {
    		Runtime.getRuntime().exec("adb shell input keyevent " + AndroidKeyCode.BACK).waitFor();	
	    }
	    
		/**
		 * pressMENU：Press MENU key 
		 * @throws Exception
		 */
	    public static void pressMENU() throws Exception
	    {
			Runtime.getRuntime().exec("adb shell input keyevent " + AndroidKeyCode.MENU).waitFor();	
		}
		
		/**
		 * hideKeyboard: Hide keyboard
		 * @throws Exception
		 */
	    public static void hideKeyboard() throws Exception
	    {
			AppiumHelper.session.hideKeyboard();
		}
		
}
