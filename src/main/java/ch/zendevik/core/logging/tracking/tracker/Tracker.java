package ch.zendevik.core.logging.tracking.tracker;

/**
 * A tracker that EventTracker keeps under its name and hands the tracked events to.
 */
public interface Tracker {
}
