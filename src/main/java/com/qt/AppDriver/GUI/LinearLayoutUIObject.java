/*
 * Adds nothing to UIObject; it only gives a LinearLayout locator its own type.
 */
package com.qt.AppDriver.GUI;

public class LinearLayoutUIObject extends UIObject {

	public LinearLayoutUIObject(String locator) {
		super(locator);
	}

}
