/*
 * Clicks a button found either by resource id or by label text, and returns false without clicking
 * when the button is missing or disabled.
 */
package com.qt.AppDriver.GUI;

public class ButtonUIObject extends UIObject {
	
	public ButtonUIObject(String locator)
	{
		super(locator);
	}
	
	public boolean clickOnButtonByID()
	{
		if ( assertUIObjectEnabledByID() )
		{
			super.WebElement.click();
			return true;
		}
		return false;
	}
	
	public boolean clickOnButtonByLabel()
	{
		if ( assertUIObjectEnabledByLabel("android.widget.Button") )
		{
			super.WebElement.click();
			return true;
		}
		return false;
	}
}
