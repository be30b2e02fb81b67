/*
 * Groups integer resource identifiers into three nested classes; focus_inner and focus_outer
 * appear in two groups with different values.
 */
package io.fotoapparat;

public final class c_2 {

    public static final class a_2 {
        public static final int focus_inner = 2130837507;
        public static final int focus_outer = 2130837508;
    }

    public static final class b_2 {
        public static final int focus_diameter = 2131165359;
    }

    public static final class c_3 {
        public static final int focus_inner = 2131230999;
        public static final int focus_outer = 2131231000;
    }

}
