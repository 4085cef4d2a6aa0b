/*
 * Clicks a view found by its accessibility id and returns a status message. The widget class
 * passed to the exists check plays no part in the search.
 */
package com.qt.AppDriver.GUI;

import com.qt.AppDriver.Core.Constants;

public class ViewUIObject extends UIObject{
	
	public ViewUIObject(String locator)
	{
		super(locator);
	}
	
	public String click() throws Exception
	{
		if ( super.assertUIObjectExistsByContentDesc("android.view.View") )
		{
			if ( super.WebElement.isEnabled() )
			{
				super.WebElement.click();
				return Constants.SUCCESS_MSG;
			}
			return Constants.elementDisabled(super.getLocator());
		}
		return Constants.elementNotFound(super.getLocator());
	}
}
