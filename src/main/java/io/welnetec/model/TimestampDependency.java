/*
 * Lets an implementor supply the Date used as a timestamp.
 */
package io.welnetec.model;

import java.util.Date;

public interface TimestampDependency {
	Date getTimestamp();
}
