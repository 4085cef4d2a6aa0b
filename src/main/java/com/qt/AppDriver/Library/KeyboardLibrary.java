package com.qt.AppDriver.Library;

import com.qt.AppDriver.Core.AppiumHelper;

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
			// The content goes straight onto the shell command line, so spaces or shell characters
			// split it or change its meaning.
			String cmdstr = "adb shell input text " + content;
			System.out.println( "[Send String] " + cmdstr);	
			Runtime.getRuntime().exec(cmdstr).waitFor();		
	    }
 
		
		/**
		 * pressENTER：Press ENTER key
		 * @throws Exception
		 */
	    public static void pressENTER() throws Exception
	    {
	    	// Runs adb from the host and waits for it to exit, so the key press has finished
	    	// before the method returns.
	    	Runtime.getRuntime().exec("adb shell input keyevent 66").waitFor();	
	    }
		
		/**
		 * pressHOME：Press HOME key 
		 * @throws Exception
		 */ 
	    public static void pressHOME() throws Exception
	    {
			Runtime.getRuntime().exec("adb shell input keyevent 3").waitFor();	
	    }
	    
		/**
		 * pressBACK：Press BACK key
		 * @throws Exception
		 */
	    public static void pressBACK() throws Exception
	    {
    		Runtime.getRuntime().exec("adb shell input keyevent 4").waitFor();	
	    }
	    
		/**
		 * pressMENU：Press MENU key 
		 * @throws Exception
		 */
	    public static void pressMENU() throws Exception
	    {
			Runtime.getRuntime().exec("adb shell input keyevent 82").waitFor();	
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
