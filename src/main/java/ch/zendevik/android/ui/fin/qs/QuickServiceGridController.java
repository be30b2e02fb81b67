/*
 * Drives the service grid of QuickServiceActivity: the activity constructs it with the grid
 * RecyclerView and three services, the constructor then has the app component inject its
 * ErrorReporter, and the activity calls a() next. The item list, adapter and layout manager fields
 * have no initialiser and start null. The static access$ methods return an activity, a navigator,
 * a tracker and an adapter for a given controller, or take screen and event arguments that mirror
 * the private a overloads.
 */
package ch.zendevik.android.ui.fin.qs;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.App;
import ch.zendevik.android.service.offers.OfferSynchronizer;
import ch.zendevik.android.ui.eusermapping.EUserMappingNavigator;
import ch.zendevik.android.ui.home.HomeGridItem;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;

import java.util.List;

import javax.inject.Inject;

/**
 * Controls the quick service grid shown in the given recycler view.
 */
public class QuickServiceGridController {

    /**
     * Package-private and not a constructor argument: it is set by the
     * injectQuickServiceGridController call at the end of the constructor.
     */
    @Inject
    ErrorReporter errorReporter;

    private List<HomeGridItem> gridItems;
    private QuickServiceGridAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * The owning activity from the constructor, held for the controller's whole lifetime.
     */
    private QuickServiceActivity activity;
    private RecyclerView recyclerView;
    private OfferSynchronizer offerSynchronizer;
    private EUserMappingNavigator eUserMappingNavigator;
    private EventTracker eventTracker;

    static {
        System.loadLibrary("mfjava");
    }

    public QuickServiceGridController(QuickServiceActivity activity, RecyclerView recyclerView,
            OfferSynchronizer offerSynchronizer, EUserMappingNavigator eUserMappingNavigator,
            EventTracker eventTracker) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.offerSynchronizer = offerSynchronizer;
        this.eUserMappingNavigator = eUserMappingNavigator;
        this.eventTracker = eventTracker;

        // Runs last, after every constructor argument is stored, so the component receives a fully
        // populated object.
        App.getInstance().getAppComponent().injectQuickServiceGridController(this);
    }

    static native QuickServiceActivity access$3700(QuickServiceGridController controller);

    static native void access$3800(QuickServiceGridController controller, String screen);

    static native void access$3900(QuickServiceGridController controller, String category, String action,
            Object label);

    private native void a(String screen);

    private native void a(String category, String action, Object label);

    static native EUserMappingNavigator access$4000(QuickServiceGridController controller);

    private native void b();

    static native EventTracker access$4100(QuickServiceGridController controller);

    private native void c();

    static native QuickServiceGridAdapter access$4200(QuickServiceGridController controller);

    private native boolean d();

    public native void a();

    /**
     * An overload of a() that takes a flag; setupAccountsGrid in the activity uses only the
     * no-argument form.
     */
    public native void a(boolean synchOffers);
}
