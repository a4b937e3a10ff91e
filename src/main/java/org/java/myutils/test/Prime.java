/*
 * Prints the primes in a range by trial division, sped up with a sieve-like table. setBound stores
 * the bounds in static fields shared by every Prime and rebuilds the table. Some Prime must call
 * it before generate, which otherwise throws because upperBound is 0; generate then prints the
 * range and records the elapsed seconds in consumedTime.
 */
package org.java.myutils.test;

import java.util.Calendar;

public class Prime {

	private static void initArray() {
		// Sets arr[i*j] = 1 for each pair of odd factors from 3 up, flagging odd composites such
		// as 9, 15 and 25 below upperBound; Math.max keeps a negative bound from failing the array
		// size.
		arr = new int[Math.max(upperBound, 0)];
		for (int i = 3; i < arr.length; i++) {
			for (int j = 3; (i*j) < arr.length; j++ ) {
				if ((i%2)!=0 && (j%2) !=0) {
					arr[i*j] = 1;
				}
			}
		}
	}
	
	/**
	 * Example for num 29 with table size 30: at i = 7, arr[9] is flagged and arr[11] is not, so i
	 * jumps to 9 and the loop step takes it to 11, skipping the divisor 9.
	 */
	public boolean isPrime(int num) {
		for (int i = 3; i < num; i+=2) {
			if (num % i == 0) {
				return false;
			 }
			// skip upcoming odd divisors already marked as composite
			if (arr != null && i + 8 < arr.length) 
				i += (arr[i+2] == 1)?((arr[i+4] == 1)?((arr[i+6] == 1)?((arr[i+8]==1)?8:6):4):2):0;
		}
		// Any num up to 1 gives false, and so does an even num above 2.
		return num > 1 && (num == 2 || num % 2 != 0);
	}
	public void setBound(int upperbound) {
		setBound(0, upperbound);
	}
	public void setBound(int lowerbound, int upperbound) {
		Prime.lowerBound = lowerbound;
		Prime.upperBound = upperbound;
		initArray();
	}
	public void generate() throws Exception {
		// Both bounds are inclusive; an upperBound of 0 or less also leads to the exception.
		if (upperBound > 0 && lowerBound >=0 && upperBound >= lowerBound) {
			long time = Calendar.getInstance().getTimeInMillis();
			for (int i = lowerBound; i <= upperBound; i++) {
				if (isPrime(i))
					System.out.print(i+" ");
			}
			consumedTime = (Calendar.getInstance().getTimeInMillis()-time)/1000.d;
			System.out.print("\n\n");
		} else
			throw new Exception("lowerbound values can not be less than zero "+
					"or upperbound should be greater than lower");

	}
	static int[] arr = null;
	static int upperBound, lowerBound;
	public double consumedTime;
}
