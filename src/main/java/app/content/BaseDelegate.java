package app.content;

import I3.A_2;

import V2.w_2;
import V2.z_2;

import Z3.E1_2;
import Z3.N_2;
import Z3.X_2;
import Z3.i0_2;
import Z3.n0_2;
import Z3.x0_2;

import app.ui.DispatchLambda;

import app.core.Resource;
import app.core.ResourceStatus;

import app.database.ActivityMainBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Map;

public abstract class BaseDelegate implements V2.q_2, x0_2, NetworkBoundResource {
  public Object host;

  /**
   * Kind 2 makes host a bounded key pool; any other kind makes host a mediator live data fed by
   * createLiveData.
   */
  public BaseDelegate(int paramInt) {
    switch (paramInt) {
      case 2: {
        char[] chars = l3.n_2.a;
        // Pool holds at most 20 keys; release stops adding past that.
        this.host = new ArrayDeque<>(20);
        return;
      }
      default: {
        MediatorLiveData liveData = new MediatorLiveData();
        this.host = liveData;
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
    DispatchLambda mapper = new DispatchLambda(11, this);
    // Values from the source pass through the mapper before reaching this live data.
    liveData.addSource(source, new ObserverWrapper(0, mapper));
  }

  public BaseDelegate(n0_2 paramHost) {
    // The host must not be null; every accessor below casts it to this type.
    A_2.h(paramHost);
    this.host = paramHost;
  }

  public BaseDelegate(Object paramObject) {
    this.host = paramObject;
  }

  public BaseDelegate() {}

  /** The live data the resource publishes to (kind 2: the key pool). */
  public final Object getResult() {
    return this.host;
  }

  public final Object getTopicsLiveData() {
    return this.host;
  }

  @Override
  public Context a() {
    return ((n0_2)this.host).s;
  }

  @Override
  public B5.f b() {
    return ((n0_2)this.host).x;
  }

  @Override
  public i0_2 c() {
    i0_2 component = ((n0_2)this.host).B;
    // Checks the component is set up before handing it out.
    n0_2.i(component);
    return component;
  }

  @Override
  public N_2 d() {
    N_2 component = ((n0_2)this.host).A;
    n0_2.i(component);
    return component;
  }

  @Override
  public M3.a_2 f() {
    return ((n0_2)this.host).F;
  }

  public void putTemplateExtra(Bundle paramBundle) {
    paramBundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
  }

  @Override
  public V2.p_2 h(w_2 paramRequest) {
    // A new loader is built per request; the request itself is not read.
    return new V2.c_2(2, (z_2)this.host);
  }

  public Map getExtras() {
    return Collections.emptyMap();
  }

  public void release(S2.i paramKey) {
    ArrayDeque pool = (ArrayDeque)this.host;
    // Keys released once the pool holds 20 are dropped, not queued.
    if (pool.size() < 20) {
      pool.offer(paramKey);
    }
  }

  public X_2 getStore() {
    X_2 component = ((n0_2)this.host).z;
    // Checks the store is present before returning it.
    n0_2.g(component);
    return component;
  }

  public E1_2 getExtendedStore() {
    E1_2 component = ((n0_2)this.host).D;
    n0_2.g(component);
    return component;
  }

  public void checkState() {
    i0_2 component = ((n0_2)this.host).B;
    n0_2.i(component);
    // Only this component's check runs; nothing is returned.
    component.x();
  }

  public abstract void handleEvent(ActivityMainBinding paramActivityMainBinding);

  public abstract com.google.crypto.tink.shaded.protobuf.MessageLite createMessage(com.google.crypto.tink.shaded.protobuf.MessageLite paramMessage);

  public abstract String getTemplateName();

  public abstract com.google.crypto.tink.shaded.protobuf.MessageLite parseMessage(com.google.crypto.tink.shaded.protobuf.ByteString paramInput) throws InvalidProtocolBufferException;

  public abstract void validate(com.google.crypto.tink.shaded.protobuf.MessageLite paramMessage) throws GeneralSecurityException;
}
