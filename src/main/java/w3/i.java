package w3;

/** Datatransport's Uploader: sends the stored events to their backends. */
public interface i {
}
