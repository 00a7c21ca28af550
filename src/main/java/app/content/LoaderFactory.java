package app.content;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide's ModelLoaderFactory: builds a loader for a multi-loader factory. */
public interface LoaderFactory {
  /**
   * multiFactory builds any nested loaders that the new loader delegates to.
   */
  Loader build(MultiModelLoaderFactory multiFactory);
}
