/*
 * Shared base whose single host field plays a different role depending on the constructor used: a
 * bounded key pool, a mediator live data seeded in the loading state, a set of measurement
 * components, or a loader source. Each method casts host to the type its role expects, so a
 * subclass may call only the methods that match its constructor; any other call throws
 * ClassCastException. Subclasses supply the template name and the hooks that create, parse and
 * validate messages.
 */
package app.content;

import app.ui.DispatchLambda;

import app.core.Resource;
import app.core.ResourceStatus;

import app.databinding.ActivityMainBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Map;

import measurement.ExtendedMeasurementStore;
import measurement.MeasurementComponent;
import measurement.MeasurementComponents;
import measurement.MeasurementConfig;
import measurement.MeasurementScope;
import measurement.MeasurementStore;
import measurement.SelfCheckingComponent;

public abstract class BaseDelegate implements LoaderFactory, MeasurementScope, NetworkBoundResource {
  public Object host;

  /**
   * Kind 2 makes host a pool of up to 20 keys for release; every other kind makes it a mediator
   * whose first value is a loading resource.
   */
  public BaseDelegate(int kind) {
    switch (kind) {
      case 2: {
        this.host = new ArrayDeque<>(20);
        return;
      }
      default: {
        MediatorLiveData liveData = new MediatorLiveData();
        this.host = liveData;
        // A freshly built mediator has no value yet, so this reads null and the first loading
        // resource carries null data.
        Resource resource = (Resource)liveData.getValue();
        Object data = resource != null ? resource.data : null;
        // Start in the loading state, keeping any data already present
        liveData.setValue(new Resource(ResourceStatus.LOADING, data, null));
        return;
      }
    } 
  }

  /**
   * Feeds the mediator from createLiveData; the subclass calls it once its own fields are set, as
   * createLiveData reads them.
   */
  protected final void attachSource() {
    MediatorLiveData liveData = (MediatorLiveData) this.host;
    LiveData source = createLiveData();
    // ObserverWrapper kind 0 forwards every value the source emits to this mapper, which is bound
    // to this delegate.
    DispatchLambda mapper = new DispatchLambda(11, this);
    liveData.addSource(source, new ObserverWrapper(0, mapper));
  }

  /**
   * Every measurement getter below casts host back to these components; a null argument is
   * rejected here instead of failing at a later getter.
   */
  public BaseDelegate(MeasurementComponents components) {
    Preconditions.checkNotNull(components);
    this.host = components;
  }

  /**
   * host is stored as is; build later casts it to LoaderSource.
   */
  public BaseDelegate(Object host) {
    this.host = host;
  }

  public BaseDelegate() {}

  /** The live data the resource publishes to (kind 2: the key pool). */
  public final Object getResult() {
    return this.host;
  }

  @Override
  public Context getContext() {
    return ((MeasurementComponents)this.host).context;
  }

  @Override
  public Clock getClock() {
    return ((MeasurementComponents)this.host).clock;
  }

  @Override
  public SelfCheckingComponent getSelfCheckingComponent() {
    SelfCheckingComponent component = ((MeasurementComponents)this.host).selfCheckingComponent;
    // Checked before the component is handed out; the two store getters use requireStoreCreated
    // instead.
    MeasurementComponents.requireCreated(component);
    return component;
  }

  @Override
  public MeasurementComponent getComponent() {
    MeasurementComponent component = ((MeasurementComponents)this.host).component;
    MeasurementComponents.requireCreated(component);
    return component;
  }

  @Override
  public MeasurementConfig getConfig() {
    return ((MeasurementComponents)this.host).config;
  }

  /**
   * Writes the subclass's template name under the compat template key; extras must be non-null.
   */
  public void putTemplateExtra(Bundle extras) {
    extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
  }

  @Override
  public Loader build(MultiModelLoaderFactory multiFactory) {
    // A new loader is built per request; the multi-loader factory itself is not read.
    return new SourceLoader(2, (LoaderSource)this.host);
  }

  public Map getExtras() {
    return Collections.emptyMap();
  }

  /**
   * A key goes back into the pool only while it holds fewer than 20: at 19 the key is added,
   * making 20, and the next release drops its key.
   */
  public void release(PoolKey key) {
    ArrayDeque pool = (ArrayDeque)this.host;
    if (pool.size() < 20) {
      pool.offer(key);
    }
  }

  public MeasurementStore getStore() {
    MeasurementStore component = ((MeasurementComponents)this.host).store;
    MeasurementComponents.requireStoreCreated(component);
    return component;
  }

  public ExtendedMeasurementStore getExtendedStore() {
    ExtendedMeasurementStore component = ((MeasurementComponents)this.host).extendedStore;
    MeasurementComponents.requireStoreCreated(component);
    return component;
  }

  /**
   * Runs the self-check after the same created check that getSelfCheckingComponent makes.
   */
  public void checkState() {
    SelfCheckingComponent component = ((MeasurementComponents)this.host).selfCheckingComponent;
    MeasurementComponents.requireCreated(component);
    component.checkState();
  }

  public abstract void handleEvent(ActivityMainBinding binding);

  public abstract com.google.crypto.tink.shaded.protobuf.MessageLite createMessage(com.google.crypto.tink.shaded.protobuf.MessageLite message);

  public abstract String getTemplateName();

  public abstract com.google.crypto.tink.shaded.protobuf.MessageLite parseMessage(com.google.crypto.tink.shaded.protobuf.ByteString input) throws InvalidProtocolBufferException;

  public abstract void validate(com.google.crypto.tink.shaded.protobuf.MessageLite message) throws GeneralSecurityException;
}
