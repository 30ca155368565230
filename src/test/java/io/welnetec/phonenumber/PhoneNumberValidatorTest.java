/*
 * Checks PhoneNumberValidator: a valid number yields no message, an invalid one yields the same
 * text from getMessage and from validate, and null is refused.
 */
package io.welnetec.phonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import io.welnetec.model.PhoneNumber;
import io.welnetec.validator.Nouns;

import java.util.Date;

import org.junit.Test;

public class PhoneNumberValidatorTest {
	@Test
	public void validatesWithLibphonenumber() {
		assertNull(PhoneNumberValidator.the(Nouns.ARGUMENT, "phoneNumber", new PhoneNumber(44, "2079460000", null, new Date())).getMessage());
		PhoneNumberValidator invalid = PhoneNumberValidator.the(Nouns.ARGUMENT, "phoneNumber", new PhoneNumber(1, "5551234567", "12", new Date()));
		// The text after the number includes the extension, which getE164Number leaves out.
		String message = "The argument phoneNumber +15551234567 Extension: 12 is not valid.";
		assertEquals(message, invalid.getMessage());
		// validate throws exactly the text that getMessage returns.
		assertEquals(message, assertThrows(IllegalArgumentException.class, invalid::validate).getMessage());
		assertEquals("The argument phoneNumber is null.", PhoneNumberValidator.the(Nouns.ARGUMENT, "phoneNumber", null).getMessage());
	}
}
