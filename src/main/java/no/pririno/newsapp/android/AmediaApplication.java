/*
 * Builds the dependency graph on first need, injects this application's fields from it once, and
 * at startup asks the topics sync manager to check the FCM token. androidInjector and onCreate
 * both go through the same one-time injection.
 */
package no.pririno.newsapp.android;

import app.article.TopicsSyncManager;

import app.navstate.AppComponentInitializer;

import dagger.android.HasAndroidInjector;

import app.navstate.AppComponent;

import android.app.Application;

import dagger.android.DispatchingAndroidInjector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AmediaApplication extends Application implements HasAndroidInjector {
    /**
     * Volatile so the unlocked null check in ensureInjected sees a value written under the lock by
     * another thread.
     */
    public volatile DispatchingAndroidInjector injector;
    public final Lazy injectorLazy = LazyKt.lazy(new AppComponentInitializer(6, this));
    public TopicsSyncManager topicsSyncManager;

    public final void ensureInjected() {
        if (this.injector == null) {
            synchronized (this) {
                if (this.injector == null) {
                    ((AppComponent) this.injectorLazy.getValue()).inject(this);
                    // Fails fast if inject left injector unset, so androidInjector never returns
                    // null.
                    if (this.injector == null) {
                        throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
                    }
                }
            }
        }
    }

    @Override
    public final DispatchingAndroidInjector androidInjector() {
        ensureInjected();
        return this.injector;
    }

    public final void initializeApp() {
        super.onCreate();
        ensureInjected();
    }

    @Override
    public final void onCreate() {
        initializeApp();
        // Expected to be set by the injection above; if it is still null, a Kotlin
        // uninitialized-property exception is thrown.
        TopicsSyncManager topicsSyncManager = this.topicsSyncManager;
        if (topicsSyncManager != null) {
            topicsSyncManager.checkFcmToken();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("topicsSyncManager");
            throw null;
        }
    }

}
