/*
 * Callable that writes a value keyed by a string. Kind 0 sets an impressions row's count, and kind
 * 1 sets its limit, for topic id key through the DAO's shared statements; both return the Integer
 * count of rows changed. Any other kind writes key and value to the crash-report log file, unless
 * the crash handler is busy handling an exception, and then returns null.
 */
package app.database;

import crashreports.CrashHandler;
import crashreports.ReportController;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {
    public final int kind;
    public final Object target;
    public final long value;
    public final String key;

    public UpdateCallable(int kind, long value, Object target, String key) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ImpressionDaoImpl countDao = (ImpressionDaoImpl) this.target;
                SharedSQLiteStatement countStatement = countDao.countStatement;
                RoomDatabase countDatabase = countDao.database;
                // The shared statement is acquired and bound before the transaction begins. It is
                // released in the outer finally, so it returns to the pool even if the transaction
                // throws.
                SupportSQLiteStatement countBinding = countStatement.acquire();
                countBinding.bindLong(1, this.value);
                countBinding.bindString(2, this.key);
                try {
                    countDatabase.beginTransaction();
                    try {
                        // Zero when no row has this topic id; nothing is inserted in that case.
                        Integer updated = Integer.valueOf(countBinding.executeUpdateDelete());
                        countDatabase.setTransactionSuccessful();
                        return updated;
                    } finally {
                        // Commits only if setTransactionSuccessful ran, otherwise rolls back.
                        countDatabase.endTransaction();
                    }
                } finally {
                    countStatement.release(countBinding);
                }
            case 1:
                ImpressionDaoImpl limitDao = (ImpressionDaoImpl) this.target;
                SharedSQLiteStatement limitStatement = limitDao.limitStatement;
                RoomDatabase limitDatabase = limitDao.database;
                SupportSQLiteStatement limitBinding = limitStatement.acquire();
                limitBinding.bindLong(1, this.value);
                limitBinding.bindString(2, this.key);
                try {
                    limitDatabase.beginTransaction();
                    try {
                        // Same flow as the count branch, using the statement that updates `limit`.
                        Integer updated = Integer.valueOf(limitBinding.executeUpdateDelete());
                        limitDatabase.setTransactionSuccessful();
                        return updated;
                    } finally {
                        limitDatabase.endTransaction();
                    }
                } finally {
                    limitStatement.release(limitBinding);
                }
            default:
                ReportController controller = (ReportController) this.target;
                CrashHandler crashHandler = controller.crashHandler;
                // A missing crash handler still allows the write. The write is skipped only while
                // an exception is being handled.
                if (crashHandler == null || !crashHandler.handlingException.get()) {
                    controller.logManager.logFile.writeToLog(this.key, this.value);
                }
                return null;
        }
    }
}
