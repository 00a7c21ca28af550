package y0;

/** A modifier node that changes the parent data its layout child carries. */
public interface l0_2 {
	Object a0(Object parentData);
}
