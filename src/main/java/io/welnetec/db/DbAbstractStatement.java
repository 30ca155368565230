/*
 * Holds a JDBC connection and the callable statement most recently prepared on it, so that
 * subclasses can build a stored-procedure call and bind typed parameters by 1-based index. Both
 * fields start null, so setConnection must come before prepareCall, and prepareCall must come
 * before any set method.
 */
package io.welnetec.db;

import io.welnetec.logging.LoggingMethods;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;

/**
 * The set methods bind onto the statement that prepareCall made last.
 */
public abstract class DbAbstractStatement implements LoggingMethods {
	private Connection connection = null;
	private CallableStatement callableStatement = null;
	/**
	 * Produces JDBC call escape syntax with one placeholder per parameter: name p with 3 gives
	 * {call p(?, ?, ?)}, and 0 gives {call p()}.
	 */
	protected static String formatStoredProcedure(String name, int numberOfParameters) {
		return "{call " + name + "(" + String.join(", ", Collections.nCopies(numberOfParameters, "?")) + ")}";
	}
	public void setConnection(Connection connection) {
		this.connection = connection;
	}
	public CallableStatement prepareCall(String storedProcedure) throws SQLException {
		logClassMethod("prepareCall(%s)", storedProcedure);
		// Keeps the statement for the set methods and also returns it, so the caller can execute
		// and close it.
		return callableStatement = connection.prepareCall(storedProcedure);
	}
	protected void setUuid(int index, UUID value) throws SQLException {
		// UUIDs are stored as their text form, and a null UUID binds a VARCHAR null.
		setString(index, value != null ? value.toString() : null);
	}
	protected void setInteger(int index, Integer value) throws SQLException {
		callableStatement.setObject(index, value, Types.INTEGER);
	}
	protected void setString(int index, String value) throws SQLException {
		callableStatement.setObject(index, value, Types.VARCHAR);
	}
	protected void setDate(int index, Date value) throws SQLException {
		// A Timestamp keeps the milliseconds of the Date, and a null Date binds SQL NULL.
		callableStatement.setTimestamp(index, value != null ? new Timestamp(value.getTime()) : null);
	}
	protected void setBoolean(int index, Boolean value) throws SQLException {
		callableStatement.setObject(index, value, Types.BOOLEAN);
	}
}
