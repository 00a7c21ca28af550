/*
 * Holds a suspended saveArticles call's state between resumptions: its label plus values kept
 * across suspension points. When the call resumes, invokeSuspend stores the incoming result, sets
 * the sign bit of label, and calls ArticleDao.saveArticles again with null articles and this
 * object as the continuation. saveArticles reads its progress from this object rather than from
 * its arguments.
 */
package app.database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object spilledValue;
    public ArrayList firstList;
    public Object result;
    public Unit spilledResult;
    public ArrayList secondList;
    public final ArticleDao dao;

    public SuspendContinuation(ArticleDao dao, Continuation completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit while leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return ArticleDao.saveArticles(this.dao, null, this);
    }
}
