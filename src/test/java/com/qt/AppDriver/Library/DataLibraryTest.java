package com.qt.AppDriver.Library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qt.AppDriver.StandInSession;
import com.qt.AppDriver.Core.Constants;
import com.qt.AppDriver.GUI.EditTextUIObject;

import org.junit.Test;

public class DataLibraryTest extends StandInSession {
	
	@Test
	public void textFieldsAreTypedIntoReadAndCleared() throws Exception
	{
		assertEquals(Constants.SUCCESS_MSG, DataLibrary.setContentToEditText("username", "alice"));
		assertEquals("alice", DataLibrary.getContentFromEditText("username"));
		assertTrue(new EditTextUIObject("username").checkContent(" alice "));
		assertFalse(new EditTextUIObject("username").checkContent("bob"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clearEditText("username"));
		assertEquals("", attribute("username", "text"));
		
		assertEquals(Constants.SUCCESS_MSG, DataLibrary.setContentToWebview("bob", "//android.widget.EditText[@resource-id='com.qt.demo:id/username']"));
		assertEquals("bob", attribute("username", "text"));
		assertEquals(Constants.FAIL_MSG, DataLibrary.setContentToWebview("bob", "//android.widget.EditText[@text='none']"));
		
		assertEquals(Constants.ELEMENT_DISABLED, DataLibrary.setContentToEditText("code", "5678"));
		assertEquals("1234", attribute("code", "text"));
	}
	
	@Test
	public void readersReturnTextOrUpperCasedAttributes()
	{
		assertEquals("Welcome", DataLibrary.getContentFromTextView("title"));
		assertEquals(Constants.elementNotFound("subtitle"), DataLibrary.getContentFromTextView("subtitle"));
		assertEquals("Welcome", DataLibrary.getTextByXpath("//android.widget.TextView[@resource-id='com.qt.demo:id/title']"));
		assertEquals("TRUE", DataLibrary.getAttrByID("checked", "agree"));
		assertEquals("SEND", DataLibrary.getAttrByXpath("text", "//android.widget.Button[contains(@text,'Sen')]"));
	}
	
	@Test
	public void checkersFindTextAndObjectsByEveryKindOfLocator() throws Exception
	{
		assertTrue(DataLibrary.checkTextExists("Welcome"));
		assertFalse(DataLibrary.checkTextExists("Goodbye"));
		
		assertTrue(DataLibrary.checkObjectExists("ok"));
		assertTrue(DataLibrary.checkObjectExists("//android.widget.ImageButton"));
		assertTrue(DataLibrary.checkObjectExists("Terms"));
		assertTrue(DataLibrary.checkObjectExists("Map"));
		assertFalse(DataLibrary.checkObjectExists("No such thing"));
	}
	
	@Test
	public void selectComboboxOpensItAndPicksAnOptionThatIsThere() throws Exception
	{
		assertEquals(Constants.SUCCESS_MSG, DataLibrary.selectCombobox("country", "Japan"));
		assertEquals(Constants.elementNotFound("Mars"), DataLibrary.selectCombobox("country", "Mars"));
		assertClicks("id/country", "'Japan'", "id/country");
	}
	
	@Test
	public void elementBorderColorIsReadFromTheScreenshot()
	{
		assertEquals(BORDER_RGB, DataLibrary.getElementBorderColor("border"));
		assertEquals(0, DataLibrary.getElementBorderColor("frame"));
	}
}
