/*
 * Runs from the command line: the country code, the subscriber number and an optional extension
 * come from the arguments, and the database URL comes from DB_URL, falling back to a local MariaDB
 * test database. Assignment reports through setPhoneNumber and setInsertPhoneNumber, and main
 * reads both to decide whether to insert before reading the row back by id. A refused argument is
 * printed instead of thrown.
 */
package io.welnetec.phonenumber;

import io.welnetec.model.PhoneNumber;
import io.welnetec.phonenumber.db.AssignPhoneNumberMethods;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;

/**
 * A caller's class, the tests' too: assigns the number in the arguments, adds it when it is new
 * and reads it back.
 */
public class PhoneNumberExample implements AssignPhoneNumberMethods {
	/**
	 * Set during assignment and read afterwards by main and by the tests.
	 */
	PhoneNumber phoneNumber;
	/**
	 * True when assignment found no stored match and the number still has to be added.
	 */
	boolean insertPhoneNumber;
	public static void main(String[] arguments) throws SQLException {
		PhoneNumberExample example = new PhoneNumberExample();
		try (Connection connection = openConnection()) {
			// Arguments 0 and 1 are required. A non-numeric country code throws
			// NumberFormatException, which is an IllegalArgumentException, so it is printed.
			example.assignPhoneNumber(Integer.parseInt(arguments[0]), arguments[1], arguments.length > 2 ? arguments[2] : null, connection);
			if (example.insertPhoneNumber) {
				example.addPhoneNumber(example.phoneNumber, connection);
			}
			PhoneNumber phoneNumber = example.getPhoneNumber(example.phoneNumber.getId(), connection);
			System.out.printf("%s %s: %s, extension %s, created %s, enabled %s%n", example.insertPhoneNumber ? "Inserted" : "Reused", phoneNumber.getId(), phoneNumber.getE164Number(), phoneNumber.getExtension(), phoneNumber.getCreated(), phoneNumber.isEnabled());
		} catch (IllegalArgumentException illegalArgumentException) {
			System.out.println(illegalArgumentException.getMessage());
		}
	}
	static Connection openConnection() throws SQLException {
		return DriverManager.getConnection(System.getenv().getOrDefault("DB_URL", "jdbc:mariadb://localhost:3306/test?user=root"));
	}
	@Override
	public Date getTimestamp() {
		// Each call returns the current time.
		return new Date();
	}
	@Override
	public void setInsertPhoneNumber(boolean insertPhoneNumber) {
		this.insertPhoneNumber = insertPhoneNumber;
	}
	@Override
	public void setPhoneNumber(PhoneNumber phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
