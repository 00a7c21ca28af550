package Z;

/** Base of modifier nodes. */
public abstract class n_2 {
}
