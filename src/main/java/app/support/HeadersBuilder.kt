/*
 * Keeps one untyped list, entries, that serves as a different store depending on the constructor
 * and methods used. It can hold Compose spring specs looked up by index, flattened HTTP header
 * name/value pairs built into OkHttp Headers, or Glide encoder and transcoder entries searched by
 * class. Each reader casts every element it visits to the type it expects, so an instance must be
 * filled with only one kind of element. The three lookup methods lock on the instance.
 */
package app.support

import animation.AnimationSpecs
import androidx.compose.animation.core.FloatAnimationSpec as FloatSpec
import androidx.compose.animation.core.FloatSpringSpec as SpringFloatSpec
import animation.ValueVector

import com.bumptech.glide.load.Encoder

import okhttp3.Headers as HeaderList

import registry.EncoderEntry

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as Transcoder
import transcoding.TranscoderEntry
import com.bumptech.glide.load.resource.transcode.UnitTranscoder

import java.util.ArrayList
import java.util.Collections

class HeadersBuilder : AnimationSpecs {
    @JvmField
    val entries: ArrayList<Any?>;

    /**
     * Entry i uses component i of thresholds as its visibility threshold, so get(i) serves
     * component i.
     */
    constructor(dampingRatio: Float, stiffness: Float, thresholds: ValueVector) {
        // One spring spec per vector component
        entries = (0 until thresholds.size()).mapTo(ArrayList<Any?>()) {
            SpringFloatSpec(dampingRatio, stiffness, thresholds.get(it));
        };
    }

    /**
     * The variant only sets the initial capacity: 20 for 2, the default for 1 and 3 to 6, and 3
     * for anything else.
     */
    constructor(variant: Int) {
        entries = when (variant) {
            1 -> ArrayList();
            2 -> ArrayList(20);
            3 -> ArrayList();
            4 -> ArrayList();
            5 -> ArrayList();
            6 -> ArrayList();
            else -> ArrayList(3);
        };
    }

    fun addHeader(name: String, value: String) {
        // The temporary builder is discarded; its only effect is to throw IllegalArgumentException
        // before anything is stored.
        HeaderList.Builder().add(name, value); // OkHttp's name and value checks
        addUnchecked(name, value);
    }

    /**
     * Stores the name and then the value as two adjacent elements; only the value is trimmed.
     */
    fun addUnchecked(name: String, value: String) {
        val list = entries;
        list.add(name);
        list.add(value.trim());
    }

    /**
     * Appends elements in iteration order. Null adds nothing, and a type that is not an array,
     * collection, iterable or iterator throws UnsupportedOperationException.
     */
    fun addSpread(spread: Any?) {
        if (spread == null)
            return;

        val list = entries;
        if (spread is Array<*>) {
            if (spread.size > 0) {
                list.ensureCapacity(list.size + spread.size);
                Collections.addAll(list, *spread);
            }
        } else if (spread is Collection<*>) {
            list.addAll(spread);
        } else if (spread is Iterable<*>) {
            for (element in spread)
                list.add(element);
        } else {
            if (spread !is Iterator<*>) {
                throw UnsupportedOperationException(
                    "Don't know how to spread " + spread.javaClass.toString()
                );
            }

            while (spread.hasNext())
                list.add(spread.next());
        }
    }

    /**
     * headersOf needs an even count of strings alternating name and value, which is the layout
     * addHeader and addUnchecked produce.
     */
    fun build(): HeaderList {
        @Suppress("UNCHECKED_CAST")
        val namesAndValues = (entries as List<String>).toTypedArray();
        return HeaderList.headersOf(*namesAndValues);
    }

    /**
     * Returns the first entry whose resource class is the given class or a supertype of it, so
     * earlier entries win; returns null if none matches.
     */
    @Synchronized
    fun encoderFor(resourceClass: Class<*>): Encoder<*>? {
        val size = entries.size;
        for (i in 0 until size) {
            val entry = entries[i] as EncoderEntry;
            if (entry.resourceClass.isAssignableFrom(resourceClass))
                return entry.encoder;
        }

        return null;
    }

    @Synchronized
    fun transcoderFor(fromClass: Class<*>, toClass: Class<*>): Transcoder<*, *> {
        // A class already assignable to the target needs no conversion, so the pass-through
        // transcoder is returned.
        if (toClass.isAssignableFrom(fromClass))
            return UnitTranscoder.get<Any>();

        for (element in entries) {
            val entry = element as TranscoderEntry;
            // An entry fits when it accepts fromClass or a supertype of it and produces toClass or
            // a subtype of it; the first fit is used.
            if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass))
                return entry.transcoder;
        }

        throw IllegalArgumentException("No transcoder registered to transcode from $fromClass to $toClass");
    }

    /**
     * For example, entries A→String and B→String, with fromClass a subtype of both A and B, yield
     * a single String.
     */
    @Synchronized
    fun transcodeClasses(fromClass: Class<*>, toClass: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>();
        if (toClass.isAssignableFrom(fromClass)) {
            list.add(toClass);
            return list;
        }

        for (element in entries) {
            val entry = element as TranscoderEntry;
            if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)
                && !list.contains(entry.toClass))
                list.add(entry.toClass);
        }

        return list;
    }

    override fun get(i: Int): FloatSpec {
        return entries[i] as SpringFloatSpec;
    }

    /**
     * Names are compared ignoring case; for example, removing "ACCEPT" from [Accept, x, accept, y]
     * leaves an empty list.
     */
    fun remove(name: String) {
        var i = 0;

        // Entries are stored as name/value pairs
        while (i < entries.size) {
            if (name.equals(entries[i] as String, ignoreCase = true)) {
                entries.removeAt(i);
                entries.removeAt(i);
                // Cancels the step below, so the pair that shifted into index i is checked next.
                i -= 2;
            }

            i += 2;
        }
    }
}
