package com.qt.AppDriver.Library;

import com.qt.AppDriver.Core.Constants;
import com.qt.AppDriver.Core.GlobalParams;
import com.qt.AppDriver.GUI.ButtonUIObject;
import com.qt.AppDriver.GUI.CheckBoxUIObject;
import com.qt.AppDriver.GUI.EditTextUIObject;
import com.qt.AppDriver.GUI.ImageButtonUIObject;
import com.qt.AppDriver.GUI.ImageViewUIObject;
import com.qt.AppDriver.GUI.RadioButtonUIObject;
import com.qt.AppDriver.GUI.TextViewUIObject;
import com.qt.AppDriver.GUI.UIObject;
import com.qt.AppDriver.GUI.ViewUIObject;

import org.openqa.selenium.Dimension;
import org.openqa.selenium.Point;

/**
 * AppDriver-Android
 * NavigationLibrary.java  The interaction library for navigation between UI, such as go to a new UI
 */
public class NavigationLibrary {
    
	/**
	 * clickOn：Click on an element by the element XPATH 
	 * @param xpath the element XPATH
	 */
	public static String clickOn(String xpath) 
	{
		UIObject ob = new UIObject(xpath);
		if (ob.assertUIObjectExistsByXPATH())
		{ 
			if (ob.isEnabled())
			{
				ob.WebElement.click();
				return Constants.SUCCESS_MSG;
			}
			else  return Constants.ELEMENT_DISABLED;
		}
		else
		{
	 		// A missing element also saves a screenshot and sets SkipStepFlag, which marks the
	 		// step to be skipped; a disabled element does neither.
	 		UtilityLibrary.getScreenShotOnError( "clickOn=" + xpath );//Get cut screen 
			GlobalParams.SkipStepFlag=true; 
			return Constants.ELEMENT_NOT_FOUND;
		}
	}
	 
	/**
	 * clickOnLink：Click on a link by the link string
	 * @param linkStr
	 */
	public static String clickOnLink(String linkStr) 
	{
	 	UIObject ob = new UIObject(linkStr);
		if (ob.assertUIObjectExistsByLinkText())
		{ 
			if (ob.isEnabled())
			{
				ob.WebElement.click();
				return Constants.SUCCESS_MSG;
			}
			else  return Constants.ELEMENT_DISABLED;
		}
		else
		{
			UtilityLibrary.getScreenShotOnError( "clickOnLink=" + linkStr  );//Get cut screen
			GlobalParams.SkipStepFlag=true; 
			return Constants.ELEMENT_NOT_FOUND;
		}
	}
	
	 /**
	 * clickOnIfExist：Click on an element by the element XPATH if it exists and is enabled
	 * @param xpath the element XPATH
	 */
	public static void clickOnIfExist(String xpath) 
	{
			//Instantiate the element object
			UIObject ob = new UIObject(xpath);
			if (ob.assertUIObjectExistsByXPATH())
			{
				if (ob.isEnabled())
				{
					ob.WebElement.click();
					System.out.println( "[Click On If Exist] Found it ,and clicked!");
				 }
				else{
					System.out.println( "[Click On If Exist] Found it ,but disabled!");
				} 
			} 
			else
			{
				System.out.println( "[Click On If Exist] Not Found!"); 
			}
	}
	
	

	public static String clickOnView(String elementId) throws Exception
	{
		ViewUIObject vv = new ViewUIObject(elementId);
		return vv.click();
	}
	
	public static String clickOnButton(String elementId) throws Exception
	{
		ButtonUIObject btn = new ButtonUIObject(elementId);
		// Looks up by ID first and falls back to the Button label only when the ID is not found.
		if (btn.assertUIObjectExistsByID())
		{
			if (btn.clickOnButtonByID())
			{
				return Constants.SUCCESS_MSG;
			}
			else   return Constants.ELEMENT_DISABLED;
		}
		else if (btn.assertUIObjectExistsByLabel("android.widget.Button"))
		{
            if (btn.clickOnButtonByLabel())
			{
				return Constants.SUCCESS_MSG;
			}
			else  return Constants.ELEMENT_DISABLED;
		}
		else{
			UtilityLibrary.getScreenShotOnError("clickOnButton=" +  elementId);//Get cut screen
			GlobalParams.SkipStepFlag=true;
			return Constants.ELEMENT_NOT_FOUND;
		} 
		
	}
	
	/**
	 * setCheckBox：set check status
	 * @param elementId
	 * @param checkFlag
	 * @throws Exception
	 */
	public static String setCheckBox(String elementId,boolean checkFlag) throws Exception
	{
 
 		CheckBoxUIObject cb = new CheckBoxUIObject(elementId);
		// Label lookup comes first here, the reverse of clickOnButton. The box is clicked only
		// when its state differs from checkFlag, so repeated calls leave it unchanged.
		if (cb.assertUIObjectExistsByLabel("android.widget.CheckBox"))
		{ 	
			if (cb.getCheckedByLabel() != checkFlag)
			{
	            if (cb.clickCheckboxByLabel())  return Constants.SUCCESS_MSG;
				else  return Constants.ELEMENT_DISABLED;
			}
			else  return Constants.SUCCESS_MSG;
		}
		else if (cb.assertUIObjectExistsByID())
		{ 	
			if (cb.getCheckedByID() != checkFlag)
			{
	            if (cb.clickCheckboxByID())  return Constants.SUCCESS_MSG;
	            else return Constants.ELEMENT_DISABLED;
			}
			else return Constants.SUCCESS_MSG;
		}
		else
		{
			UtilityLibrary.getScreenShotOnError( "setCheckBox=" + elementId );//Get cut screen
			GlobalParams.SkipStepFlag=true;
			return Constants.ELEMENT_NOT_FOUND;
		}
		
	}

	
	public static String clickOnImageButton(String elementId) throws Exception
	{
		ImageButtonUIObject ib = new ImageButtonUIObject(elementId);
		if (ib.assertUIObjectExistsByID())
		{
			if (ib.clickOnImgBtnByID())
			{
				return Constants.SUCCESS_MSG;
			}
			else   return Constants.ELEMENT_DISABLED;
		}
		else
		{
			UtilityLibrary.getScreenShotOnError("clickOnImageButton=" +  elementId);//Get cut screen
			GlobalParams.SkipStepFlag=true;
			return Constants.ELEMENT_NOT_FOUND;
		}
		
	}
	
	public static String clickOnRadioButton(String elementId) throws Exception
	{
	   
		RadioButtonUIObject rb = new RadioButtonUIObject(elementId);
		// Label lookup is tried before ID, as in setCheckBox.
		if (rb.assertUIObjectExistsByLabel("android.widget.RadioButton"))
		{
            if (rb.clickOnRadioByLabel())
			{
				return Constants.SUCCESS_MSG;
			}
			else {
				return Constants.ELEMENT_DISABLED;
			}
		}
		else if (rb.assertUIObjectExistsByID())
		{
			if (rb.clickOnRadioByID())
			{
				 return Constants.SUCCESS_MSG;
			}
			else  return Constants.ELEMENT_DISABLED;
		}
		else{
			UtilityLibrary.getScreenShotOnError("clickOnRadioButton=" +  elementId);//Get cut screen
			GlobalParams.SkipStepFlag=true;
			return Constants.ELEMENT_NOT_FOUND;
		}
		
    }
	
	
	/**
	 * clickOnTextView：Screen reader through elementId to find ID click control
	 * @param elementId
	 * @return String
	 * @throws Exception
	 */
	public static String clickOnTextView(String elementId) throws Exception
	{ 
		TextViewUIObject tv = new TextViewUIObject(elementId);
		if (tv.assertUIObjectExistsByLabel("android.widget.TextView"))
		{
	     	if (tv.clickOnTextViewByLabel())
			{
				return Constants.SUCCESS_MSG;
			}
			else   return Constants.ELEMENT_DISABLED;
			
		}
		else if (tv.assertUIObjectExistsByID())
		{
			if (tv.clickOnTextViewByID())
			{
				return Constants.SUCCESS_MSG;
			}
			else {
				return Constants.ELEMENT_DISABLED;
			}
			
		}
		else
		{
			UtilityLibrary.getScreenShotOnError( "clickOnTextView=" + elementId );//Get cut screen
			GlobalParams.SkipStepFlag=true;
			return Constants.ELEMENT_NOT_FOUND;
		}
		
	}
	
	public static String clickOnEditText(String elementId)
	{
		EditTextUIObject pt = new EditTextUIObject(elementId);
		return pt.click(); 
		 
	}
	
	
	public static String clickOnWebview(String xpath)
	{
		 
		UIObject ob = new UIObject(xpath);
		if (ob.assertUIObjectExistsByXPATH())
		{
			
			//Map the webview position to the screen using GlobalParams.WebviewScreenMapping, which is the physical pixel / virtual pixel
		  
			Point p = ob.WebElement.getLocation() ;
			Dimension d = ob.WebElement.getSize();
		    // Webview coordinates are scaled by WebviewScreenMapping to screen pixels and then
		    // shifted by half the scaled width and height, to the centre, and on Y also by
		    // screenShotStartY; for (100,50) with mapping 2, size 40x20 and start 30 the touch
		    // lands at (240,150).
		    p.x=(int)(p.getX()*GlobalParams.WebviewScreenMapping+d.getWidth()*GlobalParams.WebviewScreenMapping/2);    
			p.y=(int)(p.getY()*GlobalParams.WebviewScreenMapping+d.getHeight()*GlobalParams.WebviewScreenMapping/2+GlobalParams.screenShotStartY);
			try {
				ScreenLibrary.touchPointByAdb(p);
				return Constants.SUCCESS_MSG;
			} catch (Exception e) { 
				e.printStackTrace();
				// Touch failures come back as the exception message instead of a constant flag, so
				// callers must not compare only against the fixed messages.
				return e.getMessage();
			}
		}
		else
		{
			UtilityLibrary.getScreenShotOnError("clickOnWebview=" + xpath);//Get cut screen
			GlobalParams.SkipStepFlag=true;
			return Constants.ELEMENT_NOT_FOUND;
		}
	 
		
		
	}

	public static String clickOnImageView(String elementId)
	{
		ImageViewUIObject iv = new ImageViewUIObject(elementId);
		// Both lookups use the same elementId string, first read as an ID and then as an XPATH.
		if (iv.assertUIObjectExistsByID())
		{
		   if (iv.isEnabled())
		   {
				iv.WebElement.click();
				return Constants.SUCCESS_MSG;
		   }
	      else return Constants.ELEMENT_DISABLED;
		}
		else if (iv.assertUIObjectExistsByXPATH())
		{
		   if (iv.isEnabled())
		   {
				iv.WebElement.click();
				return Constants.SUCCESS_MSG;
		   }
	       else return Constants.ELEMENT_DISABLED;
		}
        else
        {
			UtilityLibrary.getScreenShotOnError("clickOnImageView=" +  elementId);//Get cut screen
			GlobalParams.SkipStepFlag=true;
			return Constants.ELEMENT_NOT_FOUND;
        }
	}
	
	public static String clearEditText(String elementId)
	{
		EditTextUIObject et = new EditTextUIObject(elementId);
		return et.clear(); 
	}
	
	
	public static String swipeElement(String xpath,int direct)
	{
	   //direct: 1 swipes from the right edge to the left edge, any other value from left to right
	   	UIObject ob = new UIObject(xpath);	
		if (ob.assertUIObjectExistsByXPATH())
		{  
				//Scale the element location and size using GlobalParams.WebviewScreenMapping, which is the physical pixel/virtual pixel
				Point p = ob.WebElement.getLocation() ;
				Dimension d = ob.WebElement.getSize();
		 		
				// Only Y is shifted by screenShotStartY.
				p.x=(int)( p.getX()*GlobalParams.WebviewScreenMapping);
				p.y=(int)( p.getY()*GlobalParams.WebviewScreenMapping+GlobalParams.screenShotStartY); 
 				int actWidth=(int)(d.getWidth()*GlobalParams.WebviewScreenMapping);
				int actHeight=(int)(d.getHeight()*GlobalParams.WebviewScreenMapping);
				
				// Start and end sit 1 pixel inside each edge on the vertical midline; for x 0 with
				// scaled width 200 the swipe runs between x 1 and x 199.
				Point sp= new Point(p.getX()+1,p.getY()+actHeight/2);//Start point
				Point ep= new Point(p.getX()+actWidth-1,p.getY()+actHeight/2);//End point
				
				try {
					// direct == 1 swaps the points so the swipe runs from the right edge to the
					// left.
					if (1 == direct)  ScreenLibrary.swipeByAdb(ep,sp); 
					else   ScreenLibrary.swipeByAdb(sp,ep);
 					WaitLibrary.waitMillSeconds(500);		
				} catch (Exception e) { 
					e.printStackTrace();
					return e.getMessage();
				}
				return Constants.SUCCESS_MSG;
		}
		else
		{
			UtilityLibrary.getScreenShotOnError("swipeElement=" + xpath);//Get cut screen
			GlobalParams.SkipStepFlag=true;
			return Constants.ELEMENT_NOT_FOUND;
		}
	   	
	}
	
	public static String navigateByPath(String path) throws Exception
	{
	  // A path is the text views to click in turn, separated by '>', such as Settings>Display>Font size;
	  // it stops at the first step that is not clicked and returns that step's result.
	  for (String step : path.split(">"))
	  {
		  String result = clickOnTextView(step.trim());
		  if (!Constants.SUCCESS_MSG.equals(result))  return result;
	  }
	  return Constants.SUCCESS_MSG;	
	}
	
	
}
