package com.qt.AppDriver.Library;

import com.qt.AppDriver.Core.Constants;
import com.qt.AppDriver.Core.GlobalParams;
import com.qt.AppDriver.GUI.ComboBoxUIObject;
import com.qt.AppDriver.GUI.EditTextUIObject;
import com.qt.AppDriver.GUI.TextViewUIObject;
import com.qt.AppDriver.GUI.UIObject;

import java.awt.image.BufferedImage;

/**
 * AppDriver-Android
 * DataLibrary.java  The interaction library for data components, such as input, selection and verification
 */

public class DataLibrary {
	
	/**
	 * Opens the combobox before choosing an option, so selectOption only runs once the click has
	 * succeeded; a failed click is reported as the element being disabled.
	 */
	public static String selectCombobox(String elementId,String option) throws Exception
	{
		//Create a new combobox object, and  set the location 
		ComboBoxUIObject cmb = new ComboBoxUIObject(elementId);
		if (cmb.assertUIObjectExistsByID())
		{ 
			if (cmb.clickOnComboBoxByID())
			{
				return cmb.selectOption(option);
			}
			else   return Constants.elementDisabled(elementId);
		}
		else return Constants.elementNotFound(elementId);
	}
    
    /**
     * setContentToEditText: set the content to the text box by the elementID.
     * @return String Action result flag
     * @throws Exception
     */
    public static String setContentToEditText(String elementId , String content) throws Exception
    { 

    	EditTextUIObject eb= new EditTextUIObject(elementId);
    	return eb.setText(content);
    }
 
    
    /**
     * Unlike the ID based setters, this locates the target by XPATH and types through the element
     * directly, returning only the generic success or fail flag rather than naming the locator.
     */
    public static String setContentToWebview(String content,String xpath) throws Exception
    { 
    	UIObject ob = new UIObject(xpath);
    	if (ob.assertUIObjectExistsByXPATH())
    	{
    		ob.WebElement.sendKeys(content);  
    		return Constants.SUCCESS_MSG;
    	}  
		else {
			 return Constants.FAIL_MSG;
		}
    	 
    }
    
    /**
     * getContentFromEditText: get the content of the text box by the elementID.
     * @return String the content of the text box
     * @throws Exception
     */
    public static String getContentFromEditText(String elementId) throws Exception
    { 
    	EditTextUIObject et= new EditTextUIObject(elementId);
    	return et.getContent(); 
    }
	
	/**
	 * Returns the element-not-found message in place of text, so a caller cannot tell a missing
	 * view from one whose text equals that message.
	 */
	public static String getContentFromTextView(String elementID)
	{
		TextViewUIObject lab = new  TextViewUIObject(elementID);
		if (lab.assertUIObjectExistsByID())
		{
			return lab.WebElement.getText();
		}
		else return Constants.elementNotFound(elementID);
	}
	
    /**
     * getTextByXpath 
     * @return String 
     */
    public static String getTextByXpath(String xpath)
    { 
    	UIObject ob = new UIObject(xpath);
    	if (ob.assertUIObjectExistsByXPATH())
    	{ 
    		return ob.WebElement.getText();
    	}
    	else return Constants.elementNotFound(xpath); 
    }
	
	
    /**
     * checkTextExists: vertical text exists,0-fail,1 exists
     * @param text
     * @return boolean
     * @throws Exception
     */
    public static boolean checkTextExists(String text) throws Exception
    { 
		// The text is used as the locator and matched against the TextView label, so only text
		// shown in a TextView counts as existing.
		TextViewUIObject txt = new TextViewUIObject(text);
		return txt.assertUIObjectExistsByLabel("android.widget.TextView");
    }
	
    /**
     * checkObjectExists: Compatible with multiple check ways to determine if the element exists
     * @param  locator element locator
     * @return boolean
     */
    public static boolean checkObjectExists(String locator)
    { 
    	// Tries each lookup in turn and stops at the first hit; the same string is read as an ID,
    	// then an XPATH, then a label of any type, then a content description.
    	UIObject ob = new UIObject(locator);
    	if (ob.assertUIObjectExistsByID())  return true;
    	if (ob.assertUIObjectExistsByXPATH())  return true;
    	if (ob.assertUIObjectExistsByLabel("*")) return true;
    	if (ob.assertUIObjectExistsByContentDesc("android.view.View")) return true;
    	return false;
    }
 
    
    /**
     * getAttrByID: get attribute value by element id
     * @param attrName element attribute name
     * @param elementId element id
     * @return String 
     */
    public  static String getAttrByID(String attrName,String elementId)
	{
		UIObject ob = new UIObject(elementId);
		// The value is upper-cased so comparisons ignore case; a null attribute would throw here.
		return ob.getAttributeByID(attrName).toUpperCase();	
	} 
    
    /**
     * getAttrByXpath: get attribute value by Xpath
     * @param attrName element attribute name
     * @param xpath  Xpath
     * @return String 
     */
    public  static String getAttrByXpath(String attrName,String xpath)
	{
		UIObject ob = new UIObject(xpath);
		// Upper-cased for the same reason as getAttrByID.
		return ob.getAttributeByXPATH(attrName).toUpperCase();	
	} 
    
    /**
     * getElementBorderColor: get the screen color at the left border of the element, half way down
     * @param locator element id
     * @return int the RGB value, or 0 if the element is not found
     */
    public  static int getElementBorderColor(String locator)
	{
    	UIObject ob = new UIObject(locator); 
    	
    	if (ob.assertUIObjectExistsByID())
    	{
    		//Focus object start point
    		int startX = ob.getLocation().getX();
    		int startY = ob.getLocation().getY();
    		int height = ob.getSize().getHeight();

    		// The file name comes from a timestamp at one-second resolution, so two calls within
    		// the same second write to the same file.
    		String fullFileName=UtilityLibrary.getFullFileName(GlobalParams.screenShotFilePath, DateTimeLibrary.getCurrentDateTimeWithoutFormat(), "png" );
    	     System.out.println(fullFileName);
    		UtilityLibrary.getScreenShotToFile(fullFileName);
    		BufferedImage bufImage = UtilityLibrary.getBufferedImageFromFile(fullFileName); 
    		// Samples at the left edge, half way down; for an element at (10, 200) with height 80
    		// the pixel read is (10, 240).
    		return (UtilityLibrary.getImageRGB(bufImage , startX  , startY+height/2  ));   
    	}
    	else
    		  return 0;
	} 
}
