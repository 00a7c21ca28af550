/*
 * Builds one of four objects on each get() call, chosen by kind: 0 gives a NotificationHelper, 1 a
 * TransportRuntimeParts, 2 a DefaultScheduler, and any other value an EventStoreParts. The five
 * providers are read in order, first to fifth, and cast to the types the chosen branch expects.
 * The provider order given at construction must therefore match that branch, or get() fails with a
 * ClassCastException. A new instance is constructed on every call and nothing is cached. The two
 * shorter constructors fix kind and fill the leading slots with clock and config providers.
 */
package app.article;

import app.core.SiteUris;
import app.analytics.Analytics;
import app.navstate.AppResources;
import app.navigation.MainScreen;

import android.content.Context;

import clocks.Clock;
import clocks.ClockProviders;

import persistence.EventStore;

import sync.SynchronizationGuard;

import transport.runtime.DefaultScheduler;
import transport.runtime.EventStoreConfig;
import transport.runtime.EventStoreParts;
import transport.runtime.MetadataBackendRegistry;
import transport.runtime.Scheduler;
import transport.runtime.SchemaManager;
import transport.runtime.SchemaManagerProvider;
import transport.runtime.TransportRuntimeParts;
import transport.runtime.UploaderProvider;
import transport.runtime.WorkInitializer;
import transport.runtime.WorkInitializerProvider;

import uploads.Uploader;

import work.WorkScheduler;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class FactoryProvider implements Provider
{
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    /**
     * Selects the branch in get(). It is final, so one instance always builds the same kind of
     * object.
     */
    public final int kind;

    public FactoryProvider(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind)
    {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    /**
     * Fixes kind 1. The event and uptime clocks fill the first two slots, and the scheduler,
     * uploader and work initializer providers fill the rest.
     */
    public FactoryProvider(FactoryProvider third, UploaderProvider fourth, WorkInitializerProvider fifth)
    {
        this.kind = 1;
        // The method references defer reading the clocks until get() runs, so each build asks
        // ClockProviders again.
        Provider first = ClockProviders.EVENT_CLOCK::get;
        Provider second = ClockProviders.UPTIME_CLOCK::get;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    /**
     * Fixes kind 3 with both clocks and a provider that always yields EventStoreConfig.DEFAULT, so
     * only the schema manager and the fifth provider come from the caller.
     */
    public FactoryProvider(SchemaManagerProvider fourth, Provider fifth)
    {
        this.kind = 3;
        Provider first = ClockProviders.EVENT_CLOCK::get;
        Provider second = ClockProviders.UPTIME_CLOCK::get;
        Provider third = () -> EventStoreConfig.DEFAULT;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object get()
    {
        switch (this.kind)
        {
            case 0:
            {
                Context context = (Context) this.firstProvider.get();
                MainScreen mainScreen = (MainScreen) this.secondProvider.get();
                Analytics analytics = (Analytics) this.thirdProvider.get();
                AppResources appResources = (AppResources) this.fourthProvider.get();
                SiteUris siteUris = (SiteUris) this.fifthProvider.get();
                return new NotificationHelper(context, mainScreen, analytics, appResources, siteUris);
            }
            case 1:
            {
                Clock eventClock = (Clock) this.firstProvider.get();
                Clock uptimeClock = (Clock) this.secondProvider.get();
                Scheduler scheduler = (Scheduler) this.thirdProvider.get();
                Uploader uploader = (Uploader) this.fourthProvider.get();
                WorkInitializer initializer = (WorkInitializer) this.fifthProvider.get();
                return new TransportRuntimeParts(eventClock, uptimeClock, scheduler, uploader, initializer);
            }
            case 2:
            {
                Executor executor = (Executor) this.firstProvider.get();
                MetadataBackendRegistry registry = (MetadataBackendRegistry) this.secondProvider.get();
                WorkScheduler workScheduler = (WorkScheduler) this.thirdProvider.get();
                EventStore store = (EventStore) this.fourthProvider.get();
                SynchronizationGuard guard = (SynchronizationGuard) this.fifthProvider.get();
                return new DefaultScheduler(executor, registry, workScheduler, store, guard);
            }
            // Reached for kind 3 and also for any kind other than 0, 1 or 2.
            default:
            {
                Clock eventClock = (Clock) this.firstProvider.get();
                Clock uptimeClock = (Clock) this.secondProvider.get();
                // Config and schema stay untyped until the constructor call, where they are cast
                // to EventStoreConfig and SchemaManager.
                Object config = this.thirdProvider.get();
                Object schema = this.fourthProvider.get();
                // The fifth provider is handed over itself, not its value.
                return new EventStoreParts(eventClock, uptimeClock, (EventStoreConfig) config, (SchemaManager) schema, this.fifthProvider);
            }
        }
    }
}
