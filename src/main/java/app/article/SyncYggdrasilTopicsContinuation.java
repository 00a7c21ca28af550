/*
 * Resume state for TopicsSyncManager.syncYggdrasilTopics. Besides the result and label, it keeps a
 * manager, a flag, two ObjectRef holders and two saved values across suspensions.
 */
package app.article;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncYggdrasilTopicsContinuation extends ContinuationImpl
{
    public final TopicsSyncManager owner;
    public TopicsSyncManager savedManager;
    public Object result;
    public boolean savedFlag;
    public ObjectRef firstRef;
    public Object savedObject;
    public ObjectRef secondRef;
    public Serializable savedSerializable;
    public int label;

    public SyncYggdrasilTopicsContinuation(TopicsSyncManager owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets label's sign bit without touching its low bits, then re-enters syncYggdrasilTopics
        // with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncYggdrasilTopics(null, null, this);
    }
}
