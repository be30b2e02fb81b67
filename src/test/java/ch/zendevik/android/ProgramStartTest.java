package ch.zendevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Starts the program as Android does: the application that the manifest names, then the activity
 * that answers the launcher's intent. Prints the views of the screen with their texts, or the
 * exception where the start stops. The README's start command runs this test alone.
 *
 * <p>App's attachBaseContext is native (its body is in libmfjava, which can't be had), so App never
 * gets a base context here, and Robolectric can't set its environment up on it. Robolectric runs on
 * a plain Application (robolectric.properties); the test creates App from the manifest's name and
 * starts it as Android does.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @Test
    public void startsAppAndLauncherActivity() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        String name = manifestApplication();
        System.out.println("application: " + name);
        assertEquals("ch.zendevik.android.App", name);
        Application app = Class.forName(name).asSubclass(Application.class).getDeclaredConstructor().newInstance();
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, host.getBaseContext());
        app.onCreate();
        System.out.println("App created; its base context after attach: " + app.getBaseContext()
                + (app.getBaseContext() == null ? " (attachBaseContext is native)" : ""));

        Intent launch = host.getPackageManager().getLaunchIntentForPackage(host.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        String launcher = launch.getComponent().getClassName();
        System.out.println("launcher activity: " + launcher);
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).create();
        } catch (Throwable t) {
            System.out.println("the start stops here:");
            t.printStackTrace(System.out);
            throw t;
        }
        Activity activity = controller.get();
        assertEquals(launcher, activity.getClass().getName());
        try {
            controller.start().postCreate(null).resume().visible();
        } catch (Throwable t) {
            // A native lifecycle method (onStart, ...) doesn't call through to its super here.
            System.out.println("the start stops here: " + t);
        }
        System.out.println("screen of " + activity.getClass().getName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /** The application that the manifest names (Robolectric's own application info names the plain one). */
    private static String manifestApplication() throws Exception {
        Properties config = new Properties();
        try (InputStream in = ProgramStartTest.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(config.getProperty("android_merged_manifest")))
                .getElementsByTagName("application").item(0);
        return application.getAttribute("android:name");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
