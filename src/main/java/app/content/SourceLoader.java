package V2;

/** A Glide model loader of one kind over one data source. */
public final class c_2 implements p_2 {
  public final int kind;

  public final z_2 source;

  public c_2(int kind, z_2 source) {
    this.kind = kind;
    this.source = source;
  }
}
