/*
 * Clicks an image button found by resource id, and returns false without clicking when it is
 * missing or disabled.
 */
package com.qt.AppDriver.GUI;

public class ImageButtonUIObject extends UIObject {

	public ImageButtonUIObject(String locator) {
		super(locator);
	}
	
	public boolean clickOnImgBtnByID()
	{
		if ( assertUIObjectEnabledByID() )
		{
			super.WebElement.click();
			return true;
		}
		return false;
	}

}
