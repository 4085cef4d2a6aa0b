package com.qt.AppDriver.Library;

import com.qt.AppDriver.Core.Constants;
import com.qt.AppDriver.GUI.NumberPickerUIObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * AppDriver-Android
 * DateTimeLibrary.java  The interaction library for Date and Time picker control
 */
public class DateTimeLibrary {
 
    /**
     * setDateWithOffset: Set the date with offset
     * @param  year offset year, for example: setDateWithOffset(1,0,0)  represents the year at present time plus 1 year and change month and day not to change
     * @param  month offset month, ex same year description
     * @param  day offset day, ex same year description
     * @return String status value
     * @throws Exception
     */
    public static String setDateWithOffset(int year,int month,int day) throws Exception
    {
		// The offsets are added to today, so a day past the end of the month carries into the
		// next. Each field is written only when it differs from today's; one that is the same
		// leaves that picker unchanged rather than resetting it to today.
		NumberPickerUIObject cal = new NumberPickerUIObject(); 
		Calendar now = Calendar.getInstance();
		Calendar date = (Calendar) now.clone();
		date.add(Calendar.YEAR, year);
		date.add(Calendar.MONTH, month);
		date.add(Calendar.DAY_OF_MONTH, day);
		if (cal.assertPickerExistByID()){
			
	 		if (date.get(Calendar.YEAR) != now.get(Calendar.YEAR))
			{
				//Set the year
				String setYear = String.valueOf(date.get(Calendar.YEAR));
				System.out.println("Set YEAR\uff1a[" + setYear + "]");    
				// Picker order is fixed: index 0 year, 1 month, 2 day; ENTER after each entry
				// commits it before the next picker is touched.
				cal.getPickersByID().get(0).clear();
				cal.getPickersByID().get(0).sendKeys(setYear);
				KeyboardLibrary.pressENTER();  
			} 
			
	 		
			if (date.get(Calendar.MONTH) != now.get(Calendar.MONTH))
			{
				//set the month, counted from 1 as the picker shows it
				String setMonth = String.valueOf(date.get(Calendar.MONTH)+1);
				System.out.println("Set MONTH\uff1a[" + setMonth + "]"); 
				cal.getPickersByID().get(1).clear();
				cal.getPickersByID().get(1).sendKeys(setMonth);
				KeyboardLibrary.pressENTER();   
			} 
	    	
			if (date.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH))
			{
				//set the day
				String setDay = String.valueOf(date.get(Calendar.DAY_OF_MONTH));
				System.out.println("Set DAY\uff1a[" + setDay + "]"); 
				cal.getPickersByID().get(2).clear();
				cal.getPickersByID().get(2).sendKeys(setDay ); 
				KeyboardLibrary.pressENTER();  
			}
		
			return Constants.SUCCESS_MSG;
		}
		else{
			return Constants.ELEMENT_NOT_FOUND;
		}
    }
 
    
    /**
     * setTimeWithOffset: Set the time with offset
     * @param  hour offset hour, for example: setTimeWithOffset(1,0)  represents the hour at present time plus 1 hour and change minute not to change
     * @param  minute offset minute, same as above described
     * @return String  test result flag
     * @throws Exception
     */
    public static String setTimeWithOffset(int hour,int minute) throws Exception
    {
		// Picker order here is index 0 hour, 1 minute. As for the date, minutes past the hour
		// carry into the next, and only fields that differ from now are written.
		NumberPickerUIObject timer = new NumberPickerUIObject(); 
		Calendar now = Calendar.getInstance();
		Calendar time = (Calendar) now.clone();
		time.add(Calendar.HOUR_OF_DAY, hour);
		time.add(Calendar.MINUTE, minute);
		if (timer.assertPickerExistByID()){
			
	 		if (time.get(Calendar.HOUR_OF_DAY) != now.get(Calendar.HOUR_OF_DAY))
			{
				//Set the hour
		      	String setHour = String.valueOf(time.get(Calendar.HOUR_OF_DAY));
				System.out.println("Set HOUR\uff1a[" + setHour + "]"); 
				timer.getPickersByID().get(0).clear();
				timer.getPickersByID().get(0).sendKeys(setHour);
				KeyboardLibrary.pressENTER();    
			}  
			if (time.get(Calendar.MINUTE) != now.get(Calendar.MINUTE))
			{
				//Set the minute
				String setMinute = String.valueOf(time.get(Calendar.MINUTE));
				System.out.println("Set Minute\uff1a[" + setMinute + "]"); 
				timer.getPickersByID().get(1).clear();
				timer.getPickersByID().get(1).sendKeys(setMinute);
				KeyboardLibrary.pressENTER();   
			} 	
		
			return Constants.SUCCESS_MSG;
		}
		else{
			return Constants.ELEMENT_NOT_FOUND;
		}
    }
    
    /**
     * Same rules as the date and time setters combined, with five pickers in the order year,
     * month, day, hour, minute at indexes 0 to 4.
     */
    public static String setDateTimeWithOffset(int year,int month,int day,int hour,int minute) throws Exception
    {
		NumberPickerUIObject dt = new NumberPickerUIObject(); 
		Calendar now = Calendar.getInstance();
		Calendar dateTime = (Calendar) now.clone();
		dateTime.add(Calendar.YEAR, year);
		dateTime.add(Calendar.MONTH, month);
		dateTime.add(Calendar.DAY_OF_MONTH, day);
		dateTime.add(Calendar.HOUR_OF_DAY, hour);
		dateTime.add(Calendar.MINUTE, minute);
		if (dt.assertPickerExistByID()){
			
	 		if (dateTime.get(Calendar.YEAR) != now.get(Calendar.YEAR))
			{ 
				String setYear = String.valueOf(dateTime.get(Calendar.YEAR));
				System.out.println("Set YEAR\uff1a[" + setYear + "]"); 
				dt.getPickersByID().get(0).clear();
				dt.getPickersByID().get(0).sendKeys(setYear);
				KeyboardLibrary.pressENTER();    
			}  
			if (dateTime.get(Calendar.MONTH) != now.get(Calendar.MONTH))
			{ 
				// Counted from 1, as in setDateWithOffset.
				String setMonth = String.valueOf(dateTime.get(Calendar.MONTH)+1);
				System.out.println("Set MONTH\uff1a[" + setMonth + "]"); 
				dt.getPickersByID().get(1).clear();
				dt.getPickersByID().get(1).sendKeys(setMonth);
				KeyboardLibrary.pressENTER();   
			} 	
			if (dateTime.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH))
			{
				//set the day
				String setDay = String.valueOf(dateTime.get(Calendar.DAY_OF_MONTH));
				System.out.println("Set DAY\uff1a[" + setDay + "]"); 
				dt.getPickersByID().get(2).clear();
				dt.getPickersByID().get(2).sendKeys(setDay ); 
				KeyboardLibrary.pressENTER();  
			}
	 		
        	if (dateTime.get(Calendar.HOUR_OF_DAY) != now.get(Calendar.HOUR_OF_DAY))
	    	{
				String setHour = String.valueOf(dateTime.get(Calendar.HOUR_OF_DAY));
				System.out.println("Set HOUR\uff1a[" + setHour + "]"); 
				dt.getPickersByID().get(3).clear();
				dt.getPickersByID().get(3).sendKeys(setHour);
				KeyboardLibrary.pressENTER();  
	    	}
			if (dateTime.get(Calendar.MINUTE) != now.get(Calendar.MINUTE))
			{
				//手动设定分钟
				String setMinute = String.valueOf(dateTime.get(Calendar.MINUTE));
				System.out.println("Set Minute\uff1a[" + setMinute + "]"); 
				dt.getPickersByID().get(4).clear();
				dt.getPickersByID().get(4).sendKeys(setMinute);
				KeyboardLibrary.pressENTER();   
			} 
						
		
			return Constants.SUCCESS_MSG;
		}
		else{
			return Constants.ELEMENT_NOT_FOUND;
		}
    }
    
    /**
     * getCurrentDateTimeStamp: Get the current date and time ,such as: 2014-06-23 11:45:26
     * @return String  current date time stamp
     * @throws Exception
     */
    public static String getCurrentDateTimeStamp() throws Exception
    {
    	Date currentTime = new Date();  
		// HH gives a 24-hour clock, for example 2014-06-23 14:05:09.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = formatter.format(currentTime);
		System.out.println("getCurrentDateTimeStamp\uff1a[" + dateString + "]");
		return dateString;
    }
    
    
    /**
     * getCurrentDateStamp: Get the current date,such as: 2014-06-23
     * @return String  current  date stamp
     * @throws Exception
     */
    public static String getCurrentDateStamp() throws Exception
    {
    	Date currentTime = new Date();  
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
 		String dateString = formatter.format(currentTime);
		System.out.println("getCurrentDateStamp\uff1a[" + dateString + "]");
		return dateString;
    }
    
    /**
     * getCurrentTimeStamp: Get the current time,such as: 11:45:26
     * @return String  current   time stamp
     * @throws Exception
     */
    public static String getCurrentTimeStamp() throws Exception
    {
     		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
       		Date currentTime = new Date();  
     		String dateString = formatter.format(currentTime);
    		System.out.println("getCurrentTimeStamp\uff1a[" + dateString + "]");
    		return dateString;
    }
    
    
    /**
     * getCurrentDateTimeWithoutFormat: Get the current date and time,such as: 20141023114510
     * @return String  current   time stamp
     */
    public static String getCurrentDateTimeWithoutFormat()
    {
    		// No separators, so the result can be used in a file name, as getElementBorderColor
    		// does.
    		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    		Date currentTime = new Date();  
    		String dateString = formatter.format(currentTime);
    		System.out.println("getCurrentDateTimeWithoutFormat\uff1a[" + dateString + "]");
    		return dateString;
    }
	
	
    
}
