package B5;

/** The measurement scope's config. */
public interface f {
}
