/*
 * Base for serializable parameter sets that can be cleared and validated. DbSelectItem validates
 * them before preparing its query.
 */
package io.welnetec.parameter;

import io.welnetec.logging.LoggingMethods;

import java.io.Serializable;

public abstract class AbstractParameters implements LoggingMethods, Serializable {
	private static final long serialVersionUID = -2791406218846152406L;
	public abstract void clearParameters();
	public abstract void validateParameters();
}
