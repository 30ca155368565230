/*
 * Maps one stored-procedure result row to a PhoneNumber. It reads seven columns in order: id,
 * country code, subscriber number, extension, created, updated and enabled.
 */
package io.welnetec.phonenumber.db;

import io.welnetec.db.DbAbstractAssigner;
import io.welnetec.db.DbResultRow;
import io.welnetec.model.PhoneNumber;

import java.sql.SQLException;

public final class DbPhoneNumberAssigner extends DbAbstractAssigner<PhoneNumber> {
	public static final int NUMBER_OF_FIELDS = 7;
	public DbPhoneNumberAssigner() {
		super(NUMBER_OF_FIELDS);
	}
	@Override
	public PhoneNumber getItem(DbResultRow dbResultRow) throws SQLException {
		// A null first column is taken to mean there is no row, so null is returned instead of an
		// object built from empty columns.
		return getString(dbResultRow, 1) != null ? new PhoneNumber(getUuid(dbResultRow, 1), getInteger(dbResultRow, 2), getString(dbResultRow, 3), getString(dbResultRow, 4), getDate(dbResultRow, 5), getDate(dbResultRow, 6), getBoolean(dbResultRow, 7)) : null;
	}
}
