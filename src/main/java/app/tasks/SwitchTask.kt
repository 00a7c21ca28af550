/*
 * Packs many small, unrelated zero-argument actions into one callable: kind selects a branch of
 * invoke, and target is the object that branch casts and works on. Branches read or build a value
 * from target, invalidate nodes, toggle or update state, group key entries into a MultiValueMap,
 * resume a recomposer frame awaiter, or flush invalidated observer scopes. A kind paired with a
 * target of another type fails at that branch's cast with a ClassCastException.
 */
package app.tasks

import app.saveable.LazySaveableStateHolder
import app.saveable.SaveableHolder
import app.text.TextFieldScrollerPosition
import app.text.ValueSource
import material.CurrentValueState
import material.StateValue
import material.CallbackEntry
import material.EqualsPredicate
import app.runtime.JoinedKey
import app.runtime.KeyInfo
import app.runtime.MultiValueMap
import androidx.compose.runtime.Recomposer.State as RecomposerState
import app.runtime.Recomposer
import app.input.TextInputServiceAndroid
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.snapshot.ObservedScopeMap
import app.snapshot.SnapshotStateObserver
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import errors.ErrorState
import androidx.compose.runtime.MutableState
import no.pririno.newsapp.topicsfeed.MyFeedFragment
import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment
import app.scatter.MutableScatterMap
import okio.buffer
import app.lazylayout.ObservableScopeInvalidator
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import app.input.InputMethodManagerImpl
import app.runtime.Pending
import app.text.ShaderBrushSpan
import app.text.TextAnnotatedStringNode
import app.text.TextForegroundStyle
import app.text.TextStringSimpleNode
import app.ui.PopupLayout
import geometry.SizeValue
import material.ContentDrawNode
import material.ToggleState
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 and implements () -> Any?, so an instance can be passed anywhere a
 * no-argument function is expected.
 */
class SwitchTask(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Fixes kind to 22, so invoke returns the current value of state.
     */
    constructor(state: MutableState<*>, value: Long) : this(22, state)

    constructor(composer: Composer, scope: RecomposeScope) : this(16, composer)

    /**
     * Repeats the flush until SnapshotStateObserver.drainChanges reports no more pending work, so entries added while one pass
     * runs are handled by the next pass.
     */
    private fun flushEntries(): Any {
        do {
            // target must be a SnapshotStateObserver; the cast is repeated on each pass and again
            // in the loop condition.
            val observer = target as SnapshotStateObserver
            // Other code that synchronizes on the same observedScopeMaps object is held off while
            // this pass reads and clears the invalidated sets.
            synchronized(observer.observedScopeMaps) {
                // The sendingNotifications flag guards against re-entry on the same thread; a nested call while a
                // flush is running does nothing.
                if (!observer.sendingNotifications) {
                    observer.sendingNotifications = true
                    try {
                        val scopeMaps = observer.observedScopeMaps
                        val size = scopeMaps.size
                        val content = scopeMaps.content
                        for (index in 0 until size) {
                            val scopeMap = content[index] as ObservedScopeMap
                            val invalidated = scopeMap.invalidated

                            val memberKeys = invalidated.elements

                            val metadata: LongArray = invalidated.metadata
                            // The scan runs x from 0 to lastIndex, which is size minus 2, so the
                            // final metadata word is never read; with fewer than two words the
                            // scan is skipped entirely.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var x = 0
                                while (true) {
                                    var block = metadata[x]
                                    // Each metadata word covers eight slots; skip words without a full slot
                                    if (((block.inv() shl 7) and block and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // For x below lastIndex, x minus lastIndex is negative,
                                        // its inverse is non-negative and the shift gives 0, so
                                        // bits is 8; at x equal to lastIndex the difference is 0,
                                        // its inverse is -1, the shift gives 1, and bits is 7.
                                        val bits = 8 - (x - lastIndex).inv().ushr(31)
                                        for (j in 0 until bits) {
                                            // A low byte under 128 has its high bit clear, which
                                            // marks a full slot whose key is passed to onChanged.
                                            if ((block and 0xFFL) < 128L) {
                                                // The slot index is the word index times 8 plus the
                                                // byte position; for example, x = 2 and j = 3 read
                                                // elements[19].
                                                val memberKey = memberKeys[(x shl 3) + j]
                                                scopeMap.onChanged.invoke(memberKey)
                                            }
                                            // Moves the next slot's byte into the low position for
                                            // the test above.
                                            block = block shr 8
                                        }
                                        // bits is below 8 only in the word at lastIndex, so this
                                        // break ends the scan after that word.
                                        if (bits != 8) break
                                    }
                                    if (x == lastIndex) break
                                    x++
                                }
                            }
                            // Runs after every member key of this map has been passed to onChanged.
                            invalidated.clear()
                        }
                    } finally {
                        // Reset in finally, so an exception thrown from onChanged does not leave
                        // every later flush skipped by the re-entry guard.
                        observer.sendingNotifications = false
                    }
                }
            }
        } while (SnapshotStateObserver.drainChanges(target as SnapshotStateObserver))
        return Unit
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Writes the body through a counting sink to measure its length
                val buffer = okio.Buffer()
                // bytesWritten is read after flush, so bytes still held in the buffered sink are
                // counted.
                val countingSink = CountingSink(buffer)
                val sink = countingSink.buffer()
                val body = target as UploadsBody
                body.writeTo(sink)
                sink.flush()
                val length = countingSink.bytesWritten
                // Any value in body.uploads ends this branch with a NullPointerException, so a length
                // comes back only when that map is empty.
                val iterator = body.uploads.values.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw NullPointerException()
                }
                return length
            }
            1 -> {
                // With an empty map of restored values, the holder starts with nothing restored on
                // top of the registry.
                val restoredValues = emptyMap<Any?, Any?>()
                val registry = target as SaveableStateRegistry
                return LazySaveableStateHolder(registry, restoredValues)
            }
            // Falls back to the text none when the throwable has no message.
            2 -> return (target as ErrorState).throwable.message ?: "none"
            3 -> {
                val invalidator = target as ObservableScopeInvalidator
                invalidator.state.value = Unit
                return Unit
            }
            4 -> return (target as ValueSource).value()
            // Builds a new scroller position for the given orientation, with 0.0f as its second
            // argument.
            5 -> return TextFieldScrollerPosition(target as Orientation, 0.0f)
            6 -> {
                // Looks up the input method service through the view's context; if the lookup
                // returns null, the cast to the non-null type fails.
                val systemService = (target as InputMethodManagerImpl).view.context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            7 -> {
                val view = (target as TextInputServiceAndroid).view
                // The false argument is BaseInputConnection's fullEditor flag, so the connection
                // is not a full editor.
                return BaseInputConnection(view, false)
            }
            8 -> {
                val node = target as TextAnnotatedStringNode
                // Clears the text substitution, then requests new semantics, measurement and
                // drawing so that the change is picked up.
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            9 -> {
                val node = target as TextStringSimpleNode
                // Follows the same steps as branch 8, applied to the simple string node.
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            10 -> return (target as MyFeedFragment).viewModelFactory
            11 -> return (target as TopicsSettingsFragment).viewModelFactory
            12 -> return CurrentValueState.of(target as CurrentValueState).isAt(StateValue.c)


            13 -> {
                val entry = target as CallbackEntry
                // The update and the scope callback run only when entry.active is set; otherwise
                // nothing happens.
                if (null != entry.active) {
                    entry.items.removeAll(EqualsPredicate(4))
                    val scope = entry.scope
                    if (scope != null) {
                        scope.callback?.onUpdate(scope, null)
                    }
                }
                return Unit
            }
            14 -> {
                val toggle = target as ToggleState
                // Flips the Boolean held in the state; the cast fails if the state holds anything
                // else.
                toggle.state.value = !(toggle.state.value as Boolean)
                return Unit
            }
            15 -> {
                (target as ContentDrawNode).invalidateDraw()
                return Unit
            }
            16 -> throw NullPointerException()
            // Groups pending.keyInfos by key: the first KeyInfo for a key is stored alone, a
            // second turns the entry into a list of both, and later ones are appended. Example:
            // infos A, B and C with keys 5, 5 and 7 give 5 -> [A, B] and 7 -> C.
            17 -> {
                val pending = target as Pending
                val map = MutableScatterMap(pending.keyInfos.size)
                val keyInfos = pending.keyInfos

                for (i in 0 until keyInfos.size) {
                    val keyInfo = keyInfos[i] as KeyInfo
                    var value: Any = keyInfo
                    // When objectKey is present the key pairs key with objectKey, so entries with the same key but
                    // different objectKey stay apart.
                    val key = if (keyInfo.objectKey != null) JoinedKey(keyInfo.key, keyInfo.objectKey) else keyInfo.key
                    // A negative result marks a new key, and its inverse is the free slot where
                    // the key and value are written below.
                    val index = map.findInsertIndex(key)
                    val isNew = index < 0
                    // A new key has no existing value, so the stored value stays the KeyInfo
                    // itself.
                    val existing = if (isNew) null else map.values[index]
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableList<Any?>
                            list.add(value)
                            list
                        } else {
                            mutableListOf(existing, value)
                        }
                    }
                    if (isNew) {
                        val slot = index.inv()
                        map.keys[slot] = key
                        map.values[slot] = value
                    } else {
                        map.values[index] = value
                    }
                }
                return MultiValueMap(map)
            }
            18 -> {
                val recomposer = target as Recomposer
                // The awaiter is derived under stateLock, but it is resumed only after the lock is
                // released.
                val awaiter = synchronized(recomposer.stateLock) {
                    val continuation = recomposer.deriveStateLocked()
                    // States ordered at or below ShuttingDown end the call with a
                    // CancellationException whose cause is closeCause, so no awaiter is resumed in
                    // those states.
                    if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(recomposer.closeCause)
                        throw exception
                    }
                    continuation
                }
                // A null continuation means nothing is waiting, and the call just returns Unit.
                awaiter?.resume(Unit)
                return Unit
            }
            19 -> {
                val systemService = (target as InputMethodManagerImpl).view.context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            20 -> {
                val view = (target as TextInputServiceAndroid).view
                return BaseInputConnection(view, false)
            }
            // Branches 21, 24 and 25 return target itself; 24 and 25 only add a cast that fails on
            // other types.
            21 -> return target

            22 -> return (target as State<*>).value

            23 -> {
                val span = target as ShaderBrushSpan
                // Compares against this unspecified size value first, then checks with geometry.SizeValue.isEmpty, before
                // span.shaderBrush.shader is returned; in every other case the result is null.
                if ((span.size.value as SizeValue).packedValue != 9205357640488583168L) {
                    val sizeState = span.size
                    if (!SizeValue.isEmpty((sizeState.value as SizeValue).packedValue)) {
                        (sizeState.value as SizeValue).packedValue
                        return span.shaderBrush.shader
                    }
                }
                return null
            }
            24 -> return target as TextForegroundStyle
            25 -> return target as List<*>
            // Wraps the DataStore in a new DataStoreHolder on every call.
            26 -> return DataStoreHolder(target as androidx.datastore.core.DataStore<*>)
            27 -> {
                val holder = target as SaveableHolder
                val saver = holder.saver
                // Fails fast when the holder has no value instead of passing null to saver.save.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                // The saver receives the holder itself along with its non-null value.
                return saver.save(holder, value)
            }
            28 -> return flushEntries()
            else -> {
                val popup = target as PopupLayout
                val parentCoordinates = popup.parentLayoutCoordinates
                // Detached parent coordinates are treated the same as missing ones.
                val attachedCoordinates = if (parentCoordinates != null && parentCoordinates.isAttached) parentCoordinates else null
                // True only when the coordinates exist, isAttached() holds for them, and the popup content
                // size is known.
                return (attachedCoordinates != null && popup.popupContentSize != null)
            }
        }
    }
}
