/*
 * Fetches a single phone number either by id or by its natural key, each time with a new
 * DbPhoneNumberReader on the caller's connection. Setting the reader's parameters runs their
 * validators, so bad input fails before any query is made. AssignPhoneNumberMethods treats a
 * NotFoundException from the natural-key lookup as meaning the number does not exist yet.
 */
package io.welnetec.phonenumber.db;

import io.welnetec.logging.LoggingMethods;
import io.welnetec.model.PhoneNumber;

import java.sql.Connection;
import java.util.UUID;

public interface GetPhoneNumberMethods extends LoggingMethods {
	default PhoneNumber getPhoneNumber(UUID phoneNumberId, Connection connection) {
		logInterfaceMethod(GetPhoneNumberMethods.class, "getPhoneNumber(%s, ...)", phoneNumberId);
		DbPhoneNumberReader dbPhoneNumberReader = new DbPhoneNumberReader();
		dbPhoneNumberReader.setConnection(connection);
		// The id alone satisfies validateParameters, so the natural-key fields stay null.
		dbPhoneNumberReader.getParameters().setPhoneNumberId(phoneNumberId);
		return dbPhoneNumberReader.selectItem();
	}
	default PhoneNumber getPhoneNumber(int countryCode, String subscriberNumber, String extension, Connection connection) {
		logInterfaceMethod(GetPhoneNumberMethods.class, "getPhoneNumber(%s, %s, %s, ...)", countryCode, subscriberNumber, extension);
		DbPhoneNumberReader dbPhoneNumberReader = new DbPhoneNumberReader();
		dbPhoneNumberReader.setConnection(connection);
		dbPhoneNumberReader.getParameters().setCountryCode(countryCode);
		dbPhoneNumberReader.getParameters().setSubscriberNumber(subscriberNumber);
		// A null extension is accepted here and bound as null in the lookup.
		dbPhoneNumberReader.getParameters().setExtension(extension);
		return dbPhoneNumberReader.selectItem();
	}
}
