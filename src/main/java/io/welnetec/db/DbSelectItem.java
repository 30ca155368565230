/*
 * Selects one item through a stored procedure: it validates the parameters, prepares the call,
 * lets the implementor bind them, runs the query and maps the first row through the DbAssigner. An
 * empty result, or an assigner returning null, ends in NotFoundException naming the element class.
 * SQLException is rethrown unchecked.
 */
package io.welnetec.db;

import io.welnetec.error.NotFoundException;
import io.welnetec.logging.LoggingMethods;
import io.welnetec.parameter.AbstractParameters;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface DbSelectItem<T> extends LoggingMethods {
	default T selectItem() {
		logInterfaceMethod(DbSelectItem.class, "selectItem()");
		getParameters().validateParameters();
		try (CallableStatement callableStatement = prepareCall(getSelectionStoredProcedure())) {
			applySelectionParameters();
			try (ResultSet resultSet = callableStatement.executeQuery()) {
				// Only the first row is read, and any later rows are ignored.
				T item = resultSet.next() ? getDbAssigner().getItem(new DbResultRow(resultSet, getDbAssigner().getNumberOfFields())) : null;
				if (item == null) {
					throw new NotFoundException(getElementClass().getSimpleName() + " not found.");
				}
				return item;
			}
		} catch (SQLException sqlException) {
			throw new RuntimeException(sqlException);
		}
	}
	void applySelectionParameters() throws SQLException;
	DbAssigner<T> getDbAssigner();
	Class<T> getElementClass();
	AbstractParameters getParameters();
	String getSelectionStoredProcedure();
	CallableStatement prepareCall(String storedProcedure) throws SQLException;
}
