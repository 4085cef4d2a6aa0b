/*
 * Finds number picker input fields by the framework id android:id/numberpicker_input, which is not
 * prefixed with the app package. Each method searches the session again rather than keeping
 * results.
 */
package com.qt.AppDriver.GUI;

import com.qt.AppDriver.Core.AppiumHelper;

import java.util.List;

import org.openqa.selenium.WebElement;

public class NumberPickerUIObject {
	
	public boolean assertPickerExistByID()
	{
		List<WebElement> numberPickers = AppiumHelper.session.findElementsById("android:id/numberpicker_input");
		
		if ( numberPickers.isEmpty() )
		{
			return false;
		}
		return true;
	}
	
	public List<WebElement> getPickersByID()
	{
		return AppiumHelper.session.findElementsById("android:id/numberpicker_input");
	}

}
