/*
 * Base for fluent validators. The self type V lets allowNull return the subclass so chaining can
 * go on, getMessage builds the refusal text, and validate throws it as IllegalArgumentException.
 * Null is refused unless allowNull was called, and subclasses add their own checks only after the
 * null check passes.
 */
package io.welnetec.validator;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;

public abstract class AbstractValidator<V extends AbstractValidator<V, T>, T> {
	protected final Noun noun;
	protected final String named;
	protected final T value;
	private boolean nullAllowed = false;
	protected AbstractValidator(Noun noun, String named, T value) {
		this.noun = noun;
		this.named = named;
		this.value = value;
	}
	/**
	 * The cast holds because each subclass passes itself as V.
	 */
	@SuppressWarnings("unchecked")
	public V allowNull() {
		nullAllowed = true;
		return (V) this;
	}
	/**
	 * Null when the value passes, else one sentence.
	 */
	public String getMessage() {
		return value == null && !nullAllowed ? Sentence.the(noun, named, null).is(Superlatives.NULL).period() : null;
	}
	/**
	 * Hook that returns the message unchanged here. Subclasses send their final messages through
	 * it.
	 */
	protected String optimizeMessage(String message) {
		return message;
	}
	/**
	 * Null when the number lies within the inclusive bounds that are set.
	 */
	protected <C extends Comparable<C>> String getRangeMessage(C number, C minimum, C maximum) {
		// A null bound is skipped. Value 0 with minimum 1 gives "The argument countryCode 0 is
		// less than 1."
		if (minimum != null && number.compareTo(minimum) < 0) {
			return Sentence.the(noun, named, number).is(Superlatives.LESS_THAN, minimum).period();
		}
		if (maximum != null && number.compareTo(maximum) > 0) {
			return Sentence.the(noun, named, number).is(Superlatives.GREATER_THAN, maximum).period();
		}
		return null;
	}
	public void validate() {
		String message = getMessage();
		if (message != null) {
			throw new IllegalArgumentException(message);
		}
	}
}
