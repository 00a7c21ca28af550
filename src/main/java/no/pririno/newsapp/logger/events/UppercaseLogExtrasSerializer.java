package no.pririno.newsapp.logger.events;

import encoders.FlowHelper;

import encoding.StructureEncoder;

import serializers.MapSerializer;
import serializers.StringSerializer;

import tracking.Actor;
import tracking.TrackingAction;
import tracking.TrackingEvent;
import tracking.TrackingScreen;

import com.bumptech.glide.e_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Write-only serializer that encodes every set field except extras as an upper-cased string.
public final class UppercaseLogExtrasSerializer implements KSerializer {
    /**
     * Reuses the LogExtras descriptor so element indexes 0..6 mean the same properties here.
     */
    public static final UppercaseLogExtrasSerializer INSTANCE = new UppercaseLogExtrasSerializer();
    public static final MapSerializer stringMapSerializer = e_2.d(StringSerializer.INSTANCE);
    public static final SerialDescriptor descriptor = LogExtras.Companion.serializer().getDescriptor();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding is refused because upper-casing loses the original enum values and strings.
        throw new IllegalStateException("Operation not supported");
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LogExtras extras = (LogExtras) o;
        StructureEncoder output = encoder.a(descriptor);
        TrackingScreen screen = extras.screen;
        if (screen != null) {
            // Enum properties are written through their value string, not their name, after
            // upper-casing.
            String text = screen.value.toUpperCase();
            ((FlowHelper) output).encodeString(descriptor, 0, text);
        }

        TrackingAction interaction = extras.interaction;
        if (interaction != null) {
            String text = interaction.value.toUpperCase();
            ((FlowHelper) output).encodeString(descriptor, 1, text);
        }

        String element = extras.element;
        if (element != null) {
            String text = element.toUpperCase();
            ((FlowHelper) output).encodeString(descriptor, 2, text);
        }

        TrackingEvent action = extras.action;
        if (action != null) {
            String text = action.value.toUpperCase();
            ((FlowHelper) output).encodeString(descriptor, 3, text);
        }

        Actor actor = extras.actor;
        if (actor != null) {
            String text = actor.value.toUpperCase();
            ((FlowHelper) output).encodeString(descriptor, 4, text);
        }

        String selectedTab = extras.selectedTab;
        if (selectedTab != null) {
            String text = selectedTab.toUpperCase();
            ((FlowHelper) output).encodeString(descriptor, 5, text);
        }

        TrackingScreen previousScreen = extras.previousScreen;
        if (previousScreen != null) {
            String text = previousScreen.value.toUpperCase();
            ((FlowHelper) output).encodeString(descriptor, 6, text);
        }

        // Extras is never written by this serializer, even when set.
        output.endStructure(descriptor);
    }
}
