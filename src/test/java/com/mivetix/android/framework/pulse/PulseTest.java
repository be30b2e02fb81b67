package com.mivetix.android.framework.pulse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.example.UserActions;
import com.mivetix.android.framework.pulse.fragment.PulseAccountFragment;
import com.mivetix.android.framework.pulse.fragment.PulsePostsFragment;
import com.mivetix.android.framework.pulse.fragment.PulsePostsWithCommentsFragment;
import com.mivetix.android.framework.pulse.fragment.PulsePrivateMessageFragment;
import com.mivetix.android.framework.pulse.fragment.PulseSearchFragment;
import com.mivetix.android.framework.pulse.fragment.PulseWriteNewPost;
import com.mivetix.android.framework.pulse.fragment.ReportPostFragment;
import com.mivetix.android.framework.pulse.model.PulsePost;
import com.mivetix.android.framework.pulse.network.PulsePostFilterTag;
import com.mivetix.android.framework.pulse.network.PulsePostFilterUser;
import com.mivetix.android.framework.pulse.view.PulsePostView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The pulse as the user reaches it from the framework's displayPulse: the feed and its filters, a
 * post with its comments, writing, editing, deleting, liking, translating and reporting posts,
 * the search, the profile and private messages, against the stand-in server.
 */
@Config(qualifiers = "h2400dp")
public class PulseTest extends StandInTest {
    private PulsePostsFragment feed;

    @Before
    public void setUp() {
        host = StandInHost.loggedIn();
        user = new UserActions(host);
        Mivetix.getInstance().displayPulse();
        feed = host.waitForFragment(PulsePostsFragment.class);
        host.waitForText("Bitcoin holds above 42,000 USD");
        // The user's pulse profile, which writing and the menus need
        host.waitUntil("the pulse user", () -> MivetixPulse.INSTANCE.getPulseUser() != null);
    }

    private static List<Integer> ids(PulsePostsFragment fragment) {
        final List<Integer> ids = new ArrayList<>();
        if (fragment.getView() == null) {
            return ids;
        }
        final ListView list = fragment.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            final Object item = list.getAdapter().getItem(i);
            if (item instanceof PulsePost) {
                ids.add(((PulsePost) item).getId());
            }
        }
        return ids;
    }

    /** The shown post view whose text contains it. */
    private PulsePostView postView(String text) {
        host.waitForText(text);
        View view = host.findText(text);
        while (!(view instanceof PulsePostView)) {
            view = (View) view.getParent();
        }
        return (PulsePostView) view;
    }

    private JsonObject post(long id) {
        for (JsonElement post : host.server.state().copy("pulse").getAsJsonObject().getAsJsonArray("posts")) {
            if (post.getAsJsonObject().get("id").getAsLong() == id) {
                return post.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray posts() {
        return host.server.state().copy("pulse").getAsJsonObject().getAsJsonArray("posts");
    }

    /** Taps the clickable text (hashtag, mention) that starts with it. */
    private void tapSpan(TextView view, String text) {
        final Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().startsWith(text)) {
                span.onClick(view);
                host.idle();
                return;
            }
        }
        throw new AssertionError("No clickable " + text + " in " + spanned);
    }

    private void choosePopupItem(String title) {
        final PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            final MenuItem item = popup.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                host.idle();
                return;
            }
        }
        throw new AssertionError("No item " + title + " in the post's menu");
    }

    @Test
    public void feedListsAllPostsNewestFirstWithTheirCounts() {
        host.waitUntil("the feed", () -> ids(feed).size() == 6);
        // The posts 506 to 501 of data.json: author, comments, likes and text of each
        final List<String> posts = new ArrayList<>();
        final ListView list = feed.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            final View post = list.getAdapter().getView(i, null, list);
            if (post instanceof PulsePostView) {
                posts.add(text(post, R.id.username) + " | " + text(post, R.id.comment_count) + " | " + text(post, R.id.likes_count)
                        + " | " + text(post, R.id.content));
            }
        }
        assertEquals(List.of(
                "@research_desk | 0 | 2 | #crypto: Bitcoin holds above 42,000 USD",
                "@marco.b | 0 | 0 | Selling before the ex-date",
                "@demo_investor | 0 | 1 | @lu_trader I do, since 2019",
                "@demo_investor | 0 | 0 | Added #AAPL to my portfolio today",
                "@lu_trader | 2 | 1 | Who holds #ROG into the #dividends season?",
                "@marco.b | 0 | 2 | Strong week for #NESN, back above 98"), posts);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void hashtagsAndAuthorsFilterTheFeed() {
        tapSpan(postView("Who holds #ROG").findViewById(R.id.content), "#dividends");
        host.waitUntil("the tag's posts", () -> host.fragment(PulsePostsFragment.class) != feed);
        final PulsePostsFragment tag = host.fragment(PulsePostsFragment.class);
        assertTrue(tag.getFilter() instanceof PulsePostFilterTag);
        host.waitUntil("the tag's posts", () -> ids(tag).equals(List.of(502)));

        Mivetix.getInstance().displayPulse();
        final PulsePostsFragment all = host.waitForFragment(PulsePostsFragment.class);
        host.waitUntil("the feed", () -> ids(all).size() == 6);
        postView("Strong week for #NESN").findViewById(R.id.username).performClick();
        host.idle();
        host.waitUntil("the author's posts", () -> host.fragment(PulsePostsFragment.class).getFilter() instanceof PulsePostFilterUser);
        final PulsePostsFragment author = host.fragment(PulsePostsFragment.class);
        host.waitUntil("the author's posts", () -> ids(author).equals(List.of(505, 501)));
    }

    @Test
    public void postOpensWithItsComments() {
        postView("Who holds #ROG").performClick();
        host.idle();
        host.waitForFragment(PulsePostsWithCommentsFragment.class);
        host.waitForText("Selling before the ex-date");
        assertNotNull(host.findText("@lu_trader I do, since 2019"));
        assertNull(host.findText("Strong week for #NESN"));
    }

    @Test
    public void writtenPostJoinsTheFeedWithItsTagsAndMentions() {
        assertNotNull(((ImageView) feed.requireView().findViewById(R.id.write_post)).getDrawable());
        user.tap(feed.requireView(), R.id.write_post);
        final View write = host.waitForFragment(PulseWriteNewPost.class).requireView();
        final MenuItem postMenuItem = ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_post);
        assertFalse(postMenuItem.isEnabled());
        user.type(write, R.id.input, "Buying more #NESN and some #gold with @lu_trader");
        assertTrue(postMenuItem.isEnabled());
        user.tapMenu(R.id.menu_post);

        host.waitUntil("the new post", () -> posts().size() == 7);
        final JsonObject post = posts().get(6).getAsJsonObject();
        assertEquals(37, post.get("authorId").getAsInt());
        assertEquals(new JsonPrimitive(1), post.getAsJsonArray("tagsIds").get(0));
        assertEquals(2, post.getAsJsonArray("tagsIds").size());
        assertEquals(new JsonPrimitive(52), post.getAsJsonArray("usersMentionsIds").get(0));
        host.waitUntil("the post on top", () -> !ids(feed).isEmpty() && ids(feed).get(0) == post.get("id").getAsInt());
    }

    @Test
    public void pictureIsUploadedWithThePost() throws Exception {
        user.tap(feed.requireView(), R.id.write_post);
        final View write = host.waitForFragment(PulseWriteNewPost.class).requireView();
        // A menu built again registers no second image receiver
        host.activity.invalidateOptionsMenu();
        host.idle();
        final File picture = File.createTempFile("chart", ".png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        LocalBroadcastManager.getInstance(host.activity).sendBroadcast(new Intent(PulseWriteNewPost.PULSE_ACTION_IMAGE_ADDED)
                .putExtra(PulseWriteNewPost.PULSE_BUNDLE_IMAGE_URI, Uri.fromFile(picture)));
        host.idle();
        user.type(write, R.id.input, "My #NESN chart");
        user.tapMenu(R.id.menu_post);

        host.waitUntil("the new post", () -> posts().size() == 7);
        final JsonArray pictures = host.server.state().copy("pulse").getAsJsonObject().getAsJsonArray("pictures");
        assertEquals(1, pictures.size());
        assertEquals(pictures.get(0).getAsJsonObject().get("id"), posts().get(6).getAsJsonObject().getAsJsonArray("picturesIds").get(0));
    }

    @Test
    public void hashtagAfterAGermanSharpSIsClickable() {
        user.tap(feed.requireView(), R.id.write_post);
        user.type(host.waitForFragment(PulseWriteNewPost.class).requireView(), R.id.input, "Große Woche für #NESN");
        user.tapMenu(R.id.menu_post);
        host.waitUntil("the post on top", () -> ids(feed).size() == 7);

        tapSpan(postView("Große Woche").findViewById(R.id.content), "#NESN");
    }

    @Test
    public void ownPostIsEditedThenDeleted() {
        postView("Added #AAPL to my portfolio").findViewById(R.id.more).performClick();
        host.idle();
        choosePopupItem(host.activity.getString(R.string.sq_edit));
        final View write = host.waitForFragment(PulseWriteNewPost.class).requireView();
        user.type(write, R.id.input, "Added #AAPL and #ROG to my portfolio today");
        user.tapMenu(R.id.menu_post);
        host.waitUntil("the edited post", () -> post(503).get("content").getAsString().contains("#ROG"));
        assertEquals(2, post(503).getAsJsonArray("tagsIds").size());

        Mivetix.getInstance().displayPulse();
        host.waitForFragment(PulsePostsFragment.class);
        postView("Added #AAPL and #ROG").findViewById(R.id.more).performClick();
        host.idle();
        choosePopupItem(host.activity.getString(R.string.sq_delete));
        host.waitUntil("the deletion", () -> post(503) == null);
    }

    @Test
    public void likeCountsAndTogglesBack() {
        final TextView likes = postView("Who holds #ROG").findViewById(R.id.likes_count);
        likes.performClick();
        host.waitUntil("the like", () -> "2".contentEquals(likes.getText()));
        assertTrue(post(502).getAsJsonArray("likes").contains(new JsonPrimitive(37)));

        likes.performClick();
        host.waitUntil("the like taken back", () -> "1".contentEquals(likes.getText()));
        assertEquals(1, post(502).getAsJsonArray("likes").size());
    }

    @Test
    @Config(qualifiers = "+de")
    public void postIsTranslatedIntoTheDevicesLanguage() {
        final PulsePostView post = postView("Strong week for #NESN");
        post.findViewById(R.id.translate).performClick();
        host.waitForText("Starke Woche für #NESN");

        // A post the server has no translation for stays as it is
        postView("Who holds #ROG").findViewById(R.id.translate).performClick();
        host.waitForRequests();
        assertNotNull(host.findText("Who holds #ROG"));
    }

    @Test
    public void someoneElsesPostIsReported() {
        // The footer's menu and share taps show their icons
        assertNotNull(((ImageView) postView("Selling before the ex-date").findViewById(R.id.more)).getDrawable());
        assertNotNull(((ImageView) postView("Selling before the ex-date").findViewById(R.id.share)).getDrawable());
        postView("Selling before the ex-date").findViewById(R.id.more).performClick();
        host.idle();
        choosePopupItem(host.activity.getString(R.string.sq_report_abuse));
        final View report = host.waitForFragment(ReportPostFragment.class).requireView();
        user.type(report, R.id.details, "Advice to sell before the ex-date");
        user.tapMenu(R.id.menu_send);
        host.waitUntil("the report", () -> post(505).getAsJsonArray("abuses").size() == 1);
        assertEquals("Advice to sell before the ex-date",
                post(505).getAsJsonArray("abuses").get(0).getAsJsonObject().get("report").getAsString());
    }

    @Test
    public void searchFindsTagsAndUsers() {
        user.tapMenu(R.id.menu_search);
        final PulseSearchFragment search = host.waitForFragment(PulseSearchFragment.class);
        host.waitForText("NESN");

        search.onQueryTextChange("#div");
        host.waitForText("dividends");
        search.onQueryTextChange("@lu");
        host.waitForText("lu_trader");
        assertNull(host.findText("dividends"));
        search.onQueryTextChange("#nothing");
        host.waitUntil("no result", () -> host.findText("lu_trader") == null);
    }

    @Test
    public void profileShowsAndSavesTheAbout() {
        user.tapMenu(R.id.menu_settings);
        final View profile = host.waitForFragment(PulseAccountFragment.class).requireView();
        host.waitUntil("the profile", () -> "demo_investor".contentEquals(((TextView) profile.findViewById(R.id.nickname)).getText()));
        user.type(profile, R.id.about, "Dividends and blue chips.");
        user.tapMenu(host.activity.getString(R.string.sq_update));
        host.waitUntil("the saved profile", () -> "Dividends and blue chips.".equals(
                host.server.state().copy("pulse").getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject().get("description").getAsString()));
    }

    @Test
    public void privateMessagesArriveAndAreSent() {
        postView("Strong week for #NESN").findViewById(R.id.username).performClick();
        host.idle();
        host.waitUntil("the author's posts", () -> host.fragment(PulsePostsFragment.class).getFilter() instanceof PulsePostFilterUser);
        final View chat = openChat();
        host.waitForText("Thanks for the tip on AAPL!");
        // A received message shows on the received message's colour
        assertEquals(ContextCompat.getColor(host.activity, R.color.sq_message_received),
                ((ColorDrawable) ((View) host.findText("Thanks for the tip on AAPL!").getParent()).getBackground()).getColor());
        // The first poll answered, the next one waits its second on the clock
        host.waitForRequests();

        // A message that marco.b sends meanwhile comes with the next poll
        receiveMessage("Are you going to the general meeting?");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.waitForText("Are you going to the general meeting?");

        user.type(chat, R.id.sq_private_message_input, "See you at the general meeting");
        user.tap(chat, R.id.sq_private_message_send_button);
        host.waitUntil("the message sent", () -> host.server.state().copy("pulse").getAsJsonObject().getAsJsonArray("messages").size() == 4);
        host.waitForText("See you at the general meeting");
        host.waitForRequests();
        assertEquals("See you at the general meeting", host.findText("See you at the general meeting").getText().toString());
    }

    @Test
    public void aReopenedChatKeepsItsHistoryBesideTheMessagesFetched() {
        postView("Strong week for #NESN").findViewById(R.id.username).performClick();
        host.idle();
        host.waitUntil("the author's posts", () -> host.fragment(PulsePostsFragment.class).getFilter() instanceof PulsePostFilterUser);
        openChat();
        host.waitForText("You're welcome");
        host.activity.onBackPressed();
        host.waitUntil("the chat closed", () -> host.fragment(PulsePrivateMessageFragment.class) == null);

        // The stored conversation shows first; the fetch then adds what came meanwhile
        receiveMessage("Are you going to the general meeting?");
        openChat();
        host.waitForText("Are you going to the general meeting?");
        assertNotNull(host.findText("Thanks for the tip on AAPL!"));
        assertNotNull(host.findText("You're welcome"));
    }

    private View openChat() {
        user.tap(host.fragment(PulsePostsFragment.class).requireView(), R.id.write_post);
        return host.waitForFragment(PulsePrivateMessageFragment.class).requireView();
    }

    /** A message from marco.b to the user, which the server holds from now on. */
    private void receiveMessage(String content) {
        synchronized (host.server.state()) {
            final JsonObject message = new JsonObject();
            message.addProperty("id", host.server.state().nextId());
            message.addProperty("sourceId", 41);
            message.addProperty("targetId", 37);
            message.addProperty("content", content);
            message.addProperty("created", "2026-12-16T10:00:00.000+0100");
            message.addProperty("viewed", false);
            host.server.state().object("pulse").getAsJsonArray("messages").add(message);
        }
    }
}
