/*
 * Checks the fare for a distance in km: a flat 20 up to and including 1.5 km.
 */
package com.talverel.auto_fare;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DistanceCalculatorTest {
	@Test
	public void minimumChargeBelowOnePointFiveThenTenAKm() {
		DistanceCalculator calculator = new DistanceCalculator();
		assertEquals(20, calculator.getFare(1.4), 1e-9);
		assertEquals(20, calculator.getFare(1.5), 1e-9);
		// 35 fits 20 plus 10 for each of the 1.5 km past the minimum.
		assertEquals(35, calculator.getFare(3), 1e-9);
	}
}
