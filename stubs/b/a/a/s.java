package b.a.a;

/**
 * Stand-in for the shrunken reply class that holds the listener types.
 */
public class s {
    /** Receives a parsed reply. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Receives a failed request's error. */
    public interface a_2 {
        void a(x error);
    }
}
