/*
 * Noun used when the subject of a message is a method argument.
 */
package io.welnetec.validator;

public enum Nouns implements Noun {
	ARGUMENT
}
