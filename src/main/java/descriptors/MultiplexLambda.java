/*
 * Implements a one-argument callback whose behaviour is chosen by the integer `kind` fixed at
 * construction. The captured `target` is the object that branch works on. `invoke` switches on
 * `kind`, then casts both the argument and `target` to the types that branch expects, so a `kind`
 * paired with the wrong `target` fails with a ClassCastException. Branches cover several jobs:
 * describing serial elements as text, copying layer properties into a LayerScope while raising
 * change bits, building a login URL and navigation start arguments, converting Oklab colours,
 * drawing borders with a reusable path and bitmap cache, and accumulating scroll deltas. Others
 * collect alignment lines and release input connections. The lambda keeps no state of its own;
 * everything it changes lives on `target` or the argument.
 */
package descriptors;

import modifiers.DrawOutcome;

import runtime.IntCell;
import androidx.compose.runtime.DisposableEffectScope;

import app.topics2.WebPageFragmentArgs;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;

import graphics.ShadowGraphicsLayerElement;

import kotlinx.serialization.internal.ObjectSerializer;

import graphics.BitmapConfig;
import graphics.BlendFilters;
import graphics.ColorValue;
import graphics.Contour;
import graphics.DrawSurface;
import graphics.Fill;
import graphics.GraphicsUtils;
import graphics.ImageBuffer;
import graphics.LayerElement;
import graphics.LayerScope;
import graphics.NativeContour;
import graphics.PathOutline;
import graphics.RectOutline;
import graphics.RoundedOutline;
import graphics.ShapeOutline;
import graphics.SolidFill;
import graphics.TintFilter;
import graphics.TransformOriginSupport;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import no.pririno.newsapp.R;
import no.pririno.newsapp.api.login.VerifyTokenModel;

import app.navigation.MainScreen;
import app.navigation.MainViewModel;

import gestures.PointerEventHandlerScope;

import kotlin.Unit;

import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractMap;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.Transition;

import foundation.BorderCache;
import foundation.BorderNode;
import foundation.EmptyDraw;
import foundation.RoundedBorderDraw;
import foundation.ScrollPosition;
import foundation.RectBorderDraw;
import foundation.TrackingNode;

import gestures.PointerPosition;
import gestures.PointerTracker;

import nodes.CoordinatorNode;
import nodes.LineCollector;
import nodes.LinesOwner;

import app.core.SiteUris;

import selection.PositionMapper;
import selection.TextFieldState;

import platform.DispatchFlag;
import platform.DrawNode;
import app.input.InputSession;
import app.platform.InputSessionHolder;

import geometry.Bounds;
import geometry.RoundedBox;
import geometry.Sizes;
import geometry.OffsetValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.LatestValue;
import state.StateValue;

import kotlin.coroutines.Continuation;

import foundation.PathBorderDraw;
import effects.DisposeAction;

import draw.DrawCache;

import androidx.compose.ui.unit.LayoutDirection;
import units.DpValues;
import units.PixelDensity;

import packing.IntSizes;
import geometry.OffsetValues;

import shapes.ContourBuilder;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import canvas.CanvasScope;
import canvas.DrawOps;
import canvas.DrawParams;
import canvas.DrawingScope;
import canvas.FillStyle;
import canvas.PaintStyle;
import canvas.StrokeStyle;

import context.RenderContext;

import context.DrawTransform;

import kotlin.NoWhenBranchMatchedException;

import foundation.BitmapBorderDraw;

import corners.CornerMath;

import kotlin.ranges.RangesKt;

import vector.GrowableArray;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.geometry.SizeKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;


import app.connections.TrackedConnection;
import kotlin.ResultKt;
import app.channels.ChannelSignal;

/**
 * Several single-argument callbacks in one class; {@link #kind} selects which one runs.
 */
public final class MultiplexLambda extends Lambda implements Function1 {
    /**
     * Branch selector: values 0 to 24 each have their own case, and any other value falls through
     * to the default branch, which treats `target` as a Function2.
     */
    public final int kind;
    /**
     * Captured object for the chosen branch. Its expected type differs per `kind`, and it is cast
     * anew on each call.
     */
    public final Object target;

    /**
     * Passes arity 1 to Lambda, matching the single argument that `invoke` accepts.
     */
    public MultiplexLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by each branch that only has side effects.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) target;
                // Formats one element as "name: serialName". For example, element 1 named "id"
                // whose descriptor has serial name "kotlin.Int" yields "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 1: {
                LayerScope scope = (LayerScope) obj;
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) target;
                float elevation = element.elevation;
                // Elevation is given in density-independent units and is scaled to pixels here.
                // For example, 4 at density 2.5 gives 10.
                scope.setShadowElevation(scope.density.density() * elevation);
                scope.setShape(element.shape);
                boolean currentClip = scope.clip;
                boolean clip = element.clip;
                // The clip field is written, and bit 0x4000 is raised, only when the value
                // differs. An unchanged clip leaves changedFlags as it was.
                if (currentClip != clip) {
                    scope.changedFlags |= 0x4000;
                    scope.clip = clip;
                }
                scope.setAmbientShadowColor(element.ambientColor);
                scope.setSpotShadowColor(element.spotColor);
                return unit;
            }
            case 2: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                ((ObjectSerializer) target).getClass();
                // Leaves the descriptor with no annotations and adds no elements in this branch.
                builder.setAnnotations(CollectionsKt.emptyList());
                return unit;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) target;
                // Same formatting as branch 0, but read from a plugin-generated descriptor.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 4: {
                // Copies the element's layer properties, flagging each one that changed
                LayerScope scope = (LayerScope) obj;
                LayerElement element = (LayerElement) target;
                float scaleX = element.scaleX;
                // Each float is compared with `!=` before being copied, so only real changes raise
                // a bit. A NaN value never equals itself, so it raises its bit on every call.
                if (scope.scaleX != scaleX) {
                    scope.changedFlags |= 1;
                    scope.scaleX = scaleX;
                }
                float scaleY = element.scaleY;
                if (scope.scaleY != scaleY) {
                    scope.changedFlags |= 2;
                    scope.scaleY = scaleY;
                }
                float alpha = element.alpha;
                if (scope.alpha != alpha) {
                    scope.changedFlags |= 4;
                    scope.alpha = alpha;
                }
                float translationX = element.translationX;
                if (scope.translationX != translationX) {
                    scope.changedFlags |= 8;
                    scope.translationX = translationX;
                }
                float translationY = element.translationY;
                if (scope.translationY != translationY) {
                    scope.changedFlags |= 0x10;
                    scope.translationY = translationY;
                }
                // Shadow elevation and shape go through setter calls instead of the inline
                // compare-and-flag used for the other fields.
                scope.setShadowElevation(element.shadowElevation);
                float rotationX = element.rotationX;
                if (scope.rotationX != rotationX) {
                    scope.changedFlags |= 0x100;
                    scope.rotationX = rotationX;
                }
                float rotationY = element.rotationY;
                if (scope.rotationY != rotationY) {
                    scope.changedFlags |= 0x200;
                    scope.rotationY = rotationY;
                }
                float rotationZ = element.rotationZ;
                if (scope.rotationZ != rotationZ) {
                    scope.changedFlags |= 0x400;
                    scope.rotationZ = rotationZ;
                }
                float cameraDistance = element.cameraDistance;
                if (scope.cameraDistance != cameraDistance) {
                    scope.changedFlags |= 0x800;
                    scope.cameraDistance = cameraDistance;
                }
                // The transform origin is compared as one packed long, so a change in either
                // packed half counts as a change.
                long transformOrigin = element.transformOrigin;
                long currentOrigin = scope.transformOrigin;
                int marker = TransformOriginSupport.marker;
                if (currentOrigin != transformOrigin) {
                    scope.changedFlags |= 0x1000;
                    scope.transformOrigin = transformOrigin;
                }
                scope.setShape(element.shape);
                boolean clip = element.clip;
                if (scope.clip != clip) {
                    scope.changedFlags |= 0x4000;
                    scope.clip = clip;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    scope.changedFlags |= 0x20000;
                }
                scope.setAmbientShadowColor(element.ambientShadowColor);
                scope.setSpotShadowColor(element.spotShadowColor);
                int compositingStrategy = element.compositingStrategy;
                // Compositing strategies are compared through `GraphicsUtils.isSameCompositing`
                // rather than `!=`; the new value is stored and bit 0x8000 raised only when that
                // check fails.
                if (!GraphicsUtils.isSameCompositing(scope.compositingStrategy, compositingStrategy)) {
                    scope.changedFlags |= 0x8000;
                    scope.compositingStrategy = compositingStrategy;
                }
                return unit;
            }
            case 5: {
                VerifyTokenModel model = (VerifyTokenModel) obj;
                // Throws at once when the model is null, before any screen is touched.
                Intrinsics.checkNotNullParameter(model, "verifyTokenModel");
                MainViewModel viewModel = (MainViewModel) target;
                MainScreen screen = viewModel.mainScreen;
                SiteUris siteUris = viewModel.siteUris;
                siteUris.getClass();
                // The token and the site's home URI are concatenated into the query string as they
                // stand, and the result is handed to the main screen to open as a web page.
                screen.showWebUrl("https://www.login-portal.example/auth/logg_inn/auto?access_token=" + model.getToken() + "&requestedUrl="
                        + siteUris.homeUri + "&context=app_login_android");
                return unit;
            }
            // Only the browser graph gets start arguments here. Every other graph gets null.
            case 6: {
                int graphId = ((Number) obj).intValue();
                MainScreen screen = (MainScreen) target;
                screen.getClass();
                Bundle bundle;
                // The graph ID is compared against the browser's nested navigation resource; for a
                // match, the start bundle is built from fragment arguments that carry the home URI
                // string.
                if (graphId == R.navigation.browser_nested_navigation) {
                    screen.siteUris.getClass();
                    bundle = new WebPageFragmentArgs(4, screen.siteUris.homeUri.toString(), true).toBundle();
                } else {
                    bundle = null;
                }
                return bundle;
            }
            case 7: {
                StateValue value = (StateValue) obj;
                LatestValue holder = (LatestValue) target;
                // The holder is updated before the listener runs, so a listener that reads the
                // holder sees the new value.
                holder.update(value);
                Function1 listener = holder.listener;
                if (listener != null) {
                    listener.invoke(value);
                }
                return unit;
            }
            case 8: {
                Throwable error = (Throwable) obj;
                PointerEventHandlerScope scope = (PointerEventHandlerScope) target;
                Continuation pending = scope.pending;
                if (pending != null) {
                    // A waiting continuation is resumed with the error as a failure result; when
                    // nothing is pending, the error is dropped.
                    pending.resumeWith(ResultKt.createFailure(error));
                }
                // Cleared in both cases, so a later call cannot resume the same continuation
                // twice.
                scope.pending = null;
                return unit;
            }
            case 9:
                // An element that is the collection itself (same reference) is written as a
                // placeholder, because `String.valueOf` on it would call the collection's own
                // `toString` and recurse.
                return obj == (AbstractCollection) target ? "(this Collection)" : String.valueOf(obj);
            case 10: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap map = (AbstractMap) target;
                map.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Keys and values that are the map itself get the same placeholder. For example,
                // an entry with key "a" whose value is the map renders as "a=(this Map)".
                StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 11: {
                AnimationVector4D vector = (AnimationVector4D) obj;
                // The components are clamped before the colour is built: v2 to [0, 1], v3 and v4
                // to [-0.5, 0.5], and v1 to [0, 1]. For example, v3 = 0.8 becomes 0.5 and v1 =
                // -0.1 becomes 0.
                float lightness = vector.getV2();
                if (lightness < 0.0F) {
                    lightness = 0.0F;
                }
                if (lightness > 1.0F) {
                    lightness = 1.0F;
                }
                float greenRed = vector.getV3();
                if (greenRed < -0.5F) {
                    greenRed = -0.5F;
                }
                if (greenRed > 0.5F) {
                    greenRed = 0.5F;
                }
                float blueYellow = vector.getV4();
                if (blueYellow < -0.5F) {
                    blueYellow = -0.5F;
                }
                if (blueYellow > 0.5F) {
                    blueYellow = 0.5F;
                }
                float alpha = vector.getV1();
                if (alpha < 0.0F) {
                    alpha = 0.0F;
                }
                if (alpha > 1.0F) {
                    alpha = 1.0F;
                }
                // The colour is built in the Oklab space from the clamped values, then converted
                // into the colour space held in `target` and wrapped as a ColorValue.
                long converted = ColorValue.convert(
                        GraphicsUtils.color(lightness, greenRed, blueYellow, alpha, ColorSpaces.INSTANCE.getOklab()), (ColorSpace) target);
                return new ColorValue(converted);
            }
            case 12: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Transition animator = (Transition) target;
                // Returns the cleanup object for the effect; it is built from the transition with
                // action code 5.
                return new DisposeAction(5, animator);
            }
            case 13: {
                // Draws the border for the current outline, caching a path and bitmap where needed
                DrawCache cache = (DrawCache) obj;
                BorderNode node = (BorderNode) target;
                float width = node.width;
                DrawOutcome result;
                // Draws nothing, via EmptyDraw, when the scaled width is negative or either side
                // of the draw size is zero or less.
                if (cache.density() * width >= 0.0F && Sizes.minDimension(cache.params.size()) > 0.0F) {
                    float strokeWidth = 1.0F;
                    // A width of exactly 0 dp still draws a 1-pixel stroke. Any other width is
                    // rounded up to whole pixels; for example, 1.5 dp at density 2 gives 3.
                    if (!DpValues.same(node.width, 0.0F)) {
                        float nodeWidth = node.width;
                        strokeWidth = (float) Math.ceil(cache.density() * nodeWidth);
                    }
                    float minDimension = Sizes.minDimension(cache.params.size());
                    // The inset is capped at half the shorter side, rounded up. For a 10x4 size
                    // with a 3-pixel stroke, the cap is ceil(2) = 2, giving inset 2, half-inset 1,
                    // topLeft (1,1) and innerSize 8x2.
                    float inset = Math.min(strokeWidth, (float) Math.ceil(minDimension / 2));
                    float halfInset = inset / 2;
                    long topLeft = OffsetValues.of(halfInset, halfInset);
                    long innerSize = SizeKt.Size(Sizes.width(cache.params.size()) - inset,
                            Sizes.height(cache.params.size()) - inset);
                    float doubleInset = inset * 2;
                    boolean fillArea;
                    // The whole shape is filled instead of stroked when two insets exceed the
                    // shorter side. With a 10x3 size and a 3-pixel stroke, the inset is ceil(1.5)
                    // = 2 and 4 > 3, so it fills; with 10x4, 4 > 4 is false, so it strokes.
                    if (doubleInset > Sizes.minDimension(cache.params.size())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // The outline is created at the current draw size and layout direction; its
                    // concrete type chooses one of three drawing paths below.
                    ShapeOutline outline = node.shape.createOutline(cache.params.size(), cache.params.getLayoutDirection(), cache);
                    if (outline instanceof PathOutline) {
                        Fill brush = node.brush;
                        PathOutline pathOutline = (PathOutline) outline;
                        if (fillArea) {
                            result = cache.onDraw(new PathBorderDraw(pathOutline, 26, brush));
                        } else {
                            TintFilter tint;
                            int config;
                            // A solid brush gets a colour filter plus config 1. On API 29 and
                            // above the filter comes from the modern blend factory; below that, a
                            // PorterDuffColorFilter is built from the ARGB colour. Other brushes
                            // get config 0 and no tint.
                            if (brush instanceof SolidFill) {
                                long color = ((SolidFill) brush).color;
                                ColorFilter filter;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    filter = BlendFilters.modern.create(color, 5);
                                } else {
                                    int argb = GraphicsUtils.toArgb(color);
                                    PorterDuff.Mode mode = GraphicsUtils.toPorterDuffMode(5);
                                    filter = new PorterDuffColorFilter(argb, mode);
                                }
                                tint = new TintFilter(color, 5, filter);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            Contour outlinePath = pathOutline.path;
                            Bounds bounds = ((NativeContour) outlinePath).bounds();
                            // The cache and its path are created lazily on first use and then
                            // reused on later draws, so the path is reset before it is rebuilt.
                            if (node.cache == null) {
                                node.cache = new BorderCache();
                            }
                            BorderCache borderCache = node.cache;
                            Intrinsics.checkNotNull(borderCache);
                            Contour path = borderCache.path;
                            if (path == null) {
                                path = GraphicsUtils.newPath();
                                borderCache.path = path;
                            }
                            NativeContour nativePath = (NativeContour) path;
                            nativePath.reset();
                            // The path is rebuilt as the outline's bounding rectangle combined
                            // with the outline itself, using combine operation 0.
                            ContourBuilder.addRect(path, bounds);
                            nativePath.combine(nativePath, outlinePath, 0);
                            Ref.ObjectRef holder = new Ref.ObjectRef();
                            // The bitmap size is the bounds rounded up in each dimension and
                            // packed into one long. Bounds of 10.2 x 7 give 11 x 7.
                            long bitmapSize = IntSizes.of((int) (float) Math.ceil(bounds.width()), (int) (float) Math.ceil(bounds.height()));
                            BorderCache bitmapCache = node.cache;
                            Intrinsics.checkNotNull(bitmapCache);
                            ImageBuffer bitmap = bitmapCache.bitmap;
                            DrawSurface canvas = bitmapCache.canvas;
                            BitmapConfig currentConfig;
                            if (bitmap != null) {
                                currentConfig = new BitmapConfig(bitmap.config());
                            } else {
                                currentConfig = null;
                            }
                            // A cached bitmap counts as matching when its config equals 0 or
                            // equals the wanted config. With no cached bitmap, the match stays
                            // false.
                            boolean configMatches = false;
                            if (currentConfig == null || !BitmapConfig.same(currentConfig.value, 0)) {
                                BitmapConfig otherConfig;
                                if (bitmap != null) {
                                    otherConfig = new BitmapConfig(bitmap.config());
                                } else {
                                    otherConfig = null;
                                }
                                if (otherConfig != null && config == otherConfig.value) {
                                    configMatches = true;
                                }
                            } else {
                                configMatches = true;
                            }
                            // The cached bitmap and canvas are kept only if both exist, the bitmap
                            // is at least as wide and tall as the draw size, and the config
                            // matches. Otherwise a new bitmap of bitmapSize is created, unpacked
                            // as width from the high 32 bits and height from the low 32, and
                            // stored with a new canvas.
                            reuse: {
                                if (bitmap != null && canvas != null) {
                                    float cacheWidth = Sizes.width(cache.params.size());
                                    Bitmap androidBitmap = bitmap.bitmap;
                                    if (!(cacheWidth > androidBitmap.getWidth())
                                            && !(Sizes.height(cache.params.size()) > androidBitmap.getHeight())
                                            && configMatches) {
                                        break reuse;
                                    }
                                }
                                bitmap = GraphicsUtils.createBitmap((int) (bitmapSize >> 32), (int) (0xffffffffL & bitmapSize), config);
                                bitmapCache.bitmap = bitmap;
                                canvas = GraphicsUtils.canvasFor(bitmap);
                                bitmapCache.canvas = canvas;
                            }
                            // The drawing scope is also created once and then shared across calls
                            // through the cache.
                            CanvasScope drawScope = bitmapCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasScope();
                                bitmapCache.drawScope = drawScope;
                            }
                            long drawSize = IntSizes.toSize(bitmapSize);
                            LayoutDirection layoutDirection = cache.params.getLayoutDirection();
                            // The scope's density, direction, canvas and size are saved and then
                            // pointed at the bitmap. They are restored after drawing, so the
                            // cached scope is left as it was found.
                            DrawParams params = drawScope.params;
                            PixelDensity previousDensity = params.density;
                            LayoutDirection previousDirection = params.direction;
                            DrawSurface previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = cache;
                            params.direction = layoutDirection;
                            params.canvas = canvas;
                            params.size = drawSize;
                            canvas.save();
                            // Covers the whole bitmap before the border is drawn, since the bitmap
                            // may be a reused one holding an earlier image.
                            DrawOps.fillRect(0.0F, 58, ColorValue.black, drawSize, drawScope);
                            // Shifts drawing so that the outline's bounds origin lands at (0,0) in
                            // the bitmap; the finally block undoes the shift even if drawing
                            // throws.
                            float dx = -bounds.left;
                            float dy = -bounds.top;
                            RenderContext context = drawScope.context;
                            ((DrawTransform) context.transform).translate(dx, dy);
                            try {
                                // The stroke is centred on the outline, so a width of twice the
                                // inset reaches one inset inside the shape.
                                DrawOps.drawContour(drawScope, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleInset, 0.0F, 0, 0, 30), 52);
                                float scopeWidth = Sizes.width(drawScope.size());
                                // Scales the second pass by one pixel beyond the scope size about
                                // its centre; for a 100-pixel width that is 101/100 = 1.01. The
                                // combined path is drawn under that scale, and the canvas and size
                                // are restored in finally.
                                float scaleX = (scopeWidth + 1) / Sizes.width(drawScope.size());
                                float scaleY = (Sizes.height(drawScope.size()) + 1) / Sizes.height(drawScope.size());
                                long center = drawScope.center();
                                long savedSize = context.size();
                                context.canvas().save();
                                try {
                                    ((DrawTransform) context.transform).scale(scaleX, scaleY, center);
                                    DrawOps.drawContour(drawScope, path, brush, 0.0F, null, 28);
                                } finally {
                                    context.canvas().restore();
                                    context.setSize(savedSize);
                                }
                            } finally {
                                ((DrawTransform) context.transform).translate(-dx, -dy);
                            }
                            canvas.restore();
                            params.density = previousDensity;
                            params.direction = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // Prepares the finished bitmap for drawing and stores it in the
                            // holder; the holder, bounds, size and optional tint form the cached
                            // draw step.
                            bitmap.bitmap.prepareToDraw();
                            holder.element = bitmap;
                            result = cache.onDraw(new BitmapBorderDraw(bounds, holder, bitmapSize, tint));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        Fill brush = node.brush;
                        RoundedBox box = ((RoundedOutline) outline).rect;
                        // A simple rounded rectangle is drawn from its top-left radius with
                        // precomputed geometry: the fill flag, half-inset, inset, topLeft,
                        // innerSize and a stroke of width inset.
                        if (box.isSimple()) {
                            long cornerRadius = box.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(inset, 0.0F, 0, 0, 30);
                            result = cache.onDraw(new RoundedBorderDraw(fillArea, brush, cornerRadius, halfInset, inset, topLeft, innerSize, stroke));
                        } else {
                            // A rounded rectangle with mixed radii is drawn as a path built in the
                            // reused cache path.
                            if (node.cache == null) {
                                node.cache = new BorderCache();
                            }
                            BorderCache borderCache = node.cache;
                            Intrinsics.checkNotNull(borderCache);
                            Contour path = borderCache.path;
                            if (path == null) {
                                path = GraphicsUtils.newPath();
                                borderCache.path = path;
                            }
                            NativeContour nativePath = (NativeContour) path;
                            nativePath.reset();
                            ContourBuilder.addRoundRect(nativePath, box);
                            // When stroking, an inner rounded rectangle inset on every side is
                            // combined with the outer one, with each corner radius shrunk by the
                            // inset. For example, width 20 and inset 2 give an inner span from 2
                            // to 18.
                            if (!fillArea) {
                                NativeContour innerPath = GraphicsUtils.newPath();
                                float right = box.width() - inset;
                                float bottom = box.height() - inset;
                                long topLeftRadius = CornerMath.shrink(box.topLeftRadius, inset);
                                long topRightRadius = CornerMath.shrink(box.topRightRadius, inset);
                                long bottomLeftRadius = CornerMath.shrink(box.bottomLeftRadius, inset);
                                long bottomRightRadius = CornerMath.shrink(box.bottomRightRadius, inset);
                                ContourBuilder.addRoundRect(innerPath,
                                        new RoundedBox(inset, inset, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                nativePath.combine(nativePath, innerPath, 0);
                            }
                            result = cache.onDraw(new PathBorderDraw(nativePath, 27, brush));
                        }
                    } else {
                        // Any outline type other than path, rounded or rectangle throws
                        // NoWhenBranchMatchedException.
                        if (!(outline instanceof RectOutline)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Fill brush = node.brush;
                        // Filling uses offset 0, the full size and FillStyle. Stroking uses
                        // topLeft, innerSize and a stroke of width inset: with inset 2, the
                        // rectangle starts at (1,1) and its centred stroke covers 0 to 2 on each
                        // edge.
                        long offset = fillArea ? 0L : topLeft;
                        long size = fillArea ? cache.params.size() : innerSize;
                        PaintStyle style = fillArea ? FillStyle.instance : new StrokeStyle(inset, 0.0F, 0, 0, 30);
                        result = cache.onDraw(new RectBorderDraw(brush, offset, size, style));
                    }
                } else {
                    result = cache.onDraw(EmptyDraw.instance);
                }
                return result;
            }
            case 14: {
                long position = ((OffsetValue) obj).packed;
                TrackingNode trackingNode = (TrackingNode) target;
                // The position argument is ignored; the node is invalidated only while it is
                // enabled.
                if (trackingNode.enabled) {
                    trackingNode.invalidator.invalidate();
                }
                return unit;
            }
            case 15: {
                // Applies the whole-pixel part of the delta and keeps the fraction for next time
                float floatValue = ((Number) obj).floatValue();
                ScrollPosition scrollPosition = (ScrollPosition) target;
                // The scroll value is stored as whole pixels, and the fraction left over from the
                // last call is added back in. For example, value 10, delta 0.7 and remainder 0.4
                // with max 50 give wanted 11.1, round(1.1) = 1, value 11, remainder about 0.1, and
                // 0.7 is returned.
                float wanted = scrollPosition.value.get() + floatValue + scrollPosition.remainder;
                float clampedValue = RangesKt.coerceIn(wanted, 0.0F, scrollPosition.maxValue.get());
                boolean clamped = wanted != clampedValue;
                IntCell value = scrollPosition.value;
                float delta = clampedValue - value.get();
                int round = Math.round(delta);
                value.set(value.get() + round);
                scrollPosition.remainder = delta - round;
                // Returns the consumed amount. When clamping happened, that is the applied delta,
                // which includes the carried remainder: value 49, max 50 and delta 3 return 1.
                // Otherwise the requested delta is returned.
                return clamped ? delta : floatValue;
            }
            case 16: {
                long position = ((OffsetValue) obj).packed;
                // The packed offset is wrapped and written to the tracker's position state.
                PointerPosition pointerPosition = new PointerPosition(position);
                ((PointerTracker) target).position.setValue(pointerPosition);
                return unit;
            }
            case 17: {
                LinesOwner owner = (LinesOwner) obj;
                // Unplaced owners contribute nothing. A dirty line set triggers a child layout
                // first, so the values read next are current.
                if (owner.isPlaced()) {
                    if (owner.lines().dirty) {
                        owner.layoutChildren();
                    }
                    Iterator iterator = owner.lines().values.entrySet().iterator();
                    LineCollector collector = (LineCollector) target;
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Each of the owner's alignment lines is recorded against the owner's
                        // inner node.
                        LineCollector.record(collector, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.innerNode());
                    }
                    // Walks the wrapped chain outward, recording each coordinator's lines at their
                    // positions, until it reaches the collector owner's inner node. If the chain
                    // ends before that node, checkNotNull throws.
                    CoordinatorNode coordinator = owner.innerNode().wrapped;
                    while (true) {
                        Intrinsics.checkNotNull(coordinator);
                        if (coordinator.equals(collector.owner.innerNode())) {
                            return unit;
                        }
                        for (AlignmentLine key : (Set<AlignmentLine>) collector.linesOf(coordinator).keySet()) {
                            LineCollector.record(collector, key, collector.positionOf(coordinator, key), coordinator);
                        }
                        coordinator = coordinator.wrapped;
                    }
                }
                return unit;
            }
            case 18: {
                Modifier.Element element = (Modifier.Element) obj;
                ((GrowableArray) target).add(element);
                return Boolean.TRUE;
            }
            case 19: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                ((TextFieldState) target).layoutState.coordinates = coordinates;
                return unit;
            }
            case 20: {
                long position = ((OffsetValue) obj).packed;
                PositionMapper mapper = (PositionMapper) target;
                // Converts the packed position from the `fromLayout` coordinates to the `toLayout`
                // coordinates and returns it wrapped as a new offset.
                long mapped = PositionMapper.map(mapper, mapper.fromLayout, position, mapper.toLayout);
                return new OffsetValue(mapped);
            }
            case 21: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                InputSession session = (InputSession) target;
                // Returns the cleanup object for the effect; it is built from the input session
                // with action code 6.
                return new DisposeAction(6, session);
            }
            case 22:
                // The compare-and-set lets exactly one caller send the signal while the flag is
                // false; later calls send nothing for as long as it stays true.
                if (DispatchFlag.scheduled.compareAndSet(false, true)) {
                    ((ChannelSignal) target).trySend(unit);
                }
                return unit;
            case 23: {
                DrawingScope scope = (DrawingScope) obj;
                DrawSurface canvas = scope.context().canvas();
                Function2 onDraw = ((DrawNode) target).onDraw;
                if (onDraw != null) {
                    // Hands the current canvas and the context's layer to the node's draw
                    // callback; when no callback is set, nothing is drawn.
                    onDraw.invoke(canvas, (GraphicsLayer) scope.context().layer);
                }
                return unit;
            }
            case 24: {
                TrackedConnection holder = (TrackedConnection) obj;
                InputConnection connection = holder.delegate;
                // The delegate connection is released and then cleared, so a second call for the
                // same holder does not release it again.
                if (connection != null) {
                    holder.release(connection);
                    holder.delegate = null;
                }
                InputSessionHolder manager = (InputSessionHolder) target;
                GrowableArray connections = manager.connections;
                int size = connections.size;
                int index = 0;
                // A linear search over the weak references finds the first whose referent equals
                // this holder; index -1 means not found, and then nothing is removed.
                search: {
                    if (size > 0) {
                        Object[] content = connections.content;
                        do {
                            if (Intrinsics.areEqual(((WeakReference) content[index]).get(), holder)) {
                                break search;
                            }
                        } while (++index < size);
                    }
                    index = -1;
                }
                GrowableArray remaining = manager.connections;
                if (index >= 0) {
                    remaining.removeAt(index);
                }
                // The session is disposed whenever the list ends up empty, including when the
                // holder was not in the list.
                if (remaining.isEmpty()) {
                    manager.session.dispose();
                }
                return unit;
            }
            default: {
                // Every kind without its own case reaches here: `target` is called as a Function2
                // with the canvas and null.
                DrawSurface canvas = (DrawSurface) obj;
                ((Function2) target).invoke(canvas, null);
                return unit;
            }
        }
    }
}
