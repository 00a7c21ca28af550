package V2;

/** Glide's ModelLoaderFactory: builds a loader for a multi-loader factory. */
public interface q_2 {
  p_2 h(w_2 multiFactory);
}
