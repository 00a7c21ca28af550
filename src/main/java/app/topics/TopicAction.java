package app.topics;

import functions.TwoArgFunction;

/** A push-topic switch handler: gets the topic and the switch's current state. */
public interface TopicAction extends TwoArgFunction {
}
