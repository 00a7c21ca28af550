package app.core.misc

import app.platform.FeatureProvider
import app.platform.PlatformTypefacesApi28

import C4.A_2

import G.Q_2
import G.h0_2

import K.M_2

import Q6.n_2

import S6.i

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent

import androidx.datastore.core.DataStore
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

import K.a
import N0.a
import N0.s

import com.apollographql.apollo3.api.http.HttpHeader
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.internal.measurement.S1_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.l
import com.google.android.material.sidesheet.m

import e0.h_2

import java.io.File
import java.io.IOException
import java.net.ProtocolException
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.internal.asFactory
import okhttp3.internal.checkDuration
import okhttp3.internal.concurrent.TaskRunner

class StateHolder(var target: Any?) : Q_2, BaseGmsClient.ConnectionProgressReportCallbacks, BaseGmsClient.BaseConnectionCallbacks,
    BaseGmsClient.BaseOnConnectionFailedListener, DataStore<Any?> {

    companion object {
        @Volatile
        @JvmStatic
        var instance: StateHolder? = null


        @JvmStatic
        fun createTables(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `source` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `isSilent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `imageUrl` TEXT, `color` INTEGER NOT NULL, `articleUrl` TEXT NOT NULL, `premium` INTEGER NOT NULL, `numberOfTopics` INTEGER NOT NULL, `topicId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            // This index on the foreign-key column matches the index the articles validation
            // expects.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_articles_topicId` ON `articles` (`topicId`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `topicSubscriptionIncentiveImpressions` (`topicId` TEXT NOT NULL, `count` INTEGER NOT NULL, `limit` INTEGER NOT NULL, PRIMARY KEY(`topicId`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // A fixed id of 42 with INSERT OR REPLACE keeps exactly one identity row, however
            // often this runs.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7071fe0250b77c878ec6a2c053b14b4d')")
        }

        @JvmStatic
        fun validateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            val map1: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
            map1.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
            map1.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            map1.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
            map1.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
            map1.put(
                "isSubscribed",
                TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, 1)
            )
            map1.put("isSilent", TableInfo.Column("isSilent", "INTEGER", true, 0, null, 1))
            val set = HashSet<TableInfo.ForeignKey>(0)
            val set1 = HashSet<TableInfo.Index>(0)
            val expectedTopics = TableInfo("topics", map1, set, set1)
            val foundTopics = TableInfo.read(db, "topics")
            // Tables are checked in order and the first mismatch is returned with the expected and
            // found descriptions. Later tables are not checked in that case.
            if (expectedTopics != foundTopics) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "topics(no.pririno.newsapp.api.topics.Topic).\n Expected:\n" + expectedTopics + "\n Found:\n" + foundTopics
                )
            }
            val map2: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
            map2.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
            map2.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
            map2.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
            map2.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
            map2.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
            map2.put("color", TableInfo.Column("color", "INTEGER", true, 0, null, 1))
            map2.put("articleUrl", TableInfo.Column("articleUrl", "TEXT", true, 0, null, 1))
            map2.put("premium", TableInfo.Column("premium", "INTEGER", true, 0, null, 1))
            map2.put(
                "numberOfTopics",
                TableInfo.Column("numberOfTopics", "INTEGER", true, 0, null, 1)
            )
            map2.put("topicId", TableInfo.Column("topicId", "TEXT", true, 0, null, 1))
            val hashSet2 = HashSet<TableInfo.ForeignKey>(1)
            hashSet2.add(
                TableInfo.ForeignKey(
                    "topics",
                    "NO ACTION",
                    "NO ACTION",
                    Arrays.asList("topicId"),
                    Arrays.asList("id")
                )
            )
            val hashSet3 = HashSet<TableInfo.Index>(1)
            hashSet3.add(
                TableInfo.Index(
                    "index_articles_topicId",
                    false,
                    Arrays.asList("topicId"),
                    Arrays.asList("ASC")
                )
            )
            val expectedArticles = TableInfo("articles", map2, hashSet2, hashSet3)
            val foundArticles = TableInfo.read(db, "articles")
            if (expectedArticles != foundArticles) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "articles(no.pririno.newsapp.repository.database.Article).\n Expected:\n" + expectedArticles + "\n Found:\n" + foundArticles
                )
            }
            val map3: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
            map3.put("topicId", TableInfo.Column("topicId", "TEXT", true, 1, null, 1))
            map3.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
            map3.put("limit", TableInfo.Column("limit", "INTEGER", true, 0, null, 1))
            val hashSet4 = HashSet<TableInfo.ForeignKey>(1)
            hashSet4.add(
                TableInfo.ForeignKey(
                    "topics",
                    "NO ACTION",
                    "NO ACTION",
                    Arrays.asList("topicId"),
                    Arrays.asList("id")
                )
            )
            val hashSet5 = HashSet<TableInfo.Index>(0)
            val expectedImpressions =
                TableInfo("topicSubscriptionIncentiveImpressions", map3, hashSet4, hashSet5)
            val foundImpressions = TableInfo.read(db, "topicSubscriptionIncentiveImpressions")
            if (expectedImpressions != foundImpressions) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "topicSubscriptionIncentiveImpressions(no.pririno.newsapp.repository.database.TopicSubscriptionIncentiveImpressions).\n Expected:\n" + expectedImpressions + "\n Found:\n" + foundImpressions
                )
            }
            // Success is reported only after all three tables match.
            return RoomOpenHelper.ValidationResult(true, null)
        }

        private fun createTarget(typeInfo: Int): Any {
            return when (typeInfo) {
                5 -> AtomicInteger(0)
                6 -> MutableStateFlow<Any?>(UnInitializedState.INSTANCE)
                17 -> {
                    val builder = HttpClientBuilder()

                    // Case 17 builds a client whose connect and read timeouts are both 60000 ms, which is
                    // 60 seconds. Case 21 keeps the defaults.
                    builder.connectTimeout = checkDuration("timeout", 60000L, TimeUnit.MILLISECONDS)
                    builder.readTimeout = checkDuration("timeout", 60000L, TimeUnit.MILLISECONDS)

                    HttpClient(builder)
                }
                21 -> HttpClient(HttpClientBuilder())
                // Which object case 23 builds depends on the API level, with 28 as the cutoff.
                23 -> if (Build.VERSION.SDK_INT >= 28) {
                    PlatformTypefacesApi28(7)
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
            j1.a_2.c(context)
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

    override fun onReportServiceBinding(result: ConnectionResult) {

        // A value of 0 in errorCode takes the direct path through getRemoteService with the current getScopes(); any other value
        // is handed to onConnectionFailedListener, and nothing happens if onConnectionFailedListener is null.
        val sync = ConnectionResult.SUCCESS == result.errorCode
        val client = target as GmsServiceClient
        if (sync) client.getRemoteService(
            null,
            client.getScopes()
        ) else client.onConnectionFailedListener?.onConnectionFailed(result)
    }

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val update = preferencesUpdate(transform)
        return (target as DataStore<Any?>).updateData(update)
    }

    override val data: Flow<Any?> get() = (target as DataStore<Any?>).data

    override fun onConnectionSuspended(cause: Int) {

        (target as ConnectionCallbacks).onConnectionSuspended(cause)
    }
    override fun onConnected(connectionHint: Bundle?) {

        (target as ConnectionCallbacks).onConnected(connectionHint)
    }

    override fun onConnectionFailed(result: ConnectionResult) {

        (target as OnConnectionFailedListener).onConnectionFailed(result)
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
            N.d_2.v("Set is empty")
            throw NullPointerException()
        }

        val result = pq[0]
        // The loop keeps removing while the top equals the first result, so all duplicates of the
        // maximum leave in one call.
        while (pq.isNotEmpty() && pq[0] == result) {

            // The last element is read and then removed. It is then sifted down from the root into
            // the gap left by the removed top.
            val x = t6.l_2.o0(pq)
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
    override fun g(event: KeyEvent): Int = if (event.isShiftPressed && event.isCtrlPressed) {
            val key = com.bumptech.glide.d_2.a(event.keyCode)

            when (key) {
                h0_2.i -> 35
                h0_2.j -> 36
                h0_2.k -> 38
                h0_2.l -> 37
                else -> 0
            }
        } else if (event.isCtrlPressed) {

            val key = com.bumptech.glide.d_2.a(event.keyCode)
            when (key) {
                h0_2.i -> 4

                h0_2.j -> 3

                h0_2.k ->
                        6

                h0_2.l -> 5

                h0_2.c ->
                        20

                h0_2.t ->
                        23

                h0_2.s ->
                        22

                h0_2.h -> 43
                else -> 0
            }
        } else if (event.isShiftPressed) {

            val key = com.bumptech.glide.d_2.a(event.keyCode)
            when (key) {
                h0_2.o -> 41

                h0_2.p -> 42
                else -> 0
            }
        } else if (event.isAltPressed) {
            val key = com.bumptech.glide.d_2.a(event.keyCode)
            when (key) {
                h0_2.s ->
                        24

                h0_2.t ->
                        25
                else -> 0
            }
        } else {
            0
        }.takeIf { code -> code != 0 } ?: (target as Q_2).g(event)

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

    fun getCurrentState(): CacheState = (target as MutableStateFlow<Any?>).value as CacheState

    fun updateState(newState: CacheState) {
        var stateFlow: MutableStateFlow<Any?>
        var value: Any?
        var updated: Any?
        do {
            stateFlow = target as MutableStateFlow<Any?>
            value = stateFlow.value

            val current = value as CacheState?

            updated = when (current) {
                is ReadExceptionState, UnInitializedState.INSTANCE -> newState
                is DataState -> if (newState.version > current.version) newState else current
                is FinalState -> current
                else -> throw NoWhenBranchMatchedException()
            }

            // compareAndSet compares against the stored value, so a null read or result is swapped for the
            // shared null sentinel before the compare-and-set.
            val nullSymbol = U6.c_2.b
            if (value == null) {
                value = nullSymbol
            }
            if (updated == null) {
                updated = nullSymbol
            }
        } while (!stateFlow.compareAndSet(value, updated))
    }



    suspend fun connectWebSocket(s: String, headerList: List<HttpHeader>): OkHttpWebSocketConnection {
        // Int.MAX_VALUE capacity lets incoming messages buffer without suspending the socket
        // reader.
        val channel = MessageChannel(i.a(Int.MAX_VALUE, 0, 6))

        val socketJob = n_2(true)
        socketJob.P(null)

        val request = Request.Builder().apply {
            url(s)
            headers(headerList.toOkHttpHeaders())
        }.build()

        val listener = S1_2(socketJob, 9, channel)
        val client = target as HttpClient
        val pingInterval = client.pingInterval
        val realCall = OkHttpWebSocket(TaskRunner.INSTANCE, request, listener, Random(), pingInterval, client.minWebSocketMessageToCompress)

        //Check for unsupported extensions
        val extensions = request.headers
        // Extensions are set by this method itself later, so a caller-supplied header is rejected
        // through the call instead of being thrown.
        if (extensions.get("Sec-WebSocket-Extensions") != null) {
            realCall.failWebSocket(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
        } else {
            // Copy the client's configuration into a new builder
            val builder = HttpClientBuilder()
            builder.dispatcher = client.dispatcher
            builder.connectionPool = client.connectionPool
            t6.r_2.a0(builder.interceptors, client.interceptors as Iterable<*>)
            t6.r_2.a0(builder.networkInterceptors, client.networkInterceptors as Iterable<*>)
            builder.retryOnConnectionFailure = client.retryOnConnectionFailure
            builder.authenticator = client.authenticator
            builder.followRedirects = client.followRedirects
            builder.followSslRedirects = client.followSslRedirects
            builder.j = client.j
            builder.k = client.k
            builder.l = client.l
            builder.m = client.m
            builder.n = client.n
            builder.o = client.o
            builder.p = client.p
            builder.q = client.q
            builder.r = client.r
            builder.protocols = client.protocols
            builder.hostnameVerifier = client.hostnameVerifier
            builder.certificatePinner = client.certificatePinner
            builder.certificateChainCleaner = client.certificateChainCleaner
            builder.callTimeout = client.callTimeout
            builder.connectTimeout = client.connectTimeout
            builder.readTimeout = client.readTimeout
            builder.writeTimeout = client.writeTimeout
            builder.pingInterval = pingInterval
            builder.minWebSocketMessageToCompress = client.minWebSocketMessageToCompress
            builder.routeDatabase = client.routeDatabase
            builder.eventListenerFactory = EventListener.NONE.asFactory()

            val protocols = OkHttpWebSocket.ONLY_HTTP1
            val protocolsCopy = t6.l_2.B0(protocols as Collection<Any?>)
            val priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE
            // The protocol list must offer HTTP/1.1 or HTTP/2 prior knowledge. Prior knowledge
            // must stand alone, HTTP/1.0 and null are refused, and SPDY_3 is silently dropped.
            if (!protocolsCopy.contains(priorKnowledge) && !protocolsCopy.contains(Protocol.HTTP_1_1)) {
                throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $protocolsCopy")
            }
            if (protocolsCopy.contains(priorKnowledge) && protocolsCopy.size > 1) {
                throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $protocolsCopy")
            }
            if (protocolsCopy.contains(Protocol.HTTP_1_0)) {
                throw IllegalArgumentException("protocols must not contain http/1.0: $protocolsCopy")
            }
            if (protocolsCopy.contains(null)) {
                throw IllegalArgumentException("protocols must not contain null")
            }
            protocolsCopy.remove(Protocol.SPDY_3)
            // Changing the protocol list invalidates the state copied into routeDatabase, so it is cleared.
            if (protocolsCopy != builder.protocols) {
                builder.routeDatabase = null
            }
            builder.protocols = Collections.unmodifiableList(protocolsCopy)
            val upgradeClient = HttpClient(builder)

            //Upgrade the call and add necessary headers for the socket connection
            val clientRequest = request.newBuilder().apply {
                header("Upgrade", "websocket")
                header("Connection", "Upgrade")
                header("Sec-WebSocket-Key", realCall.key)
                header("Sec-WebSocket-Version", "13")
                header("Sec-WebSocket-Extensions", "permessage-deflate")
            }.build()

            val call = UpgradeCall(upgradeClient, clientRequest, true)
            realCall.call = call
            call.enqueue(UpgradeCallback(realCall, 1, clientRequest))
        }

        // f0 runs on both branches, so the job is completed even when the extensions header caused
        // a failure.
        socketJob.f0()

        channel.onClose = WebSocketCloseHandler(15, realCall)

        return OkHttpWebSocketConnection(channel, realCall)
    }

    fun getOffsetRange(): Int {

        val bhv = target as SideSheetBehavior<*>
        // This is clamped at 0 so that an inverted m/l pair never yields a negative range.
        return Math.max(0, bhv.m - bhv.l)
    }

    fun trySetCursor(position: Long, a_: A_2): Boolean {
        val state = target as M_2
        // There is no cursor to place unless the state is active and has text.
        if (!state.j() || state.l().a.s.isEmpty()) {
            return false
        }


        return state.d ?.let { oh ->
            if (oh.d() == null) {
                return false
            }
            applySelection(
                textFieldValue = state.l(),
                offset = position,
                isStartHandle = false,
                isLayoutResChange = a_
            )
            true
        } ?: false
    }

    fun onCleared() {
    }

    fun trySetSelection(dragPosition: Long, a_: A_2): Boolean {

        val state = target as M_2
        if (!state.j() || state.l().a.s.isEmpty()) {
            return false
        }

       return state.d?.let { oh ->
            if (oh.d() == null) {
                return false
            }
            state.j?.a(h_2.x)
            // m and r are written before applySelection, which reads state.m as the drag start.
            state.m = dragPosition
            state.r = -1
            state.h(true)

            applySelection(
                textFieldValue = state.l(),
                offset = state.m,
                isStartHandle = true,
                isLayoutResChange = a_
            )

            true
        } ?: false
    }

    fun applySelection(
        textFieldValue: N0.A_2,
        offset: Long,
        isStartHandle: Boolean,
        isLayoutResChange: A_2
    ) {
        val state = target as M_2
        val newSelection = M_2.c(
            state, textFieldValue,
            offset,
            isStartHandle,
            false,
            isLayoutResChange,
            false
        )

        // A collapsed selection is shown as a cursor, and anything wider as a selection.
        val newState = if (H0.J_2.b(newSelection)) G.N_2.Cursor else G.N_2.Selection

        state.r(newState)
    }
}
