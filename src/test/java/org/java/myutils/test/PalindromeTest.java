/*
 * Sends display one value of each kind and compares the captured output. Integers, shorts and
 * strings are judged. A Double such as 1.1 is reported as not a palindrome even though its text
 * reads the same backwards. null prints nothing.
 */
package org.java.myutils.test;

import static org.junit.Assert.assertEquals;

import org.java.myutils.Capture;
import org.junit.Test;

public class PalindromeTest {
	@Test
	public void displayChecksShortsIntegersAndStringsOnly() throws Exception {
		Palindrome palindrome = new Palindrome();
		String out = Capture.out(() -> {
			palindrome.display(12321);
			palindrome.display((short) 131);
			palindrome.display("abc");
			palindrome.display("abba");
			palindrome.display(1.1);
			palindrome.display(null);
		});
		assertEquals("12321 is a palindrome\n131 is a palindrome\nabc is not a palindrome\n"
				+ "abba is a palindrome\n1.1 is not a palindrome\n", out);
	}
}
