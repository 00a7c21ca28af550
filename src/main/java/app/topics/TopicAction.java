package app.topics;

import kotlin.jvm.functions.Function2;

/** A push-topic switch handler: gets the topic and the switch's current state. */
public interface TopicAction extends Function2 {
}
