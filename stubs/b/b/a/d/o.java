package b.b.a.d;

/**
 * Stand-in for the image loader's request-manager tree node type; Glide keeps the tree itself, so
 * nothing is passed through it.
 */
public interface o {
}
