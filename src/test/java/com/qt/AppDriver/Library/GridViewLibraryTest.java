package com.qt.AppDriver.Library;

import static org.junit.Assert.assertEquals;

import com.qt.AppDriver.StandInSession;
import com.qt.AppDriver.Core.Constants;

import org.junit.Test;

public class GridViewLibraryTest extends StandInSession {
	
	@Test
	public void gridCellsAreCountedReadAndClickedByIndexFromOne() throws Exception
	{
		assertEquals(3, GridViewLibrary.getCellSize("apps"));
		assertEquals("true", GridViewLibrary.isGridCellChecked("apps", 2));
		assertEquals("false", GridViewLibrary.isGridCellChecked("apps", 3));
		
		assertEquals(Constants.SUCCESS_MSG, GridViewLibrary.clickGirdCellByIndex("apps", 3));
		assertClicks("'cell 3'");
		assertEquals("true", GridViewLibrary.isGridCellChecked("apps", 3));
		assertEquals(Constants.elementNotFound("photos"), GridViewLibrary.clickGirdCellByIndex("photos", 1));
	}
}
