package w0;

/** A measured child: its width and height in pixels. */
public class O_2 {
	public int s;
	public int t_3;

	public O_2(int width, int height) {
		this.s = width;
		this.t_3 = height;
	}
}
