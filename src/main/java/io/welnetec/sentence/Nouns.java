/*
 * Noun whose word is lower-cased from the constant: properties.
 */
package io.welnetec.sentence;

import io.welnetec.validator.Noun;

public enum Nouns implements Noun {
	PROPERTIES
}
