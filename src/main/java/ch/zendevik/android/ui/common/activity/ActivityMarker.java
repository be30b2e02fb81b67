package ch.zendevik.android.ui.common.activity;

/**
 * Marker interface for activities.
 */
public interface ActivityMarker {
}
