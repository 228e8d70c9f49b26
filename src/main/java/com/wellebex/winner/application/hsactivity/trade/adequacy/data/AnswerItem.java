/*
 * Serializable answer option holding a label, a value, an optional detail and an index. The
 * three-argument constructor leaves detail null. The public static fields typeOne through
 * typeSeven hold 1 to 7 and are not final, so they can be reassigned at run time.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy.data;

import java.io.Serializable;

/**
 * 选项类
 */
public final class AnswerItem implements Serializable {
	
	// 各类型问题的标识
	public static int typeOne = 1;
	public static int typeTwo = 2;
	public static int typeThree = 3;
	public static int typeFour = 4;
	public static int typeFive = 5;
	public static int typeSix = 6;
	public static int typeSeven = 7;
	
	/**
	 * 答案文本标签
	 */
	private String label;
	private String value;
	/**
	 * 答案文本对应索引
	 */
	private int index;
	private String detail;

	public AnswerItem(String label, String value, int index) {
		this.label = label;
		this.value = value;
		
		this.index = index;
	}

	public AnswerItem(String label, String value, String detail,int index) {
		this.label = label;
		this.value = value;
		this.detail = detail;
		this.index = index;
	}

	public final String getLabel() {
		return label;
	}

	public final String getDetail() {
		return detail;
	}

	public final String getValue() {
		return value;
	}
	
	public final int getIndex()
	{
		return index;
	}
}
