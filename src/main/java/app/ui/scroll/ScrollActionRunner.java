/*
 * Runs one of eleven small actions, chosen by kind, on the two captured objects second and third.
 * The actions finish a drag with a velocity, apply anchored and plain scroll deltas, drain a delta
 * accumulator, register component callbacks, create and dispose an input session, remove frame
 * callbacks, and attach composition content to a lifecycle. Each case casts second, third and the
 * argument to the types it expects, so a runner must be built with objects that match its kind or
 * the cast fails. Every case except 4, 5 and 6 returns Unit.
 */
package app.ui.scroll;

import androidx.compose.foundation.gestures.Orientation;
import android.content.Context;
import androidx.compose.ui.unit.VelocityKt;
import androidx.lifecycle.Lifecycle;
import android.view.Choreographer;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.actions.IndexedAction;
import app.anchors.AnchoredScope;
import app.anchors.AnchoredState;
import app.anchors.FloatHolder;
import app.channels.EventChannel;
import app.collections.ArrayUtils;
import app.composable.ComposableBlock;
import app.compose.ChoreographerClock;
import androidx.compose.runtime.DisposableEffectScope;
import app.compose.FloatState;
import app.compose.LocalKey;
import app.connections.TrackedConnection;
import effects.EffectResult;
import app.errors.Errors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geometry.OffsetValues;
import app.input.InputSession;
import kotlin.ranges.RangesKt;
import app.node.Nodes;
import app.overscroll.OverscrollHandler;
import app.platform.CompositionLocals;
import app.platform.CompositionWrapper;
import app.platform.ConfigCallbacks;
import app.platform.ContentWrapper;
import app.platform.FrameDispatcher;
import app.platform.InputHost;
import app.platform.InputSessionHolder;
import app.platform.TrimCallbacks;
import app.platform.ViewSettings;
import app.platform.ViewTreeOwners;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.anchors.AnchoredDrag;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.tracking.AxisTracker;
import units.VelocityPair;
import vector.GrowableArray;
import app.velocity.VelocityEstimator;

public final class ScrollActionRunner extends Lambda implements Function1 {
    /**
     * Selects the switch case in invoke. The meaning of second and third depends entirely on this
     * value.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    public ScrollActionRunner(Object second, int kind, Object third) {
        super(1);
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    /**
     * The lock is needed because frameCallbacks is shared with the dispatcher's own frame work.
     * The Throwable argument is ignored.
     */
    private final Object removeFrameCallback(Object obj) {
        Throwable th = (Throwable) obj;
        FrameDispatcher dispatcher = (FrameDispatcher) this.second;
        Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) this.third;
        synchronized (dispatcher.lock) {
            dispatcher.frameCallbacks.remove(frameCallback);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = 0;
        Float maxAnchor = null;
        float zero = 0.0f;
        switch (this.kind) {
            case 0: {
                // Kind 0 ends a drag. It adds the final change, estimates the velocity, resets the
                // estimator, and queues a DragStop.
                PointerInputChange change = (PointerInputChange) obj;
                VelocityEstimator estimator = (VelocityEstimator) this.second;
                estimator.addChange(change);
                LocalKey settingsKey = CompositionLocals.viewSettings;
                DragNode node = (DragNode) this.third;
                // The velocity cap comes from the view settings that are current for the node, and
                // the same value is used for both axes.
                float maximumVelocity = ((ViewSettings) Nodes.currentValueOf(node, settingsKey)).maximumVelocity();
                long limit = VelocityKt.Velocity(maximumVelocity, maximumVelocity);
                // A cap of zero or less on either axis is rejected through Errors.fail before any
                // velocity is read.
                if (!(VelocityPair.getX(limit) > 0.0f) || !(VelocityPair.getY(limit) > 0.0f)) {
                    Errors.fail("maximumVelocity should be a positive value. You specified=" + VelocityPair.describe(limit));
                    throw null;
                }
                float limitX = VelocityPair.getX(limit);
                AxisTracker xAxis = estimator.xAxis;
                // Each axis tracker computes its velocity against its own limit from the cap.
                float velocityX = xAxis.velocityFor(limitX);
                float limitY = VelocityPair.getY(limit);
                AxisTracker yAxis = estimator.yAxis;
                long velocity = VelocityKt.Velocity(velocityX, yAxis.velocityFor(limitY));
                // Clearing the samples and indexes and zeroing lastTime makes the next drag start
                // with no history from this one.
                ArrayUtils.clear(xAxis.samples);
                xAxis.index = 0;
                ArrayUtils.clear(yAxis.samples);
                yAxis.index = 0;
                estimator.lastTime = 0L;
                EventChannel events = node.events;
                // Without an event channel the estimator is still reset, but no stop event is
                // sent.
                if (events != null) {
                    // A NaN component, which can come from too few samples, is sent as 0. For
                    // example, (NaN, 250) becomes (0, 250).
                    long stopVelocity = VelocityKt.Velocity(
                            Float.isNaN(VelocityPair.getX(velocity)) ? 0.0f : VelocityPair.getX(velocity),
                            !Float.isNaN(VelocityPair.getY(velocity)) ? VelocityPair.getY(velocity) : zero);
                    events.offer(new DragStop(stopVelocity));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 moves an anchored state by the drag delta. reverseDirection flips the
                // sign, and the orientation picks the y or x component.
                long delta = ((DragDelta) obj).delta;
                DragTargetNode targetNode = (DragTargetNode) this.third;
                long scaled = OffsetValues.times(delta, targetNode.reverseDirection ? -1.0f : 1.0f);
                Orientation axis = targetNode.orientation;
                float axisDelta = axis == Orientation.Vertical ? OffsetValues.y(scaled) : OffsetValues.x(scaled);
                AnchoredState state = ((AnchoredScope) this.second).state;
                FloatHolder target = state.target;
                FloatState offset = state.offset;
                // A NaN offset, meaning not yet placed, counts as 0 before the delta is added.
                float newOffset = (!Float.isNaN(offset.getValue()) ? offset.getValue() : zero) + axisDelta;
                Iterable iterable = state.anchors().positions.values();
                Intrinsics.checkNotNullParameter(iterable, "<this>");
                Iterator it = iterable.iterator();
                Float minAnchor;
                // The lowest anchor position becomes the lower bound. With no anchors it stays
                // null and turns into NaN below.
                if (!it.hasNext()) {
                    minAnchor = null;
                } else {
                    float floatValue = ((Number) it.next()).floatValue();
                    while (it.hasNext()) {
                        floatValue = Math.min(floatValue, ((Number) it.next()).floatValue());
                    }
                    minAnchor = floatValue;
                }
                float nan = Float.NaN;
                float lower = minAnchor != null ? minAnchor.floatValue() : Float.NaN;
                Iterable iterable2 = state.anchors().positions.values();
                Intrinsics.checkNotNullParameter(iterable2, "<this>");
                Iterator it2 = iterable2.iterator();
                if (it2.hasNext()) {
                    float floatValue3 = ((Number) it2.next()).floatValue();
                    while (it2.hasNext()) {
                        floatValue3 = Math.max(floatValue3, ((Number) it2.next()).floatValue());
                    }
                    maxAnchor = floatValue3;
                }
                // For example, offset 100 with a vertical reversed delta of y=30 gives 70, and
                // anchors {0, 50, 200} keep it at 70. A delta of -150 would give 250, clamped to
                // 200.
                AnchoredDrag.dragTo(target, RangesKt.coerceIn(newOffset, lower, maxAnchor != null ? maxAnchor.floatValue() : nan));
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 forwards a drag delta to a scroll dispatcher. One of the two components
                // is replaced by 0, and which one is chosen by the dispatcher's orientation.
                long delta = ((DragDelta) obj).delta;
                long adjusted;
                if (((ScrollDispatcher) this.third).orientation == Orientation.Horizontal) {
                    adjusted = OffsetValues.copy(delta, 0.0f, 1);
                } else {
                    adjusted = OffsetValues.copy(delta, 0.0f, 2);
                }
                ScrollDispatcher dispatcher = ((ScrollBridge) this.second).dispatcher;
                // Sets the scroll source to 1 before the scroll, because the overscroll path
                // passes dispatcher.source on.
                dispatcher.source = 1;
                OverscrollHandler overscroll = dispatcher.overscroll;
                // Overscroll handles the delta only when it exists and the state can scroll in at
                // least one direction. Otherwise the delta goes straight to dispatch.
                if (overscroll != null && (dispatcher.state.canScrollForward() || dispatcher.state.canScrollBackward())) {
                    overscroll.applyToScroll(adjusted, dispatcher.source, dispatcher.performScroll);
                } else {
                    ScrollDispatcher.dispatch(dispatcher, dispatcher.scope, adjusted, 1);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) obj).longValue();
                // Kind 3 drains the accumulator. The long argument is read and ignored.
                DeltaAccumulator accumulator = (DeltaAccumulator) this.second;
                float pending = accumulator.pending;
                // pending is reset before the callback runs, so deltas added during the callback
                // wait for the next drain. For example, pending 12.5 is handed on as 12.5 and
                // leaves 0.
                accumulator.pending = 0.0f;
                Float boxed = pending;
                ((Function1) this.third).invoke(boxed);
                return Unit.INSTANCE;
            }
            case 4: {
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // Kinds 4 and 5 register the callbacks on the application context rather than on
                // the given context, and return an EffectResult holding both as the effect's
                // disposal result.
                Context context = (Context) this.second;
                Context applicationContext = context.getApplicationContext();
                ConfigCallbacks callbacks = (ConfigCallbacks) this.third;
                applicationContext.registerComponentCallbacks(callbacks);
                return new EffectResult(context, callbacks);
            }
            case 5: {
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Context context = (Context) this.second;
                Context applicationContext = context.getApplicationContext();
                TrimCallbacks callbacks = (TrimCallbacks) this.third;
                applicationContext.registerComponentCallbacks(callbacks);
                return new EffectResult(context, callbacks);
            }
            case 6: {
                // Kind 6 builds the holder for an input session, pairing the session with an
                // action bound to the host.
                CoroutineScope taskScope = (CoroutineScope) obj;
                InputHost host = (InputHost) this.third;
                IndexedAction action = new IndexedAction(26, host);
                InputSession session = (InputSession) this.second;
                return new InputSessionHolder(session, action);
            }
            case 7: {
                Throwable th = (Throwable) obj;
                // Kind 7 tears down the session holder when its scope ends. The Throwable argument
                // is ignored.
                InputSessionHolder holder = (InputSessionHolder) this.second;
                synchronized (holder.lock) {
                    // disposed is set under the same lock that guards connections, so no
                    // connection can be added between the flag and the clear.
                    holder.disposed = true;
                    GrowableArray connections = holder.connections;
                    int size = connections.size;
                    if (size > 0) {
                        Object[] content = connections.content;
                        do {
                            // Entries are weak references, so a connection that has already been
                            // collected is skipped.
                            TrackedConnection connection = (TrackedConnection) ((WeakReference) content[index]).get();
                            if (connection != null) {
                                InputConnection delegate = connection.delegate;
                                if (delegate != null) {
                                    connection.release(delegate);
                                    // Nulling the delegate after release keeps a later release on
                                    // the same connection from repeating it.
                                    connection.delegate = null;
                                }
                            }
                        } while (++index < size);
                    }
                    holder.connections.clear();
                }
                ((InputHost) this.third).session.controller.stop();
                return Unit.INSTANCE;
            }
            case 8:
                // Kind 8 removes a callback from the frame dispatcher's list under its lock.
                return removeFrameCallback(obj);
            case 9: {
                Throwable th = (Throwable) obj;
                ((ChoreographerClock) this.second).choreographer.removeFrameCallback((Choreographer.FrameCallback) this.third);
                return Unit.INSTANCE;
            }
            default: {
                ViewTreeOwners owners = (ViewTreeOwners) obj;
                // The default kind attaches content to a composition wrapper unless the wrapper is
                // already disposed.
                CompositionWrapper wrapper = (CompositionWrapper) this.second;
                if (!wrapper.disposed) {
                    Lifecycle lifecycle = owners.owner.getLifecycle();
                    // The new content is stored even when it is not applied now, so the lifecycle
                    // observer can apply it later.
                    Function2 content = wrapper.content = (Function2) this.third;
                    // On the first call the wrapper only starts observing the lifecycle. On later
                    // calls the content is set at once if the lifecycle is at least CREATED.
                    if (wrapper.lifecycle == null) {
                        wrapper.lifecycle = lifecycle;
                        lifecycle.addObserver(wrapper);
                    } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        ContentWrapper contentWrapper = new ContentWrapper(wrapper, content);
                        ComposableBlock block = new ComposableBlock(-2000640158, contentWrapper, true);
                        wrapper.composition.setContent(block);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
