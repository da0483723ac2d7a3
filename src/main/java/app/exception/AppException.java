/*
 * Checked exception carrying only a message; the fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package app.exception;

public final class AppException extends Exception {

	private static final long serialVersionUID = -1710386661031655082L;

	public AppException(String detailMessage) {
		super(detailMessage);
	}

}
