/*
 * Predicates whose toString turns LESS_THAN into "less than".
 */
package io.welnetec.sentence;

public enum Superlatives {
	GREATER_THAN, LESS_THAN, LONGER_THAN, NULL, VALID;
	@Override
	public String toString() {
		return name().toLowerCase().replace('_', ' ');
	}
}
