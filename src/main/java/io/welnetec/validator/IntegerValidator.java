/*
 * Validates an Integer against an optional inclusive minimum and maximum, each set fluently.
 */
package io.welnetec.validator;

public final class IntegerValidator extends AbstractValidator<IntegerValidator, Integer> {
	private Integer minimum = null;
	private Integer maximum = null;
	IntegerValidator(Noun noun, String named, Integer value) {
		super(noun, named, value);
	}
	public static IntegerValidator the(Noun noun, String named, Integer value) {
		return new IntegerValidator(noun, named, value);
	}
	public IntegerValidator minimum(int minimum) {
		this.minimum = minimum;
		return this;
	}
	public IntegerValidator maximum(int maximum) {
		this.maximum = maximum;
		return this;
	}
	@Override
	public String getMessage() {
		String message = super.getMessage();
		// Range is checked only for a non-null value that passed the null check. With maximum
		// 99999, the value 100000 gives "is greater than 99999".
		if (value != null && message == null) {
			return optimizeMessage(getRangeMessage(value, minimum, maximum));
		}
		return message;
	}
}
