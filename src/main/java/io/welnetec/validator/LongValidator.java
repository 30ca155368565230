/*
 * Validates a Long against an optional inclusive minimum and maximum, each set fluently.
 */
package io.welnetec.validator;

public final class LongValidator extends AbstractValidator<LongValidator, Long> {
	private Long minimum = null;
	private Long maximum = null;
	LongValidator(Noun noun, String named, Long value) {
		super(noun, named, value);
	}
	public static LongValidator the(Noun noun, String named, Long value) {
		return new LongValidator(noun, named, value);
	}
	public LongValidator minimum(long minimum) {
		this.minimum = minimum;
		return this;
	}
	public LongValidator maximum(long maximum) {
		this.maximum = maximum;
		return this;
	}
	@Override
	public String getMessage() {
		String message = super.getMessage();
		// Range is checked only for a non-null value that passed the null check. A bound left
		// unset is skipped.
		if (value != null && message == null) {
			return optimizeMessage(getRangeMessage(value, minimum, maximum));
		}
		return message;
	}
}
