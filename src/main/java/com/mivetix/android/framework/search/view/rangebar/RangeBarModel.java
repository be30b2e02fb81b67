/*
 * Holds the data behind the range bar: a caption, parallel lists of display labels and values, and
 * the selected range as both an index pair and the matching values. Setters return this for
 * chaining. The index setters and setLabelsAndValues go through setSelectedRangeByIndexes, which
 * checks and orders the pair.
 */
package com.mivetix.android.framework.search.view.rangebar;

import java.security.InvalidParameterException;
import java.util.Collections;
import java.util.List;

public class RangeBarModel {
	private String caption = "";
	private List<String> labels = Collections.emptyList();
	private List<String> values = Collections.emptyList();

	private int indexFrom;
	private int indexTo;
	private String valueFrom;
	private String valueTo;

	public String getCaption() {
		return caption;
	}

	public int getIndexFrom() {
		return indexFrom;
	}

	public int getIndexTo() {
		return indexTo;
	}

	public String getLabelAt(int index) {
		if (index < 0 || index >= labels.size()) {
			throw new IndexOutOfBoundsException("Label could not be found at position " + index);
		}
		return labels.get(index);
	}

	public List<String> getLabels() {
		return labels;
	}

	public String getValueFrom() {
		return valueFrom;
	}

	public String getValueTo() {
		return valueTo;
	}

	public List<String> getValues() {
		return values;
	}

	public boolean hasCaption() {
		return !caption.isEmpty();
	}

	public RangeBarModel setCaption(String caption) {
		if (caption == null) {
			this.caption = "";
		} else {
			this.caption = caption;
		}

		return this;
	}

	public RangeBarModel setIndexFrom(int index) {
		return setSelectedRangeByIndexes(index, indexTo);
	}

	public RangeBarModel setIndexTo(int index) {
		return setSelectedRangeByIndexes(indexFrom, index);
	}

	/**
	 * Null or mismatched lists clear both lists and leave the selected range as it was; otherwise
	 * the lists are kept as given and the whole range is selected.
	 */
	public RangeBarModel setLabelsAndValues(List<String> labels, List<String> values) {
		if (labels == null || values == null || labels.size() != values.size()) {
			this.labels = Collections.emptyList();
			this.values = Collections.emptyList();
		} else {
			this.labels = labels;
			this.values = values;

			if (this.labels.isEmpty()) {
				return this;
			} else {
				return setSelectedRangeByIndexes(0, this.labels.size() - 1);
			}
		}

		return this;
	}

	/**
	 * Indexes come from values.indexOf, so a value not in the list gives index -1 while the string
	 * itself is still stored.
	 */
	public RangeBarModel setSelectedRange(String leftValue, String rightValue) {
		indexFrom = values.indexOf(leftValue);
		indexTo = values.indexOf(rightValue);
		valueFrom = leftValue;
		valueTo = rightValue;

		return this;
	}

	/**
	 * Indexes are checked against labels.size and may come in either order: (3, 1) stores
	 * indexFrom 1 and indexTo 3. Invalid input throws before any field changes.
	 */
	public RangeBarModel setSelectedRangeByIndexes(int index1, int index2) {
		if (index1 < 0 || index2 < 0 || index1 >= labels.size() || index2 >= labels.size()) {
			throw new InvalidParameterException(
					"Indexes must be between 0 and " + Math.max(0, labels.size() - 1) + ". Got " + index1 + " and " + index2);
		}

		indexFrom = Math.min(index1, index2);
		indexTo = Math.max(index1, index2);
		valueFrom = values.get(indexFrom);
		valueTo = values.get(indexTo);

		return this;
	}

	public int size() {
		return labels.size();
	}
}
