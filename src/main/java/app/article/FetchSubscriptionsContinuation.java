/*
 * Holds the resume state for TopicsSyncManager.fetchSubscriptions and re-enters that method when
 * it is resumed.
 */
package app.article;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSubscriptionsContinuation extends ContinuationImpl
{
    public final TopicsSyncManager owner;
    public Object result;
    public int label;
    public TopicsSyncManager savedManager;

    public FetchSubscriptionsContinuation(TopicsSyncManager owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, then calls back with null arguments
        // and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSubscriptions(null, null, this);
    }
}
