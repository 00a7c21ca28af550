/*
 * Function1 that maps a TeamGroup to its name; the two shared instances, primary with index 0 and
 * secondary with index 1, reach separate switch arms that each return group.name.
 */
package app.topics;

import app.teams.TeamGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelector extends Lambda implements Function1 {
    public static final ItemSelector primary = new ItemSelector(1, 0);
    public static final ItemSelector secondary = new ItemSelector(1, 1);
    public final int index;

    public ItemSelector(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                TeamGroup group = (TeamGroup) obj;
                // A null argument throws here, reported under the name it, before name is read.
                Intrinsics.checkNotNullParameter(group, "it");
                return group.name;
            default:
                TeamGroup group2 = (TeamGroup) obj;
                Intrinsics.checkNotNullParameter(group2, "it");
                return group2.name;
        }
    }
}
