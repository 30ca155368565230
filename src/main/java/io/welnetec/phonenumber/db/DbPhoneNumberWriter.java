/*
 * Writes phone numbers through two stored procedures. Insert binds all seven fields in the same
 * order DbPhoneNumberAssigner reads them. Update binds only the id, the updated timestamp and the
 * enabled flag, so country code, subscriber number, extension and created date cannot change
 * through an update. Both validation hooks are empty, so this class runs no checks of its own.
 */
package io.welnetec.phonenumber.db;

import io.welnetec.db.DbAbstractStatement;
import io.welnetec.db.DbInsertItem;
import io.welnetec.db.DbUpdateItem;
import io.welnetec.model.PhoneNumber;

import java.sql.SQLException;

public final class DbPhoneNumberWriter extends DbAbstractStatement implements DbInsertItem<PhoneNumber>, DbUpdateItem<PhoneNumber> {
	/**
	 * The counts 7 and 3 match the positions bound in applyInsertParameters and
	 * applyUpdateParameters.
	 */
	private static final String INSERT_STORED_PROCEDURE = formatStoredProcedure("sp_phone_number__insert", 7);
	private static final String UPDATE_STORED_PROCEDURE = formatStoredProcedure("sp_phone_number__update", 3);
	@Override
	public void applyInsertParameters(PhoneNumber phoneNumber) throws SQLException {
		logClassMethod("applyInsertParameters(...)");
		setUuid(1, phoneNumber.getId());
		setInteger(2, phoneNumber.getCountryCode());
		setString(3, phoneNumber.getSubscriberNumber());
		setString(4, phoneNumber.getExtension());
		setDate(5, phoneNumber.getCreated());
		setDate(6, phoneNumber.getUpdated());
		setBoolean(7, phoneNumber.isEnabled());
	}
	@Override
	public void applyUpdateParameters(PhoneNumber phoneNumber) throws SQLException {
		logClassMethod("applyUpdateParameters(...)");
		// The id selects the row to change; only the updated date and the enabled flag are
		// written.
		setUuid(1, phoneNumber.getId());
		setDate(2, phoneNumber.getUpdated());
		setBoolean(3, phoneNumber.isEnabled());
	}
	@Override
	public String getInsertStoredProcedure() {
		return INSERT_STORED_PROCEDURE;
	}
	@Override
	public String getUpdateStoredProcedure() {
		return UPDATE_STORED_PROCEDURE;
	}
	@Override
	public void validateInsertItem(PhoneNumber phoneNumber) {}
	@Override
	public void validateUpdateItem(PhoneNumber phoneNumber) {}
}
