package ch.zendevik.android.ui.help.deeplink;

/**
 * One entry of the deep link list that {@link DeepLinksAdapter} shows.
 */
public class DeepLink {
}
