package l3;

/** Glide's Util: its hex digits. */
public final class n_2 {
  public static final char[] a = "0123456789abcdef".toCharArray();
}
