/*
 * Holds a set of mostly nullable numeric, text, locale and flag values and flattens them into an
 * Android Parcel in one fixed field order. Any code that reads the parcel back must consume the
 * values in exactly that order, or every later field shifts.
 */
package N2;

import app.adapter.CalendarFragment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class b_2 implements Parcelable {
    /**
     * The Parcelable contract requires a public static field with exactly this name; the platform
     * uses it to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<b_2> CREATOR = new CalendarFragment(12);
    public Locale C;
    public CharSequence D;
    public CharSequence E;
    public int F;
    public int G;
    public Integer H;
    public Integer J;
    public Integer K;
    public Integer L;
    public Integer M;
    public Integer N;
    public Integer O;
    public Integer P;
    public Integer Q;
    public Integer R;
    public Boolean S;
    public int p;
    public Integer q;
    public Integer r;
    public Integer s;
    public Integer t;
    public Integer u;
    public Integer v;
    public Integer w;
    public String y;
    public int x;
    public int z;
    public int A;
    public int B;
    public Boolean I;

    public b_2() {
        x = 255;
        z = -2;
        A = -2;
        B = -2;
        I = Boolean.TRUE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order is the wire format: an int, seven serialized Integers, then x, y, z, A
        // and B, and so on down to S.
        parcel.writeInt(p);
        parcel.writeSerializable(q);
        parcel.writeSerializable(r);
        parcel.writeSerializable(s);
        parcel.writeSerializable(t);
        parcel.writeSerializable(u);
        parcel.writeSerializable(v);
        parcel.writeSerializable(w);
        parcel.writeInt(x);
        parcel.writeString(y);
        parcel.writeInt(z);
        parcel.writeInt(A);
        parcel.writeInt(B);
        CharSequence sequence = D;
        // Only the plain string is written, so any styling spans on D or E are lost; a null
        // CharSequence stays null.
        parcel.writeString(sequence != null ? sequence.toString() : null);
        CharSequence sequence1 = E;
        parcel.writeString(sequence1 != null ? sequence1.toString() : null);
        parcel.writeInt(F);
        parcel.writeSerializable(H);
        parcel.writeSerializable(J);
        parcel.writeSerializable(K);
        parcel.writeSerializable(L);
        parcel.writeSerializable(M);
        parcel.writeSerializable(N);
        parcel.writeSerializable(O);
        // R is written before P and Q, so a reader has to follow this order rather than the field
        // declaration order.
        parcel.writeSerializable(R);
        parcel.writeSerializable(P);
        parcel.writeSerializable(Q);
        parcel.writeSerializable(I);
        parcel.writeSerializable(C);
        parcel.writeSerializable(S);
    }

    public b_2(int i) {}
}
