package com.qt.AppDriver.Library;

import static org.junit.Assert.assertEquals;

import com.qt.AppDriver.StandInSession;

import java.util.List;

import org.junit.Test;

public class KeyboardLibraryTest extends StandInSession {
	
	@Test
	public void keysGoThroughTheSessionOrThroughAdb() throws Exception
	{
		KeyboardLibrary.sendKeyCode(66);
		KeyboardLibrary.hideKeyboard();
		assertEquals(List.of("keyevent 66", "hide keyboard"), standIn.log.subList(1, 3));
		
		KeyboardLibrary.sendString("hello world");
		KeyboardLibrary.pressENTER();
		KeyboardLibrary.pressHOME();
		KeyboardLibrary.pressBACK();
		KeyboardLibrary.pressMENU();
		assertEquals(List.of("shell input text 'hello world'", "shell input keyevent 66", "shell input keyevent 3", "shell input keyevent 4", "shell input keyevent 82"), adbLines());
	}
}
