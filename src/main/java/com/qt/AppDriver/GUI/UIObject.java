/*
 * Resolves one locator string against the shared AppiumHelper.session in four ways: resource id
 * under the app package, text under a given widget class, accessibility id, or a raw XPath.
 * Single-element search failures are printed and turned into false or an error string, and so are
 * attribute-read failures. The click, sendKeys and clear helpers are the exception: their failures
 * reach the caller.
 */
package com.qt.AppDriver.GUI;

import com.qt.AppDriver.Core.AppiumHelper;
import com.qt.AppDriver.Core.Constants;
import com.qt.AppDriver.Core.GlobalParams;

import java.util.List;

import org.openqa.selenium.Dimension;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.Point;
import org.openqa.selenium.WebElement;

/**
 * Base wrapper around one locator; exists and enabled calls cache the match in WebElement or
 * WebElements for later calls, while the attribute and click helpers search again each time.
 */
public class UIObject {
	
	/**
	 * Stays null until an exists or enabled call finds the element, and a failed call leaves the
	 * previous match in place.
	 */
	public WebElement WebElement;
	/**
	 * Filled by the plural exists calls, and holds every match from the last plural search that
	 * did not throw.
	 */
	public List<WebElement> WebElements;
	
	/**
	 * Replaced by the constructor. setLocator lets subclasses such as GridViewUIObject point the
	 * same object at a new XPath.
	 */
	public String locator = "";
	
	public UIObject(String locator)
	{
		this.locator = locator;
	}
	
	public String getLocator()
	{
		return this.locator;
	}
	 
	public void setLocator(String locator)
	{
		this.locator = locator;
	}
	
	public boolean assertUIObjectExistsByID()
	{
		System.out.println("[Assert Element Exists] By ID --> " + locator);
		try {			
			// Id lookups are scoped to the app package: appPackage "a.b" with locator "ok"
			// searches for "a.b:id/ok".
			WebElement = AppiumHelper.session.findElementById(GlobalParams.appPackage +":id/" + locator);
			System.out.println("[Assert Element Exists] By ID <-- FOUND!");
			return true;
		} catch (NoSuchElementException ex ) {
			System.out.println(ex.getMessage());
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean assertUIObjectExistsByLabel(String type)
	{
		System.out.println("[Assert Element Exists] By Label --> " + locator);
		try {
			// Uses an exact text match, unlike the contains() match used by the enabled and
			// attribute label methods. A locator holding a single quote breaks the XPath; the
			// search then ends in the generic catch and the method returns false.
			WebElement = AppiumHelper.session.findElementByXPath("//" + type + "[@text='"+ locator +"']");
			System.out.println("[Assert Element Exists] By Label <-- FOUND!");
			return true;
		} catch (NoSuchElementException ex ) {
			System.out.println(ex.getMessage());
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean assertUIObjectExistsByContentDesc(String type)
	{
		System.out.println("[Assert Element Exists] By ContentDesc --> " + locator);
		try {
			// Searches by accessibility id only; the type argument is not part of the query.
			WebElement = AppiumHelper.session.findElementByAccessibilityId(locator);
			System.out.println("[Assert Element Exists] By ContentDesc <-- FOUND!");
			return true;
		} catch (NoSuchElementException ex ) {
			System.out.println(ex.getMessage());
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean assertUIObjectExistsByXPATH()
	{
		System.out.println("[Assert Element Exists] By XPATH --> " + locator);
		try {
			WebElement = AppiumHelper.session.findElementByXPath(locator);
			System.out.println("[Assert Element Exists] By XPATH <-- FOUND!");
			return true;
		} catch (NoSuchElementException ex ) {
			System.out.println(ex.getMessage());
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean assertUIObjectExistsByLinkText()
	{
		System.out.println("[Assert Element Exists] By LinkText --> " + locator);
		try {
			WebElement = AppiumHelper.session.findElementByLinkText(locator);
			System.out.println("[Assert Element Exists] By LinkText <-- FOUND!");
			return true;
		} catch (NoSuchElementException ex ) {
			System.out.println(ex.getMessage());
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean assertUIObjectsExistByID()
	{
		System.out.println("[Assert Elements Exist] AssertUIObjectsExistByID --> " + locator);
		try {
			// findElementsById returns an empty list rather than throwing when nothing matches, so
			// this method returns true even with zero elements. Callers check WebElements.size()
			// to count matches.
			WebElements = AppiumHelper.session.findElementsById(GlobalParams.appPackage +":id/" + locator);
			System.out.println("[Assert Elements Exist] AssertUIObjectsExistByID <-- FOUND!");
			return true;
		} catch (NoSuchElementException ex ) {
			System.out.println(ex.getMessage());
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean assertUIObjectsExistByLabel(String type)
	{
		try {
			System.out.println("Attmpt To Find Elements ["+locator+"]");
			// contains() matches substrings, so the locator "Save" also matches the text "Save
			// draft".
			WebElements = AppiumHelper.session.findElementsByXPath("//" + type + "[contains(@text,'" + locator +"')]");
			return true;
		} catch (NoSuchElementException ex ) {
			System.out.println(ex.getMessage());
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean assertUIObjectsExistByXPATH()
	{
		try {
			System.out.println("Attmpt To Find Elements ["+locator+"]");
			WebElements = AppiumHelper.session.findElementsByXPath(locator);
			return true;
		} catch (NoSuchElementException ex ) {
			System.out.println(ex.getMessage());
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Missing and disabled elements both return false; the found element is stored for the click
	 * that follows.
	 */
	public boolean assertUIObjectEnabledByID()
	{
		try {
			System.out.println("[Assert Enable] AssertUIObjectEnabledByID --> " + locator);
			return ( WebElement = AppiumHelper.session.findElementById(GlobalParams.appPackage +":id/"+ locator )).isEnabled();
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean assertUIObjectEnabledByLabel(String type)
	{
		try {
			System.out.println("[Assert Enable] AssertUIObjectEnabledByLabel --> " + locator);
			// Takes the first element whose text contains the locator. With several partial
			// matches, the earliest one in document order is checked and cached.
			return ( WebElement = AppiumHelper.session.findElementByXPath("//" + type + "[contains(@text,'" + locator +"')]") ).isEnabled();
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean assertUIObjectEnabledByXPATH()
	{
		try {
			System.out.println("[Assert Enable] AssertUIObjectEnabledByXPATH --> " + locator);
			return ( WebElement = AppiumHelper.session.findElementByXPath(locator) ).isEnabled();
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Returns the attribute value, Constants.elementNotFound(locator) when no element matches, or
	 * the exception message for other failures. Callers therefore compare the result against an
	 * expected value rather than testing for an error.
	 */
	public String getAttributeByID(String attName)
	{
		try {
			return AppiumHelper.session.findElementById(GlobalParams.appPackage +":id/" + locator).getAttribute(attName);
		} catch (NoSuchElementException ne) {
			ne.printStackTrace();
			return Constants.elementNotFound(locator);
		} catch (Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}
	
	public String getAttributeByLabel(String type, String attName)
	{
		try {
			return AppiumHelper.session.findElementByXPath("//" + type + "[contains(@text,'" + locator +"')]").getAttribute(attName);
		} catch (NoSuchElementException ne) {
			ne.printStackTrace();
			return Constants.elementNotFound(locator);
		} catch (Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}
	
	public String getAttributeByXPATH(String attName)
	{
		try {
			return AppiumHelper.session.findElementByXPath(locator).getAttribute(attName);
		} catch (NoSuchElementException ne) {
			ne.printStackTrace();
			return Constants.elementNotFound(locator);
		} catch (Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}
	
	/**
	 * The click, sendKeys and clear helpers have no catch, so a missing element raises
	 * NoSuchElementException to the caller. These helpers also leave WebElement unchanged.
	 */
	public void clickByID()
	{
		AppiumHelper.session.findElementById(GlobalParams.appPackage +":id/"+ locator).click();
	}
	
	public void clickByLabel(String type)
	{
		// Uses an exact text match, like assertUIObjectExistsByLabel.
		AppiumHelper.session.findElementByXPath("//" + type + "[@text='"+ locator +"']").click();
	}
	
	public void clickByXPATH()
	{
		AppiumHelper.session.findElementByXPath(locator).click();
	}
	
	public void sendKeys(String content)
	{
		AppiumHelper.session.findElementById(GlobalParams.appPackage +":id/"+ locator).sendKeys(content);
	}
		
	public void clearText()
	{
		AppiumHelper.session.findElementById(GlobalParams.appPackage +":id/"+ locator).clear();
	}
	
	/**
	 * These three methods read the cached WebElement, so an exists or enabled call must have found
	 * the element first. Until one has, WebElement is still null.
	 */
	public Point getLocation()
	{
		return WebElement.getLocation();
	}
	
	public boolean isEnabled()
	{
		return WebElement.isEnabled();
	}
	
	public Dimension getSize()
	{
		return WebElement.getSize();
	}
	
}
