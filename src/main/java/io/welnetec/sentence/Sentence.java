/*
 * Builds English messages by chaining. A static opener names the subject, is, isNot or are appends
 * the predicate, and period returns the text with a final full stop.
 */
package io.welnetec.sentence;

import io.welnetec.validator.Noun;

import java.util.Arrays;

public final class Sentence {
	private String text;
	Sentence(String text) {
		this.text = text;
	}
	public static Sentence the(Noun noun, String named, Object value) {
		// A null value is left out, giving "The argument subscriberNumber" with no trailing value.
		return new Sentence("The " + noun.getWord() + " " + named + (value != null ? " " + value : ""));
	}
	public static Sentence allThe(Noun nouns, String[] names) {
		String last = names[names.length - 1];
		// Joins all names but the last with commas and the last with "and", so a, b, c gives "a, b
		// and c". An empty array throws.
		return new Sentence("All the " + nouns.getWord() + " " + (names.length > 1 ? String.join(", ", Arrays.copyOf(names, names.length - 1)) + " and " + last : last));
	}
	public Sentence is(Superlatives superlative, Object... complements) {
		text += " is " + superlative;
		// Each complement follows after one space, so LESS_THAN with 1 reads "is less than 1".
		for (Object complement : complements) {
			text += " " + complement;
		}
		return this;
	}
	public Sentence isNot(Superlatives superlative) {
		text += " is not " + superlative;
		return this;
	}
	public Sentence are(Superlatives superlative) {
		text += " are " + superlative;
		return this;
	}
	public String period() {
		return text + ".";
	}
}
