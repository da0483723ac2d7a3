/*
 * Checked exception built from a message, a cause, or both; each constructor passes its arguments
 * straight to Exception.
 */
package error;

public final class LibraryException extends Exception {
	private static final long serialVersionUID = 1L;

	public LibraryException(String message) {
		super(message);
	}

	public LibraryException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public LibraryException(Throwable cause) {
		super(cause);
	}

}
