/*
 * Runs an insert as a stored-procedure call: it validates the item, prepares the named call, lets
 * the implementor bind the item, then executes. Try-with-resources closes the statement, and any
 * SQLException is rethrown unchecked.
 */
package io.welnetec.db;

import io.welnetec.logging.LoggingMethods;

import java.sql.CallableStatement;
import java.sql.SQLException;

public interface DbInsertItem<T> extends LoggingMethods {
	default void insertItem(T item) {
		logInterfaceMethod(DbInsertItem.class, "insertItem(...)");
		validateInsertItem(item);
		try (CallableStatement callableStatement = prepareCall(getInsertStoredProcedure())) {
			// Binding must come after prepareCall, because implementors bind onto the statement it
			// just prepared.
			applyInsertParameters(item);
			callableStatement.execute();
		} catch (SQLException sqlException) {
			throw new RuntimeException(sqlException);
		}
	}
	void applyInsertParameters(T item) throws SQLException;
	String getInsertStoredProcedure();
	CallableStatement prepareCall(String storedProcedure) throws SQLException;
	void validateInsertItem(T item);
}
