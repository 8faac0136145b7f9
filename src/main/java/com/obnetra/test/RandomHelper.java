/*
 * Static random helpers for generating sample data. One shared Random drives integer draws,
 * substrings of a fixed text, picks from a list and timestamps in the recent past.
 */
package com.obnetra.test;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class RandomHelper {
	static Random random = new Random();
	static String string = "我国现行法律体系对于电子合同的有效性是予以肯定的系指经由电子手段有的法律或者行政法规规定而电子合同不仅会受到物理灾难的威胁中华人民共和国对外经济贸易部或对外经济贸易部授权的其他机关审批我国现行法律体系对于电子合同的有效性是予以肯定的系指经由电子手段有的法律或者行政法规规定而电子合同不仅会受到物理灾难的威胁中华人民共和国对外经济贸易部或对外经济贸易部授权的其他机关审批我国现行法律体系对于电子合同的有效性是予以肯定的系指经由电子手段有的法律或者行政法规规定而电子合同不仅会受到物理灾难的威胁中华人民共和国对外经济贸易部或对外经济贸易部授权的其他机关审批我国现行法律体系对于电子合同的有效性是予以肯定的系指经由电子手段有的法律或者行政法规规定而电子合同不仅会受到物理灾难的威胁中华人民共和国对外经济贸易部或对外经济贸易部授权的其他机关审批";
	
	/**
	 * Returns 0 to max - 1; max must be positive, or Random throws IllegalArgumentException.
	 */
	public static int nextInt(int max) {
		return random.nextInt(max);
	}

	public static String getRandomString(int length) {
		// length must be below the text's length; start falls in 0 to that length - length - 1, so
		// the substring always fits.
		int start = random.nextInt(string.length() - length);

		return string.substring(start, start + length);
	}

	/**
	 * An empty list makes nextInt(0) throw IllegalArgumentException.
	 */
	public static <E> E randomSelect(List<E> data) {
		return data.get(random.nextInt(data.size()));
	}

	/**
	 * Returns now minus 0 to 119 whole days, in milliseconds. The long literals keep the product
	 * from overflowing int, since 119 days is 10,281,600,000 ms.
	 */
	public static long getDateBefore() {
		Date date = new Date();
		return date.getTime() - random.nextInt(120) * 24l * 3600l * 1000l;
	}

	/**
	 * Holds "Test0" to "Test7", filled by the static block below.
	 */
	public static String[] testStringArray = new String[8];
	static {
		for (int i = 0; i < 8; i++) {
			testStringArray[i] = "Test" + i;
		}
	}

}
