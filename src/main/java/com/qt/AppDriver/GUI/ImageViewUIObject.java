/*
 * Clicks an image view found by resource id, and returns false without clicking when it is missing
 * or disabled.
 */
package com.qt.AppDriver.GUI;

public class ImageViewUIObject extends UIObject {
	
	public ImageViewUIObject(String locator)
	{
		super(locator);
	}
	
	public boolean clickOnImgViewByID()
	{
		if ( assertUIObjectEnabledByID() )
		{
			super.WebElement.click();
			return true;
		}	
		return false;
	}

}
