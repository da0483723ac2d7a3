/*
 * Enumerates the two power modes, LOW_POWER and HIGH_SPEED.
 */
package executor;

public enum PowerMode {
	LOW_POWER, HIGH_SPEED
}
