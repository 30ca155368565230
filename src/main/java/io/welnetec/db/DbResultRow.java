/*
 * Copies the first numberOfFields columns of the current ResultSet row into an array, so values
 * stay readable by 1-based column after the cursor moves.
 */
package io.welnetec.db;

import java.sql.ResultSet;
import java.sql.SQLException;

public final class DbResultRow {
	private final Object[] values;
	public DbResultRow(ResultSet resultSet, int numberOfFields) throws SQLException {
		values = new Object[numberOfFields];
		for (int index = 0; index < numberOfFields; index++) {
			values[index] = resultSet.getObject(index + 1);
		}
	}
	public Object getValue(int column) {
		// Column 1 reads index 0.
		return values[column - 1];
	}
}
