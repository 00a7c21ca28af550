/*
 * One Function1 class carries the bodies of many unrelated callbacks. The constructor stores a
 * kind number and a target object, and invoke switches on kind, casting target and usually arg to
 * the types that body needs. The bodies cover list scrolling, pinned-item disposal, datastore and
 * socket shutdown, semantics and selection properties, Room article queries, LiveData updates,
 * view visibility, recomposer shutdown, snapshot read tracking and drag-and-drop traversal. A kind
 * that does not match its target only fails, with ClassCastException, when invoke runs. Kinds 29
 * and above, including the 29 the drop branch creates, run the drop traversal.
 */
package app.ui;

import databinding.TopicsFragmentBinding;
import kotlinx.coroutines.DisposableHandle;
import kotlin.collections.CollectionsKt;
import app.content.TopicRepository;
import app.content.BaseDelegate;
import app.core.Resource;
import app.database.ArticleDaoImpl;
import app.database.ArticleCursorCallable;
import app.core.misc.FinalState;
import app.datastore.FileStore;
import androidx.datastore.core.StorageConnection;
import app.dragdrop.DropNode;
import app.dragevents.DragEventData;
import app.feed.FeedListController;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.fonts.FontRequest;
import app.fonts.FontResolver;
import app.fonts.FontWeight;
import kotlin.jvm.functions.Function1;
import app.graphics.Matrix;
import app.input.InputEvent;
import app.interaction.EventSink;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import app.lazylayout.DisposeHandle;
import app.lazylayout.PinnedItemHolder;
import app.lazylayout.PinnedItemTracker;
import app.runtime.RecomposerShutdownHandler;
import androidx.navigation.NavBackStackEntry;
import app.navigation.screens.EntryObserver;
import androidx.navigation.fragment.FragmentNavigator;
import retrofit2.Call;
import app.node.Cancellable;
import app.node.NodeTraversal;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.ranges.IntRange;
import app.render.LayoutNodeHandle;
import app.render.RenderUtils;
import app.runtime.ChangeRecorder;
import app.runtime.Recomposer;
import androidx.compose.runtime.DisposableEffectScope;
import runtime.FloatCell;
import app.runtime.FrameClock;
import androidx.compose.runtime.Recomposer.State;
import app.saveable.SaveableHolder;
import app.saveable.SaveableRegistry;
import app.scatter.ObjectIntMap;
import app.scatter.ValueSet;
import app.selection.HandleInfo;
import app.selection.HandlePosition;
import app.selection.SelectionKeys;
import app.semantics.PropertyKey;
import app.semantics.PropertyReceiver;
import app.semantics.RoleValue;
import app.semantics.SemanticsProps;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import app.snapshot.ScopeReadMap;
import app.snapshot.StateObserver;
import app.snapshot.TrackedState;
import app.socket.impl.SocketConnection;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KClass;
import app.text.HandleType;
import app.text.ScrollOffsetState;
import app.topics.query.LocalArticlesDataSource;
import androidx.lifecycle.MediatorLiveData;

import android.os.CancellationSignal;
import android.view.Choreographer;
import android.view.View;


import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.descriptors.SerialDescriptor;


/** Shared body of several one-argument lambdas; {@code kind} selects which one runs. */
public final class DispatchLambda extends Lambda implements Function1 {

    /**
     * The object the selected body acts on. Its real type depends on kind and is recovered by a
     * cast inside invoke.
     */
    public final Object target;
    /**
     * Set once in the constructor, so each instance always runs the same branch.
     */
    public final int kind;

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            // Requires arg to be a Number, which is unboxed and dropped, then returns target
            // whatever the number was.
            case 0: {
                ((Number) arg).intValue();
                return this.target;
            }
            case 1: {
                // Drag input arrives with the opposite sign to a scroll, so it is negated here and
                // negated back on return. The returned value is the part of the drag that was
                // used.
                float delta = -((Number) arg).floatValue();
                float result = 0.0f;
                ScrollState state = (ScrollState) target;
                // A drag toward an edge the list cannot move past uses nothing: result stays 0 and
                // 0 is returned. A delta of exactly 0 passes both tests.
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // Only a fraction of at most half a pixel may carry over between drags. A
                    // larger leftover at the start of a drag throws IllegalStateException.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        String reason = ("entered drag with non-zero pending scroll: " + state.pendingScroll).toString();
                        throw new IllegalStateException(reason);
                    }
                    // A scroll is attempted only once the accumulated amount exceeds half a pixel;
                    // smaller drags just accumulate in pendingScroll.
                    if (Math.abs(state.pendingScroll += delta) > 0.5f) {
                        LazyListMeasureResult current = (LazyListMeasureResult) state.measureResultState.getValue();
                        float pending = state.pendingScroll;
                        // Math.round rounds half up, so -10.3 becomes -10 and -10.5 also becomes
                        // -10.
                        int wholePart = Math.round(pending);
                        LazyListMeasureResult approach = state.approachMeasureResult;
                        // Asks the current result to shift in place. The second argument is true
                        // when there is no lookahead pass.
                        boolean newCanScroll = current.tryScrollBy(wholePart, !state.hasLookahead);
                        float consumed;
                        // With an approach result, both results must accept the shift, and the
                        // approach one is tried only after the current one succeeds. Without one,
                        // the current result alone decides.
                        if (newCanScroll && approach != null ? approach.tryScrollBy(wholePart, true) : newCanScroll) {
                            state.applyMeasureResult(current, state.hasLookahead, true);
                            Unit unit = Unit.INSTANCE;
                            state.scrollTrigger.setValue(unit);
                            // consumed is the part of pending that has left pendingScroll by this
                            // point.
                            consumed = pending - state.pendingScroll;
                        } else {
                            // On failure the pending handle is cancelled and the latest measure
                            // result is reported instead of the current one.
                            Cancellable handle = state.pendingHandle;
                            if (handle != null) {
                                handle.cancel();
                            }
                            consumed = pending - state.pendingScroll;
                            current = state.latestMeasureResult();
                        }
                        // Runs on both paths, with the amount that has left pendingScroll and the
                        // result now in effect.
                        state.onScrolled(consumed, current);
                    }
                    // Example: a drag of 10.3 gives delta -10.3. If pendingScroll ends at -0.3,
                    // that fraction stays for the next drag and 10.3 is returned. If all of -10.3
                    // remains, delta becomes 0, pendingScroll is reset and 0 is returned.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll;
                        state.pendingScroll = 0.0f;
                    }
                    result = delta;
                }
                return -result;
            }
            // Returns a DisposeHandle built with code 0 over the pinned-item holder. Kind 3 does
            // the same with code 2 over a tracker, and both leave the scope argument aside.
            case 2: {
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                PinnedItemHolder holder = (PinnedItemHolder) target;
                return new DisposeHandle(0, holder);
            }
            case 3: {
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                PinnedItemTracker tracker = (PinnedItemTracker) target;
                return new DisposeHandle(2, tracker);
            }
            // Only a non-null arg cancels the signal; null returns Unit without touching it.
            case 4:
                if (arg != null) {
                    ((CancellationSignal) target).cancel();
                }
                return Unit.INSTANCE;
            // Writes the target role's id as the receiver's role property.
            case 5:
                SemanticsProps.setRole((PropertyReceiver) arg, ((RoleValue) target).id);
                return Unit.INSTANCE;
            // Shuts the file store down in order: cancel its scope job, publish a FinalState
            // carrying the cause if there is one, then close the storage connection. A null cause
            // publishes nothing, but the connection is still closed.
            case 6: {
                Throwable cause = (Throwable) arg;
                FileStore store = (FileStore) target;
                Job job = store.scopeJob;
                if (job != null) {
                    job.cancel(null);
                }
                if (cause != null) {
                    FinalState error = new FinalState(cause);
                    store.stateFlow.publish(error);
                }
                StorageConnection connection = (StorageConnection) store.connection.getValue();
                connection.close();
                return Unit.INSTANCE;
            }
            // Marks the receiver with cursor-handle info at the target's offset. The offset is
            // read on each call, not when the lambda is made.
            case 7: {
                PropertyReceiver receiver = (PropertyReceiver) arg;
                PropertyKey key = SelectionKeys.handleInfo;
                HandleType type = HandleType.Cursor;
                long position = ((HandlePosition) target).offset();
                receiver.set(key, new HandleInfo(type, position, 2, true));
                return Unit.INSTANCE;
            }
            case 8: {
                float[] values = ((Matrix) arg).values;
                LayoutNodeHandle node = (LayoutNodeHandle) target;
                // A detached node is skipped, so its matrix is dropped without error.
                if (node.isAttached()) {
                    RenderUtils.requireOwner(node).applyTransform(node, values);
                }
                return Unit.INSTANCE;
            }
            // Moves an offset by delta but keeps it between 0 and maxOffset, and returns the
            // amount actually moved. Example: offset 90, max 100 and delta 30 give proposed 120,
            // so delta becomes 10 and offset becomes 100. Delta -120 gives proposed -30, so delta
            // becomes -90 and offset becomes 0.
            case 9: {
                float delta = ((Number) arg).floatValue();
                ScrollOffsetState offsets = (ScrollOffsetState) target;
                float proposed = offsets.offset.get() + delta;
                FloatCell max = offsets.maxOffset;
                float limit = max.get();
                FloatCell offset = offsets.offset;
                if (proposed > limit) {
                    delta = max.get() - offset.get();
                } else if (proposed < 0.0f) {
                    delta = -offset.get();
                }
                offset.set(offset.get() + delta);
                return delta;
            }
            // Loads the 50 newest articles for the topics matching filter, as LiveData. With three
            // topic ids the SQL reads SELECT * FROM articles WHERE topicId IN (?,?,?) ORDER BY
            // timestamp DESC LIMIT 50. With no ids the IN list is empty and nothing is bound.
            case 10: {
                Resource filter = (Resource) arg;
                Intrinsics.checkNotNullParameter(filter, "it");
                TopicRepository repository = (TopicRepository) target;
                LocalArticlesDataSource source = repository.localArticlesDataSource;
                String[] ids = TopicRepository.topicIdsFor(repository, filter).toArray(new String[0]);
                String[] topicIds = Arrays.copyOf(ids, ids.length);
                Intrinsics.checkNotNullParameter(topicIds, "topicIds");
                String[] args = Arrays.copyOf(topicIds, topicIds.length);
                ArticleDaoImpl dao = source.dao;
                StringBuilder builder = new StringBuilder();
                builder.append("SELECT * FROM articles WHERE topicId IN (");
                int length = args.length;
                StringUtil.appendPlaceholders(builder, length);
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(") ORDER BY timestamp DESC LIMIT 50").toString(), length);
                int count = args.length;
                // SQLite bind positions start at 1, so the first topic id binds to index 1 and the
                // last to the id count.
                int bindIndex = 1;
                for (int i = 0; i < count; i++) {
                    query.bindString(bindIndex, args[i]);
                    bindIndex++;
                }
                // The LiveData watches the articles table and reruns the query through the cursor
                // callable whenever that table is invalidated. false means the query is not run
                // inside a transaction.
                return dao.database.getInvalidationTracker().createLiveData(new String[]{"articles"}, false, new ArticleCursorCallable(dao, query, 2));
            }
            case 11: {
                // The stored rows reach the mediator as a successful resource, the type it holds.
                Resource filter = Resource.success(arg);
                ((MediatorLiveData) ((BaseDelegate) target).host).setValue(filter);
                return Unit.INSTANCE;
            }
            // Forwards the input event unchanged to the target sink.
            case 12: {
                InputEvent event = (InputEvent) arg;
                ((EventSink) target).accept(event);
                return Unit.INSTANCE;
            }
            // Cancels the target call whatever the throwable, including null.
            case 13: {
                Throwable cause = (Throwable) arg;
                ((Call) target).cancel();
                return Unit.INSTANCE;
            }
            case 14: {
                // TRUE shows the list. FALSE shows the
                // compose view and the progress bar. null hides both views and leaves the progress
                // bar as it was.
                Boolean visible = (Boolean) arg;
                TopicsBindingHost fragment = (TopicsBindingHost) target;
                TopicsFragmentBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                int listVisibility = Intrinsics.areEqual(visible, Boolean.TRUE) ? View.VISIBLE : View.GONE;
                binding.recyclerView.setVisibility(listVisibility);
                TopicsFragmentBinding binding2 = fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                Boolean hidden = Boolean.FALSE;
                int composeVisibility = Intrinsics.areEqual(visible, hidden) ? View.VISIBLE : View.GONE;
                binding2.feedComposeView.setVisibility(composeVisibility);
                if (Intrinsics.areEqual(visible, hidden)) {
                    TopicsFragmentBinding binding3 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding3);
                    binding3.progressBar.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            // Closes the socket with code 1001 and no reason, whatever the throwable.
            case 15: {
                Throwable cause = (Throwable) arg;
                ((SocketConnection) target).close(null, 1001);
                return Unit.INSTANCE;
            }
            case 16: {
                Boolean flag = (Boolean) arg;
                // The new state depends only on whether the source items are empty; the Boolean
                // passed in does not enter the computation.
                FeedListController controller = (FeedListController) target;
                controller.state = controller.stateFor(controller.source.items.isEmpty());
                return Unit.INSTANCE;
            }
            case 17: {
                FontRequest request = (FontRequest) arg;
                FontWeight weight = request.weight;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                int style = request.style;
                // The copy keeps weight, style, synthesis and cache key but has null as its first
                // field. The resolver's value for that copy is what gets returned.
                FontRequest copy = new FontRequest(null, weight, style, synthesis, cacheKey);
                return ((FontResolver) target).resolve(copy).value;
            }
            case 18: {
                Throwable cause = (Throwable) arg;
                // Removes the target frame callback from the shared choreographer, so it is not
                // called on later frames.
                FrameClock.choreographer.removeFrameCallback((Choreographer.FrameCallback) target);
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable cause = (Throwable) arg;
                // initCause attaches the original throwable, so code that sees this cancellation
                // can still reach why the effect job ended.
                CancellationException closed = new CancellationException("Recomposer effect job completed");
                closed.initCause(cause);
                Recomposer runner = (Recomposer) target;
                // Both branches run under stateLock, so runnerJob, workContinuation, closeCause
                // and state change together. A non-null job is cancelled and given a
                // completion callback. Without a job, the exception is kept as closeCause.
                synchronized (runner.stateLock) {
                    Job job = runner.runnerJob;
                    if (job != null) {
                        MutableStateFlow state = runner.state;
                        State shuttingDown = State.ShuttingDown;
                        state.compareAndSet(null, shuttingDown);
                        job.cancel(closed);
                        runner.workContinuation = null;
                        // The completion handler gets the raw cause, not the wrapping
                        // cancellation.
                        job.invokeOnCompletion(new RecomposerShutdownHandler(runner, cause));
                    } else {
                        runner.closeCause = closed;
                        MutableStateFlow state = runner.state;
                        State shutDown = State.ShutDown;
                        state.compareAndSet(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            // Records arg as a write on the target recorder.
            case 20:
                ((ChangeRecorder) target).recordWrite(arg);
                return Unit.INSTANCE;
            case 21: {
                // A TrackedState is also marked read with 4 before it joins the set; any other
                // object is just added.
                if (arg instanceof TrackedState) {
                    ((TrackedState) arg).markRead(4);
                }
                ((ValueSet) target).add(arg);
                return Unit.INSTANCE;
            }
            case 22: {
                // Returns the characters from range.start through range.endInclusive. For example,
                // range 1..3 on abcdef gives bcd.
                IntRange range = (IntRange) arg;
                Intrinsics.checkNotNullParameter(range, "it");
                return StringsKt.substring((CharSequence) target, range);
            }
            case 23: {
                // Without a registry, every value counts as saveable.
                SaveableRegistry registry = ((SaveableHolder) target).registry;
                return registry != null ? registry.canBeSaved(arg) : true;
            }
            case 24:
                return updateSnapshot(arg);
            // Disposes the target handle whatever the throwable.
            case 25: {
                Throwable cause = (Throwable) arg;
                ((DisposableHandle) target).dispose();
                return Unit.INSTANCE;
            }
            // Each back-stack entry gets its own EntryObserver bound to the navigator.
            case 26: {
                NavBackStackEntry entry = (NavBackStackEntry) arg;
                Intrinsics.checkNotNullParameter(entry, "entry");
                FragmentNavigator navigator = (FragmentNavigator) target;
                return new EntryObserver(navigator, 0, entry);
            }
            // Describes a polymorphic value as two elements: a String named type and a contextual
            // element named value. The serial name of the value element wraps the base class's
            // simple name, so a base class Shape gives kotlinx.serialization.Polymorphic<Shape>.
            case 27: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("value",
                        SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((KClass) ((PolymorphicSerializer) target).getBaseClass()).getSimpleName() + ">",
                        SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
                builder.setAnnotations(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            }
            case 28:
                ((MediatorLiveData) target).setValue(arg);
                return Unit.INSTANCE;
            // Drop-target traversal. A detached owner returns SkipSubtreeAndContinueTraversal, so
            // its subtree is not visited. An attached owner first calls a new kind-29 lambda on
            // its active child. If that answers ContinueTraversal, the child's descendants are
            // visited with the same lambda. The owner then forgets its active child and last
            // target and returns ContinueTraversal.
            default: {
                DropNode owner = (DropNode) arg;
                TraverseDescendantsAction action;
                if (!owner.node.attached) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                } else {
                    DropNode next = owner.activeChild;
                    action = TraverseDescendantsAction.ContinueTraversal;
                    if (next != null) {
                        DragEventData event = (DragEventData) target;
                        DispatchLambda lambda = new DispatchLambda(29, event);
                        if (lambda.invoke(next) == action) {
                            NodeTraversal.visitDescendants(next, lambda);
                        }
                    }
                    // Cleared after the child is handled, so one traversal ends the owner's
                    // active-drop state.
                    owner.activeChild = null;
                    owner.lastTarget = null;
                }
                return action;
            }
        }
    }

    /**
     * There is no range check: any kind above 28 selects the drop branch, and target is not cast
     * until invoke runs.
     */
    public DispatchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Does nothing while paused. Otherwise it records value against the current scope under the lock,
     * and requires both the scope map and the scope to be set. The first read in a scope creates
     * that scope's read map and registers it, so later reads reuse it.
     */
    private Object updateSnapshot(Object value) {
        StateObserver observer = (StateObserver) target;
        boolean paused = observer.paused;
        if (!paused) {
            // Holding the lock keeps the scope, token and read map consistent with each other
            // while the read is recorded.
            synchronized (observer.lock) {
                ScopeReadMap scopeMap = observer.currentScopeMap;
                Intrinsics.checkNotNull(scopeMap);
                Object scope = scopeMap.currentScope;
                Intrinsics.checkNotNull(scope);
                int token = scopeMap.currentToken;
                ObjectIntMap reads = scopeMap.currentReads;
                if (reads == null) {
                    ObjectIntMap newReads = new ObjectIntMap();
                    scopeMap.currentReads = newReads;
                    scopeMap.scopeReads.put(scope, newReads);
                    reads = newReads;
                }
                scopeMap.recordRead(value, token, scope, reads);
            }
        }
        return Unit.INSTANCE;
    }
}
