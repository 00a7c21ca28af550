/*
 * Holds the tracking fields of one log event as an immutable value, with kotlinx.serialization
 * support. The companion factories build the three usual shapes: an error that only carries
 * extras, a system event and a user event, where an int mask picks which arguments are replaced by
 * defaults. toString joins screen, interaction, element and action into an upper-case event name.
 * The nested serializer maps the eight properties to indices 0 to 7. Decoding records which
 * indices were read in a bit mask that the second constructor turns back into nulls. Encoding
 * skips null properties unless the format asks for defaults.
 */
package no.pririno.newsapp.logger.events;

import app.tracking.Actor;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TrackingScreen;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class LogExtras {
    /**
     * Every property may be null; screen, interaction, element, action, actor, selectedTab,
     * previousScreen and extras have serial indices 0 to 7 in that order.
     */
    public final TrackingScreen screen;
    public final TrackingAction interaction;
    public final String element;
    public final TrackingEvent action;
    public final Actor actor;
    /**
     * Passed back as the first argument of ofSystem and ofUser, which do not read it.
     */
    public static final Companion Companion = new Companion();
    public final String selectedTab;
    public final TrackingScreen previousScreen;
    /**
     * Encoded with a string-to-string map serializer, so keys and values are expected to be
     * strings.
     */
    public final Map extras;
    /**
     * Indexed by serial index; slots 2 and 5 are null because element and selectedTab use
     * StringSerializer.INSTANCE directly. Slots 0 and 6 use the same serial name, since both hold
     * a TrackingScreen.
     */
    public static final KSerializer[] serializers = {
            EnumsKt.createSimpleEnumSerializer("no.pririno.newsapp.logger.events.LogExtras.Screen", TrackingScreen.values()),
            EnumsKt.createSimpleEnumSerializer("no.pririno.newsapp.logger.events.LogExtras.Interaction", TrackingAction.values()),
            null,
            EnumsKt.createSimpleEnumSerializer("no.pririno.newsapp.logger.events.LogExtras.Action", TrackingEvent.values()),
            EnumsKt.createSimpleEnumSerializer("no.pririno.newsapp.logger.events.LogExtras.Actor", Actor.values()),
            null,
            EnumsKt.createSimpleEnumSerializer("no.pririno.newsapp.logger.events.LogExtras.Screen", TrackingScreen.values()),
            BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)
    };

    @Override
    public final String toString() {
        // The length check puts an underscore only between parts, never in front. For example,
        // with screen printing as front, element as button and interaction and action null, the
        // result is FRONT_BUTTON; with all four null it is an empty string. Actor, selectedTab,
        // previousScreen and extras are never part of the name.
        StringBuilder builder = new StringBuilder();
        if (this.screen != null) {
            if (builder.length() > 0) {
                builder.append("_" + this.screen);
            } else {
                builder.append(this.screen);
            }
        }

        if (this.interaction != null) {
            if (builder.length() > 0) {
                builder.append("_" + this.interaction);
            } else {
                builder.append(this.interaction);
            }
        }

        if (this.element != null) {
            if (builder.length() > 0) {
                builder.append("_" + this.element);
            } else {
                builder.append(this.element);
            }
        }

        if (this.action != null) {
            if (builder.length() > 0) {
                builder.append("_" + this.action);
            } else {
                builder.append(this.action);
            }
        }

        String text = builder.toString();
        text = text.toUpperCase();
        return text;
    }

    /**
     * Stores every argument as given, with no null checks; the factories in Companion fill in
     * their defaults before calling it.
     */
    public LogExtras(TrackingScreen screen, TrackingAction interaction, String element, TrackingEvent action, Actor actor, String selectedTab, TrackingScreen previousScreen, Map extras) {
        this.screen = screen;
        this.interaction = interaction;
        this.element = element;
        this.action = action;
        this.actor = actor;
        this.selectedTab = selectedTab;
        this.previousScreen = previousScreen;
        this.extras = extras;
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public LogExtras(int seen, TrackingScreen screen, TrackingAction interaction, String element, TrackingEvent action, Actor actor, String selectedTab, TrackingScreen previousScreen, Map extras) {
        // Bit n stands for serial index n, so a property that was never read is null even if a
        // value was passed. For example, seen 0x81 keeps only screen and extras.
        if ((seen & 1) == 0) {
            this.screen = null;
        } else {
            this.screen = screen;
        }

        if ((seen & 2) == 0) {
            this.interaction = null;
        } else {
            this.interaction = interaction;
        }

        if ((seen & 4) == 0) {
            this.element = null;
        } else {
            this.element = element;
        }

        if ((seen & 8) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }

        if ((seen & 0x10) == 0) {
            this.actor = null;
        } else {
            this.actor = actor;
        }

        if ((seen & 0x20) == 0) {
            this.selectedTab = null;
        } else {
            this.selectedTab = selectedTab;
        }

        if ((seen & 0x40) == 0) {
            this.previousScreen = null;
        } else {
            this.previousScreen = previousScreen;
        }

        if ((seen & 0x80) == 0) {
            this.extras = null;
        } else {
            this.extras = extras;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the eight properties in declaration order with the multiplier 31, a null adding 0,
        // so two values that are equal below get the same hash.
        int result = (screen == null ? 0 : screen.hashCode()) * 31;
        result = (result + (interaction == null ? 0 : interaction.hashCode())) * 31;
        result = (result + (element == null ? 0 : element.hashCode())) * 31;
        result = (result + (action == null ? 0 : action.hashCode())) * 31;
        result = (result + (actor == null ? 0 : actor.hashCode())) * 31;
        result = (result + (selectedTab == null ? 0 : selectedTab.hashCode())) * 31;
        result = (result + (previousScreen == null ? 0 : previousScreen.hashCode())) * 31;
        return result + (extras != null ? extras.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LogExtras)) {
            return false;
        } else {
            LogExtras other = (LogExtras) o;
            // Enum properties are compared by identity; the strings and the map go through
            // Intrinsics.areEqual, which treats two nulls as equal.
            if (this.screen != other.screen) {
                return false;
            } else if (this.interaction != other.interaction) {
                return false;
            } else if (!Intrinsics.areEqual(this.element, other.element)) {
                return false;
            } else if (this.action != other.action) {
                return false;
            } else if (this.actor != other.actor) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedTab, other.selectedTab)) {
                return false;
            } else if (this.previousScreen != other.previousScreen) {
                return false;
            } else {
                return Intrinsics.areEqual(this.extras, other.extras);
            }
        }
    }

    public static final class Companion {
        public static LogExtras fromError(String errorInfo) {
            // Only extras is set, to a map with the single key errorInfo; the actor stays null.
            return new LogExtras(null, null, null, null, null, null, null, MapsKt.mapOf(new Pair("errorInfo", errorInfo)));
        }

        // Bits of defaults select the default value for screen (1), element (4), action (8) and actor (0x10).
        public static LogExtras ofSystem(Companion companion, TrackingScreen screen, String element, TrackingEvent action, Actor actor, Map extras, int defaults) {
            // Only bits 1, 4, 8 and 0x10 are read here; interaction, selectedTab and
            // previousScreen are always null. For example, defaults 127 nulls screen, element and
            // action and sets actor to System whatever was passed.
            TrackingScreen screenValue = (defaults & 1) != 0 ? null : screen;
            String elementValue = (defaults & 4) != 0 ? null : element;
            TrackingEvent actionValue = (defaults & 8) != 0 ? null : action;
            Actor actorValue;
            if ((defaults & 0x10) != 0) {
                actorValue = Actor.System;
            } else {
                actorValue = actor;
            }
            // extras is never replaced by a default here, so the caller's map is used as given.
            return new LogExtras(screenValue, null, elementValue, actionValue, actorValue, null, null, extras);
        }

        // Bits of defaults select the default value for previousScreen (0x20) and extras (0x40).
        public static LogExtras ofUser(Companion companion, TrackingScreen screen, TrackingAction interaction, String element, TrackingEvent action, TrackingScreen previousScreen, Map extras, int defaults) {
            // Only bits 0x20 and 0x40 are read; actor is always User and selectedTab always null.
            // For example, defaults 0x60 nulls previousScreen and extras and keeps every other
            // argument.
            TrackingScreen previousValue = (defaults & 0x20) != 0 ? null : previousScreen;
            Map extrasValue = (defaults & 0x40) != 0 ? null : extras;
            return new LogExtras(screen, interaction, element, action, Actor.User, null, previousValue, extrasValue);
        }

        /**
         * Returns the single serializer instance, the same one each call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Created in the static block together with the descriptor, so the descriptor exists
         * before the instance can be used.
         */
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // The nullable wrappers let each slot decode an explicit null as well as a value.
            KSerializer[] serializers = LogExtras.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every child is wrapped by getNullable, and all descriptor elements are marked optional, so
            // each property may be null or absent.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(serializers[0]),
                    BuiltinSerializersKt.getNullable(serializers[1]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(serializers[3]),
                    BuiltinSerializersKt.getNullable(serializers[4]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(serializers[6]),
                    BuiltinSerializersKt.getNullable(serializers[7])
            };
        }

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // The order of addElement calls fixes indices 0 to 7, which deserialize, serialize and
            // the seen bits all rely on. The true flag marks each element optional, so input may
            // omit any key.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("no.pririno.newsapp.logger.events.LogExtras", INSTANCE, 8);
            serialDescriptor.addElement("screen", true);
            serialDescriptor.addElement("interaction", true);
            serialDescriptor.addElement("element", true);
            serialDescriptor.addElement("action", true);
            serialDescriptor.addElement("actor", true);
            serialDescriptor.addElement("selectedTab", true);
            serialDescriptor.addElement("previousScreen", true);
            serialDescriptor.addElement("extras", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because LogExtras takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public LogExtras deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = LogExtras.serializers;
            TrackingScreen screen = null;
            TrackingAction interaction = null;
            String element = null;
            TrackingEvent action = null;
            Actor actor = null;
            String selectedTab = null;
            TrackingScreen previousScreen = null;
            Map extras = null;
            // Gains bit 1 << index for each element read, the mask the seen constructor expects.
            int seen = 0;
            boolean reading = true;

            while (reading) {
                // -1 is the decoder's signal that the structure is finished; an index that matches
                // no case reaches the default branch.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The value read so far is passed as the previous value, which the decoder
                        // may use when a key appears twice.
                        screen = (TrackingScreen) input.decodeNullableSerializableElement(descriptor, 0, serializers[0], screen);
                        seen |= 1;
                        continue;
                    case 1:
                        interaction = (TrackingAction) input.decodeNullableSerializableElement(descriptor, 1, serializers[1], interaction);
                        seen |= 2;
                        continue;
                    case 2:
                        element = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, element);
                        seen |= 4;
                        continue;
                    case 3:
                        action = (TrackingEvent) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], action);
                        seen |= 8;
                        continue;
                    case 4:
                        actor = (Actor) input.decodeNullableSerializableElement(descriptor, 4, serializers[4], actor);
                        seen |= 0x10;
                        continue;
                    case 5:
                        selectedTab = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, selectedTab);
                        seen |= 0x20;
                        continue;
                    case 6:
                        previousScreen = (TrackingScreen) input.decodeNullableSerializableElement(descriptor, 6, serializers[6], previousScreen);
                        seen |= 0x40;
                        continue;
                    case 7:
                        extras = (Map) input.decodeNullableSerializableElement(descriptor, 7, serializers[7], extras);
                        seen |= 0x80;
                        continue;
                    default:
                        // Any index outside 0 to 7, such as the decoder's code for an unknown key,
                        // ends decoding with an exception.
                        throw new UnknownFieldException(index);
                }
            }

            // Must follow the loop so the decoder can close the structure before the object is
            // built.
            input.endStructure(descriptor);
            // Passing seen makes properties missing from the input come out null rather than
            // taking the locals' initial values.
            return new LogExtras(seen, screen, interaction, element, action, actor, selectedTab, previousScreen, extras);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Forwards the untyped call to the typed overload; any object that is not a LogExtras
            // fails the cast.
            serialize(encoder, (LogExtras) o);
        }

        public void serialize(Encoder encoder, LogExtras value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = LogExtras.serializers;
            // Null is the default for every property, so a null is written only when the format
            // asks for defaults; otherwise the key is left out, which the optional elements allow.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.screen != null) {
                output.encodeNullableSerializableElement(descriptor, 0, serializers[0], value.screen);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || value.interaction != null) {
                output.encodeNullableSerializableElement(descriptor, 1, serializers[1], value.interaction);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || value.element != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.element);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || value.action != null) {
                output.encodeNullableSerializableElement(descriptor, 3, serializers[3], value.action);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.actor != null) {
                output.encodeNullableSerializableElement(descriptor, 4, serializers[4], value.actor);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.selectedTab != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.selectedTab);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || value.previousScreen != null) {
                output.encodeNullableSerializableElement(descriptor, 6, serializers[6], value.previousScreen);
            }

            if (output.shouldEncodeElementDefault(descriptor, 7) || value.extras != null) {
                output.encodeNullableSerializableElement(descriptor, 7, serializers[7], value.extras);
            }

            // Closes the structure after all eight checks, whatever number of elements were
            // written.
            output.endStructure(descriptor);
        }
    }
}
