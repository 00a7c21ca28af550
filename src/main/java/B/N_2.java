package B;

/** Parent data of a row or column child: its weight and whether it fills the weighted space. */
public final class N_2 {
	public float a;
	public boolean b = true;
}
