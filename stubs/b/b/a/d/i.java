package b.b.a.d;

/**
 * Stand-in for the image loader's lifecycle type; Glide's own request manager follows the
 * lifecycle, so nothing is passed through it.
 */
public interface i {
}
