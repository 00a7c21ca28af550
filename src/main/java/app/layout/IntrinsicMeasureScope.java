package app.layout;

/** Scope of intrinsic measurements. */
public interface IntrinsicMeasureScope {
}
