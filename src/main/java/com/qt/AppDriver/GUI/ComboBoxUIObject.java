/*
 * Opens a combo box found by id and picks one of its options. Each option is looked up as a
 * TextView whose text exactly equals the option string.
 */
package com.qt.AppDriver.GUI;

import com.qt.AppDriver.Core.Constants;

public class ComboBoxUIObject extends UIObject{
	
	public ComboBoxUIObject(String locator)
	{
		super(locator);
	}
	
	public boolean clickOnComboBoxByID()
	{
		if ( assertUIObjectEnabledByID() )
		{
			super.WebElement.click();
			return true;
		}
		return false;
	}
	
	public boolean isOptionExists(String option)
	{
		TextViewUIObject item = new TextViewUIObject(option);
		if ( item.assertUIObjectExistsByLabel("android.widget.TextView") )
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the success message, a disabled message or a not-found message for the option. The
	 * exists check caches the TextView, so clickOnTextViewByLabel acts on that element without
	 * searching again.
	 */
	public String selectOption(String option)
	{
		TextViewUIObject item = new TextViewUIObject(option);
		if ( item.assertUIObjectExistsByLabel("android.widget.TextView") )
		{
			if ( item.clickOnTextViewByLabel() )
			{
				return Constants.SUCCESS_MSG;
			}
			return Constants.elementDisabled(option);
		}
		return Constants.elementNotFound(option);
	}
}
