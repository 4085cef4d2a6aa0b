/*
 * An example test script: it signs up on the example app's screen (example/screen.xml) through the
 * Appium server at GlobalParams.appiumServerURL, and prints each keyword's result.
 */
import com.qt.AppDriver.Core.AppiumHelper;
import com.qt.AppDriver.Core.GlobalParams;
import com.qt.AppDriver.Library.DataLibrary;
import com.qt.AppDriver.Library.NavigationLibrary;

public class ExampleScript {
	
	public static void main(String[] args) throws Exception
	{
		GlobalParams.appPackage = "com.example.signup";
		GlobalParams.appActivity = ".SignupActivity";
		GlobalParams.screenShotFilePath = "target/screenshots";
		AppiumHelper.startSession();
		
		System.out.println("setContentToEditText(name) = " + DataLibrary.setContentToEditText("name", "Ada Lovelace"));
		System.out.println("getContentFromEditText(name) = " + DataLibrary.getContentFromEditText("name"));
		System.out.println("setCheckBox(Newsletter) = " + NavigationLibrary.setCheckBox("Newsletter", true));
		System.out.println("selectCombobox(country, Peru) = " + DataLibrary.selectCombobox("country", "Peru"));
		System.out.println("clickOnButton(submit) = " + NavigationLibrary.clickOnButton("submit"));
		System.out.println("clickOnButton(cancel) = " + NavigationLibrary.clickOnButton("cancel"));
		AppiumHelper.session.quit();
	}
}
