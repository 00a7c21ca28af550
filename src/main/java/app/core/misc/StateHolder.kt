/*
 * Wraps a single untyped target object and acts as whichever role that object supports: key
 * mapping, a Play services connection callback, a DataStore, a max-heap of ints, a
 * shared-preferences holder, a cache-state flow, an HTTP client for WebSocket upgrades, a
 * side-sheet width source, or a text-field selection driver. The integer constructor builds the
 * target through createTarget, and the context constructor builds a preferences target. Every
 * method casts target to the type it needs, so the caller must use only the methods that match
 * what target holds. The companion object also holds Room schema creation and validation for three
 * related tables.
 */
package app.core.misc

import app.platform.FeatureProvider
import app.platform.PlatformTypefacesApi28

import app.text.SelectionAdjustment

import app.text.HandleState
import app.text.KeyMapping
import androidx.compose.ui.input.key.Key

import app.text.TextFieldSelectionManager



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

import androidx.compose.ui.text.input.TextFieldValue

import com.apollographql.apollo3.api.http.HttpHeader
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.BaseGmsClient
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

import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.internal.asFactory
import okhttp3.internal.checkDuration
import okhttp3.internal.concurrent.TaskRunner

/**
 * Each overridden callback or accessor forwards to target after a cast, so calling a method whose
 * type does not match target throws ClassCastException at the cast.
 */
class StateHolder(var target: Any?) : KeyMapping, BaseGmsClient.ConnectionProgressReportCallbacks, BaseGmsClient.BaseConnectionCallbacks,
    BaseGmsClient.BaseOnConnectionFailedListener, DataStore<Any?> {

    companion object {
        @Volatile
        @JvmStatic
        var instance: StateHolder? = null


        /**
         * Creates the topics, articles and topicSubscriptionIncentiveImpressions tables plus the
         * Room master table; IF NOT EXISTS makes repeated calls leave existing tables untouched.
         */
        @JvmStatic
        fun createTables(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `source` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `isSilent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `imageUrl` TEXT, `color` INTEGER NOT NULL, `articleUrl` TEXT NOT NULL, `premium` INTEGER NOT NULL, `numberOfTopics` INTEGER NOT NULL, `topicId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            // This index matches the one validateSchema expects on articles.topicId, so dropping
            // either side makes validation fail.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_articles_topicId` ON `articles` (`topicId`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `topicSubscriptionIncentiveImpressions` (`topicId` TEXT NOT NULL, `count` INTEGER NOT NULL, `limit` INTEGER NOT NULL, PRIMARY KEY(`topicId`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE keeps a single row with id 42, and Room reads the identity hash
            // back from it to tell whether the stored schema matches the compiled one.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7071fe0250b77c878ec6a2c053b14b4d')")
        }

        /**
         * Builds the expected TableInfo for each table, reads the real one from the database and
         * compares them in the fixed order topics, articles, impressions, returning a failure for
         * the first mismatch only.
         */
        @JvmStatic
        fun validateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            // In each Column, the third argument is notNull and the fourth is the column's
            // position in the primary key, so id gets 1 and every other column gets 0.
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
            // TableInfo.read inspects the live table, and equality covers columns, foreign keys
            // and indices together, so a difference in any one of them fails the check.
            val foundTopics = TableInfo.read(db, "topics")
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
            // Both the column lists and the NO ACTION rules must match the FOREIGN KEY clause
            // written in createTables, or the equality check fails.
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
            // Declared non-unique with ascending order on topicId, mirroring the CREATE INDEX
            // statement in createTables.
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
            // Reached only when all three tables compared equal.
            return RoomOpenHelper.ValidationResult(true, null)
        }

        /**
         * Chooses the target type from the integer code; any code not listed, such as 0, falls
         * through to an empty HashSet.
         */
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
                // API level 28 and above gets PlatformTypefacesApi28; lower levels get
                // FeatureProvider built with 8.
                23 -> if (Build.VERSION.SDK_INT >= 28) {
                    PlatformTypefacesApi28()
                } else {
                    FeatureProvider(8)
                }
                26 -> ArrayList<Any>()
                else -> HashSet<Any>()
            }
        }
    }

    /**
     * Whatever createTarget returns for typeInfo becomes target, for example 26 gives an empty
     * ArrayList that offer and poll can then use as a heap.
     */
    constructor(typeInfo: Int) : this(
        createTarget(typeInfo)
    )

    /**
     * Leaves target null until a caller assigns it through the public var.
     */
    constructor() : this(null as Any?)

    /**
     * Targets a private SharedPreferences and clears it when the marker file is missing from the
     * no-backup directory.
     */
    constructor(context: Context) : this(null as Any?) {

        val prefs = context.getSharedPreferences(
            "com.google.android.gms.appid", Context.MODE_PRIVATE
        )

        // Must be assigned before clearPreferences runs, because that method casts target to
        // SharedPreferences.
        this.target = prefs

        // Files in the no-backup directory are not restored from a device backup, so a missing
        // marker alongside non-empty preferences means the preferences came back from a restore.
        val parent =
            ContextCompat.getNoBackupFilesDir(context)
        val checkinFile =
            File(parent, "com.google.android.gms.appid-no-backup")
        if (!checkinFile.exists()) {
            try {
                // Preferences are cleared only when this call creates the file and they are not
                // empty, so a fresh install with empty preferences just creates the marker; the
                // check locks on this, the same lock clearPreferences takes.
                if (checkinFile.createNewFile() && !synchronized(this) { prefs.all.isEmpty() }) {
                    Log.i("FirebaseMessaging", "App restored, clearing state")
                    clearPreferences()
                }
            } catch (e: IOException) {
                // A failure to create the marker is logged at debug level only, leaves the
                // preferences untouched, and the check runs again on the next construction.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    override fun onReportServiceBinding(result: ConnectionResult) {

        // A value of 0 in errorCode takes the direct path through getRemoteService with the current getScopes(); any other value
        // is handed to onConnectionFailedListener, and nothing happens if onConnectionFailedListener is null.
        val success = ConnectionResult.SUCCESS == result.errorCode
        // target must be a GmsServiceClient here, unlike the other connection callbacks, which
        // cast target to the listener interfaces.
        val client = target as GmsServiceClient
        if (success) client.getRemoteService(
            null,
            client.getScopes()
        ) else client.onConnectionFailedListener?.onConnectionFailed(result)
    }

    /**
     * The caller's transform is wrapped by preferencesUpdate before it reaches the target store,
     * so the target sees the wrapped function rather than the original.
     */
    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val update = preferencesUpdate(transform)
        return (target as DataStore<Any?>).updateData(update)
    }

    /**
     * Read fresh on every access, so reassigning target changes which flow later callers collect.
     */
    override val data: Flow<Any?> get() = (target as DataStore<Any?>).data

    /**
     * onConnectionSuspended and onConnected both forward to target as ConnectionCallbacks, while
     * onConnectionFailed forwards to it as OnConnectionFailedListener.
     */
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
    fun offer(value: Int) {
        // The list keeps the largest value at index 0, and each parent is at least as large as its
        // children.
        val heap = target as MutableList<Int>

        // Only index 0 and the last index are checked, so a value equal to some middle element is
        // still added.
        if (heap.isNotEmpty() && (heap[0] == value || heap[heap.size - 1] == value)) {
            return
        }

        var k = heap.size
        heap.add(value)

        while (k > 0) {
            // This is (k - 1) / 2 for k > 0; for example k = 4 gives (5 ushr 1) - 1 = 1, and k = 2
            // gives 0.
            val parent = (k + 1 ushr 1) - 1
            val pe = heap[parent]
            // Stops as soon as the new value is not larger than its parent; until then the parent
            // moves down into slot k, leaving a hole that moves up.
            if (value.compareTo(pe) <= 0) break
            heap[k] = pe
            k = parent
        }
        // Fills the final hole, so an empty list ends up as a single element at index 0.
        heap[k] = value
    }

    // Removes the largest value from the heap, including all of its duplicates at the top
    fun poll(): Int {
        // Uses the same list layout as offer, with the maximum at index 0.
        val heap = target as MutableList<Int>

        val size = heap.size
        if (size <= 0) {
            error("Set is empty")
            throw NullPointerException()
        }

        val result = heap[0]
        // Repeats removal while the new top equals the old maximum; for example [5, 5, 3] loses
        // both 5s and ends as [3], and 5 is returned.
        while (heap.isNotEmpty() && heap[0] == result) {

            // The last element is taken out and sifted down from the root, which keeps the list
            // compact.
            val x = heap.last()
            heap.removeAt(heap.size - 1)
            // When that removal emptied the list, nothing is left to sift, so the result returns
            // at once.
            if (heap.isEmpty()) return result

            var k = 0
            // Only indices below half have a left child, so the sift stops once k reaches the
            // leaves.
            val half = heap.size ushr 1
            while (k < half) {
                // The left child is at 2k + 1, for example 1 and 2 for k = 0.
                var child = (k + 1) * 2 - 1
                var c = heap[child]

                val right = child + 1
                // Picks the larger of the two children so the parent stays at least as large as
                // both.
                if (right < heap.size && heap[right] > c) {
                    child = right
                    c = heap[child]
                }
                // Once the moved element is at least as large as the larger child, the hole at k
                // is where it belongs.
                if (x >= c) break
                heap[k] = c
                k = child
            }
            heap[k] = x
        }

        return result
    }

    // Maps modifier key shortcuts to command codes, otherwise defers to the wrapped mapping
    override fun map(event: KeyEvent): Int = if (event.isShiftPressed && event.isCtrlPressed) {
            // Shift plus Ctrl is checked before Ctrl alone, so Ctrl+Shift+H yields 0 here and goes
            // to the target's mapping rather than getting the Ctrl+H code 20.
            val key = Key(event.keyCode)

            when (key) {
                Key.DirectionLeft -> 35
                Key.DirectionRight -> 36
                Key.DirectionUp -> 38
                Key.DirectionDown -> 37
                else -> 0
            }
        } else if (event.isCtrlPressed) {

            // Reached with Ctrl held and Shift not held; Alt does not matter, so
            // Ctrl+Alt+Backspace yields 22, not the Alt code 24.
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

            // Only Home and End have Shift codes; any other Shift key yields 0 and is delegated.
            val key = Key(event.keyCode)
            when (key) {
                Key.MoveHome -> 41

                Key.MoveEnd -> 42
                else -> 0
            }
        } else if (event.isAltPressed) {
            // Alt codes apply only when neither Ctrl nor Shift is held.
            val key = Key(event.keyCode)
            when (key) {
                Key.Backspace ->
                        24

                Key.Delete ->
                        25
                else -> 0
            }
        } else {
            // A 0 from any branch counts as no match, so the event is passed to target as a
            // KeyMapping.
            0
        }.takeIf { code -> code != 0 } ?: (target as KeyMapping).map(event)

    /**
     * Throws NullPointerException when target is null; the returned set is a read-only view over
     * the live HashSet, so later changes to target show through it.
     */
    fun getUnmodifiableSet(): Set<*> {
        val set = target
        return synchronized(set!!) {
            Collections.unmodifiableSet(set as HashSet<*>)
        }
    }

    /**
     * Locks on this, the same monitor the context constructor uses when it checks whether the
     * preferences are empty.
     */
    @Synchronized
    fun clearPreferences() {
        val prefs = target as SharedPreferences
        // commit writes synchronously on the calling thread.
        prefs.edit().clear().commit()
    }

    /**
     * Throws ClassCastException when the flow holds something other than a CacheState.
     */
    fun getCurrentState(): CacheState = (target as MutableStateFlow<Any?>).value as CacheState

    /**
     * Retries a compare-and-set until it succeeds, so updates racing from other threads never
     * overwrite each other's result.
     */
    fun updateState(newState: CacheState) {
        var stateFlow: MutableStateFlow<Any?>
        var value: Any?
        var updated: Any?
        do {
            // The flow and its value are read again on each attempt, so a retry decides from the
            // value another thread just stored.
            stateFlow = target as MutableStateFlow<Any?>
            value = stateFlow.value

            // A version-5 newState replaces a DataState at version 3 but not one at version 7, a
            // FinalState is never replaced, and a null value matches no branch and throws
            // NoWhenBranchMatchedException.
            val current = value as CacheState?

            updated = when (current) {
                is ReadExceptionState, UnInitializedState.INSTANCE -> newState
                is DataState -> if (newState.version > current.version) newState else current
                is FinalState -> current
                else -> throw NoWhenBranchMatchedException()
            }

            // compareAndSet compares against the stored value, so a null read or result is swapped for the
            // shared null sentinel before the compare-and-set.
            val nullSymbol = NullSymbol.value
            if (value == null) {
                value = nullSymbol
            }
            if (updated == null) {
                updated = nullSymbol
            }
        } while (!stateFlow.compareAndSet(value, updated))
    }



    /**
     * Builds a WebSocket whose upgrade request runs on a client copied from target, and returns
     * the channel together with the socket.
     */
    suspend fun connectWebSocket(url: String, headerList: List<HttpHeader>): OkHttpWebSocketConnection {
        // The channel capacity is Int.MAX_VALUE, so sending never waits for room.
        val channel = MessageChannel(Channel(Int.MAX_VALUE))

        val socketJob = Job()

        val request = Request.Builder().apply {
            url(url)
            headers(headerList.toOkHttpHeaders())
        }.build()

        val listener = SocketListener(socketJob, 9, channel)
        val client = target as HttpClient
        val pingInterval = client.pingInterval
        // Uses the client's ping interval and compression threshold, which are copied into the
        // upgrade client again below.
        val realCall = OkHttpWebSocket(TaskRunner.INSTANCE, request, listener, Random(), pingInterval, client.minWebSocketMessageToCompress)

        //Check for unsupported extensions
        val extensions = request.headers
        // A caller-supplied Sec-WebSocket-Extensions header fails the socket, and then no upgrade
        // call is made.
        if (extensions.get("Sec-WebSocket-Extensions") != null) {
            realCall.failWebSocket(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
        } else {
            // Copy the client's configuration into a new builder
            val builder = HttpClientBuilder()
            // Each setting comes from target, so the upgrade request uses the same pool,
            // dispatcher, interceptors, timeouts and TLS setup as other calls on that client.
            builder.dispatcher = client.dispatcher
            builder.connectionPool = client.connectionPool
            builder.interceptors.addAll(client.interceptors)
            builder.networkInterceptors.addAll(client.networkInterceptors)
            builder.retryOnConnectionFailure = client.retryOnConnectionFailure
            builder.authenticator = client.authenticator
            builder.followRedirects = client.followRedirects
            builder.followSslRedirects = client.followSslRedirects
            builder.cookieJar = client.cookieJar
            builder.cache = client.cache
            builder.dns = client.dns
            builder.proxy = client.proxy
            builder.proxySelector = client.proxySelector
            builder.proxyAuthenticator = client.proxyAuthenticator
            builder.socketFactory = client.socketFactory
            builder.sslSocketFactoryOrNull = client.sslSocketFactoryOrNull
            builder.x509TrustManagerOrNull = client.x509TrustManagerOrNull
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
            // The upgrade client reports no events, unlike target, whose own listener factory is
            // not copied.
            builder.eventListenerFactory = EventListener.NONE.asFactory()

            val protocols = OkHttpWebSocket.ONLY_HTTP1
            // The checks below run on a mutable copy, so ONLY_HTTP1 itself is not modified.
            val protocolsCopy = (protocols as Collection<Any?>).toMutableList()
            val priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE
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
            // SPDY_3 is dropped before the list is compared with the copied protocols.
            protocolsCopy.remove(Protocol.SPDY_3)
            // Changing the protocol list invalidates the state copied into routeDatabase, so it is cleared.
            if (protocolsCopy != builder.protocols) {
                builder.routeDatabase = null
            }
            builder.protocols = Collections.unmodifiableList(protocolsCopy)
            // Built only after routeDatabase and protocols are final, because the builder's
            // current values go into the new client.
            val upgradeClient = HttpClient(builder)

            //Upgrade the call and add necessary headers for the socket connection
            val clientRequest = request.newBuilder().apply {
                header("Upgrade", "websocket")
                header("Connection", "Upgrade")
                // The key comes from realCall, so the socket can check the server's accept header
                // against the same value.
                header("Sec-WebSocket-Key", realCall.key)
                header("Sec-WebSocket-Version", "13")
                header("Sec-WebSocket-Extensions", "permessage-deflate")
            }.build()

            // Linking the call to realCall before enqueue gives the socket a handle on its upgrade
            // call, and UpgradeCallback completes the handshake on the socket once the response
            // arrives.
            val call = UpgradeCall(upgradeClient, clientRequest, true)
            realCall.call = call
            call.enqueue(UpgradeCallback(realCall, 1, clientRequest))
        }

        // complete runs on both branches, so the job is completed even when the extensions header caused
        // a failure.
        socketJob.complete()

        // Set after the upgrade has been enqueued, so closing the channel goes through
        // WebSocketCloseHandler with realCall.
        channel.onClose = WebSocketCloseHandler(15, realCall)

        return OkHttpWebSocketConnection(channel, realCall)
    }

    fun getOffsetRange(): Int {

        // For example, a parent width of 400 and a child width of 300 give 100, while 300 and 400
        // give 0.
        val behavior = target as SideSheetBehavior<*>
        // This is clamped at 0 so that an inverted parent/child pair never yields a negative range.
        return Math.max(0, behavior.sheetParentWidth - behavior.sheetChildWidth)
    }

    /**
     * Returns false without changing anything when the field is disabled, its text is empty, it
     * has no state or no layout result; otherwise it moves the end handle to position and returns
     * true.
     */
    fun trySetCursor(position: Long, adjustment: SelectionAdjustment): Boolean {
        val manager = target as TextFieldSelectionManager
        if (!manager.enabled() || manager.value().annotatedString.text.isEmpty()) {
            return false
        }


        // The return false inside let exits trySetCursor itself, so a missing layout yields false
        // rather than the let's value.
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

    /**
     * Begins a drag selection at dragPosition with the same false cases as trySetCursor, but
     * requests focus and enters selection mode first.
     */
    fun trySetSelection(dragPosition: Long, adjustment: SelectionAdjustment): Boolean {

        val manager = target as TextFieldSelectionManager
        if (!manager.enabled() || manager.value().annotatedString.text.isEmpty()) {
            return false
        }

       return manager.state?.let { fieldState ->
            if (fieldState.layoutResult() == null) {
                return false
            }
            // Skipped when focusRequester is null; the selection still proceeds.
            manager.focusRequester?.requestFocus(FocusDirection.Enter)
            // dragBeginPosition and previousRawDragOffset are written before applySelection, which reads manager.dragBeginPosition as the drag start.
            manager.dragBeginPosition = dragPosition
            manager.previousRawDragOffset = -1
            // Runs before applySelection, so the handle state that applySelection sets comes after
            // entering selection mode.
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

    /**
     * Computes the new selection from textFieldValue and offset, moving the start handle when
     * isStartHandle is true, and shows a cursor or selection handles to match.
     */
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

        // A collapsed selection, where start equals end, shows the single cursor handle; any other
        // range shows both selection handles.
        val newState = if (newSelection.collapsed) HandleState.Cursor else HandleState.Selection

        manager.setHandleState(newState)
    }
}
