package V2;

/** Glide's ModelLoader. */
public interface p_2 {
}
