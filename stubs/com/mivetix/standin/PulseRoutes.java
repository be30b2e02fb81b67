// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The pulse back end: the social feed, posts and
// comments, likes, abuse reports, translations, pictures, tags, users and private messages.
package com.mivetix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Section "pulse" of data.json: {@code me} (the pulse user of the stand-in's bank user), users,
 * tags, posts (authorId, content, tagsIds, usersMentionsIds, picturesIds, parentId, published,
 * likes, abuses, translations), pictures and messages. Every list is computed from these, newest
 * post first.
 */
final class PulseRoutes {
    private static final String ROOT = "/pulse/api";

    private PulseRoutes() {}

    static void register(StandInServer server) {
        server.on("GET", ROOT + "/posts", PulseRoutes::posts);
        server.on("GET", ROOT + "/tags/{tagId}/posts", PulseRoutes::posts);
        server.on("GET", ROOT + "/users/{userId}/posts", PulseRoutes::posts);
        server.on("GET", ROOT + "/posts/{postId}", PulseRoutes::post);
        server.on("GET", ROOT + "/posts/{postId}/comments", PulseRoutes::comments);
        server.on("POST", ROOT + "/posts", member(PulseRoutes::create));
        server.on("POST", ROOT + "/posts/{postId}", member(PulseRoutes::update));
        server.on("DELETE", ROOT + "/posts/{postId}", member(PulseRoutes::delete));
        server.on("POST", ROOT + "/posts/{postId}/likes", member(PulseRoutes::like));
        server.on("POST", ROOT + "/posts/{postId}/abuses", member(PulseRoutes::report));
        server.on("GET", ROOT + "/translate/{postId}/{language}", PulseRoutes::translate);
        server.on("POST", ROOT + "/pictures", member(PulseRoutes::upload));
        server.on("GET", ROOT + "/pictures/{pictureId}", PulseRoutes::picture);
        server.on("DELETE", ROOT + "/pictures/{pictureId}", member(PulseRoutes::deletePicture));
        server.on("GET", ROOT + "/tags", PulseRoutes::searchTags);
        server.on("GET", ROOT + "/tags/trending", PulseRoutes::trendingTags);
        server.on("POST", ROOT + "/tags", member(PulseRoutes::tagsByLabel));
        server.on("GET", ROOT + "/users", PulseRoutes::searchUsers);
        server.on("GET", ROOT + "/users/me", PulseRoutes::me);
        server.on("POST", ROOT + "/users/mentions", member(PulseRoutes::usersByNickname));
        server.on("POST", ROOT + "/users/{userId}/{field}", member(PulseRoutes::updateUser));
        server.on("GET", ROOT + "/conversations/{userId}", member(PulseRoutes::messages));
        server.on("POST", ROOT + "/conversations/{userId}", member(PulseRoutes::sendMessage));
        server.on("GET", ROOT + "/poll", member(PulseRoutes::poll));
    }

    /** Writing needs the login: 401 without it. */
    private static Route member(Route route) {
        return req -> req.loggedIn() ? route.handle(req) : Reply.status(401);
    }

    private static JsonObject pulse(Request req) {
        return req.state.object("pulse");
    }

    private static JsonArray list(Request req, String name) {
        final JsonObject pulse = pulse(req);
        if (!pulse.has(name)) {
            pulse.add(name, new JsonArray());
        }
        return pulse.getAsJsonArray(name);
    }

    private static JsonObject byId(JsonArray items, long id) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The pulse user of the logged-in bank user, or null. */
    private static JsonObject me(Request req, boolean mustBeLoggedIn) {
        return mustBeLoggedIn && !req.loggedIn() ? null : byId(list(req, "users"), pulse(req).get("me").getAsLong());
    }

    private static int myId(Request req) {
        final JsonObject me = me(req, true);
        return me == null ? 0 : me.get("id").getAsInt();
    }

    private static boolean contains(JsonArray array, long value) {
        for (JsonElement element : array) {
            if (element.getAsLong() == value) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray ids(JsonObject post, String name) {
        return post.has(name) && post.get(name).isJsonArray() ? post.getAsJsonArray(name) : new JsonArray();
    }

    private static long parentId(JsonObject post) {
        return post.has("parentId") && !post.get("parentId").isJsonNull() ? post.get("parentId").getAsLong() : 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
    }

    private static long time(JsonObject post) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(post.get("published").getAsString()).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The posts that pass, newest first (by date, then by id). */
    private static List<JsonObject> select(Request req, Predicate<JsonObject> filter) {
        final List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : list(req, "posts")) {
            if (filter.test(element.getAsJsonObject())) {
                posts.add(element.getAsJsonObject());
            }
        }
        posts.sort(Comparator.comparingLong(PulseRoutes::time).thenComparingLong(p -> p.get("id").getAsLong()).reversed());
        return posts;
    }

    private static JsonArray page(Request req, List<JsonObject> posts) {
        final int limit = (int) req.number("limit", 20);
        int from = (int) req.number("offset", 0);
        int to = Math.min(posts.size(), from + limit);
        final String reference = req.query("reference");
        if (reference != null) {
            int index = 0;
            while (index < posts.size() && posts.get(index).get("id").getAsLong() != Long.parseLong(reference)) {
                index++;
            }
            // Older posts follow the reference; timeReversed asks for the newer ones before it.
            if (Boolean.parseBoolean(req.query("timeReversed"))) {
                to = Math.min(index, posts.size());
                from = Math.max(0, to - limit);
            } else {
                from = Math.min(index + 1, posts.size());
                to = Math.min(posts.size(), from + limit);
            }
        }
        final JsonArray page = new JsonArray();
        for (JsonObject post : posts.subList(Math.min(from, to), to)) {
            page.add(view(req, post, true));
        }
        return page;
    }

    /** A post as the framework reads it (PulsePost), its counts computed. */
    private static JsonObject view(Request req, JsonObject post, boolean withParent) {
        final long id = post.get("id").getAsLong();
        final int me = myId(req);
        final JsonObject view = new JsonObject();
        view.addProperty("id", id);
        view.add("author", publicUser(byId(list(req, "users"), post.get("authorId").getAsLong())));
        view.add("picturesIds", ids(post, "picturesIds").deepCopy());
        view.addProperty("content", post.get("content").getAsString());
        final JsonArray tags = new JsonArray();
        for (JsonElement tagId : ids(post, "tagsIds")) {
            final JsonObject tag = byId(list(req, "tags"), tagId.getAsLong());
            if (tag != null) {
                tags.add(tag(req, tag));
            }
        }
        view.add("tags", tags);
        final JsonArray mentions = new JsonArray();
        for (JsonElement userId : ids(post, "usersMentionsIds")) {
            final JsonObject user = byId(list(req, "users"), userId.getAsLong());
            if (user != null) {
                mentions.add(publicUser(user));
            }
        }
        view.add("usersMentions", mentions);
        view.addProperty("commentsCount", select(req, p -> parentId(p) == id).size());
        view.addProperty("likesCount", ids(post, "likes").size());
        view.addProperty("published", post.get("published").getAsString());
        final JsonObject parent = parentId(post) == 0 ? null : byId(list(req, "posts"), parentId(post));
        view.add("parent", withParent && parent != null ? view(req, parent, false) : JsonNull.INSTANCE);
        view.addProperty("isLikedByMe", contains(ids(post, "likes"), me));
        boolean abused = false;
        for (JsonElement abuse : ids(post, "abuses")) {
            abused |= abuse.getAsJsonObject().get("authorId").getAsInt() == me;
        }
        view.addProperty("isAbusedByMe", abused);
        return view;
    }

    private static JsonObject publicUser(JsonObject user) {
        final JsonObject view = user.deepCopy();
        view.remove("login");
        return view;
    }

    private static JsonObject tag(Request req, JsonObject tag) {
        final long id = tag.get("id").getAsLong();
        final JsonObject view = tag.deepCopy();
        view.addProperty("occurencies", select(req, p -> contains(ids(p, "tagsIds"), id)).size());
        return view;
    }

    private static Reply posts(Request req) {
        final String tagId = req.param("tagId");
        final String userId = req.param("userId");
        if (tagId != null) {
            return Reply.json(page(req, select(req, p -> contains(ids(p, "tagsIds"), Long.parseLong(tagId)))));
        }
        if (userId != null) {
            return Reply.json(page(req, select(req, p -> p.get("authorId").getAsLong() == Long.parseLong(userId))));
        }
        return Reply.json(page(req, select(req, p -> true)));
    }

    private static JsonObject find(Request req, String postId) {
        return byId(list(req, "posts"), Long.parseLong(postId));
    }

    private static Reply post(Request req) {
        final JsonObject post = find(req, req.param("postId"));
        return post == null ? Reply.error(404, "No such post") : Reply.json(view(req, post, true));
    }

    private static Reply comments(Request req) {
        final long id = Long.parseLong(req.param("postId"));
        return find(req, req.param("postId")) == null ? Reply.error(404, "No such post")
                : Reply.json(page(req, select(req, p -> parentId(p) == id)));
    }

    private static JsonArray idsOf(JsonElement items) {
        final JsonArray ids = new JsonArray();
        if (items != null && items.isJsonArray()) {
            for (JsonElement item : items.getAsJsonArray()) {
                ids.add(item.isJsonObject() ? item.getAsJsonObject().get("id") : item);
            }
        }
        return ids;
    }

    private static Reply create(Request req) {
        final JsonObject body = req.json().getAsJsonObject();
        final String content = body.has("content") ? body.get("content").getAsString().trim() : "";
        if (content.isEmpty() && idsOf(body.get("picturesIds")).size() == 0) {
            return Reply.error(400, "A post needs a text or a picture");
        }
        final JsonObject post = new JsonObject();
        post.addProperty("id", req.state.nextId());
        post.addProperty("authorId", myId(req));
        post.addProperty("content", content);
        post.add("tagsIds", idsOf(body.get("tagsIds")));
        post.add("usersMentionsIds", idsOf(body.get("usersMentionsIds")));
        post.add("picturesIds", idsOf(body.get("picturesIds")));
        if (body.has("parentId") && !body.get("parentId").isJsonNull()) {
            if (find(req, body.get("parentId").getAsString()) == null) {
                return Reply.error(404, "No such post");
            }
            post.add("parentId", body.get("parentId"));
        }
        post.addProperty("published", now());
        post.add("likes", new JsonArray());
        post.add("abuses", new JsonArray());
        list(req, "posts").add(post);
        return Reply.json(view(req, post, true));
    }

    /** Only the author changes a post. */
    private static JsonObject own(Request req) {
        final JsonObject post = find(req, req.param("postId"));
        return post != null && post.get("authorId").getAsInt() == myId(req) ? post : null;
    }

    private static Reply update(Request req) {
        final JsonObject post = own(req);
        if (post == null) {
            return Reply.error(403, "Only the author can change this post");
        }
        final JsonObject body = req.json().getAsJsonObject();
        post.addProperty("content", body.get("content").getAsString().trim());
        post.add("tagsIds", idsOf(body.get("tags")));
        post.add("usersMentionsIds", idsOf(body.get("usersMentions")));
        post.add("picturesIds", idsOf(body.get("picturesIds")));
        return Reply.json(view(req, post, true));
    }

    private static Reply delete(Request req) {
        final JsonObject post = own(req);
        if (post == null) {
            return Reply.error(403, "Only the author can delete this post");
        }
        list(req, "posts").remove(post);
        return Reply.status(204);
    }

    /** A like toggles: the second one takes it back. */
    private static Reply like(Request req) {
        final JsonObject post = find(req, req.param("postId"));
        if (post == null) {
            return Reply.error(404, "No such post");
        }
        final JsonArray likes = ids(post, "likes");
        final JsonPrimitive me = new JsonPrimitive(myId(req));
        if (!likes.remove(me)) {
            likes.add(me);
        }
        post.add("likes", likes);
        return Reply.json(view(req, post, true));
    }

    private static Reply report(Request req) {
        final JsonObject post = find(req, req.param("postId"));
        if (post == null) {
            return Reply.error(404, "No such post");
        }
        final JsonObject body = req.json().getAsJsonObject();
        final JsonObject abuse = new JsonObject();
        abuse.addProperty("authorId", myId(req));
        abuse.add("report", body.get("report"));
        final JsonArray abuses = ids(post, "abuses");
        abuses.add(abuse);
        post.add("abuses", abuses);
        return Reply.status(201);
    }

    /** The translations a post carries in the data; a language it lacks is 404. */
    private static Reply translate(Request req) {
        final JsonObject post = find(req, req.param("postId"));
        final String language = req.param("language");
        if (post == null || !post.has("translations") || !post.getAsJsonObject("translations").has(language)) {
            return Reply.error(404, "No translation into " + language);
        }
        final JsonObject translation = new JsonObject();
        translation.add("translation", post.getAsJsonObject("translations").get(language));
        translation.add("sourceLanguage", post.has("language") ? post.get("language") : new JsonPrimitive(""));
        translation.addProperty("targetLanguage", language);
        return Reply.json(translation);
    }

    /** A multipart upload: the "file" part and the "ext" part. */
    private static Reply upload(Request req) {
        final String type = req.header("Content-Type");
        final int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return Reply.error(400, "Multipart body expected");
        }
        final byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        final String body = new String(req.body, StandardCharsets.ISO_8859_1);
        final String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        String ext = null;
        for (String part : body.split(java.util.regex.Pattern.quote(mark))) {
            final int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            final String headers = part.substring(0, split);
            final String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (headers.contains("name=\"file\"")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (headers.contains("name=\"ext\"")) {
                ext = content.replace("\"", "");
            }
        }
        if (file == null || file.length == 0) {
            return Reply.error(400, "No picture in the upload");
        }
        final JsonObject picture = new JsonObject();
        picture.addProperty("id", req.state.nextId());
        picture.addProperty("authorId", myId(req));
        picture.addProperty("ext", ext == null ? "png" : ext);
        picture.addProperty("data", Base64.getEncoder().encodeToString(file));
        list(req, "pictures").add(picture);
        final JsonObject answer = new JsonObject();
        answer.add("id", picture.get("id"));
        return Reply.json(answer);
    }

    private static Reply picture(Request req) {
        final JsonObject picture = byId(list(req, "pictures"), Long.parseLong(req.param("pictureId")));
        return picture == null ? Reply.status(404)
                : Reply.bytes(Base64.getDecoder().decode(picture.get("data").getAsString()), "image/" + picture.get("ext").getAsString());
    }

    private static Reply deletePicture(Request req) {
        final JsonObject picture = byId(list(req, "pictures"), Long.parseLong(req.param("pictureId")));
        if (picture == null || picture.get("authorId").getAsInt() != myId(req)) {
            return Reply.error(403, "Only the author can delete this picture");
        }
        list(req, "pictures").remove(picture);
        return Reply.status(204);
    }

    /** Tags or users whose field starts with the query (case ignored), in the given field's order. */
    private static List<JsonObject> search(Request req, String section, String field) {
        final String query = req.query("q") == null ? "" : req.query("q").toLowerCase(Locale.ROOT);
        final List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(req, section)) {
            final JsonObject item = element.getAsJsonObject();
            if (!query.isEmpty() && item.has(field) && !item.get(field).isJsonNull()
                    && item.get(field).getAsString().toLowerCase(Locale.ROOT).startsWith(query)) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparing(item -> item.get(field).getAsString().toLowerCase(Locale.ROOT)));
        final int from = Math.min(found.size(), (int) req.number("offset", 0));
        return found.subList(from, Math.min(found.size(), from + (int) req.number("limit", 20)));
    }

    /** With ?field=name each match is only that field, as text. */
    private static Reply searchAnswer(Request req, List<JsonObject> found, boolean tags) {
        final String field = req.query("field");
        final JsonArray answer = new JsonArray();
        for (JsonObject item : found) {
            if (field != null) {
                answer.add(item.get(field).getAsString());
            } else {
                answer.add(tags ? tag(req, item) : publicUser(item));
            }
        }
        return Reply.json(answer);
    }

    private static Reply searchTags(Request req) {
        return searchAnswer(req, search(req, "tags", "label"), true);
    }

    private static Reply searchUsers(Request req) {
        return searchAnswer(req, search(req, "users", "nickname"), false);
    }

    /** The tags used most in posts, most used first (at most ten). */
    private static Reply trendingTags(Request req) {
        final List<JsonObject> tags = new ArrayList<>();
        for (JsonElement element : list(req, "tags")) {
            final JsonObject tag = tag(req, element.getAsJsonObject());
            if (tag.get("occurencies").getAsInt() > 0) {
                tags.add(tag);
            }
        }
        tags.sort(Comparator.comparingInt((JsonObject tag) -> tag.get("occurencies").getAsInt()).reversed());
        final JsonArray answer = new JsonArray();
        tags.stream().limit(10).forEach(answer::add);
        return Reply.json(answer);
    }

    /** The tags of these labels; a label not yet known becomes a new tag. */
    private static Reply tagsByLabel(Request req) {
        final JsonArray answer = new JsonArray();
        for (JsonElement label : req.json().getAsJsonArray()) {
            JsonObject tag = null;
            for (JsonElement element : list(req, "tags")) {
                if (element.getAsJsonObject().get("label").getAsString().equalsIgnoreCase(label.getAsString())) {
                    tag = element.getAsJsonObject();
                }
            }
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("id", req.state.nextId());
                tag.addProperty("label", label.getAsString());
                tag.addProperty("created", now());
                tag.addProperty("authorId", myId(req));
                tag.addProperty("order", 0);
                tag.add("stockName", JsonNull.INSTANCE);
                tag.addProperty("isStock", false);
                list(req, "tags").add(tag);
            }
            answer.add(tag(req, tag));
        }
        return Reply.json(answer);
    }

    /** The users of these nicknames; unknown nicknames are left out. */
    private static Reply usersByNickname(Request req) {
        final JsonArray answer = new JsonArray();
        for (JsonElement nickname : req.json().getAsJsonArray()) {
            for (JsonElement element : list(req, "users")) {
                final JsonElement name = element.getAsJsonObject().get("nickname");
                if (!name.isJsonNull() && name.getAsString().equalsIgnoreCase(nickname.getAsString())) {
                    answer.add(publicUser(element.getAsJsonObject()));
                }
            }
        }
        return Reply.json(answer);
    }

    /** 204 when nobody is logged in, as the framework expects. */
    private static Reply me(Request req) {
        final JsonObject me = me(req, true);
        return me == null ? Reply.status(204) : Reply.json(publicUser(me));
    }

    /** The body is the field's new text; a nickname must be free. */
    private static Reply updateUser(Request req) {
        final String field = req.param("field");
        final JsonObject me = me(req, true);
        if (me == null || me.get("id").getAsInt() != Integer.parseInt(req.param("userId"))) {
            return Reply.error(403, "Only the user changes the profile");
        }
        final String value = req.text().trim();
        if (!field.equals("nickname") && !field.equals("description") && !field.equals("acceptedDisclaimer")) {
            return Reply.error(400, "Unknown field " + field);
        }
        if (field.equals("nickname")) {
            for (JsonElement element : list(req, "users")) {
                final JsonElement name = element.getAsJsonObject().get("nickname");
                if (element != me && !name.isJsonNull() && name.getAsString().equalsIgnoreCase(value)) {
                    return Reply.error(409, "The nickname " + value + " is taken");
                }
            }
        }
        if (field.equals("acceptedDisclaimer")) {
            me.addProperty(field, Boolean.parseBoolean(value));
        } else {
            me.addProperty(field, value);
        }
        return Reply.json(publicUser(me));
    }

    private static JsonObject message(Request req, JsonObject message) {
        final JsonObject view = new JsonObject();
        view.add("id", message.get("id"));
        view.add("source", publicUser(byId(list(req, "users"), message.get("sourceId").getAsLong())));
        view.add("target", publicUser(byId(list(req, "users"), message.get("targetId").getAsLong())));
        view.add("content", message.get("content"));
        view.add("created", message.get("created"));
        view.add("viewed", message.get("viewed"));
        view.add("token", JsonNull.INSTANCE);
        return view;
    }

    /** The conversation with that user, newest first, paged; reading marks it viewed. */
    private static Reply messages(Request req) {
        final long other = Long.parseLong(req.param("userId"));
        final int me = myId(req);
        final List<JsonObject> conversation = new ArrayList<>();
        for (JsonElement element : list(req, "messages")) {
            final JsonObject message = element.getAsJsonObject();
            final long source = message.get("sourceId").getAsLong();
            final long target = message.get("targetId").getAsLong();
            if (source == me && target == other || source == other && target == me) {
                conversation.add(message);
            }
        }
        conversation.sort(Comparator.comparingLong((JsonObject m) -> m.get("id").getAsLong()).reversed());
        final int from = Math.min(conversation.size(), (int) req.number("offset", 0));
        final JsonArray answer = new JsonArray();
        for (JsonObject message : conversation.subList(from, Math.min(conversation.size(), from + (int) req.number("limit", 20)))) {
            answer.add(message(req, message));
            if (message.get("targetId").getAsLong() == me) {
                message.addProperty("viewed", true);
            }
        }
        return Reply.json(answer);
    }

    /** The body is the text as a JSON string. */
    private static Reply sendMessage(Request req) {
        final JsonObject target = byId(list(req, "users"), Long.parseLong(req.param("userId")));
        final String content = req.text().isBlank() ? "" : req.json(String.class).trim();
        if (target == null || content.isEmpty()) {
            return Reply.error(400, target == null ? "No such user" : "Empty message");
        }
        final JsonObject message = new JsonObject();
        message.addProperty("id", req.state.nextId());
        message.addProperty("sourceId", myId(req));
        message.add("targetId", target.get("id"));
        message.addProperty("content", content);
        message.addProperty("created", now());
        message.addProperty("viewed", false);
        list(req, "messages").add(message);
        return Reply.json(message(req, message));
    }

    /**
     * The notifications owed to the user: each message to them not yet delivered, as one server-sent
     * LIST event of {key, value} holders. Delivered messages are not sent again.
     */
    private static Reply poll(Request req) {
        final int me = myId(req);
        final JsonArray events = new JsonArray();
        for (JsonElement element : list(req, "messages")) {
            final JsonObject message = element.getAsJsonObject();
            if (message.get("targetId").getAsInt() == me && !message.has("delivered")) {
                final JsonObject holder = new JsonObject();
                holder.addProperty("key", "MESSAGE");
                holder.add("value", message(req, message));
                events.add(holder);
                message.addProperty("delivered", true);
            }
        }
        final String stream = "event: LIST\ndata: " + Reply.GSON.toJson(events);
        return Reply.bytes(stream.getBytes(StandardCharsets.UTF_8), "text/event-stream; charset=utf-8");
    }
}
