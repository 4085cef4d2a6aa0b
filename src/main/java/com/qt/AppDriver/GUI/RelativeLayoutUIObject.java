/*
 * Adds nothing to UIObject; it only gives a RelativeLayout locator its own type.
 */
package com.qt.AppDriver.GUI;

public class RelativeLayoutUIObject extends UIObject{
	
	public RelativeLayoutUIObject(String locator)
	{
		super(locator);
	}

}
