/*
 * Abstract base for card models, extending ReferenceBase, with ten abstract accessors that
 * BaseActiveCardViewModel implements; it implements the raw Comparable type, so compareTo takes
 * Object, and both comparison methods are native.
 */
package ch.zendevik.android.pes.ui.viewmodel;

import android.os.Parcelable;

public abstract class CardViewModel extends ReferenceBase implements Parcelable, Comparable {

    static {
        System.loadLibrary("mfjava");
    }

    public abstract Integer a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract TokenStatus e();

    public abstract CardProduct f();

    public abstract String g();

    public abstract CardNetwork h();

    public abstract String i();

    public abstract String j();

    public native int a(CardViewModel o1);

    @Override
    public native int compareTo(Object o);
}
