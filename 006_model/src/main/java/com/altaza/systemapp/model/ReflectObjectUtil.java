/*
 * Fills a new JavaBean with random test values through bean introspection and reflection.
 * createRandomObject creates the instance, drops the ignored properties and hands the rest to
 * setAllFields, which writes a random Integer or String into each property whose type accepts one.
 * All values come from static state shared by every caller, and setStrLength and setMaxNum change
 * it for every later call.
 */
package com.altaza.systemapp.model;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ReflectObjectUtil {
	
	private static Random randGen = new Random();
	/**
	 * The digits appear twice among the 72 characters, so each digit is drawn with chance 2/72 and
	 * each letter with chance 1/72.
	 */
	private static char[] numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz" + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ")
			.toCharArray();
	
	private static Integer strLength = 4;
	/**
	 * Exclusive bound passed to nextInt, so the default range is 0 to 126, and the bound must stay
	 * positive or nextInt throws.
	 */
	private static Integer maxNum = 127;

	private ReflectObjectUtil() {
	}

	/**
	 * Needs an accessible no-argument constructor. Properties named in ignoreFields keep their
	 * default values, and a null list means every property is set. Any failure is printed and the
	 * result may be null or only partly filled.
	 */
	@SuppressWarnings("rawtypes")
	public static <T> T createRandomObject(Class<T> clazz,List<String> ignoreFields) {
		
		List<PropertyDescriptor> usedPropertyDescriptor = new ArrayList<PropertyDescriptor>();
		T object = null;
		try {
			object = clazz.newInstance();
			// Using Object.class as the stop class keeps the inherited read-only class property
			// out of the list.
			BeanInfo beanInfo = Introspector.getBeanInfo(clazz, Object.class);
			PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
			for (PropertyDescriptor descriptor : propertyDescriptors) {
				if(null == ignoreFields || !ignoreFields.contains(descriptor.getName())){
					usedPropertyDescriptor.add(descriptor);
				}
				
			}
			setAllFields(object, usedPropertyDescriptor);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return object;
	}

	private static void setAllFields(Object object, List<PropertyDescriptor> propertyDescriptors) {
		for (PropertyDescriptor descriptor : propertyDescriptors) {
			Object parameter = null;
			Class<?> propertyType = descriptor.getPropertyType();
			// The property type must accept an Integer, so Integer, Number and Object properties
			// match, but a primitive int property stays at its default.
			if (propertyType.isAssignableFrom(Integer.class)) {
				parameter = randomInteger();
			} else if (propertyType.isAssignableFrom(String.class)) {
				parameter = randomString();
			}
			try {
				// Date, Map and other types get no value, and a matched property without a setter
				// throws here; it is printed and only that property is skipped.
				if(parameter != null) {
				descriptor.getWriteMethod().invoke(object, parameter);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public static void main(String[] args) throws IllegalAccessException, InstantiationException {

	}
	
	public static String randomString() {
		char[] randBuffer = new char[strLength];
		for (int i = 0; i < randBuffer.length; i++) {
			randBuffer[i] = numbersAndLetters[randGen.nextInt(numbersAndLetters.length)];
		}
		return new String(randBuffer);
	}

	/**
	 * Calls the static valueOf(String) declared on clazz with the text of randomInteger, so
	 * Long.class yields a Long from 0 to 126; a class that declares no such method prints the
	 * error and returns null.
	 */
	public static <T> T randomNumber(Class<T> clazz) {
		T object = null;
		try {
			Method method = clazz.getDeclaredMethod("valueOf", String.class);
			object = clazz.cast(method.invoke(object, ""+randomInteger()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}
	public static Integer randomInteger() {
		return randGen.nextInt(maxNum);
	}

	public static void setStrLength(Integer strLength) {
		ReflectObjectUtil.strLength = strLength;
	}

	public static void setMaxNum(Integer maxNum) {
		ReflectObjectUtil.maxNum = maxNum;
	}
	
}
