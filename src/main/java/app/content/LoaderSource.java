package V2;

/** The data a Glide model loader reads from, as BaseDelegate holds it. */
public interface z_2 {
}
