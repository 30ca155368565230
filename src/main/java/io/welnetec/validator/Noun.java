/*
 * A noun's word is its toString lower-cased, so ARGUMENT reads "argument".
 */
package io.welnetec.validator;

public interface Noun {
	default String getWord() {
		return toString().toLowerCase();
	}
}
