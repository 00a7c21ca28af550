package Z3;

/** A measurement component. */
public interface N_2 {
}
