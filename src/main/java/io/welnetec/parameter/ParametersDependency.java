/*
 * Exposes a typed parameter set to its users.
 */
package io.welnetec.parameter;

public interface ParametersDependency<P extends AbstractParameters> {
	P getParameters();
}
