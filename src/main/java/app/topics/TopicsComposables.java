package app.topics;

/**
 * Keys must stay stable so recomposition can match these lambdas.
 */
public abstract class TopicsComposables {
    public static final V.b_2 emptyStateContent = new V.b_2(-1459334227, EmptyStateContent.instance, false);
    public static final V.b_2 spacerContent = new V.b_2(-1933009210, SpacerContent.instance, false);
}
