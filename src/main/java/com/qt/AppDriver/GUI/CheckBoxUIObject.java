/*
 * Clicks a checkbox found by id or by label, and reads its checked attribute. Any attribute value
 * other than "true" (in any letter case) counts as unchecked.
 */
package com.qt.AppDriver.GUI;

public class CheckBoxUIObject extends UIObject{
	
	public CheckBoxUIObject(String locator)
	{
		super(locator);
	}
	
	public boolean clickCheckboxByID()
	{
		if ( assertUIObjectEnabledByID() )
		{
			super.WebElement.click();
			return true;
		}
		return false;	
	}
	
	public boolean clickCheckboxByLabel()
	{
		if ( assertUIObjectEnabledByLabel("android.widget.CheckBox") )
		{
			super.WebElement.click();
			return true;
		}
		return false;	
	}
	
	public boolean getCheckedByID()
	{
		// If the element is missing, getAttributeByID returns the not-found message instead of a
		// value, which is not "true", so this method returns false.
		if ( super.getAttributeByID("checked").equalsIgnoreCase("true") )
		{
			return true;
		}
		return false;
	}
	
	public boolean getCheckedByLabel()
	{
		if ( super.getAttributeByLabel("android.widget.CheckBox", "checked").equalsIgnoreCase("true") )
		{
			return true;
		}
		return false;
	}

}
