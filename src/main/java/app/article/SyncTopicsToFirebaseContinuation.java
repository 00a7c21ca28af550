/*
 * Holds the resume state for TopicsSyncManager.syncTopicsToFirebase and re-enters that method when
 * it is resumed.
 */
package app.article;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncTopicsToFirebaseContinuation extends ContinuationImpl
{
    public final TopicsSyncManager owner;
    public Object result;
    public int label;
    public TopicsSyncManager savedManager;

    public SyncTopicsToFirebaseContinuation(TopicsSyncManager owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets label's sign bit and leaves its low bits as they are, then calls back with null
        // arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncTopicsToFirebase(null, null, this);
    }
}
