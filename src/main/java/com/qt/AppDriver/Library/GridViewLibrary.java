/*
 * Works on a grid view found by its id: it clicks the cell at an index, reports whether a cell is
 * checked, or counts the cells, each through a new GridViewUIObject.
 */
package com.qt.AppDriver.Library;

import com.qt.AppDriver.Core.Constants;
import com.qt.AppDriver.GUI.GridViewUIObject;

/**
 * AppDriver-Android
 * GridViewLibrary.java  The interaction library for grid cell selection
 */
public class GridViewLibrary {
	
	
	public  static String clickGirdCellByIndex(String gridID,int i) throws Exception
	{
		System.out.println("clickGirdCellByIndex();" );
		GridViewUIObject gv = new GridViewUIObject(gridID);
		// The cell XPath must be set from the index first, because the existence check below looks
		// up that XPath rather than the grid id.
		gv.setGridCellXpathWithIndex(i);
		if (gv.assertUIObjectExistsByXPATH())
		{
			if (gv.WebElement.isEnabled())
			{
				gv.clickGridCell();
				// Pauses 500 ms after the click before reporting success.
				WaitLibrary.waitMillSeconds(500);
				return Constants.SUCCESS_MSG;
			}
			else  return Constants.elementDisabled(gv.getGridCellXpath());
		}
		else return Constants.elementNotFound(gridID);
	}
	
 
	//isGridCellChecked: is the grid cell checked ?
	public static String isGridCellChecked(String gridID,int i)
	{
		System.out.println("isGridCellChecked();");
		GridViewUIObject gc = new GridViewUIObject(gridID); 
		// As in clickGirdCellByIndex, the index sets the XPath the check then uses.
		gc.setGridCellXpathWithIndex(i);
		if (gc.assertUIObjectExistsByXPATH())
		{ 
			return gc.isGridCellChecked();
		}
		else return Constants.elementNotFound(gc.getGridCellXpath());
	}

	public static int getCellSize(String gridID)
	{
		System.out.println("getCellSize();");
		GridViewUIObject gc = new GridViewUIObject(gridID); 
		 
		// No existence check is made before counting.
		return gc.getCellQuantity( );
	}
	
	
}
