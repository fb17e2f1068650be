/*
 * Checked exception that wraps another exception together with an integer error code.
 */
package app.error;

public final class ErrorException extends Exception {
    public final int code;

    public ErrorException(int code, Exception exception) {
        super(exception);
        this.code = code;
    }
}
