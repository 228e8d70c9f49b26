/*
 * Plain holder of one risk level: its code, display name, and minimum and maximum score. The
 * setters store values unchecked, and a bound that is never set reads 0.
 */
package com.wellebex.winner.application.hsactivity.trade.base.model;

/**
 * A risk level of the risk test: its code, its name and the range of scores that give it.
 */
public class AdequacyLevel {
	private String level;
	private String levelName;
	private int maxMark;
	private int minMark;

	public String getLevel() {
		return level;
	}

	public String getLevelName() {
		return levelName;
	}

	public int getMaxMark() {
		return maxMark;
	}

	public int getMinMark() {
		return minMark;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setMaxMark(int maxMark) {
		this.maxMark = maxMark;
	}

	public void setMinMark(int minMark) {
		this.minMark = minMark;
	}
}
