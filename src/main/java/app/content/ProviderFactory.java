/*
 * Provider whose kind picks what each get call builds: kind 0 a topic subscription updater from
 * three providers, kinds 1 to 3 objects built from two, and any other kind a device description
 * made from build properties and the device id. Each call asks the wrapped providers again and
 * returns a new object.
 */
package app.content;

import android.content.Context;
import android.os.Build;

import no.pririno.newsapp.device.DeviceInfo;

import app.analytics.Analytics;

import app.core.AppLauncher;
import app.core.SiteUris;

import app.di.DeviceIdentifiers;

import app.navstate.FlavorBuildConfig;

import auth.AuthUrlProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.topics.query.LocalTopicsDataSource;

import app.topics3.TopicsApiClient;

import transport.runtime.CreationContextFactory;
import transport.runtime.MetadataBackendRegistry;

public final class ProviderFactory implements Provider {
  public final Provider first;

  public final int kind;

  public final Provider second;

  /** The third provider, for kind 0's topics API client. */
  public Provider third;

  public ProviderFactory(Provider first, Provider second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 0 needs this constructor; with the three-argument one, third stays null and kind 0 throws
   * on third.get().
   */
  public ProviderFactory(Provider first, Provider second, Provider third, int kind) {
    this(first, second, kind);
    this.third = third;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new TopicSubscriptionUpdater((LocalTopicsDataSource)this.first.get(), (Analytics)this.second.get(), (TopicsApiClient)this.third.get());
      case 1:
        return new AuthUrlProvider((SiteUris)this.first.get(), (FlavorBuildConfig)this.second.get());
      case 2:
        return new MetadataBackendRegistry((Context)this.first.get(), (CreationContextFactory)this.second.get());
      case 3:
        return new AppLauncher((Context)this.first.get(), (FlavorBuildConfig)this.second.get());
      default:
        break;
    } 
    FlavorBuildConfig flavorBuildConfig = (FlavorBuildConfig)this.first.get();
    DeviceIdentifiers identifiers = (DeviceIdentifiers)this.second.get();
    String str1 = Build.MANUFACTURER;
    String str2 = Build.BRAND;
    // The manufacturer is put before the brand only when the two differ, and the comparison is
    // case-sensitive: "Maker" and "maker" give "Maker maker", while equal values keep just the
    // brand.
    if (!Intrinsics.areEqual(str1, str2))
      str2 = str1 + " " + str2;
    // Takes by reflection the name of the VERSION_CODES field at index SDK_INT, then builds
    // "release (Android name SDK level patch)".
    str1 = Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();
    str1 = Build.VERSION.RELEASE + " (Android " + str1 + " SDK " + Build.VERSION.SDK_INT + " " + Build.VERSION.SECURITY_PATCH + ")";
    String versionCode = String.valueOf(2002050500);
    String deviceId = identifiers.deviceId;
    // The device label is the manufacturer and brand text, then the model, then the product in
    // parentheses.
    return new DeviceInfo(deviceId, "example", "2.5.5", versionCode, "MobilePhone", str1, "Android", str2 + " " + Build.MODEL + " (" + Build.PRODUCT + ")", "no.example.epaper");
  }
}
