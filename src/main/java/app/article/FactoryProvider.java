package app.article;

import app.core.SiteUris;
import app.analytics.Analytics;
import app.navstate.ServiceHolder;
import app.navigation.MainScreen;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * One provider class for several factories, picked by kind; each kind reads the five providers in
 * its own order and with its own types.
 */
public final class FactoryProvider implements Provider
{
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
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

    public FactoryProvider(FactoryProvider third, K7.q_2 fourth, C7.a_2 fifth)
    {
        this.kind = 1;
        Provider first = z3.a_2.a::get;
        Provider second = z3.a_2.b::get;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    public FactoryProvider(Q7.v_2 fourth, Provider fifth)
    {
        this.kind = 3;
        Provider first = z3.a_2.a::get;
        Provider second = z3.a_2.b::get;
        Provider third = () -> x3.a_2.DEFAULT;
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
                MainScreen settings = (MainScreen) this.secondProvider.get();
                Analytics analytics = (Analytics) this.thirdProvider.get();
                ServiceHolder serviceHolder = (ServiceHolder) this.fourthProvider.get();
                SiteUris siteUris = (SiteUris) this.fifthProvider.get();
                return new NotificationHelper(context, settings, analytics, serviceHolder, siteUris);
            }
            case 1:
            {
                z3.b_2 eventClock = (z3.b_2) this.firstProvider.get();
                z3.b_2 uptimeClock = (z3.b_2) this.secondProvider.get();
                v3.c_2 scheduler = (v3.c_2) this.thirdProvider.get();
                w3.i uploader = (w3.i) this.fourthProvider.get();
                w3.j_2 initializer = (w3.j_2) this.fifthProvider.get();
                // Case 1 needs two clocks and three services; the casts assume the constructor set
                // the providers in this order.
                return new q3.r_2(eventClock, uptimeClock, scheduler, uploader, initializer);
            }
            case 2:
            {
                Executor executor = (Executor) this.firstProvider.get();
                r3.e_2 registry = (r3.e_2) this.secondProvider.get();
                w3.d_2 workScheduler = (w3.d_2) this.thirdProvider.get();
                x3.d_2 store = (x3.d_2) this.fourthProvider.get();
                y3.c_2 guard = (y3.c_2) this.fifthProvider.get();
                return new v3.b_2(executor, registry, workScheduler, store, guard);
            }
            default:
            {
                z3.b_2 eventClock = (z3.b_2) this.firstProvider.get();
                z3.b_2 uptimeClock = (z3.b_2) this.secondProvider.get();
                Object config = this.thirdProvider.get();
                Object schema = this.fourthProvider.get();
                // The fifth provider is handed over itself, not its value.
                return new x3.j_2(eventClock, uptimeClock, (x3.a_2) config, (x3.l_2) schema, this.fifthProvider);
            }
        }
    }
}
