/*
 * Pairs an ErrorSource with the Throwable it wraps, and also passes that Throwable to
 * RuntimeException as the cause.
 */
package app.sqlite.bridge;

public final class WrappedException extends RuntimeException {
    public final ErrorSource cause;
    public final Throwable throwable;

    public WrappedException(ErrorSource cause, Throwable throwable) {
        super(throwable);
        this.cause = cause;
        this.throwable = throwable;
    }

    /**
     * Returns the stored throwable field directly, so the result is always the value the
     * constructor was given.
     */
    @Override
    public Throwable getCause() {
        return this.throwable;
    }
}
