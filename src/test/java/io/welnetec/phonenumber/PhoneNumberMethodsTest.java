/*
 * Tests the phone number methods against a live database through PhoneNumberExample as the caller.
 * Each test opens its own connection and closes it afterwards. The tests check adding and reading
 * by id, lookup by numbers with exact extension matching, assignment that first yields a new
 * number and later reuses the stored one, updates limited to two fields, and the exact refusal
 * messages.
 */
package io.welnetec.phonenumber;

import static org.junit.Assert.*;

import io.welnetec.error.NotFoundException;
import io.welnetec.model.PhoneNumber;
import io.welnetec.phonenumber.db.DbPhoneNumberWriter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Numbers made from the clock keep one run's rows from matching another's.
 */
public class PhoneNumberMethodsTest {
	/**
	 * One caller per test instance, so the fields set by assignment start fresh for each test.
	 */
	private final PhoneNumberExample caller = new PhoneNumberExample();
	private Connection connection;
	@Before
	public void openConnection() throws SQLException {
		connection = PhoneNumberExample.openConnection();
	}
	@After
	public void closeConnection() throws SQLException {
		connection.close();
	}
	private PhoneNumber add(String subscriberNumber, String extension) {
		// Country code 1 and a new random id, with created and updated taken from the same clock
		// read.
		PhoneNumber phoneNumber = new PhoneNumber(1, subscriberNumber, extension, new Date());
		caller.addPhoneNumber(phoneNumber, connection);
		return phoneNumber;
	}
	private static List<Object> row(PhoneNumber phoneNumber) {
		// Dates are compared as epoch milliseconds and the number through its E.164 form, so two
		// different objects compare by value.
		return Arrays.asList(phoneNumber.getId(), phoneNumber.getE164Number(), phoneNumber.getExtension(), phoneNumber.getCreated().getTime(), phoneNumber.getUpdated().getTime(), phoneNumber.isEnabled());
	}
	private static void assertRefused(String message, ThrowingRunnable runnable) {
		// Checks both the exception type and the exact message text.
		assertEquals(message, assertThrows(IllegalArgumentException.class, runnable).getMessage());
	}
	/**
	 * A row read back by id must equal, field by field, the number that was added.
	 */
	@Test
	public void addsThenGetsById() {
		PhoneNumber added = add("2025550123", "7");
		assertEquals(row(added), row(caller.getPhoneNumber(added.getId(), connection)));
	}
	@Test
	public void getsByNumbersWhereANullExtensionMatchesOnlyANullOne() {
		// A subscriber number made from the clock lets both rows below be the only ones with that
		// number.
		String subscriberNumber = String.valueOf(System.currentTimeMillis());
		PhoneNumber withoutExtension = add(subscriberNumber, null);
		PhoneNumber withExtension = add(subscriberNumber, "12");
		// A null extension finds only the row stored without one.
		assertEquals(withoutExtension.getId(), caller.getPhoneNumber(1, subscriberNumber, null, connection).getId());
		assertEquals(withExtension.getId(), caller.getPhoneNumber(1, subscriberNumber, "12", connection).getId());
		// Extension 13 matches neither row, so nothing is found.
		assertThrows(NotFoundException.class, () -> caller.getPhoneNumber(1, subscriberNumber, "13", connection));
	}
	@Test
	public void assignsANewNumberForInsertionThenReusesTheStoredOne() {
		// A nanosecond extension means the first assignment finds no stored match.
		String extension = String.valueOf(System.nanoTime());
		caller.assignPhoneNumber(1, "2025550123", extension, connection);
		PhoneNumber assigned = caller.phoneNumber;
		assertTrue(caller.insertPhoneNumber);
		// Assigning alone stores nothing, so the id is absent until addPhoneNumber runs.
		assertThrows(NotFoundException.class, () -> caller.getPhoneNumber(assigned.getId(), connection));
		caller.addPhoneNumber(assigned, connection);
		// The same numbers now match the stored row, so its id is reused and no insert is asked
		// for.
		caller.assignPhoneNumber(1, "2025550123", extension, connection);
		assertFalse(caller.insertPhoneNumber);
		assertEquals(assigned.getId(), caller.phoneNumber.getId());
		// Country code 1 with 5551234567 is refused as not a valid number.
		assertRefused("The argument phoneNumber +15551234567 is not valid.", () -> caller.assignPhoneNumber(1, "5551234567", null, connection));
	}
	@Test
	public void updatesOnlyUpdatedAndEnabled() {
		PhoneNumber added = add("2025550123", "7");
		// Set 1234 ms after the stored value, so a changed updated date shows in the row read
		// back.
		Date updated = new Date(added.getUpdated().getTime() + 1_234);
		DbPhoneNumberWriter dbPhoneNumberWriter = new DbPhoneNumberWriter();
		dbPhoneNumberWriter.setConnection(connection);
		// Country code, subscriber number, extension and created all differ here, with created at
		// epoch 0, so any of them being written would show.
		dbPhoneNumberWriter.updateItem(new PhoneNumber(added.getId(), 44, "2079460000", null, new Date(0), updated, false));
		// Expected row: the stored number, extension and created, with the new updated and enabled
		// values.
		assertEquals(row(new PhoneNumber(added.getId(), 1, "2025550123", "7", added.getCreated(), updated, false)), row(caller.getPhoneNumber(added.getId(), connection)));
	}
	@Test
	public void lookupsRefuseMissingCriteriaAndOutOfBoundsValues() {
		// With no id and no numbers, the lookup fails with IllegalStateException naming all three
		// properties, not with an argument error.
		assertEquals("All the properties phoneNumberId, countryCode and subscriberNumber are null.", assertThrows(IllegalStateException.class, () -> caller.getPhoneNumber(null, connection)).getMessage());
		// Country codes must lie between 1 and 99999 inclusive.
		assertRefused("The argument countryCode 0 is less than 1.", () -> caller.getPhoneNumber(0, "2025550123", null, connection));
		assertRefused("The argument countryCode 100000 is greater than 99999.", () -> caller.getPhoneNumber(100_000, "2025550123", null, connection));
		assertRefused("The argument subscriberNumber is null.", () -> caller.getPhoneNumber(1, null, null, connection));
		// Subscriber numbers may have up to 14 characters and extensions up to 20.
		assertRefused("The argument subscriberNumber 123456789012345 is longer than 14 characters.", () -> caller.getPhoneNumber(1, "123456789012345", null, connection));
		assertRefused("The argument extension 123456789012345678901 is longer than 20 characters.", () -> caller.getPhoneNumber(1, "2025550123", "123456789012345678901", connection));
	}
}
