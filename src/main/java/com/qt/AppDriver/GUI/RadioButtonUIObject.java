/*
 * Clicks a radio button matched either by resource id or by text containing the locator. It
 * returns false without clicking when the button is missing or disabled.
 */
package com.qt.AppDriver.GUI;

public class RadioButtonUIObject extends UIObject{
	
	public RadioButtonUIObject(String locator)
	{
		super(locator);
	}
	
	public boolean clickOnRadioByLabel()
	{
		if ( assertUIObjectEnabledByLabel("android.widget.RadioButton") )
		{
			super.WebElement.click();
			return true;
		}
		return false;
	}
	
	public boolean clickOnRadioByID()
	{
		if ( assertUIObjectEnabledByID() )
		{
			super.WebElement.click();
			return true;
		}
		return false;
	}

}
