package Z3;

/** The extended measurement store. */
public interface E1_2 {
}
