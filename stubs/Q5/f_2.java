// Stand-in for Kotlin's Result.Failure (Q5).
package Q5;

public final class f_2 {
    public final Throwable a;

    public f_2(Throwable exception) {
        this.a = exception;
    }
}
