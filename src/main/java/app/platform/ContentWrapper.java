/*
 * Adapts a composable lambda to Function2: the composer and the changed flags go straight to
 * content, and its result is returned unchanged.
 */
package app.platform;

import kotlin.jvm.functions.Function2;

/** Content of a wrapped composition: runs content. */
public final class ContentWrapper implements Function2<Object, Object, Object> {
    public final CompositionWrapper wrapper;
    public final Function2 content;

    public ContentWrapper(CompositionWrapper wrapper, Function2 content) {
        this.wrapper = wrapper;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
