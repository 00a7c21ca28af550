package app.core;

import app.coroutines.CoroutineContinuation;
import app.functions.TwoArgFunction;
import app.prefs.PreferenceEditor;
import app.prefs.PreferenceKey;
import app.runtime.RuntimeHelpers;
import app.runtime.UnitValue;
import app.support.Checks;
import app.suspending.SuspendBlock;

/**
 * Coroutine block that stores a UUID in preferences under the settings' uuid key.
 */
public final class UuidSaver extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final UserSettings settings;
    public final String uuid;

    public UuidSaver(UserSettings userSettings, String str, CoroutineContinuation completion) {
        super(2, completion);
        this.settings = userSettings;
        this.uuid = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given editor, so the shared instance is never
        // mutated.
        UuidSaver uuidSaver = (UuidSaver) create((PreferenceEditor) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs to completion at once, as the body never suspends.
        uuidSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        UuidSaver uuidSaver = new UuidSaver(this.settings, this.uuid, continuation);
        // The editor is passed through this field because invokeSuspend receives only the resume
        // result.
        uuidSaver.value = obj;
        return uuidSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any write happens.
        RuntimeHelpers.throwOnFailure(obj);
        PreferenceEditor editor = (PreferenceEditor) this.value;
        PreferenceKey key = this.settings.uuidKey;
        Checks.checkNotNullParameter(key, "key");
        editor.put(key, this.uuid);
        return UnitValue.INSTANCE;
    }
}
