package app.tasks

import D.P_2
import G.D0_2
import G.Z_2
import L.f0_2
import L.h0_2
import L.m0_2
import L.v_2
import N.Q_2
import N.S_2
import N.a0_2
import androidx.compose.runtime.Recomposer.State as r0_2
import N.x0_2
import N0.D_2
import W.j_2
import X.r_2
import X.s_2
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import errors.ErrorState
import g0.q_2
import no.pririno.newsapp.topicsfeed.MyFeedFragment
import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment
import t.x_2
import okio.buffer
import y.n_2
import app.ui.scroll.DragAxis as W_2
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/**
 * Each instance runs one branch chosen by kind, casting target to the type that branch expects; a
 * kind and target that do not match fail with a ClassCastException when invoked.
 */
class SwitchTask(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {
    constructor(state: q_2, value: Long) : this(22, state)

    constructor(owner: N.q_2, scope: N.Z_2) : this(16, owner)

    /**
     * Repeats the flush until s_2.a reports no more pending work, so entries added while one pass
     * runs are handled by the next pass.
     */
    private fun flushEntries(): Any {
        do {
            val entries = target as s_2
            synchronized(entries.f) {
                // The c flag guards against re-entry on the same thread; a nested call while a
                // flush is running does nothing.
                if (!entries.c) {
                    entries.c = true
                    try {
                        val f = entries.f
                        val size = f.u
                        val content = f.s
                        for (index in 0 until size) {
                            val entry = content[index] as r_2
                            val topMap = entry.g

                            val memberKeys = topMap.b

                            val keys: LongArray = topMap.a
                            // The last metadata word may be partial; lastIndex marks it, and a
                            // negative value means there are no words to scan.
                            val lastIndex = keys.size - 2
                            if (lastIndex >= 0) {
                                var x = 0
                                while (true) {
                                    var block = keys[x]
                                    // Each metadata word covers eight slots; skip words without a full slot
                                    if (((block.inv() shl 7) and block and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 for every word before lastIndex and fewer for
                                        // the final word, so slots past the table end are never
                                        // read.
                                        val bits = 8 - (x - lastIndex).inv().ushr(31)
                                        for (j in 0 until bits) {
                                            // A low byte under 128 has its high bit clear, which
                                            // marks a full slot whose key is passed to k.
                                            if ((block and 0xFFL) < 128L) {
                                                val memberKey = memberKeys[(x shl 3) + j]
                                                entry.a.k(memberKey)
                                            }
                                            block = block shr 8
                                        }
                                        // A partial word can only be the last one, so the scan
                                        // ends there.
                                        if (bits != 8) break
                                    }
                                    if (x == lastIndex) break
                                    x++
                                }
                            }
                            // Runs after every member key of this entry has been passed to k.
                            topMap.b()
                        }
                    } finally {
                        // Cleared in finally so an exception thrown inside the pass does not leave
                        // the flag set and block later flushes.
                        entries.c = false
                    }
                }
            }
        } while (s_2.a(target as s_2))
        return Unit
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Writes the body through a counting sink to measure its length
                val buffer = okio.Buffer()
                val countingSink = CountingSink(buffer)
                val fileWriter = countingSink.buffer()
                val body = target as UploadsBody
                body.writeTo(fileWriter)
                fileWriter.flush()
                val t = countingSink.bytesWritten
                // Any value in body.uploads ends this branch with a NullPointerException, so a length
                // comes back only when that map is empty.
                val iterator = body.uploads.values.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw NullPointerException()
                }
                return t
            }
            1 -> {
                val s = emptyMap<Any?, Any?>()
                val p_2 = target as j_2
                return P_2(p_2, s)
            }
            // Falls back to "none" when the throwable has no message.
            2 -> return (target as ErrorState).throwable.message ?: "none"
            3 -> {
                val UnitAlla = y.k_2.a
                val a = target as n_2
                a.a.value = UnitAlla
                return Unit
            }
            4 -> return (target as Z_2).d()
            5 -> return D0_2(target as W_2, 0.0f)
            6 -> {
                val systemService = ((target as I.u_2).t as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            7 -> {
                val queueIInputProcessor2 = (target as I.A_2).a
                return BaseInputConnection(queueIInputProcessor2, false)
            }
            8 -> {
                val node = target as J.h_2
                node.U = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            9 -> {
                val node = target as J.k_2
                node.Q = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            10 -> return (target as MyFeedFragment).viewModelFactory
            11 -> return (target as TopicsSettingsFragment).viewModelFactory
            12 -> return h0_2.a(target as h0_2).u(f0_2.c)


            13 -> {
                val entry = target as m0_2
                // The update and the scope callback run only when entry.a is set; otherwise
                // nothing happens.
                if (null != entry.a) {
                    entry.b.removeAll(v_2(1, 4))
                    val scope = entry.c
                    if (scope != null) {
                        scope.b?.q(scope, null)
                    }
                }
                return Unit
            }
            14 -> {
                val a = target as M.a_2
                // Inverts the stored Boolean; a value that is not a Boolean makes the cast fail.
                a.B.value = !(a.B.value as Boolean)
                return Unit
            }
            15 -> {
                (target as M.b_2).invalidateDraw()
                return Unit
            }
            16 -> throw NullPointerException()
            17 -> {
                val source = target as N.m0_2
                // Entries that share a key are grouped: the first value is stored as is, and later
                // ones turn it into a list in arrival order.
                val map = x_2(source.a.size)
                val entries = source.a

                for (i in 0 until entries.size) {
                    val entry = entries[i] as S_2
                    var value: Any = entry
                    // When b is present the key pairs a with b, so entries with the same a but
                    // different b stay apart.
                    val key = if (entry.b != null) Q_2(entry.a, entry.b) else entry.a
                    val index = map.d(key)
                    val isNew = index < 0
                    val existing = if (isNew) null else map.c[index]
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val castedValue = existing as MutableList<Any?>
                            castedValue.add(value)
                            castedValue
                        } else {
                            mutableListOf(existing, value)
                        }
                    }
                    if (isNew) {
                        // A negative index encodes the free slot as its bitwise inverse; for
                        // example -3 means slot 2.
                        val slot = index.inv()
                        map.b[slot] = key
                        map.c[slot] = value
                    } else {
                        map.c[index] = value
                    }
                }
                return a0_2(map)
            }
            18 -> {
                val recomposer = target as x0_2
                // The awaiter is taken under the lock, but it is resumed only after the lock is
                // released.
                val awaiter = synchronized(recomposer.b) {
                    val continuation = recomposer.y()
                    // Covers every state up to and including ShuttingDown, and throws instead of
                    // leaving the awaiter waiting forever.
                    if ((recomposer.r.value as r0_2).compareTo(r0_2.ShuttingDown) <= 0) {
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(recomposer.d)
                        throw exception
                    }
                    continuation
                }
                awaiter?.resume(Unit)
                return Unit
            }
            19 -> {
                val systemService = ((target as D.W_2).t as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            20 -> {
                val queueIInputProcessor2 = (target as D_2).a
                return BaseInputConnection(queueIInputProcessor2, false)
            }
            21 -> return target

            22 -> return (target as g0.r_2).c

            23 -> {
                val state = target as R0.b_2
                // Compares against this fixed packed value first, then checks with f0.f.e, before
                // state.a.c is returned; in every other case the result is null.
                if ((state.c.value as f0.f).a != 9205357640488583168L) {
                    val sizeState = state.c
                    if (!f0.f.e((sizeState.value as f0.f).a)) {
                        (sizeState.value as f0.f).a
                        return state.a.c
                    }
                }
                return null
            }
            24 -> return target as S0.m_2
            25 -> return target as List<*>
            26 -> return DataStoreHolder(target as androidx.datastore.core.DataStore<*>)
            27 -> {
                val holder = target as W.b_2
                val s = holder.s
                // Fails fast when the holder has no value instead of passing null to s.a.
                val value = holder.v ?: throw IllegalArgumentException("Value should be initialized")
                return s.a(holder, value)
            }
            28 -> return flushEntries()
            else -> {
                val popup = target as X0.r_2
                val nodeCoordinator = X0.r_2.h(popup)
                val nodeCoordinator2 = if (nodeCoordinator != null && nodeCoordinator.C()) nodeCoordinator else null
                // True only when the coordinator exists, C() holds for it, and the popup content
                // size is known.
                return (nodeCoordinator2 != null && popup.getPopupContentSize_bOM6tXw() != null)
            }
        }
    }
}
