/*
 * Validates a String, refusing null unless allowed and refusing text longer than an optional
 * maximum length.
 */
package io.welnetec.validator;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;

public final class StringValidator extends AbstractValidator<StringValidator, String> {
	private Integer maximumLength = null;
	StringValidator(Noun noun, String named, String value) {
		super(noun, named, value);
	}
	public static StringValidator the(Noun noun, String named, String value) {
		return new StringValidator(noun, named, value);
	}
	public StringValidator maximumLength(int maximumLength) {
		this.maximumLength = maximumLength;
		return this;
	}
	@Override
	public String getMessage() {
		String message = super.getMessage();
		if (value != null && message == null) {
			// Length counts UTF-16 units. A 15-character value with maximum 14 gives "is longer
			// than 14 characters", and a message produced this way or null goes through
			// optimizeMessage.
			if (maximumLength != null && value.length() > maximumLength) {
				message = Sentence.the(noun, named, value).is(Superlatives.LONGER_THAN, maximumLength, "characters").period();
			}
			return optimizeMessage(message);
		}
		return message;
	}
}
