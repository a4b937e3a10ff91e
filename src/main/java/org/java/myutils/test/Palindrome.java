/*
 * Checks whether a number or a string reads the same both ways, and prints the result for a Short,
 * Integer or String value.
 */
package org.java.myutils.test;

import org.java.myutils.JTypes;

public class Palindrome {
	/**
	 * Builds the decimal reverse digit by digit: 121 gives 1, 12, 121 and matches. 0 is true, and
	 * any negative is false because the loop never runs and 0 is compared with it.
	 */
	public boolean isPalindrome(int value) {
		int temp = value;
		int a = 0;
		while(temp > 0) {
			a = a * 10 + temp%10;
			temp = temp / 10;
		}
		
		return a == value;
	}
	public boolean isPalindrome(String string) {
		// Empty and one-character strings return true.
		for (int i = 0, j = string.length()-1; i < j; i++, j--) {
			if (string.charAt(i) != string.charAt(j))
				return false;
		}
		return true;
	}
	public void display(Object value) {
		boolean isPalindrome = false;
		// null prints nothing; any other type prints as not a palindrome.
		if (value != null) {
			if (JTypes.isShort(value))
				isPalindrome = isPalindrome(((Short)value).shortValue());
			else if (JTypes.isInteger(value))
				isPalindrome = isPalindrome(((Integer)value).intValue());
			else if (JTypes.isString(value))
				isPalindrome = isPalindrome((String)value);
			
			if (isPalindrome) 
				System.out.println(value+" is a palindrome");
			else 
				System.out.println(value+" is not a palindrome");
		}
	}
}
