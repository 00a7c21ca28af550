package app.interaction;

import app.input.InputEvent;

/** Receives input events. */
public interface EventSink {
    void accept(InputEvent event);
}
