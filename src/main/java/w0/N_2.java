package w0;

/** Scope in which measured children are placed. */
public interface N_2 {
	void place(O_2 placeable, int x, int y);
}
