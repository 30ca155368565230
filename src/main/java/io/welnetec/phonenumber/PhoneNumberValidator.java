/*
 * Checks a PhoneNumber in two stages: the inherited checks run first, and only if they pass is the
 * number checked with libphonenumber. libphonenumber parses the E.164 text with "US" as the
 * fallback region and asks whether the number is valid. A parse failure also counts as invalid,
 * and the resulting message shows the E.164 number plus any extension.
 */
package io.welnetec.phonenumber;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.welnetec.model.PhoneNumber;
import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;
import io.welnetec.validator.AbstractValidator;
import io.welnetec.validator.Noun;

public class PhoneNumberValidator extends AbstractValidator<PhoneNumberValidator, PhoneNumber> {
	PhoneNumberValidator(Noun noun, String named, PhoneNumber value) {
		super(noun, named, value);
	}
	public static PhoneNumberValidator the(Noun noun, String named, PhoneNumber value) {
		return new PhoneNumberValidator(noun, named, value);
	}
	@Override
	public String getMessage() {
		String message = super.getMessage();
		// The libphonenumber check runs only for a non-null value whose inherited checks returned
		// a null message, so an earlier failure message is passed through unchanged.
		if (value != null && message == null) {
			if (isNotValidWithGoogle()) {
				// The local variable shadows the field, so the message shows text such as
				// "+15551234567 Extension: 12" rather than the object.
				String value = this.value.getE164Number() + (this.value.getExtension() != null ? " Extension: " + this.value.getExtension() : "");
				message = Sentence.the(noun, named, value).isNot(Superlatives.VALID).period();
			}
			return optimizeMessage(message);
		}
		return message;
	}
	boolean isNotValidWithGoogle() {
		try {
			PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
			// "US" applies only to text without a leading plus; E.164 text carries its own country
			// code.
			Phonenumber.PhoneNumber googlePhoneNumber = phoneNumberUtil.parse(value.getE164Number(), "US");
			if (value.getExtension() != null) {
				googlePhoneNumber.setExtension(value.getExtension());
			}
			return !phoneNumberUtil.isValidNumber(googlePhoneNumber);
		} catch (NumberParseException numberParseException) {
			// Unparseable text is reported as not valid instead of letting the exception escape
			// getMessage.
			return true;
		}
	}
}
