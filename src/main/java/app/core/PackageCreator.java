/*
 * Rebuilds an AppPackage from the one string that writeToParcel wrote. A null string makes
 * checkNotNull throw. newArray supplies correctly typed arrays for parcelled arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PackageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        Intrinsics.checkNotNull(readString);
        return new AppPackage(readString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppPackage[size];
    }
}
