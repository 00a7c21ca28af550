package w0;

/** Scope of intrinsic measurements. */
public interface n_2 {
}
