/*
 * Logs calls at FINE level under a logger named for a class. logClassMethod uses the runtime
 * class, and the supplier defers formatting until FINE is enabled.
 */
package io.welnetec.logging;

import java.util.logging.Logger;

public interface LoggingMethods {
	default void logClassMethod(String format, Object... arguments) {
		logInterfaceMethod(getClass(), format, arguments);
	}
	default void logInterfaceMethod(Class<?> interfaceClass, String format, Object... arguments) {
		Logger.getLogger(interfaceClass.getName()).fine(() -> interfaceClass.getSimpleName() + "." + String.format(format, arguments));
	}
}
