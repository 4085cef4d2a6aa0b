package com.qt.AppDriver.Library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qt.AppDriver.StandInSession;
import com.qt.AppDriver.Core.AppiumHelper;
import com.qt.AppDriver.Core.Constants;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.openqa.selenium.WebElement;

public class DateTimeLibraryTest extends StandInSession {
	
	@Test
	public void pickerSettersWriteEachFieldOfNowPlusTheOffsetsThatDiffersFromNow() throws Exception
	{
		// Out of a minute's last second, so that the clock does not turn over during the test
		while (LocalDateTime.now().getSecond() == 59)
		{
			Thread.sleep(100);
		}
		LocalDateTime now = LocalDateTime.now();
		
		// Months count from 1, and 40 days or 70 minutes carry into the next month or hour
		assertEquals(Constants.SUCCESS_MSG, DateTimeLibrary.setDateWithOffset(1, 2, 40));
		LocalDateTime date = now.plusYears(1).plusMonths(2).plusDays(40);
		assertEquals(texts(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), "00", "00"), pickers());
		
		assertEquals(Constants.SUCCESS_MSG, DateTimeLibrary.setTimeWithOffset(4, 70));
		LocalDateTime time = now.plusHours(4).plusMinutes(70);
		assertEquals(texts(time.getHour(), time.getMinute(), date.getDayOfMonth(), "00", "00"), pickers());
		
		// Offsets that stay in the month and the hour leave the month and hour pickers as they were
		int day = now.getDayOfMonth() < 15 ? 7 : -7;
		int minute = now.getMinute() < 30 ? 20 : -20;
		assertEquals(Constants.SUCCESS_MSG, DateTimeLibrary.setDateTimeWithOffset(4, 0, day, 0, minute));
		LocalDateTime dateTime = now.plusYears(4).plusDays(day).plusMinutes(minute);
		assertEquals(texts(dateTime.getYear(), time.getMinute(), dateTime.getDayOfMonth(), "00", dateTime.getMinute()), pickers());
		
		assertEquals(Collections.nCopies(8, "shell input keyevent 66"), adbLines());
	}
	
	@Test
	public void timeStampsHaveTheirFormats() throws Exception
	{
		assertEquals(LocalDate.now().toString(), DateTimeLibrary.getCurrentDateStamp());
		assertTrue(DateTimeLibrary.getCurrentDateTimeStamp().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertTrue(DateTimeLibrary.getCurrentTimeStamp().matches("\\d\\d:\\d\\d:\\d\\d"));
		assertTrue(DateTimeLibrary.getCurrentDateTimeWithoutFormat().matches("\\d{14}"));
	}
	
	private static List<String> texts(Object... values)
	{
		return Arrays.stream(values).map(String::valueOf).collect(Collectors.toList());
	}
	
	private static List<String> pickers()
	{
		return AppiumHelper.session.findElementsById("android:id/numberpicker_input").stream().map(WebElement::getText).collect(Collectors.toList());
	}
}
