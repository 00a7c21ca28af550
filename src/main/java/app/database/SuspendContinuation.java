package app.database;

import common.VoidResult;
import continuations.Resumable;
import coroutines.SuspendBase;

import java.util.ArrayList;

/**
 * Saved state for a suspended saveArticles call; fields hold values kept across suspension points.
 */
public final class SuspendContinuation extends SuspendBase {
    public int label;
    public Object spilledValue;
    public ArrayList firstList;
    public Object result;
    public VoidResult spilledResult;
    public ArrayList secondList;
    public final ArticleDao dao;

    public SuspendContinuation(ArticleDao dao, Resumable completion) {
        this.dao = dao;
        super(completion);
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the sign bit so saveArticles knows it is resuming this continuation rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        // Articles are passed as null on resume; the call works from the saved state instead.
        return ArticleDao.saveArticles(this.dao, null, this);
    }
}
