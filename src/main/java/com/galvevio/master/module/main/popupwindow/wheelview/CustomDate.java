/*
 * Holds a year, month, day and week as public int fields for the wheel picker. Reads and writes
 * through getMonth and setMonth go through SafeAspectJ around advice. Each call builds a join
 * point from a static part prepared once in the static initializer, then packs this object, any
 * argument and the join point into a closure. The closure's run calls readMonth or writeMonth to
 * touch the field. Direct field access and the other accessors skip the advice.
 */
package com.galvevio.master.module.main.popupwindow.wheelview;

import hugo.weaving.internal.SafeAspectJ;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CustomDate implements Serializable {

	private static JoinPoint.StaticPart getMonthStaticPart;
	private static JoinPoint.StaticPart setMonthStaticPart;
	private static final long serialVersionUID = 1L;
	public int year;
	public int month;
	public int day;
	public int week;

	static {
		// Must run before any getMonth or setMonth call, because both pass these static parts to
		// Factory.makeJP.
		initStaticParts();
	}
	
	public CustomDate(){
		this.year = DateUtils.getYear();
		this.month = DateUtils.getMonth();
		this.day = DateUtils.getCurrentMonthDay();
	}
	
	public CustomDate(int year,int month,int day){
		// Wraps the month only one step past the range: 13 becomes month 1 of the next year and 0
		// becomes month 12 of the previous year. Values like 14 or -1 pass through unchanged, and
		// day is never checked.
		if(month > 12){
          month = 1;
          year++;
      }else if(month < 1){
          month = 12;
          year--;
      }
        this.year = year;
		this.month = month;
		this.day = day;
	}

	// Join point descriptions for the woven getMonth/setMonth executions
	private static void initStaticParts() {
		Factory factory = new Factory("CustomDate.java", CustomDate.class);
		getMonthStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMonth", "com.galvevio.master.module.main.popupwindow.wheelview.CustomDate",
				"", "", "", "int"), 51);
		setMonthStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMonth", "com.galvevio.master.module.main.popupwindow.wheelview.CustomDate",
				"int", "month", "", "void"), 55);
	}
	
	public static  CustomDate modifiDayForObject(CustomDate date,int day){
		// Goes through the wrapping constructor; week is not copied, so the new object's week is
		// 0.
		return new CustomDate(date.year, date.month, day);
	}

	public int getDay() {
		return day;
	}

	// Reading the month runs through the SafeAspectJ around advice
	public int getMonth() throws Throwable {
		JoinPoint joinPoint = Factory.makeJP(getMonthStaticPart, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] closureState = {this, joinPoint};
		return Conversions.intValue(aspect.aroundJoinPoint(new CustomDate$AjcClosure1(closureState).linkClosureAndJoinPoint(69648)));
	}

	public int getWeek() {
		return week;
	}

	public int getYear() {
		return year;
	}

	public void setDay(int day) {
		this.day = day;
	}

	// Writing the month runs through the SafeAspectJ around advice
	public void setMonth(int month) throws Throwable {
		JoinPoint joinPoint = Factory.makeJP(setMonthStaticPart, this, this, Conversions.intObject(month));
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] closureState = {this, Conversions.intObject(month), joinPoint};
		aspect.aroundJoinPoint(new CustomDate$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public void setYear(int year) {
		this.year = year;
	}
	
	@Override
	public String toString(){
		return year+"-"+month+"-"+day;
	}
	
	static final  int readMonth(CustomDate date, JoinPoint joinPoint){
		return date.month;
	}
	
	static final void writeMonth(CustomDate date, int month, JoinPoint joinPoint){
		date.month = month;
	}
}
