package app.article;

/**
 * Resume state for fetchSubscriptions.
 */
public final class FetchSubscriptionsContinuation extends y6.c_2
{
    public final TopicsSyncManager owner;
    public Object result;
    public int label;
    public TopicsSyncManager savedManager;

    public FetchSubscriptionsContinuation(TopicsSyncManager owner, w6.d_2 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result)
    {
        this.result = result;
        // The sign bit flags a resumed call; the null arguments are ignored in that case.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSubscriptions(null, null, this);
    }
}
