/*
 * Runnable that carries one DrawerNavigation so its native run method can act on it when executed.
 */
package ch.zendevik.android.ui.common;

class DrawerNavigationTask implements Runnable {

    final DrawerNavigation drawerNavigation;

    static {
        System.loadLibrary("mfjava");
    }

    DrawerNavigationTask(DrawerNavigation drawerNavigation) {
        this.drawerNavigation = drawerNavigation;
    }

    @Override
    public native void run();
}
