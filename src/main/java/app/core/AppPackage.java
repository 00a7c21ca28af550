/*
 * Wraps a package name as a Parcelable value whose equality and hash depend on that name alone.
 * writeToParcel writes only the name, and PackageCreator reads it back to rebuild the object.
 * toString turns the name into a short label taken from its second dot-separated segment.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

public final class AppPackage implements Parcelable {
    public static final PackageCreator CREATOR = new PackageCreator();
    public final String packageName;

    public AppPackage(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppPackage)) {
            return false;
        }
        AppPackage appPackage = (AppPackage) obj;
        // The name is never null after the constructor's check, so equality is plain string
        // equality.
        return Intrinsics.areEqual(this.packageName, appPackage.packageName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.packageName.hashCode();
    }

    // Second dot-separated segment of the package name, capitalised; the whole name if there is none.
    @Override // java.lang.Object
    public final String toString() {
        // For example, "com.example.app" splits into [com, example, app], so the label is built
        // from "example" and becomes "Example".
        List parts = StringsKt.split(this.packageName, new String[]{"."}, false, 0);
        // A name without a dot gives one part, so the whole name is returned. A name like "a."
        // gives an empty second part, and that empty string is returned.
        if (parts.size() > 1) {
            String str = (String) parts.get(1);
            Intrinsics.checkNotNullParameter(str, "<this>");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            if (str.length() > 0) {
                char charAt = str.charAt(0);
                // Only a lowercase first letter is changed. A second part that starts with a digit
                // or a capital is returned unchanged.
                if (Character.isLowerCase(charAt)) {
                    StringBuilder sb = new StringBuilder();
                    char titleCaseChar = Character.toTitleCase(charAt);
                    // Title case and upper case differ only for a few characters, such as some
                    // digraphs, and then the title-case form wins. Otherwise the first letter is
                    // upper-cased with the default locale.
                    if (titleCaseChar != Character.toUpperCase(charAt)) {
                        sb.append(titleCaseChar);
                    } else {
                        String substring = str.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        String upperCase = substring.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        sb.append(upperCase);
                    }
                    String substring2 = str.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    sb.append(substring2);
                    str = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                }
            }
            return str;
        }
        return this.packageName;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes the name as the only value, which matches the single readString in
        // PackageCreator.createFromParcel.
        parcel.writeString(this.packageName);
    }
}
