package Z3;

/** The measurement store. */
public interface X_2 {
}
