package S2;

/** A Glide pool key. */
public interface i {
}
