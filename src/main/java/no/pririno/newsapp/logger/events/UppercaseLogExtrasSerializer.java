/*
 * Encodes a LogExtras against the descriptor of its generated serializer, so element names and
 * indices 0 to 7 match, while the values written differ. Null properties are left out instead of
 * being written as null. Any attempt to decode throws IllegalStateException.
 */
package no.pririno.newsapp.logger.events;

import app.tracking.Actor;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TrackingScreen;

import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Write-only serializer that encodes every set field as an upper-cased string, and extras as they are.
public final class UppercaseLogExtrasSerializer implements KSerializer {
    public static final UppercaseLogExtrasSerializer INSTANCE = new UppercaseLogExtrasSerializer();
    /**
     * Used only for extras at index 7.
     */
    public static final KSerializer<Map<String, String>> stringMapSerializer = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    /**
     * Shared with the generated serializer, whose elements are all optional, so leaving out a null
     * property still fits this descriptor.
     */
    public static final SerialDescriptor descriptor = LogExtras.Companion.serializer().getDescriptor();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("Operation not supported");
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LogExtras extras = (LogExtras) o;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        TrackingScreen screen = extras.screen;
        if (screen != null) {
            // The enum's value string is written, not its constant name; for example a value of
            // front goes out as FRONT. Each enum field writes its upper-cased value string the
            // same way.
            String text = screen.value.toUpperCase();
            output.encodeStringElement(descriptor, 0, text);
        }

        TrackingAction interaction = extras.interaction;
        if (interaction != null) {
            String text = interaction.value.toUpperCase();
            output.encodeStringElement(descriptor, 1, text);
        }

        String element = extras.element;
        if (element != null) {
            // Plain string properties are upper-cased too, so element button is written as BUTTON.
            String text = element.toUpperCase();
            output.encodeStringElement(descriptor, 2, text);
        }

        TrackingEvent action = extras.action;
        if (action != null) {
            String text = action.value.toUpperCase();
            output.encodeStringElement(descriptor, 3, text);
        }

        Actor actor = extras.actor;
        if (actor != null) {
            String text = actor.value.toUpperCase();
            output.encodeStringElement(descriptor, 4, text);
        }

        String selectedTab = extras.selectedTab;
        if (selectedTab != null) {
            String text = selectedTab.toUpperCase();
            output.encodeStringElement(descriptor, 5, text);
        }

        TrackingScreen previousScreen = extras.previousScreen;
        if (previousScreen != null) {
            String text = previousScreen.value.toUpperCase();
            output.encodeStringElement(descriptor, 6, text);
        }

        Map<String, String> map = extras.extras;
        if (map != null) {
            // Unlike the other fields, the map's keys and values are written unchanged, not
            // upper-cased.
            output.encodeSerializableElement(descriptor, 7, stringMapSerializer, map);
        }

        // Ends the structure once every set field has been written.
        output.endStructure(descriptor);
    }
}
