package com.wellebex.quote.util;

/**
 * Stand-in for the maker's quote SDK sequence converter: turns a list's sort sequence id (10000 +
 * the column, e.g. 10057 for the change in percent) into the column the quote server sorts by.
 */
public final class SequenceConverter {

	private SequenceConverter() {
	}

	public static int convert(int sequenceId) {
		return sequenceId >= 10000 ? sequenceId - 10000 : sequenceId;
	}
}
