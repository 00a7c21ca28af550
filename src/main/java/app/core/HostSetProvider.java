/*
 * Computes the two lazy sets of SiteUris, chosen by index. Index 1 parses each news-site string
 * into a Uri. Index 0 takes the host of each of those Uris. Because index 0 reads siteUris.uris,
 * forcing hosts also builds the Uri set first.
 */
package app.core;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashSet;
import java.util.Iterator;

public final class HostSetProvider extends Lambda implements Function0 {
    public final int index;
    public final SiteUris siteUris;

    public HostSetProvider(SiteUris siteUris, int index) {
        super(0);
        this.index = index;
        this.siteUris = siteUris;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Iterable iterable = (HashSet) this.siteUris.uris.getValue();
                HashSet hashSet = new HashSet();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String host = ((Uri) it.next()).getHost();
                    // A site string without a host makes checkNotNull throw, so every entry must
                    // parse as an absolute URL.
                    Intrinsics.checkNotNull(host);
                    // Sites that share a host add it only once to the set.
                    hashSet.add(host);
                }
                return hashSet;
            default:
                HashSet hashSet2 = this.siteUris.newsSites;
                HashSet hashSet3 = new HashSet();
                Iterator it2 = hashSet2.iterator();
                while (it2.hasNext()) {
                    hashSet3.add(Uri.parse((String) it2.next()));
                }
                return hashSet3;
        }
    }
}
