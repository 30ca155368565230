/*
 * Resolves a phone number for later use. It first looks up an existing row by country code,
 * subscriber number and extension, and only on NotFoundException builds a new PhoneNumber stamped
 * with getTimestamp(). Implementers receive the number through setPhoneNumber and a flag through
 * setInsertPhoneNumber. The flag tells a later step whether the number still has to be inserted.
 */
package io.welnetec.phonenumber.db;

import io.welnetec.error.NotFoundException;
import io.welnetec.logging.LoggingMethods;
import io.welnetec.model.PhoneNumber;
import io.welnetec.model.TimestampDependency;
import io.welnetec.phonenumber.PhoneNumberValidator;
import io.welnetec.validator.Nouns;

import java.sql.Connection;

public interface AssignPhoneNumberMethods extends AddPhoneNumberMethod, GetPhoneNumberMethods, LoggingMethods, TimestampDependency {
	default void assignPhoneNumber(int countryCode, String subscriberNumber, String extension, Connection connection) {
		logInterfaceMethod(AssignPhoneNumberMethods.class, "assignPhoneNumber(%s, %s, %s, ...)", countryCode, subscriberNumber, extension);
		try {
			PhoneNumber phoneNumber = getPhoneNumber(countryCode, subscriberNumber, extension, connection);
			setPhoneNumber(phoneNumber);
			// The row already exists, so the flag is false and no duplicate insert follows.
			setInsertPhoneNumber(false);
		} catch (NotFoundException notFoundException) {
			PhoneNumber phoneNumber = new PhoneNumber(countryCode, subscriberNumber, extension, getTimestamp());
			// Only newly built numbers go through PhoneNumberValidator; numbers read back from the
			// database are not rechecked.
			PhoneNumberValidator.the(Nouns.ARGUMENT, "phoneNumber", phoneNumber).validate();
			setPhoneNumber(phoneNumber);
			setInsertPhoneNumber(true);
		}
	}
	void setInsertPhoneNumber(boolean insertPhoneNumber);
	void setPhoneNumber(PhoneNumber phoneNumber);
}
