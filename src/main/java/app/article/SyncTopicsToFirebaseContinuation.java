package app.article;

/**
 * Resume state for syncTopicsToFirebase.
 */
public final class SyncTopicsToFirebaseContinuation extends y6.c_2
{
    public final TopicsSyncManager owner;
    public Object result;
    public int label;
    public TopicsSyncManager savedManager;

    public SyncTopicsToFirebaseContinuation(TopicsSyncManager owner, w6.d_2 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result)
    {
        this.result = result;
        // The sign bit flags a resumed call so the existing state is reused.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncTopicsToFirebase(null, null, this);
    }
}
