/*
 * Tests Prime three ways: the printed output of generate, isPrime against plain trial division,
 * and the exception for bad ranges.
 */
package org.java.myutils.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.java.myutils.Capture;
import org.junit.Test;

public class PrimeTest {
	@Test
	public void generatePrintsThePrimesInRange() throws Exception {
		Prime prime = new Prime();
		prime.setBound(0, 100);
		assertEquals("2 3 5 7 11 13 17 19 23 29 31 37 41 43 47 53 59 61 67 71 73 79 83 89 97 \n\n",
				Capture.out(prime::generate));
	}

	@Test
	public void isPrimeWithTheSkipTableAgreesWithTrialDivision() {
		Prime prime = new Prime();
		// The bound is set to the top of the range checked below before isPrime is called.
		prime.setBound(5000);
		for (int n = -2; n <= 5000; n++) {
			// Reference answer: n > 1 with no divisor d where d*d <= n; e.g. 25 fails at d = 5. It
			// covers -2 through 1, which must all be non-prime.
			boolean expected = n > 1;
			for (int d = 2; d * d <= n; d++)
				expected &= n % d != 0;
			assertEquals(String.valueOf(n), expected, prime.isPrime(n));
		}
	}

	@Test
	public void generateRefusesBadBounds() {
		// A negative low, a low above the high, and a negative high must each throw with the same
		// message.
		int[][] bounds = { { -1, 10 }, { 10, 5 }, { 0, -5 } };
		for (int[] bound : bounds) {
			Prime prime = new Prime();
			prime.setBound(bound[0], bound[1]);
			try {
				prime.generate();
				fail("generated " + bound[0] + ".." + bound[1]);
			} catch (Exception e) {
				assertEquals("lowerbound values can not be less than zero or upperbound should be greater than lower",
						e.getMessage());
			}
		}
	}
}
