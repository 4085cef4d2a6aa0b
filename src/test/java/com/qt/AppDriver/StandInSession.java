package com.qt.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qt.AppDriver.Core.AppiumHelper;
import com.qt.AppDriver.Core.GlobalParams;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.AppiumStandIn;

/**
 * Starts the Appium stand-in on the test screen (screen.xml) and, as a test script does, sets
 * GlobalParams and starts a session on it before each test; ends both after it.
 */
public abstract class StandInSession {
	
	// The colour of the stand-in's picture at (10,240), the left edge of the element "border"
	protected static final int BORDER_RGB = 0x3366CC;
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected AppiumStandIn standIn;
	
	@Before
	public void startSession() throws Exception
	{
		BufferedImage image = new BufferedImage(480, 800, BufferedImage.TYPE_INT_RGB);
		image.setRGB(10, 240, BORDER_RGB);
		File picture = folder.newFile("picture.png");
		ImageIO.write(image, "png", picture);
		standIn = new AppiumStandIn(new File(getClass().getResource("/screen.xml").toURI()), 0, picture);
		Files.deleteIfExists(adbLog());
		
		GlobalParams.appiumServerURL = standIn.getURL();
		GlobalParams.appPackage = "com.qt.demo";
		GlobalParams.appActivity = ".MainActivity";
		GlobalParams.screenShotFilePath = folder.getRoot() + "/screenshots";
		GlobalParams.SkipStepFlag = false;
		GlobalParams.WebviewScreenMapping = 1;
		GlobalParams.screenShotStartY = 0;
		AppiumHelper.startSession();
	}
	
	@After
	public void endSession()
	{
		AppiumHelper.session.quit();
		standIn.stop();
	}
	
	// The calls that the adb stand-in wrote to ADB_LOG
	protected static Path adbLog()
	{
		return Paths.get(System.getenv("ADB_LOG"));
	}
	
	protected static List<String> adbLines() throws Exception
	{
		return Files.exists(adbLog()) ? Files.readAllLines(adbLog()) : List.of();
	}
	
	// The stand-in clicked just these elements, in this order, each named by a part of its description
	protected void assertClicks(String... targets)
	{
		List<String> clicks = standIn.log.stream().filter(line -> line.startsWith("POST click on ")).collect(Collectors.toList());
		assertEquals(clicks.toString(), targets.length, clicks.size());
		for (int i = 0; i < targets.length; i++)
		{
			assertTrue(clicks.get(i), clicks.get(i).contains(targets[i]));
		}
	}
	
	// An attribute of the element with this ID, read back from the stand-in's screen
	protected static String attribute(String id, String name)
	{
		return AppiumHelper.session.findElementById("com.qt.demo:id/" + id).getAttribute(name);
	}
}
