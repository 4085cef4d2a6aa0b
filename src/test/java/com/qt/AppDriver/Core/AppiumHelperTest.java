package com.qt.AppDriver.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qt.AppDriver.StandInSession;

import org.junit.Test;

public class AppiumHelperTest extends StandInSession {
	
	@Test
	public void startSessionOpensSessionWithCapabilitiesFromGlobalParams()
	{
		String opened = standIn.log.get(0);
		assertTrue(opened, opened.startsWith("session standin-1 opened "));
		assertTrue(opened, opened.contains("\"platformName\":\"Android\""));
		assertTrue(opened, opened.contains("\"deviceName\":\"Android Emulator\""));
		assertTrue(opened, opened.contains("\"appPackage\":\"com.qt.demo\""));
		assertTrue(opened, opened.contains("\"appActivity\":\".MainActivity\""));
		assertEquals("standin-1", AppiumHelper.session.getSessionId().toString());
	}
}
