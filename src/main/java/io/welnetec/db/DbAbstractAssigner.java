/*
 * Base for assigners that build an item from a DbResultRow. The subclass passes its column count
 * to the constructor, which getNumberOfFields reports, and reads columns through the typed getters
 * below, each of which returns null for a null column.
 */
package io.welnetec.db;

import java.util.Date;
import java.util.UUID;

public abstract class DbAbstractAssigner<T> implements DbAssigner<T> {
	private final int numberOfFields;
	protected DbAbstractAssigner(int numberOfFields) {
		this.numberOfFields = numberOfFields;
	}
	@Override
	public int getNumberOfFields() {
		return numberOfFields;
	}
	protected String getString(DbResultRow dbResultRow, int column) {
		Object value = dbResultRow.getValue(column);
		return value != null ? value.toString() : null;
	}
	protected UUID getUuid(DbResultRow dbResultRow, int column) {
		String value = getString(dbResultRow, column);
		return value != null ? UUID.fromString(value) : null;
	}
	protected Integer getInteger(DbResultRow dbResultRow, int column) {
		// Any Number, such as a Long, is narrowed with intValue. A value that is not a Number
		// throws ClassCastException.
		Number value = (Number) dbResultRow.getValue(column);
		return value != null ? value.intValue() : null;
	}
	protected Date getDate(DbResultRow dbResultRow, int column) {
		return (Date) dbResultRow.getValue(column);
	}
	protected Boolean getBoolean(DbResultRow dbResultRow, int column) {
		return (Boolean) dbResultRow.getValue(column);
	}
}
