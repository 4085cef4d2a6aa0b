package com.qt.AppDriver.Library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qt.AppDriver.StandInSession;
import com.qt.AppDriver.Core.AppiumHelper;
import com.qt.AppDriver.Core.Constants;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.openqa.selenium.WebElement;

public class DateTimeLibraryTest extends StandInSession {
	
	@Test
	public void pickerSettersWriteNowPlusEachNonZeroOffset() throws Exception
	{
		// Out of a minute's last second, so that the calendar does not turn over during the test
		while (Calendar.getInstance().get(Calendar.SECOND) == 59)
		{
			Thread.sleep(100);
		}
		Calendar now = Calendar.getInstance();
		
		assertEquals(Constants.SUCCESS_MSG, DateTimeLibrary.setDateWithOffset(1, 2, 3));
		assertEquals(List.of(plus(now, Calendar.YEAR, 1), plus(now, Calendar.MONTH, 2), plus(now, Calendar.DAY_OF_MONTH, 3), "00", "00"), pickers());
		
		assertEquals(Constants.SUCCESS_MSG, DateTimeLibrary.setTimeWithOffset(4, 5));
		assertEquals(List.of(plus(now, Calendar.HOUR_OF_DAY, 4), plus(now, Calendar.MINUTE, 5), plus(now, Calendar.DAY_OF_MONTH, 3), "00", "00"), pickers());
		
		// Zero offsets leave the month and hour pickers as they were
		assertEquals(Constants.SUCCESS_MSG, DateTimeLibrary.setDateTimeWithOffset(6, 0, 7, 0, 8));
		assertEquals(List.of(plus(now, Calendar.YEAR, 6), plus(now, Calendar.MINUTE, 5), plus(now, Calendar.DAY_OF_MONTH, 7), "00", plus(now, Calendar.MINUTE, 8)), pickers());
		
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
	
	// A calendar field plus an offset, as the setters compute it (MONTH counts from 0)
	private static String plus(Calendar now, int field, int offset)
	{
		return String.valueOf(now.get(field) + offset);
	}
	
	private static List<String> pickers()
	{
		return AppiumHelper.session.findElementsById("android:id/numberpicker_input").stream().map(WebElement::getText).collect(Collectors.toList());
	}
}
