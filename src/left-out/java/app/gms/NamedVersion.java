/*
 * Holds a name with an int version and a long version, and can be written to a Parcel. getVersion
 * picks the effective version, and equals, hashCode, toString and writeToParcel all read it rather
 * than the raw long field. So two instances with equal names and the same effective version
 * compare equal even when their stored fields differ.
 */
package app.gms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.s_2;

import h0.ResultListener;

import java.util.Arrays;

public final class NamedVersion extends x2.a_2 {
    public static final Parcelable.Creator<NamedVersion> CREATOR = new s_2(16);
    public final String name;
    public final int legacyVersion;
    public final long version;

    public NamedVersion(int legacyVersion, long version, String name) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    // A version of -1 means unset; the int version is used instead
    public final long getVersion() {
        long j = this.version;
        // Example: version 7 gives 7 whatever legacyVersion holds; version -1 with legacyVersion 3
        // gives 3.
        return j == -1 ? this.legacyVersion : j;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof NamedVersion) {
            NamedVersion other = (NamedVersion) obj;
            String str = this.name;
            // Names match when both are null or both are equal. Versions are compared through
            // getVersion, so (legacy 3, version -1) and (legacy 9, version 3) with the same name
            // are equal.
            if (((str != null && str.equals(other.name)) || (str == null && other.name == null)) && getVersion() == other.getVersion()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Long lValueOf = Long.valueOf(getVersion());
        String str = this.name;
        // Hashes the same two values that equals compares, so equal objects always get equal
        // hashes.
        Object[] objArr = {str, lValueOf};
        return Arrays.hashCode(objArr);
    }

    public final String toString() {
        ResultListener helper = new ResultListener(this);
        helper.c(this.name, "name");
        helper.c(Long.valueOf(getVersion()), "version");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = H3.b_2.E(parcel, 20293);
        H3.b_2.C(parcel, 1, this.name);
        H3.b_2.G(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        // The long slot carries the effective version, so with version -1 and legacyVersion 5 the
        // value 5 is written in both slots.
        long version = getVersion();
        H3.b_2.G(parcel, 3, 8);
        parcel.writeLong(version);
        H3.b_2.F(parcel, headerStart);
    }
}
