package app.core.misc

import app.platform.FeatureProvider

import app.text.SelectionAdjustment

import F1.N_2
import F1.P_2
import F1.X_2
import F1.a0_2
import F1.j_2

import app.text.HandleState
import app.text.KeyMapping
import androidx.compose.ui.input.key.Key

import H0.p_2

import app.text.TextFieldSelectionManager



import T6.J_2

import T7.G_2
import T7.m_2
import T7.t_2
import T7.u_2
import T7.v_2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.KeyEvent

import b8.l_2

import androidx.compose.ui.text.input.TextFieldValue
import T6.h
import k2.a
import o2.x

import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.sheetChildWidth
import com.google.android.material.sidesheet.sheetParentWidth

import androidx.compose.ui.focus.FocusDirection

import java.io.File
import java.io.IOException
import java.net.ProtocolException
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import z4.e_2
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class StateHolder(var target: Any?) : KeyMapping, I3.d_2, I3.b_2, I3.c_2, j_2 {

    companion object {
        @Volatile
        @JvmStatic
        var instance: StateHolder? = null


        @JvmStatic
        fun createTables(b_: o2.b_2) {
            b_.x("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `source` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `isSilent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            b_.x("CREATE TABLE IF NOT EXISTS `articles` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `imageUrl` TEXT, `color` INTEGER NOT NULL, `articleUrl` TEXT NOT NULL, `premium` INTEGER NOT NULL, `numberOfTopics` INTEGER NOT NULL, `topicId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            // This index on the foreign-key column matches the index the articles validation
            // expects.
            b_.x("CREATE INDEX IF NOT EXISTS `index_articles_topicId` ON `articles` (`topicId`)")
            b_.x("CREATE TABLE IF NOT EXISTS `topicSubscriptionIncentiveImpressions` (`topicId` TEXT NOT NULL, `count` INTEGER NOT NULL, `limit` INTEGER NOT NULL, PRIMARY KEY(`topicId`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            b_.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // A fixed id of 42 with INSERT OR REPLACE keeps exactly one identity row, however
            // often this runs.
            b_.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7071fe0250b77c878ec6a2c053b14b4d')")
        }

        @JvmStatic
        fun validateSchema(b_: o2.b_2): B3.a_2 {
            val map1: MutableMap<String?, k2.a_2?> = HashMap<String?, k2.a_2?>(6)
            map1.put("id", k2.a_2("id", "TEXT", true, 1, null, 1))
            map1.put("name", k2.a_2("name", "TEXT", true, 0, null, 1))
            map1.put("description", k2.a_2("description", "TEXT", false, 0, null, 1))
            map1.put("source", k2.a_2("source", "TEXT", true, 0, null, 1))
            map1.put(
                "isSubscribed",
                k2.a_2("isSubscribed", "INTEGER", true, 0, null, 1)
            )
            map1.put("isSilent", k2.a_2("isSilent", "INTEGER", true, 0, null, 1))
            val set = HashSet<k2.b_2?>(0)
            val set1 = HashSet<k2.d_2?>(0)
            val e_ = k2.e_2("topics", map1, set, set1)
            val a = k2.e_2.a(b_, "topics")
            // Tables are checked in order and the first mismatch is returned with the expected and
            // found descriptions. Later tables are not checked in that case.
            if (e_ != a) {
                return B3.a_2(
                    "topics(no.pririno.newsapp.api.topics.Topic).\n Expected:\n" + e_ + "\n Found:\n" + a,
                    false
                )
            }
            val map2: MutableMap<String?, k2.a_2?> = HashMap<String?, k2.a_2?>(10)
            map2.put("id", k2.a_2("id", "TEXT", true, 1, null, 1))
            map2.put("title", k2.a_2("title", "TEXT", true, 0, null, 1))
            map2.put("timestamp", k2.a_2("timestamp", "INTEGER", true, 0, null, 1))
            map2.put("source", k2.a_2("source", "TEXT", true, 0, null, 1))
            map2.put("imageUrl", k2.a_2("imageUrl", "TEXT", false, 0, null, 1))
            map2.put("color", k2.a_2("color", "INTEGER", true, 0, null, 1))
            map2.put("articleUrl", k2.a_2("articleUrl", "TEXT", true, 0, null, 1))
            map2.put("premium", k2.a_2("premium", "INTEGER", true, 0, null, 1))
            map2.put(
                "numberOfTopics",
                k2.a_2("numberOfTopics", "INTEGER", true, 0, null, 1)
            )
            map2.put("topicId", k2.a_2("topicId", "TEXT", true, 0, null, 1))
            val hashSet2 = HashSet<k2.b_2?>(1)
            hashSet2.add(
                k2.b_2(
                    "topics",
                    "NO ACTION",
                    "NO ACTION",
                    Arrays.asList("topicId"),
                    Arrays.asList("id")
                )
            )
            val hashSet3 = HashSet<k2.d_2?>(1)
            hashSet3.add(
                k2.d_2(
                    "index_articles_topicId",
                    false,
                    Arrays.asList("topicId"),
                    Arrays.asList("ASC")
                )
            )
            val e_3 = k2.e_2("articles", map2, hashSet2, hashSet3)
            val a3 = k2.e_2.a(b_, "articles")
            if (e_3 != a3) {
                return B3.a_2(
                    "articles(no.pririno.newsapp.repository.database.Article).\n Expected:\n" + e_3 + "\n Found:\n" + a3,
                    false
                )
            }
            val map3: MutableMap<String?, k2.a_2?> = HashMap<String?, k2.a_2?>(3)
            map3.put("topicId", k2.a_2("topicId", "TEXT", true, 1, null, 1))
            map3.put("count", k2.a_2("count", "INTEGER", true, 0, null, 1))
            map3.put("limit", k2.a_2("limit", "INTEGER", true, 0, null, 1))
            val HashSet4 = HashSet<k2.b_2?>(1)
            HashSet4.add(
                k2.b_2(
                    "topics",
                    "NO ACTION",
                    "NO ACTION",
                    Arrays.asList("topicId"),
                    Arrays.asList("id")
                )
            )
            val HashSet5 = HashSet<k2.d_2?>(0)
            val e_5 =
                k2.e_2("topicSubscriptionIncentiveImpressions", map3, HashSet4, HashSet5)
            val a5 = k2.e_2.a(b_, "topicSubscriptionIncentiveImpressions")
            if (e_5 != a5) {
                return B3.a_2(
                    "topicSubscriptionIncentiveImpressions(no.pririno.newsapp.repository.database.TopicSubscriptionIncentiveImpressions).\n Expected:\n" + e_5 + "\n Found:\n" + a5,
                    false
                )
            }
            // Success is reported only after all three tables match.
            return B3.a_2(null, true)
        }

        private fun createTarget(typeInfo: Int): Any {
            return when (typeInfo) {
                5 -> AtomicInteger(0)
                6 -> J_2.c(a0_2.b)
                17 -> {
                    val builder = t_2()

                    // Case 17 builds a client whose x and y timeouts are both 60000 ms, which is
                    // 60 seconds. Case 21 keeps the defaults.
                    builder.x = U7.b_2.b(60000L, TimeUnit.MILLISECONDS)
                    builder.y = U7.b_2.b(60000L, TimeUnit.MILLISECONDS)

                    u_2(builder)
                }
                21 -> u_2(t_2())
                // Which object case 23 builds depends on the API level, with 28 as the cutoff.
                23 -> if (Build.VERSION.SDK_INT >= 28) {
                    e_2(7)
                } else {
                    FeatureProvider(8)
                }
                26 -> ArrayList<Any>()
                else -> HashSet<Any>()
            }
        }
    }

    constructor(typeInfo: Int) : this(
        createTarget(typeInfo)
    )

    constructor() : this(null as Any?)

    constructor(context: Context) : this(null as? Any) {

        val prefs = context.getSharedPreferences(
            "com.google.android.gms.appid", Context.MODE_PRIVATE
        )

        this.target = prefs

        val parent =
            ContextCompat.getNoBackupFilesDir(context)
        val checkinFile =
            File(parent, "com.google.android.gms.appid-no-backup")
        // The marker file lives in the no-backup directory, so it is absent after a restore to a
        // new device while the preferences may have come back. createNewFile returns true only
        // when this call created the file.
        if (!checkinFile.exists()) {
            try {
                // Stored preferences without the marker are treated as restored state and wiped. A
                // fresh install with empty preferences is left untouched.
                if (checkinFile.createNewFile() && !synchronized(this) { prefs.all.isEmpty() }) {
                    Log.i("FirebaseMessaging", "App restored, clearing state")
                    clearPreferences()
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    override fun a(b_: F3.b_2) {

        // A value of 0 in t takes the direct path through d with the current s(); any other value
        // is handed to H, and nothing happens if H is null.
        val sync = 0 == b_.t
        val polygon = target as I3.e_2
        if (sync) polygon.d(
            null,
            polygon.s()
        ) else polygon.H?.f(b_)
    }

    override suspend fun b(e_: F6.e_2): Any? {
        val removeOnCancelFlow = J1.c_2(e_, null)
        return (target as j_2).b(removeOnCancelFlow)
    }

    override fun c(): T6.d_2 = (target as j_2).c()

    override fun d(level: Int) {

        (target as G3.d_2).d(level)
    }
    override fun e() {

        (target as G3.d_2).e()
    }

    override fun f(b_: F3.b_2) {

        (target as G3.e_2).f(b_)
    }

    // Adds a value to the list kept as a max-heap, unless it equals the first or last element
    fun offer(i: Int) {
        val pq = target as MutableList<Int>

        // Only the first and last elements are checked. A value already stored deeper in the list
        // can still be added again.
        if (pq.isNotEmpty() && (pq[0] == i || pq[pq.size - 1] == i)) {
            return
        }

        var k = pq.size
        pq.add(i)

        while (k > 0) {
            // This computes the parent index, (k-1)/2. For example, k = 4 gives ((5 >>> 1) - 1) =
            // 1, and k = 2 gives 0.
            val parent = (k + 1 ushr 1) - 1
            val pe = pq[parent]
            // Sift-up stops once the new value is not greater than its parent. Equal values stay
            // below, so the largest value stays at index 0.
            if (i.compareTo(pe) <= 0) break
            pq[k] = pe
            k = parent
        }
        pq[k] = i
    }

    // Removes the largest value from the heap, including all of its duplicates at the top
    fun poll(): Int {
        val pq = target as MutableList<Int>

        val size = pq.size
        // An empty heap throws NullPointerException instead of returning a value.
        if (size <= 0) {
            error("Set is empty")
            throw NullPointerException()
        }

        val result = pq[0]
        // The loop keeps removing while the top equals the first result, so all duplicates of the
        // maximum leave in one call.
        while (pq.isNotEmpty() && pq[0] == result) {

            // The last element is read and then removed. It is then sifted down from the root into
            // the gap left by the removed top.
            val x = pq.last()
            pq.removeAt(pq.size - 1)
            // The heap can empty partway through removing duplicates, so the loop returns before
            // indexing into an empty list.
            if (pq.isEmpty()) return result

            var k = 0
            val half = pq.size ushr 1
            while (k < half) {
                // This is the left child, 2k+1. For example, k = 1 gives 3 and the right child is
                // 4. The loop runs only while k < size/2, so a left child always exists.
                var child = (k + 1) * 2 - 1
                var c = pq[child]

                val right = child + 1
                if (right < pq.size && pq[right] > c) {
                    child = right
                    c = pq[child]
                }
                if (x >= c) break
                pq[k] = c
                k = child
            }
            pq[k] = x
        }

        return result
    }

    // Maps modifier key shortcuts to command codes, otherwise defers to the wrapped mapping
    override fun map(event: KeyEvent): Int = if (event.isShiftPressed && event.isCtrlPressed) {
            val key = Key(event.keyCode)

            when (key) {
                Key.DirectionLeft -> 35
                Key.DirectionRight -> 36
                Key.DirectionUp -> 38
                Key.DirectionDown -> 37
                else -> 0
            }
        } else if (event.isCtrlPressed) {

            val key = Key(event.keyCode)
            when (key) {
                Key.DirectionLeft -> 4

                Key.DirectionRight -> 3

                Key.DirectionUp ->
                        6

                Key.DirectionDown -> 5

                Key.H ->
                        20

                Key.Delete ->
                        23

                Key.Backspace ->
                        22

                Key.Backslash -> 43
                else -> 0
            }
        } else if (event.isShiftPressed) {

            val key = Key(event.keyCode)
            when (key) {
                Key.MoveHome -> 41

                Key.MoveEnd -> 42
                else -> 0
            }
        } else if (event.isAltPressed) {
            val key = Key(event.keyCode)
            when (key) {
                Key.Backspace ->
                        24

                Key.Delete ->
                        25
                else -> 0
            }
        } else {
            0
        }.takeIf { code -> code != 0 } ?: (target as KeyMapping).map(event)

    fun getUnmodifiableSet(): Set<*> {
        val map = target
        return synchronized(map!!) {
            Collections.unmodifiableSet(map as HashSet<*>)
        }
    }

    @Synchronized
    fun clearPreferences() {
        val prefs = target as SharedPreferences
        // commit writes synchronously, so the cleared state is on disk before the constructor
        // returns.
        prefs.edit().clear().commit()
    }

    fun getCurrentState(): X_2 = (target as T6.X_2).value as X_2

    fun updateState(newState: X_2) {
        var stateFlow: T6.X_2
        var value: Any?
        var updated: Any?
        do {
            stateFlow = target as T6.X_2
            value = stateFlow.value

            val current = value as X_2?

            updated = when (current) {
                is P_2, a0_2.b -> newState
                is F1.d_2 -> if (newState.a > current.a) newState else current
                is N_2 -> current
                else -> throw D0.f()
            }

            // h compares against the stored value, so a null read or result is swapped for the
            // shared null sentinel before the compare-and-set.
            val nullSymbol = NullSymbol.value
            if (value == null) {
                value = nullSymbol
            }
            if (updated == null) {
                updated = nullSymbol
            }
        } while (!stateFlow.h(value, updated))
    }



    suspend fun connectWebSocket(s: String, lst: List<*>): L2.b_2 {
        // Int.MAX_VALUE capacity lets incoming messages buffer without suspending the socket
        // reader.
        val channel = H2.b_2(Channel(Int.MAX_VALUE))

        val socketJob = Job()

        val request = p_2(4).apply {
            F(s)
            w = l_2.R(lst).f()
        }.m()

        val listener = SocketListener(socketJob, 9, channel)
        val client = target as G_2 as u_2
        val pingInterval = client.S
        val realCall = g8.f(W7.d_2.i, request, listener, Random(), pingInterval, client.T)

        //Check for unsupported extensions
        val extensions = request.v as m_2
        // Extensions are set by this method itself later, so a caller-supplied header is rejected
        // through the call instead of being thrown.
        if (extensions.b("Sec-WebSocket-Extensions") != null) {
            realCall.c(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
        } else {
            // Copy the client's configuration into a new builder
            val builder = t_2()
            builder.a = client.s
            builder.b = client.t
            builder.c.addAll(client.u)
            builder.d.addAll(client.v)
            builder.f = client.x
            builder.g = client.y
            builder.h = client.z
            builder.i = client.A
            builder.j = client.B
            builder.k = client.C
            builder.l = client.D
            builder.m = client.E
            builder.n = client.F
            builder.o = client.G
            builder.p = client.H
            builder.q = client.I
            builder.r = client.J
            builder.s = client.K
            builder.t = client.L
            builder.u = client.M
            builder.v = client.N
            builder.w = client.O
            builder.x = client.P
            builder.y = client.Q
            builder.z = client.R
            builder.A = pingInterval
            builder.B = client.T
            builder.C = client.U
            builder.e = A7.b_2()

            val protocols = g8.f.w
            val protocolsCopy = (protocols as Collection<Any?>).toMutableList()
            val priorKnowledge = v_2.H2_PRIOR_KNOWLEDGE
            // The protocol list must offer HTTP/1.1 or HTTP/2 prior knowledge. Prior knowledge
            // must stand alone, HTTP/1.0 and null are refused, and SPDY_3 is silently dropped.
            if (!protocolsCopy.contains(priorKnowledge) && !protocolsCopy.contains(v_2.HTTP_1_1)) {
                throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $protocolsCopy")
            }
            if (protocolsCopy.contains(priorKnowledge) && protocolsCopy.size > 1) {
                throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $protocolsCopy")
            }
            if (protocolsCopy.contains(v_2.HTTP_1_0)) {
                throw IllegalArgumentException("protocols must not contain http/1.0: $protocolsCopy")
            }
            if (protocolsCopy.contains(null)) {
                throw IllegalArgumentException("protocols must not contain null")
            }
            protocolsCopy.remove(v_2.SPDY_3)
            // Changing the protocol list invalidates the state copied into C, so it is cleared.
            if (protocolsCopy != builder.s) {
                builder.C = null
            }
            builder.s = Collections.unmodifiableList(protocolsCopy)
            val upgradeClient = u_2(builder)

            //Upgrade the call and add necessary headers for the socket connection
            val clientRequest = request.n().apply {
                w("Upgrade", "websocket")
                w("Connection", "Upgrade")
                w("Sec-WebSocket-Key", realCall.f)
                w("Sec-WebSocket-Version", "13")
                w("Sec-WebSocket-Extensions", "permessage-deflate")
            }.m()

            val call = X7.j_2(upgradeClient, clientRequest, true)
            realCall.g = call
            call.e(g4.d_2(realCall, 1, clientRequest))
        }

        // complete runs on both branches, so the job is completed even when the extensions header caused
        // a failure.
        socketJob.complete()

        channel.t = C.h_2(15, realCall)

        return L2.b_2(channel, realCall)
    }

    fun getOffsetRange(): Int {

        val bhv = target as SideSheetBehavior<*>
        // This is clamped at 0 so that an inverted parent/child pair never yields a negative range.
        return Math.max(0, bhv.sheetParentWidth - bhv.sheetChildWidth)
    }

    fun trySetCursor(position: Long, adjustment: SelectionAdjustment): Boolean {
        val manager = target as TextFieldSelectionManager
        // There is no cursor to place unless the state is active and has text.
        if (!manager.enabled() || manager.value().annotatedString.text.isEmpty()) {
            return false
        }


        return manager.state ?.let { fieldState ->
            if (fieldState.layoutResult() == null) {
                return false
            }
            applySelection(
                textFieldValue = manager.value(),
                offset = position,
                isStartHandle = false,
                adjustment = adjustment
            )
            true
        } ?: false
    }

    fun onCleared() {
    }

    fun trySetSelection(dragPosition: Long, adjustment: SelectionAdjustment): Boolean {

        val manager = target as TextFieldSelectionManager
        if (!manager.enabled() || manager.value().annotatedString.text.isEmpty()) {
            return false
        }

       return manager.state?.let { fieldState ->
            if (fieldState.layoutResult() == null) {
                return false
            }
            manager.focusRequester?.requestFocus(FocusDirection.Enter)
            // dragBeginPosition and previousRawDragOffset are written before applySelection, which reads manager.dragBeginPosition as the drag start.
            manager.dragBeginPosition = dragPosition
            manager.previousRawDragOffset = -1
            manager.enterSelectionMode(true)

            applySelection(
                textFieldValue = manager.value(),
                offset = manager.dragBeginPosition,
                isStartHandle = true,
                adjustment = adjustment
            )

            true
        } ?: false
    }

    fun applySelection(
        textFieldValue: TextFieldValue,
        offset: Long,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment
    ) {
        val manager = target as TextFieldSelectionManager
        val newSelection = TextFieldSelectionManager.updateSelection(
            manager, textFieldValue,
            offset,
            isStartHandle,
            false,
            adjustment,
            false
        )

        // A collapsed selection is shown as a cursor, and anything wider as a selection.
        val newState = if (newSelection.collapsed) HandleState.Cursor else HandleState.Selection

        manager.setHandleState(newState)
    }
}
