package V2;

/** Glide's MultiModelLoaderFactory, as handed to a loader factory. */
public interface w_2 {
}
