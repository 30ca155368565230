/*
 * Runs an update as a stored-procedure call: it validates the item, prepares the named call, lets
 * the implementor bind the item, then executes. Try-with-resources closes the statement, and any
 * SQLException is rethrown unchecked.
 */
package io.welnetec.db;

import io.welnetec.logging.LoggingMethods;

import java.sql.CallableStatement;
import java.sql.SQLException;

public interface DbUpdateItem<T> extends LoggingMethods {
	default void updateItem(T item) {
		logInterfaceMethod(DbUpdateItem.class, "updateItem(...)");
		validateUpdateItem(item);
		try (CallableStatement callableStatement = prepareCall(getUpdateStoredProcedure())) {
			// Must follow prepareCall, because binding targets the statement it just prepared.
			applyUpdateParameters(item);
			callableStatement.execute();
		} catch (SQLException sqlException) {
			throw new RuntimeException(sqlException);
		}
	}
	void applyUpdateParameters(T item) throws SQLException;
	String getUpdateStoredProcedure();
	CallableStatement prepareCall(String storedProcedure) throws SQLException;
	void validateUpdateItem(T item);
}
