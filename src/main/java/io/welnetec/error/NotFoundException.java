/*
 * Unchecked exception raised when a lookup finds no item.
 */
package io.welnetec.error;

public class NotFoundException extends RuntimeException {
	private static final long serialVersionUID = 5307113260405724164L;
	public NotFoundException(String message) {
		super(message);
	}
}
