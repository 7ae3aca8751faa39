package b.a.a;

/**
 * Stand-in for the shrunken request error: wraps Volley's error.
 */
public class x extends Exception {
    public x(Throwable cause) {
        super(cause);
    }
}
