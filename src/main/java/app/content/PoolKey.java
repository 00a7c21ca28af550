package app.content;

/** A Glide pool key. */
public interface PoolKey {
}
