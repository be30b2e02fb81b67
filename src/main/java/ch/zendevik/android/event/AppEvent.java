package ch.zendevik.android.event;

/**
 * An event that the app posts to its screens.
 */
public class AppEvent {
}
