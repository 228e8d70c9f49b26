package com.wellebex.winner.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

	@Test
	public void numbersPercentagesAndDatesAreFormattedForDisplay() {
		assertEquals("12.3", AppUtil.formatNumber(12.345, 1));
		assertEquals("12.5", AppUtil.formatNumber(0.125 * 100, 1));
		assertEquals("85.3%", AppUtil.formatPercent("0.853"));
		assertEquals("--", AppUtil.formatPercent(""));
		assertEquals("6.50%", AppUtil.formatRate(0.065));
		assertEquals("1550", AppUtil.formatDecimal(0, "1550.4"));
		assertEquals("2026-03-15", AppUtil.formatDate("20260315"));
		Calendar day = Calendar.getInstance();
		day.set(2026, Calendar.MARCH, 5);
		assertEquals("20260305", AppUtil.formatDate(day));
	}

	@Test
	public void numberChecksTellDigitsFromDecimals() {
		assertTrue(AppUtil.isNumeric("1500"));
		assertFalse(AppUtil.isNumeric("12.5"));
		assertFalse(AppUtil.isNumeric(""));
		assertTrue(AppUtil.isNumber("8.20"));
		assertFalse(AppUtil.isNumber("8."));
		assertFalse(AppUtil.isNumber("abc"));
	}

	@Test
	public void riskLevelsKindsAndTermsHaveTheirNames() {
		assertEquals("保守型", AppUtil.getRiskLevelName("1"));
		assertEquals("稳健型", AppUtil.getRiskLevelName(3));
		assertEquals("9", AppUtil.getRiskLevelName("9"));
		assertEquals("固定收益类、权益类", AppUtil.formatInvestKind("1,2"));
		assertEquals("长期(5年以上)", AppUtil.formatInvestTerm("3"));
		assertEquals("", AppUtil.formatInvestTerm(null));
	}
}
