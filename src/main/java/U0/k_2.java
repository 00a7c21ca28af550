package U0;

/** Layout direction. */
public enum k_2 {
	Ltr, Rtl
}
