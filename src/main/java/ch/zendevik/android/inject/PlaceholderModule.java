/*
 * Empty public class that declares no members of its own.
 */
package ch.zendevik.android.inject;

public class PlaceholderModule {
}
