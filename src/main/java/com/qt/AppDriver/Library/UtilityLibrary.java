package com.qt.AppDriver.Library;

import com.qt.AppDriver.Core.AppiumHelper;
import com.qt.AppDriver.Core.GlobalParams;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.openqa.selenium.OutputType;

/**
 * AppDriver-Android
 * UtilityLibrary.java  The screenshot and picture helpers of the other libraries
 */
public class UtilityLibrary {
	
	/**
	 * getScreenShotOnError: save the screen of a failed step in GlobalParams.screenShotFilePath
	 * @param step the failed step, such as clickOn=//android.widget.Button[@text='OK']
	 */
	public static void getScreenShotOnError(String step)
	{
		// Characters that cannot stand in a file name become '_'
		String name = step.replaceAll("[\\\\/:*?\"<>|]", "_") + "_" + DateTimeLibrary.getCurrentDateTimeWithoutFormat();
		getScreenShotToFile(getFullFileName(GlobalParams.screenShotFilePath, name, "png"));
	}
	
	public static String getFullFileName(String path, String name, String ext)
	{
		return new File(path, name + "." + ext).getPath();
	}
	
	/**
	 * getScreenShotToFile: save the session's screenshot as a PNG, creating its folder when missing;
	 * a failure is printed, not thrown
	 */
	public static void getScreenShotToFile(String fullFileName)
	{
		try {
			File file = new File(fullFileName).getAbsoluteFile();
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), AppiumHelper.session.getScreenshotAs(OutputType.BYTES));
			System.out.println("[Screenshot] " + fullFileName);
		} catch (Exception e) {
			System.out.println("[Screenshot] Failed: " + e.getMessage());
		}
	}
	
	public static BufferedImage getBufferedImageFromFile(String fullFileName)
	{
		try {
			return ImageIO.read(new File(fullFileName));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * getImageRGB: the colour of one pixel as 0xRRGGBB
	 */
	public static int getImageRGB(BufferedImage image, int x, int y)
	{
		return image.getRGB(x, y) & 0xFFFFFF;
	}
}
