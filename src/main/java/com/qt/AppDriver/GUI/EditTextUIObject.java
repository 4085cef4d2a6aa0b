/*
 * Types into, clears, clicks and reads a text field found by resource id. The outcome is reported
 * as a status string rather than a boolean.
 */
package com.qt.AppDriver.GUI;

import com.qt.AppDriver.Core.Constants;
import com.qt.AppDriver.Core.GlobalParams;
import com.qt.AppDriver.Library.UtilityLibrary;

public class EditTextUIObject extends UIObject {

	public EditTextUIObject(String locator) {
		super(locator);
	}
	
	public String setText(String content)
	{
		if ( assertUIObjectExistsByID() )
		{
			if ( super.WebElement.isEnabled() )
			{
				super.WebElement.sendKeys(content);
				return Constants.SUCCESS_MSG;
			}
			return Constants.ELEMENT_DISABLED;
		}
		// Only the not-found path saves a screenshot, and it is tagged "setText=" followed by the
		// locator.
		UtilityLibrary.getScreenShotOnError("setText="+locator);
		return Constants.ELEMENT_NOT_FOUND;
	}
	
	// return true if the element's text equals the given content
	public boolean checkContent(String content)
	{
		// Both sides are trimmed, so " abc " matches "abc". A missing element puts the not-found
		// message on the left side instead, so the comparison normally fails.
		return (super.getAttributeByID("text").trim()).equals(content.trim());
	}
	
	// get the text value of the webelement
	public String getContent()
	{
		if( assertUIObjectExistsByID() )
		{
			return super.WebElement.getText().trim();
		}
		return Constants.ELEMENT_NOT_FOUND;
	}
	
	public String click()
	{
		if( assertUIObjectExistsByID() )
		{
			if( super.WebElement.isEnabled() )
			{
				super.WebElement.click();
				return Constants.SUCCESS_MSG;
			}
			return Constants.ELEMENT_DISABLED;
		}
		
		UtilityLibrary.getScreenShotOnError("clickEditText="+locator);
		// Besides taking the screenshot, a missing field sets the shared SkipStepFlag; setText and
		// clear do not set it.
		GlobalParams.SkipStepFlag = true;
		return Constants.ELEMENT_NOT_FOUND;
	}
	
	public String clear()
	{
		if( assertUIObjectExistsByID() )
		{
			if( super.WebElement.isEnabled() )
			{
				super.WebElement.clear();
				return Constants.SUCCESS_MSG;
			}
			return Constants.ELEMENT_DISABLED;
		}
		return Constants.ELEMENT_NOT_FOUND;
	}


}
