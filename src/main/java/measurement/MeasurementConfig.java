package M3;

/** Play services' Clock. */
public interface a_2 {
}
