package com.qt.AppDriver.Library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qt.AppDriver.StandInSession;
import com.qt.AppDriver.Core.Constants;
import com.qt.AppDriver.Core.GlobalParams;
import com.qt.AppDriver.GUI.ButtonUIObject;
import com.qt.AppDriver.GUI.CheckBoxUIObject;

import java.io.File;
import java.util.List;

import org.junit.Test;

public class NavigationLibraryTest extends StandInSession {
	
	@Test
	public void clickKeywordsFindTheirElementsInTheirOwnOrder() throws Exception
	{
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnButton("ok"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnButton("Send"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnImageButton("menu"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnImageView("logo"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnImageView("//android.widget.ImageView[@content-desc='Avatar']"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnRadioButton("Male"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnRadioButton("female"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnTextView("Settings"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnTextView("title"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnEditText("username"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnView("Map"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOn("//android.widget.CheckBox[@text='Remember me']"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnLink("Terms"));
		NavigationLibrary.clickOnIfExist("//android.widget.Button[@text='OK']");
		NavigationLibrary.clickOnIfExist("//android.widget.Button[@text='Cancel']");
		
		assertClicks("id/ok", "id/send_button", "id/menu", "id/logo", "id/avatar", "id/male", "id/female", "id/settings",
				"id/title", "id/username", "id/map_view", "id/remember", "id/terms_link", "id/ok");
		assertEquals("true", attribute("remember", "checked"));
		assertFalse(GlobalParams.SkipStepFlag);
	}
	
	@Test
	public void wrapperClicksOnFreshObjectsHitWhatTheirEnabledCheckFound() throws Exception
	{
		assertTrue(new ButtonUIObject("ok").clickOnButtonByID());
		assertTrue(new CheckBoxUIObject("agree").clickCheckboxByLabel());
		assertClicks("id/ok", "id/agree");
	}
	
	@Test
	public void missingElementLeavesScreenshotAndSetsSkipFlagWhileDisabledOneIsNotClicked() throws Exception
	{
		assertEquals(Constants.ELEMENT_DISABLED, NavigationLibrary.clickOnButton("pay"));
		assertFalse(GlobalParams.SkipStepFlag);
		assertEquals(Constants.ELEMENT_NOT_FOUND, NavigationLibrary.clickOn("//android.widget.Button[@text='Cancel']"));
		assertTrue(GlobalParams.SkipStepFlag);
		assertClicks();
		
		String[] screenshots = new File(GlobalParams.screenShotFilePath).list();
		assertEquals(1, screenshots.length);
		assertTrue(screenshots[0], screenshots[0].matches("clickOn=__android\\.widget\\.Button\\[@text='Cancel'\\]_\\d{14}\\.png"));
	}
	
	@Test
	public void setCheckBoxClicksOnlyABoxInTheOtherState() throws Exception
	{
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.setCheckBox("Remember me", true));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.setCheckBox("Remember me", true));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.setCheckBox("agree", true));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.setCheckBox("agree", false));
		
		assertClicks("id/remember", "id/agree");
		assertEquals("true", attribute("remember", "checked"));
		assertEquals("false", attribute("agree", "checked"));
	}
	
	@Test
	public void webviewTapAndSwipesGoThroughAdbAtMappedPoints() throws Exception
	{
		GlobalParams.WebviewScreenMapping = 1.5;
		GlobalParams.screenShotStartY = 30;
		// The webview is at (100,50), 40x20; the gallery at (0,300), 200x40
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.clickOnWebview("//android.webkit.WebView"));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.swipeElement("//android.widget.HorizontalScrollView", 1));
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.swipeElement("//android.widget.HorizontalScrollView", 0));
		
		assertEquals(List.of("shell input tap 180 120", "shell input swipe 299 510 1 510", "shell input swipe 1 510 299 510"), adbLines());
	}
	
	@Test
	public void navigateByPathClicksEachStepUntilOneIsMissing() throws Exception
	{
		assertEquals(Constants.SUCCESS_MSG, NavigationLibrary.navigateByPath("Settings > Terms"));
		assertClicks("id/settings", "id/terms_link");
		
		assertEquals(Constants.ELEMENT_NOT_FOUND, NavigationLibrary.navigateByPath("Welcome>Display>Settings"));
		assertClicks("id/settings", "id/terms_link", "id/title");
		assertTrue(GlobalParams.SkipStepFlag);
	}
}
