package app.platform;

import kotlin.jvm.functions.Function2;

/** Content of a wrapped composition (kind tells the creators apart): runs content. */
public final class ContentWrapper implements Function2<Object, Object, Object> {
    public final CompositionWrapper wrapper;
    public final Function2 content;
    public final int kind;

    public ContentWrapper(CompositionWrapper wrapper, Function2 content, int kind) {
        this.wrapper = wrapper;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
