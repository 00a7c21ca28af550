/*
 * Suspend block for a DataStore edit that writes uuid under the uuidKey of UserSettings. invoke
 * goes through create, which copies settings and uuid into a fresh instance and stores the
 * MutablePreferences in editor, then runs invokeSuspend on that instance. The write never
 * suspends, so Unit comes back directly.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UuidSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final UserSettings settings;
    public final String uuid;

    public UuidSaver(UserSettings userSettings, String uuid, Continuation completion) {
        super(2, completion);
        this.settings = userSettings;
        this.uuid = uuid;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UuidSaver uuidSaver = (UuidSaver) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uuidSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UuidSaver uuidSaver = new UuidSaver(this.settings, this.uuid, continuation);
        // editor must be set here, before invokeSuspend runs, because invokeSuspend casts it to
        // MutablePreferences.
        uuidSaver.editor = obj;
        return uuidSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so nothing is written after an error.
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Preferences.Key key = this.settings.uuidKey;
        Intrinsics.checkNotNullParameter(key, "key");
        // Overwrites any uuid stored earlier under the same key.
        editor.set(key, this.uuid);
        return Unit.INSTANCE;
    }
}
