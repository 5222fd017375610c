/*
 * Checked exception that carries an int code alongside the cause that produced it.
 */
package error;

public class ErrorCodeException extends Exception {

    private final int code;

    public ErrorCodeException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
