package b.c.b.b.a;

/**
 * Stand-in for the video player's initialization failure result.
 */
public enum b_2 {
    SERVICE_MISSING
}
