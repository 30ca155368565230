/*
 * Maps one result row to an item and says how many columns to copy.
 */
package io.welnetec.db;

import java.sql.SQLException;

public interface DbAssigner<T> {
	T getItem(DbResultRow dbResultRow) throws SQLException;
	int getNumberOfFields();
}
