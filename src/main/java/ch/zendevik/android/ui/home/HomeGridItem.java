/*
 * A grid cell's row and column, plus an optional span. The int-returning methods a, b and c and
 * the setter a(int) are native methods from the loaded library.
 */
package ch.zendevik.android.ui.home;

public class HomeGridItem {


    private int row;
    private int column;
    private int span;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The two-argument constructor leaves span at the int default of 0, so a cell built this way
     * has no span set.
     */
    public HomeGridItem(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public HomeGridItem(int row, int column, int span) {
        this.row = row;
        this.column = column;
        this.span = span;
    }

    public native int a();

    public native int b();

    public native int c();

    public native void a(int value);
}
