/*
 * Builds XPaths for the LinearLayout cells inside a GridView whose resource-id contains the given
 * id. It then retargets the inherited locator to those cells so they can be read, clicked or
 * counted. setGridCellXpathWithIndex must run before isGridCellChecked or clickGridCell, and
 * getCellQuantity overwrites the locator with the XPath for all cells.
 */
package com.qt.AppDriver.GUI;

public class GridViewUIObject extends UIObject {
	
	private String gridID;
	private String gridCellID;

	public GridViewUIObject(String locator) {
		super(locator);
		gridID = locator;
	}
	
	public void setGridCellXpathWithIndex(int index)
	{
		System.out.println("setGridCellXpathWithIndex();");
		// index start from 0 in xpath search		
		index--;
		gridCellID = "//android.widget.GridView[contains(@resource-id,'" + gridID + "')]//android.widget.LinearLayout[@index = '" + index + "']";
		super.setLocator(gridCellID);
		System.out.println("gridCellID is ["+this.gridCellID+"]");
	}

	public String getGridCellXpath()
	{
		return this.gridCellID;	
	}
	
	public String isGridCellChecked()
	{
		System.out.println("isGridCellChecked();");
		return super.getAttributeByXPATH("checked");
	}
	
	public void clickGridCell()
	{
		System.out.println("clickGridCell();");
		super.clickByXPATH();
	}
	
	public int getCellQuantity()
	{
		System.out.println("getCellQuantity();");
		gridCellID = "//android.widget.GridView[contains(@resource-id,'" + gridID + "')]//android.widget.LinearLayout";
		super.setLocator(gridCellID);
		System.out.println("gridCellID is ["+this.gridCellID+"]");
		
		// No matches give an empty list and a count of 0; -1 is returned only when the search
		// throws.
		if ( super.assertUIObjectsExistByXPATH() )
		{
			return super.WebElements.size();
		}
		return -1;
	}
}
