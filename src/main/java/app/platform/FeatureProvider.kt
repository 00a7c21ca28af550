/*
 * One object serves as many small platform helpers, and its kind chooses what some of the shared
 * methods return. getInstance, construct and value branch on kind; the other overrides ignore it.
 * The bitmap-pool methods allocate a fresh bitmap on every request and recycle bitmaps as soon as
 * they are returned, so nothing is reused. The typeface and locale methods map Compose font and
 * locale values onto platform ones. The companion object writes GraphQL request bodies, runs
 * cleanups after a data update, creates navigation back stack entries with random ids, and reports
 * whether the caller is on the main thread.
 */
package app.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.internal.NavContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.dynamite.DynamiteModule
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.android.gms.internal.measurement.A4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.D4_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.x4_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import measurement.FlagSupplier

// One implementation for several interfaces; [kind] selects what the shared methods return.
open class FeatureProvider(val kind: Int) : PlatformTypefaces, PlatformLocaleDelegate, BitmapPool, DynamiteModule.VersionPolicy.IVersions, Option.CacheKeyUpdater<Any?>, FactoryPools.Factory<Any>,
    EngineWrapper<Any>, MediaInitializer, com.google.gson.internal.ObjectConstructor<Any>, FlagSupplier {

    /**
     * Fixes kind at 7, which none of the kind branches names, so getInstance gives a Mac,
     * construct gives an ArrayDeque and value takes its last branch.
     */
    constructor(context: Context) : this(7) {
        context.applicationContext
    }

    /**
     * Gives a one-entry list built from the JVM default locale's BCP 47 tag, such as "en-US".
     */
    override fun current(): LocaleList = LocaleList(listOf(androidx.compose.ui.text.intl.Locale(Locale.getDefault().toLanguageTag())))

    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
        // no-op
    }

    /**
     * Kind 15 gives a KeyAgreement; any other kind gives a Mac. A null provider lets the JCA pick
     * the first installed provider that supports the algorithm, and an unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        return if (kind != 15) {
            if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
        } else {
            if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        }
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, content: Any) {
        // The content must be a ByteBuffer, or the cast throws.
        retriever.setDataSource(ByteBufferMediaDataSource(content as ByteBuffer))
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * Like get, this always allocates a new bitmap, so the result is never a previously used one.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun put(bitmap: Bitmap) {
        // The bitmap is recycled at once, so the caller must not draw or read it afterwards.
        bitmap.recycle()
    }

    // Nothing is pooled, so the pool's size is 0 and its multiplier has no effect.
    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {
    }

    override fun create(): Any {
        return try {
            // Each call wraps a new SHA-256 digest, so containers never share digest state.
            DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun zzb(context: Context, permission: String): Int =
        DynamiteModule.getLocalVersion(context, permission)

    override fun trimMemory(code: Int) {
        // no-op
    }

    override fun clearMemory() {
        // no-op
    }

    override fun zza(context: Context, permission: String, checkOp: Boolean): Int =
        DynamiteModule.zza(context, permission, checkOp)

    override fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface = run {
        // Fast path: the default typeface when the style flag equals 0 and the weight equals
        // FontWeight.Normal.
        if (fontStyle == FontStyle.Normal.value && fontWeight == FontWeight.Normal) return Typeface.DEFAULT
        // Any weight at or above FontWeight.W600 becomes bold, since platform default typefaces only
        // offer normal or bold.
        val shouldBoldTypeface = fontWeight >= FontWeight.W600
        val shouldUseItalicTypeface = fontStyle == FontStyle.Italic.value
        // For example, W700 with the italic flag gives BOLD_ITALIC, and W500 with the normal flag
        // gives NORMAL because W500 is below W600.
        val typefaceStyle = when {
            shouldBoldTypeface && shouldUseItalicTypeface -> Typeface.BOLD_ITALIC
            shouldBoldTypeface -> Typeface.BOLD
            shouldUseItalicTypeface -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        Typeface.defaultFromStyle(typefaceStyle)
    }

    /**
     * Kind 20 gives a concurrent map and kind 21 gives a LinkedTreeMap. Any other kind gives an ArrayDeque,
     * which is not thread-safe.
     */
    override fun construct(): Any = when (kind) {
        20 -> ConcurrentHashMap<Any, Any>()
        21 -> com.google.gson.internal.LinkedTreeMap<Any, Any>()
        else -> ArrayDeque<Any>()
    }

    /**
     * Kind 24 yields a Long; kinds 25 to 28 and every other kind yield a Boolean. Each branch
     * first casts a shared instance through two types, which throws ClassCastException if the
     * instance does not match.
     */
    override fun value(): Any = when (kind) {
        24 -> {
            f3.t.get() as e3_2 as h3_2
            h3_2.a.value() as Long
        }
        25 -> {
            u4_2.t.get() as x4_2 as w4_2
            w4_2.j.value() as Boolean
        }
        26 -> {
            A4_2.t.get() as D4_2 as C4_2
            C4_2.a.value() as Boolean
        }
        27 -> {
            x3_2.t.get() as w3_2 as z3_2
            z3_2.a.value() as Boolean
        }
        28 -> {
            u4_2.t.get() as x4_2 as w4_2
            w4_2.b.value() as Boolean
        }
        else -> {
            g3_2.t.get() as j3_2 as i3_2
            i3_2.b.value() as Boolean
        }
    }

    override fun parseLanguageTag(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        // forLanguageTag does not throw on an ill-formed tag. For example, "en_US" resolves to the
        // undetermined locale, whose tag is "und", so it is logged and still returned.
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + languageTag +
                        " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    /**
     * Rebuilds each component that has a non-null name with a wrapped factory; other
     * components pass through unchanged, in the same order.
     */
    fun getComponents(registrar: ComponentRegistrar): List<Any?> {
        val components: List<Component<*>> = registrar.components
        ArrayList<Any?>().apply {
            for (component in components) {
                var dependentComponent = component
                if (component.name != null) {
                    // Only the factory changes; the new factory receives the component's name and
                    // the original component.
                    dependentComponent = (component as Component<Any?>).withFactory(
                        TracingComponentFactory(component.name!!, component)
                    )
                }
                add(dependentComponent)
            }
            // This return leaves getComponents directly and yields the list built inside apply.
            return this
        }
    }

    companion object {
        /**
         * Writes the operation name, variables, optional query and persisted-query extension,
         * and returns the map collected while writing the variables.
         */
        fun serializeRequest(
            writer: JsonWriter,
            operation: Operation<*>,
            customScalarAdapters: CustomScalarAdapters,
            withPersistedQuery: Boolean,
            query: String?
        ): LinkedHashMap<String, Any?> {
            // With both options set, the body has the shape {"operationName", "variables",
            // "query", "extensions": {"persistedQuery": {"version": 1, "sha256Hash": operation
            // id}}}, with the keys in that order.
            return writer.run {
                beginObject()
                name("operationName").value(operation.name())
                name("variables")
                // The wrapper writes into the same writer, so the variables appear inline under
                // "variables"; the uploads it gathers become the return value.
                val valueMap = FileUploadAwareJsonWriter(this).run {
                    beginObject()
                    operation.serializeVariables(this, customScalarAdapters)
                    endObject()
                    uploads
                }
                // A null query omits the key, so the request carries only the operation name, the
                // variables and, if asked for, the persisted-query hash.
                query?.let { name("query").value(it) }

                // Opens two nested objects, so the two endObject() calls below must match them before the
                // outer object is closed.
                if (withPersistedQuery) {
                    name("extensions")
                    beginObject()
                    name("persistedQuery")
                    beginObject()
                    name("version").value(1)
                    name("sha256Hash").value(operation.id())
                    endObject()
                    endObject()
                }
                endObject()
                valueMap
            }
        }

        /**
         * Runs the update, then every collected cleanup; the first cleanup failure is
         * rethrown with later ones added as suppressed.
         */
        suspend fun executeInterceptors(chain: List<Any?>, request: InitializerApi<Any?>) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // cleanUps is handed to the transform and read only after updateData returns. If
            // updateData throws, no cleanup runs.
            request.updateData(MigrationsTransform(chain, cleanUps))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // Every cleanup runs even after a failure. For example, if the first and third
                    // fail, the first's exception is thrown with the third's attached as
                    // suppressed.
                    if (failure == null) failure = e else failure.addSuppressed(e)
                }
            }
            failure?.let { throw it }
        }

        /**
         * Creates a [NavBackStackEntry] with a random id.
         */
        fun createBackStackEntry(
            context: Context,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            // A fresh UUID per call keeps two entries for the same destination distinct.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(NavContext(context), destination, arguments, hostLifecycleState, viewModel, id, null)
        }

        /**
         * False on any thread without a looper, since myLooper() returns null there.
         */
        val isMainThread: Boolean
            get() = Looper.myLooper() === Looper.getMainLooper()
    }
}
