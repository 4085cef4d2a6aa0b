/*
 * Clicks and reads a TextView. Both click methods act on the element cached by an earlier exists
 * or enabled call instead of searching, while getText looks the element up by id.
 */
package com.qt.AppDriver.GUI;

public class TextViewUIObject extends UIObject{
	
	public TextViewUIObject(String locator)
	{
		super(locator);
	}
	
	public boolean clickOnTextViewByLabel()
	{
		if ( super.WebElement.isEnabled() )
		{
			super.WebElement.click();
			return true;
		}
		return false;		
	}
	
	public boolean clickOnTextViewByID()
	{
		if ( super.WebElement.isEnabled() )
		{
			super.WebElement.click();
			return true;
		}
		return false;		
	}
	
	public String getText()
	{
		return super.getAttributeByID("text");
	}

}
