package app.content;

/** The data a Glide model loader reads from, as BaseDelegate holds it. */
public interface LoaderSource {
}
