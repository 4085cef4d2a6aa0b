/*
 * Declares an empty type with no state or behaviour.
 */
package com.qt.AppDriver.GUI;

public class ScreenUIObject {

}
