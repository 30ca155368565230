/*
 * Inserts one phone number on a connection the caller supplies, using a new DbPhoneNumberWriter
 * that binds all seven insert parameters.
 */
package io.welnetec.phonenumber.db;

import io.welnetec.logging.LoggingMethods;
import io.welnetec.model.PhoneNumber;

import java.sql.Connection;

public interface AddPhoneNumberMethod extends LoggingMethods {
	default void addPhoneNumber(PhoneNumber phoneNumber, Connection connection) {
		logInterfaceMethod(AddPhoneNumberMethod.class, "addPhoneNumber(...)");
		// A new writer per call keeps statement state from leaking between calls.
		DbPhoneNumberWriter dbPhoneNumberWriter = new DbPhoneNumberWriter();
		dbPhoneNumberWriter.setConnection(connection);
		dbPhoneNumberWriter.insertItem(phoneNumber);
	}
}
