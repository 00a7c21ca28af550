/*
 * Builds one dependency per get() call, choosing what to build by providerId, which is fixed when
 * the factory is made. Each get() first asks the single delegate Provider for the one input its
 * branch needs, such as a Context, Application, database, Clock, ApiConfig or FlavorBuildConfig,
 * then builds or fetches the result from it. Ids 0 to 12 have their own branches, and any other id
 * takes the default. The no-argument constructor pairs id 10 with the time module's clock
 * provider, so its get() yields a SchedulerConfig.
 */
package app.di;

import app.time.WallClockProvider;

import kotlin.jvm.internal.Intrinsics;
import app.config.ConfigRepository;

import app.content.TokenVerifier;

import app.topics.query.LocalArticlesDataSource;
import app.topics.query.LocalTopicsDataSource;

import android.app.Application;
import android.content.Context;

import app.navstate.FlavorBuildConfig;

import app.core.UserSettings;
import app.core.SiteUris;

import app.persistence.DatabaseFactory;

import app.priority.Priority;

import app.scheduling.ConfigFlag;
import app.scheduling.PriorityConfig;
import app.scheduling.SchedulerConfig;

import app.session.SessionStore;

import clocks.Clock;
import app.time.TimeModule;

import app.topics3.ApiConfig;
import app.topics3.TopicsApiClient;

import auth.AuthRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.pririno.newsapp.repository.database.AmediaDatabase;

import javax.inject.Provider;

public final class ModuleFactory implements Provider {
  /**
   * Supplies the input for the chosen branch. Its result is cast to the type that branch expects,
   * so delegate and providerId must be paired correctly or get() throws ClassCastException.
   */
  public final Provider delegate;

    public final int providerId;

    /**
     * Fixed pairing: id 10 builds a SchedulerConfig from the Clock that TimeModule.clockProvider
     * hands back on each get().
     */
    public ModuleFactory() {
        providerId = 10;
        WallClockProvider clockProvider = TimeModule.clockProvider;
        delegate = clockProvider;
    }

    @Override
    public Object get() {
        Provider dep = delegate;
        switch (providerId) {
            case 0: {
                Context context = (Context) dep.get();
                return new DeviceIdentifiers(context);
            }
            case 1: {
                Application app = (Application) dep.get();
                return new ApplicationHolder(app);
            }
            case 2: {
                // Unboxing throws NullPointerException if the delegate yields null instead of an
                // Integer.
                int ttl = (Integer) dep.get();
                return new ConfigRepository(ttl);
            }
            case 3: {
                AuthRepository authRepo = (AuthRepository) dep.get();
                return new TokenVerifier(authRepo);
            }
            case 4: {
                AmediaDatabase db = (AmediaDatabase) dep.get();
                return new LocalArticlesDataSource(db);
            }
            case 5: {
                AmediaDatabase db = (AmediaDatabase) dep.get();
                return new LocalTopicsDataSource(db);
            }
            case 6: {
                Context ctx = (Context) dep.get();
                Intrinsics.checkNotNullParameter(ctx, "context");
                DatabaseFactory factory = DatabaseFactory.INSTANCE;
                return factory.create(ctx);
            }
            case 7: {
                FlavorBuildConfig holder = (FlavorBuildConfig) dep.get();
                // The FlavorBuildConfig is only checked for null; the ApiConfig is built without
                // it.
                Intrinsics.checkNotNullParameter(holder, "flavorBuildConfig");
                return new ApiConfig();
            }
            case 8: {
                ApiConfig config = (ApiConfig) dep.get();
                return new TopicsApiClient(config);
            }
            case 9: {
                Context context = (Context) dep.get();
                return new SessionStore(context);
            }
            case 10: {
                Clock clock = (Clock) dep.get();
                // Each configured priority gets two long values and a flag set. DEFAULT, HIGHEST
                // and VERY_LOW are filled in below, and only VERY_LOW carries a flag, DEVICE_IDLE.
                Map<Priority, PriorityConfig> configs = new HashMap<>();

                Set<ConfigFlag> flags1 = Collections.emptySet();
                if (flags1 == null) {
                    throw new NullPointerException("Null flags");
                }
                long bs1 = 30000L;
                long cs1 = 86400000L;
                PriorityConfig pc1 = new PriorityConfig(bs1, cs1, flags1);
                configs.put(Priority.DEFAULT, pc1);

                Set<ConfigFlag> flags2 = Collections.emptySet();
                if (flags2 == null) {
                    throw new NullPointerException("Null flags");
                }
                long bs2 = 1000L;
                long cs2 = 86400000L;
                PriorityConfig pc2 = new PriorityConfig(bs2, cs2, flags2);
                configs.put(Priority.HIGHEST, pc2);

                Set<ConfigFlag> flags3 = Collections.emptySet();
                if (flags3 == null) {
                    throw new NullPointerException("Null flags");
                }
                long bs3 = 86400000L;
                long cs3 = 86400000L;
                List<ConfigFlag> flagList = Arrays.asList(ConfigFlag.DEVICE_IDLE);
                // Copying into a HashSet and wrapping it read-only stops anyone from adding or
                // removing VERY_LOW's flags through this set.
                Set<ConfigFlag> flags4 = Collections.unmodifiableSet(new HashSet<>(flagList));
                if (flags4 == null) {
                    throw new NullPointerException("Null flags");
                }
                PriorityConfig pc3 = new PriorityConfig(bs3, cs3, flags4);
                configs.put(Priority.VERY_LOW, pc3);

                if (clock == null) {
                    throw new NullPointerException("missing required property: clock");
                }
                // The map holds three distinct keys, so this throws when Priority declares more
                // constants than the three configured above. Adding a Priority constant without a
                // matching put makes every get() for id 10 fail.
                if (configs.keySet().size() < Priority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap<>();
                // Each call returns a new SchedulerConfig over a new map; nothing is cached
                // between calls.
                return new SchedulerConfig(clock, configs);
            }
            case 11: {
                Context context = (Context) dep.get();
                String packageName = context.getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
            case 12: {
                Context prefs = (Context) dep.get();
                return new UserSettings(prefs);
            }
            // Every providerId outside 0 to 12 lands here. An unexpected id therefore builds
            // SiteUris and casts the delegate to FlavorBuildConfig.
            default: {
                FlavorBuildConfig holder = (FlavorBuildConfig) dep.get();
                return new SiteUris(holder);
            }
        }
    }

    /**
     * Any providerId is accepted here. Ids outside 0 to 12 only show up in get(), where they take
     * the SiteUris branch.
     */
    public ModuleFactory(Provider delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }
}
