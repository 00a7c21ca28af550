package app.content;

/** Glide's ModelLoader. */
public interface Loader {
}
