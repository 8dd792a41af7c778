/*
 * Replacement of the app's backend for this build (no real server can be reached here): the clubs'
 * community, part of BackendStore's data (each club's "community" in the seed file). It serves the
 * community endpoints: the categories, the feed and the post lists, adding, editing, liking,
 * deleting and reporting posts, blocking their authors, comments and replies, follows and follow
 * requests, and the community notifications that these send. Whatever a request adds, likes or
 * removes shows in the next list. JSON keys are the field names of the app's data objects.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CommunityStore {

    private static final int PAGE_SIZE = 10;
    private static final String MEDIA = BackendServer.MEDIA_HOST + "posts/";

    private final BackendStore store;
    private int nextId = 1;
    // each club's community as the seed file has it
    private final Map<String, JsonObject> seeds = new java.util.HashMap<>();

    CommunityStore(BackendStore store) {
        this.store = store;
    }

    /** The data of a community endpoint's reply, or null for an endpoint that is not the community's. */
    JsonElement answer(String endpoint, String clubKey, Map<String, String> f) {
        synchronized (store) {
            BackendStore.Club club = seeded(clubKey);
            String me = f.getOrDefault("CustomerUserId", "");
            int page = number(f.get("PageNo"));
            String search = f.getOrDefault("SearchText", "");
            switch (endpoint) {
                case "community-category-list/": {
                    member(club, me);
                    JsonObject o = new JsonObject();
                    o.add("categories", data(club).getAsJsonArray("categories").deepCopy());
                    return o;
                }
                case "home-post-list/":
                    return posts(club, me, f.getOrDefault("CategoryId", ""), "", "", page);
                case "show-post-list/":
                    return posts(club, me, f.getOrDefault("CategoryId", ""), f.getOrDefault("ProfileUserId", ""), search, page);
                case "user-profile/":
                    return profile(club, me, f.getOrDefault("ProfileUserId", ""), page);
                case "add-edit-post/":
                    return addPost(club, me, f.getOrDefault("PostId", ""), f.getOrDefault("PostText", ""),
                            f.getOrDefault("CategoryId", ""), f.getOrDefault("PostUrl", ""), f.getOrDefault("Extension", ""), null);
                case "add-post-video/":
                    if (f.get("PostVideo") == null || "0".equals(f.get("PostVideo.size")))
                        throw new BackendStore.Refusal("Please add a video");
                    return addPost(club, me, "", f.getOrDefault("PostText", ""), f.getOrDefault("CategoryId", ""),
                            f.getOrDefault("VideoThumbnail", ""), f.getOrDefault("ThumbnailExtension", ""), f.get("PostVideo"));
                case "like-post/":
                    return like(club, me, f.getOrDefault("PostId", ""), "1".equals(f.get("IsLiked")));
                case "delete-post/":
                    deletePost(club, f.getOrDefault("PostId", ""));
                    return new JsonObject();
                case "report-post/":
                    post(club, f.getOrDefault("PostId", "")).getAsJsonArray("reportedBy").add(member(club, me).customerUserId);
                    return new JsonObject();
                case "block-user/":
                    member(club, f.getOrDefault("BlockUserId", ""));
                    data(club).getAsJsonArray("blocks").add(pair(me, f.get("BlockUserId"), "blocked"));
                    return new JsonObject();
                case "post-like-client/": {
                    List<String> likers = new ArrayList<>();
                    for (JsonElement id : post(club, f.getOrDefault("PostId", "")).getAsJsonArray("likedBy"))
                        likers.add(id.getAsString());
                    return clients(club, me, likers, search, page);
                }
                case "post-comment-list/":
                    return comments(club, me, f.getOrDefault("PostId", ""), page);
                case "add-comment/":
                    return addComment(club, me, f.getOrDefault("PostId", ""), f.getOrDefault("CommentText", ""), f.getOrDefault("CommentId", ""));
                case "delete-post-comment/": {
                    String id = f.getOrDefault("CommentId", "");
                    comment(club, id);
                    JsonArray all = data(club).getAsJsonArray("comments");
                    for (int i = all.size() - 1; i >= 0; i--) {
                        JsonObject c = all.get(i).getAsJsonObject();
                        if (str(c, "commentId").equals(id) || str(c, "parentId").equals(id))
                            all.remove(i);
                    }
                    return new JsonObject();
                }
                case "report-post-comment/":
                    comment(club, f.getOrDefault("CommentId", "")).getAsJsonArray("reportedBy").add(member(club, me).customerUserId);
                    return new JsonObject();
                case "followers-client/":
                case "following-client/": {
                    String profile = f.getOrDefault("ProfileUserId", "");
                    boolean followers = endpoint.startsWith("followers");
                    List<String> ids = new ArrayList<>();
                    for (JsonElement e : data(club).getAsJsonArray("follows")) {
                        JsonObject follow = e.getAsJsonObject();
                        if ("accepted".equals(str(follow, "status")) && str(follow, followers ? "to" : "from").equals(profile))
                            ids.add(str(follow, followers ? "from" : "to"));
                    }
                    return clients(club, me, ids, search, page);
                }
                case "requests-client/": {
                    List<String> ids = new ArrayList<>();
                    for (JsonElement e : data(club).getAsJsonArray("follows"))
                        if ("pending".equals(str(e.getAsJsonObject(), "status")) && str(e.getAsJsonObject(), "to").equals(me))
                            ids.add(str(e.getAsJsonObject(), "from"));
                    return clients(club, me, ids, search, page);
                }
                case "friend-list/":
                case "gym-client-list/": {
                    List<String> ids = new ArrayList<>();
                    for (BackendStore.Member m : club.members)
                        if (!m.customerUserId.equals(me))
                            ids.add(m.customerUserId);
                    return clients(club, me, ids, search, page);
                }
                case "send-request/":
                    return sendRequest(club, me, f.getOrDefault("FriendId", ""));
                case "received-request/": {
                    String friend = f.getOrDefault("FriendId", "");
                    JsonObject request = follow(club, friend, me, "pending");
                    if (request == null)
                        throw new BackendStore.Refusal("No follow request from this member");
                    if ("1".equals(f.get("IsAccepted"))) {
                        request.addProperty("status", "accepted");
                        notify(club, friend, me, "accepted your follow request", "PROFILE", me);
                    } else {
                        remove(club, request);
                    }
                    return status(club, me, friend);
                }
                case "unfriend-request/": {
                    String friend = f.getOrDefault("FriendId", "");
                    JsonObject follow = follow(club, me, friend, "accepted");
                    if (follow == null)
                        throw new BackendStore.Refusal("You do not follow this member");
                    remove(club, follow);
                    return status(club, me, friend);
                }
                case "community-notification-count/": {
                    JsonObject o = new JsonObject();
                    o.addProperty("unreadNotificationCount", Integer.toString(notifications(club, member(club, me).customerUserId, true).size()));
                    return o;
                }
                case "community-notification/":
                    return notificationPage(club, me, page);
                default:
                    return null;
            }
        }
    }

    // ---- posts

    /** A page of posts (newest first) of a category (or all), by profileId (or all), matching search (its text, or its id). */
    private JsonObject posts(BackendStore.Club club, String me, String categoryId, String profileId, String search, int page) {
        member(club, me);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : data(club).getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            if ((categoryId.isEmpty() || categoryId.equals(str(post, "categoryId")))
                    && (profileId.isEmpty() || profileId.equals(str(post, "userId")))
                    && (search.isEmpty() || str(post, "postId").equals(search)
                    || str(post, "postText").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))
                    && visible(club, me, post))
                shown.add(post);
        }
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(shown.size(), page * PAGE_SIZE); i++)
            list.add(postDO(club, me, shown.get(i)));
        o.add("allPosts", list);
        o.addProperty("totalPosts", Integer.toString(shown.size()));
        return o;
    }

    /** Whether the member sees the post: not reported by them, not by a member they blocked. */
    private static boolean visible(BackendStore.Club club, String me, JsonObject post) {
        return !post.getAsJsonArray("reportedBy").contains(new JsonPrimitive(me))
                && pairOf(club, "blocks", me, str(post, "userId"), "blocked") == null;
    }

    /** The post as the app shows it (AllPost): its author, counts and whether the member likes it. */
    private JsonObject postDO(BackendStore.Club club, String me, JsonObject post) {
        JsonObject o = post.deepCopy();
        o.remove("likedBy");
        o.remove("reportedBy");
        author(club, o, str(post, "userId"));
        JsonArray likedBy = post.getAsJsonArray("likedBy");
        o.addProperty("likesCount", Integer.toString(likedBy.size()));
        o.addProperty("likedPost", likedBy.contains(new JsonPrimitive(me)) ? "1" : "0");
        int comments = 0;
        for (JsonElement e : data(club).getAsJsonArray("comments"))
            if (str(e.getAsJsonObject(), "postId").equals(str(post, "postId")))
                comments++;
        o.addProperty("commentsCount", Integer.toString(comments));
        return o;
    }

    /**
     * A new post of the member (or an edit of their post postId): its text, and its image (or a
     * video's thumbnail) as Base64, kept under the media host; video is the video's file.
     */
    private JsonObject addPost(BackendStore.Club club, String me, String postId, String text, String categoryId,
                               String image, String extension, String video) {
        member(club, me);
        boolean hasImage = !image.trim().isEmpty();
        if (hasImage)
            try {
                Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                throw new BackendStore.Refusal("Invalid image");
            }
        JsonObject post;
        if (!postId.isEmpty()) {
            post = post(club, postId);
            if (!str(post, "userId").equals(me))
                throw new BackendStore.Refusal("You can edit only your own posts");
        } else {
            if (text.trim().isEmpty() && !hasImage)
                throw new BackendStore.Refusal("Please write something or add a photo");
            post = new JsonObject();
            post.addProperty("postId", "P" + (100 + nextId++));
            post.addProperty("userId", me);
            post.addProperty("postType", video != null ? "Video" : "Text");
            post.addProperty("postUrl", "");
            post.addProperty("videoThumbnail", "");
            post.addProperty("createdAt", now());
            post.add("likedBy", new JsonArray());
            post.add("reportedBy", new JsonArray());
            addFirst(club, "posts", post);
        }
        post.addProperty("postText", text.trim());
        if (!categoryId.isEmpty())
            post.addProperty("categoryId", categoryId);
        String id = str(post, "postId");
        String picture = "posts/" + id + "-" + Integer.toHexString(image.hashCode()) + extension;
        if (video != null) {
            post.addProperty("postUrl", MEDIA + id + video.substring(Math.max(0, video.lastIndexOf('.'))));
            post.addProperty("videoThumbnail", hasImage ? store.keepPicture(picture, image) : "");
        } else if (hasImage) {
            post.addProperty("postType", "Image");
            post.addProperty("postUrl", store.keepPicture(picture, image));
        }
        return postDO(club, me, post);
    }

    private JsonObject like(BackendStore.Club club, String me, String postId, boolean liked) {
        member(club, me);
        JsonObject post = post(club, postId);
        JsonArray likedBy = post.getAsJsonArray("likedBy");
        JsonPrimitive mine = new JsonPrimitive(me);
        if (liked && !likedBy.contains(mine)) {
            likedBy.add(mine);
            notify(club, str(post, "userId"), me, "liked your post", "POST", postId);
        } else if (!liked) {
            likedBy.remove(mine);
        }
        JsonObject o = new JsonObject();
        o.addProperty("postId", postId);
        o.addProperty("likesCount", Integer.toString(likedBy.size()));
        o.addProperty("likedPost", liked ? "1" : "0");
        return o;
    }

    private void deletePost(BackendStore.Club club, String postId) {
        JsonObject post = post(club, postId);
        data(club).getAsJsonArray("posts").remove(post);
        JsonArray comments = data(club).getAsJsonArray("comments");
        for (int i = comments.size() - 1; i >= 0; i--)
            if (str(comments.get(i).getAsJsonObject(), "postId").equals(postId))
                comments.remove(i);
    }

    private JsonObject profile(BackendStore.Club club, String me, String profileId, int page) {
        BackendStore.Member m = member(club, profileId);
        JsonObject o = posts(club, me, "", profileId, "", page);
        author(club, o, profileId);
        o.addProperty("userCoverPic", nz(m.customerCoverPic));
        o.addProperty("motivationStatus", nz(m.motivationStatus));
        int followers = 0, following = 0;
        for (JsonElement e : data(club).getAsJsonArray("follows")) {
            JsonObject follow = e.getAsJsonObject();
            if ("accepted".equals(str(follow, "status"))) {
                followers += str(follow, "to").equals(profileId) ? 1 : 0;
                following += str(follow, "from").equals(profileId) ? 1 : 0;
            }
        }
        o.addProperty("followersCount", Integer.toString(followers));
        o.addProperty("followingCount", Integer.toString(following));
        o.addProperty("mutualStatus", mutualStatus(club, me, profileId));
        o.addProperty("vegDays", "");
        return o;
    }

    // ---- comments

    /** A page of the post's comments (oldest first), each with all its replies; the total counts both. */
    private JsonObject comments(BackendStore.Club club, String me, String postId, int page) {
        member(club, me);
        post(club, postId);
        List<JsonObject> main = new ArrayList<>();
        int total = 0;
        for (JsonElement e : data(club).getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "postId").equals(postId) && !c.getAsJsonArray("reportedBy").contains(new JsonPrimitive(me))) {
                total++;
                if (str(c, "parentId").isEmpty())
                    main.add(c);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(main.size(), page * PAGE_SIZE); i++) {
            JsonObject comment = commentDO(club, main.get(i));
            JsonArray replies = new JsonArray();
            for (JsonElement e : data(club).getAsJsonArray("comments"))
                if (str(e.getAsJsonObject(), "parentId").equals(str(main.get(i), "commentId"))
                        && !e.getAsJsonObject().getAsJsonArray("reportedBy").contains(new JsonPrimitive(me)))
                    replies.add(commentDO(club, e.getAsJsonObject()));
            comment.add("subComments", replies);
            comment.addProperty("subCommentsCount", Integer.toString(replies.size()));
            list.add(comment);
        }
        JsonObject o = new JsonObject();
        o.add("allComments", list);
        o.addProperty("totalCommentCount", Integer.toString(total));
        return o;
    }

    /** A comment on the post, or a reply to its comment parentId. */
    private JsonObject addComment(BackendStore.Club club, String me, String postId, String text, String parentId) {
        member(club, me);
        JsonObject post = post(club, postId);
        if (text.trim().isEmpty())
            throw new BackendStore.Refusal("Please enter a comment");
        if (!parentId.isEmpty() && !str(comment(club, parentId), "parentId").isEmpty())
            throw new BackendStore.Refusal("A reply can be made to a comment only");
        JsonObject c = new JsonObject();
        c.addProperty("commentId", "C" + (100 + nextId++));
        c.addProperty("postId", postId);
        c.addProperty("userId", me);
        c.addProperty("comment", text.trim());
        c.addProperty("parentId", parentId);
        c.addProperty("createdAt", now());
        c.add("reportedBy", new JsonArray());
        data(club).getAsJsonArray("comments").add(c);
        notify(club, str(post, "userId"), me, "commented on your post", "POST", postId);
        JsonObject o = commentDO(club, c);
        o.addProperty("commentType", parentId.isEmpty() ? "ParentComment" : "SubComment");
        return o;
    }

    private JsonObject commentDO(BackendStore.Club club, JsonObject comment) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"commentId", "comment", "createdAt"})
            o.addProperty(k, str(comment, k));
        author(club, o, str(comment, "userId"));
        return o;
    }

    // ---- members, follows

    /** A page of the members ids (those matching search by name) as CommunityClientListDO, as they stand with the member. */
    private JsonObject clients(BackendStore.Club club, String me, List<String> ids, String search, int page) {
        member(club, me);
        List<BackendStore.Member> shown = new ArrayList<>();
        for (String id : ids) {
            BackendStore.Member m = member(club, id);
            if ((nz(m.customerFirstName) + " " + nz(m.customerLastName)).toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT)))
                shown.add(m);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(shown.size(), page * PAGE_SIZE); i++) {
            BackendStore.Member m = shown.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("clientId", m.customerUserId);
            o.addProperty("clientName", (nz(m.customerFirstName) + " " + nz(m.customerLastName)).trim());
            o.addProperty("clientProfilePic", nz(m.customerProfilePic));
            o.addProperty("userType", "Member");
            o.addProperty("mutualStatus", mutualStatus(club, me, m.customerUserId));
            list.add(o);
        }
        int requests = 0;
        for (JsonElement e : data(club).getAsJsonArray("follows"))
            if ("pending".equals(str(e.getAsJsonObject(), "status")) && str(e.getAsJsonObject(), "to").equals(me))
                requests++;
        JsonObject o = new JsonObject();
        o.add("allClients", list);
        o.addProperty("totalClients", Integer.toString(shown.size()));
        o.addProperty("memberRequestCount", Integer.toString(requests));
        return o;
    }

    /** Follow (a request the other accepts), or the member's request withdrawn when one is pending. */
    private JsonObject sendRequest(BackendStore.Club club, String me, String friend) {
        member(club, me);
        member(club, friend);
        if (me.equals(friend))
            throw new BackendStore.Refusal("You cannot follow yourself");
        JsonObject pending = follow(club, me, friend, "pending");
        if (pending != null) {
            remove(club, pending);
        } else if (follow(club, me, friend, "accepted") == null) {
            data(club).getAsJsonArray("follows").add(pair(me, friend, "pending"));
            notify(club, friend, me, "wants to follow you", "FRIEND_REQUEST", "");
        }
        return status(club, me, friend);
    }

    private JsonObject status(BackendStore.Club club, String me, String friend) {
        JsonObject o = new JsonObject();
        o.addProperty("mutualStatus", mutualStatus(club, me, friend));
        return o;
    }

    /** How the member stands with the other: SelfProfile, Received, Requested, Following, FollowBack or Follow. */
    private static String mutualStatus(BackendStore.Club club, String me, String other) {
        if (me.equals(other))
            return "SelfProfile";
        if (follow(club, other, me, "pending") != null)
            return "Received";
        if (follow(club, me, other, "pending") != null)
            return "Requested";
        if (follow(club, me, other, "accepted") != null)
            return "Following";
        return follow(club, other, me, "accepted") != null ? "FollowBack" : "Follow";
    }

    private static JsonObject follow(BackendStore.Club club, String from, String to, String status) {
        return pairOf(club, "follows", from, to, status);
    }

    private static JsonObject pairOf(BackendStore.Club club, String list, String from, String to, String status) {
        for (JsonElement e : data(club).getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "from").equals(from) && str(o, "to").equals(to) && str(o, "status").equals(status))
                return o;
        }
        return null;
    }

    private static JsonObject pair(String from, String to, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("from", from);
        o.addProperty("to", to);
        o.addProperty("status", status);
        return o;
    }

    private static void remove(BackendStore.Club club, JsonObject follow) {
        data(club).getAsJsonArray("follows").remove(follow);
    }

    // ---- notifications

    /** Tells the member to (not the one from) what from did, linking to link/linkId. */
    private void notify(BackendStore.Club club, String to, String from, String what, String link, String linkId) {
        if (to.equals(from))
            return;
        BackendStore.Member m = member(club, from);
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", "CN" + (100 + nextId++));
        n.addProperty("customerUserId", to);
        n.addProperty("message", (nz(m.customerFirstName) + " " + nz(m.customerLastName)).trim() + " " + what);
        n.addProperty("userProfilePic", nz(m.customerProfilePic));
        n.addProperty("link", link);
        n.addProperty("linkId", linkId);
        n.addProperty("isRead", "0");
        n.addProperty("createdAt", now());
        addFirst(club, "notifications", n);
    }

    /** Puts o at the head of the community's list (its newest). */
    private static void addFirst(BackendStore.Club club, String list, JsonObject o) {
        JsonArray reordered = new JsonArray();
        reordered.add(o);
        reordered.addAll(data(club).getAsJsonArray(list));
        data(club).add(list, reordered);
    }

    private static List<JsonObject> notifications(BackendStore.Club club, String me, boolean unreadOnly) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : data(club).getAsJsonArray("notifications"))
            if (str(e.getAsJsonObject(), "customerUserId").equals(me) && (!unreadOnly || !"1".equals(str(e.getAsJsonObject(), "isRead"))))
                mine.add(e.getAsJsonObject());
        return mine;
    }

    /** A page of the member's notifications, newest first; the page is read from then on. */
    private JsonObject notificationPage(BackendStore.Club club, String me, int page) {
        member(club, me);
        List<JsonObject> mine = notifications(club, me, false);
        JsonObject o = new JsonObject();
        o.addProperty("unreadNotificationCount", Integer.toString(notifications(club, me, true).size()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            JsonObject n = mine.get(i).deepCopy();
            n.remove("customerUserId");
            list.add(n);
            mine.get(i).addProperty("isRead", "1");
        }
        o.add("notificationList", list);
        o.addProperty("notificationCount", Integer.toString(mine.size()));
        return o;
    }

    // ---- helpers

    private static JsonObject data(BackendStore.Club club) {
        if (club.community == null)
            throw new BackendStore.Refusal("The community is not open at this club");
        return club.community;
    }

    private static BackendStore.Member member(BackendStore.Club club, String userId) {
        return BackendStore.member(club, userId);
    }

    private static JsonObject post(BackendStore.Club club, String postId) {
        for (JsonElement e : data(club).getAsJsonArray("posts"))
            if (str(e.getAsJsonObject(), "postId").equals(postId))
                return e.getAsJsonObject();
        // a post of a challenge's board, whose comments are the community's too
        if (ChallengeStore.boardPost(club, postId) != null)
            return ChallengeStore.boardPost(club, postId);
        throw new BackendStore.Refusal("This post is no longer available");
    }

    private static JsonObject comment(BackendStore.Club club, String commentId) {
        for (JsonElement e : data(club).getAsJsonArray("comments"))
            if (str(e.getAsJsonObject(), "commentId").equals(commentId))
                return e.getAsJsonObject();
        throw new BackendStore.Refusal("This comment is no longer available");
    }

    /** userId, userName, userProfilePic and userType of the member userId, put on o. */
    private static void author(BackendStore.Club club, JsonObject o, String userId) {
        BackendStore.Member m = member(club, userId);
        o.addProperty("userId", userId);
        o.addProperty("userName", (nz(m.customerFirstName) + " " + nz(m.customerLastName)).trim());
        o.addProperty("userProfilePic", nz(m.customerProfilePic));
        o.addProperty("userType", "Member");
    }

    private static String str(JsonObject o, String key) {
        return BackendStore.str(o, key);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int number(String page) {
        try {
            return Math.max(1, Integer.parseInt(page.trim()));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static String now() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date());
    }

    // ---- for in-process tests

    private BackendStore.Club seeded(String clubKey) {
        BackendStore.Club club = store.club(clubKey);
        if (club.community != null && !seeds.containsKey(club.key))
            seeds.put(club.key, club.community.deepCopy());
        return club;
    }

    /** The club's community as the seed file has it again, as at the server's start. */
    public void reset(String clubKey) {
        synchronized (store) {
            BackendStore.Club club = seeded(clubKey);
            club.community = seeds.get(club.key).deepCopy();
            nextId = 1;
        }
    }

    /** The ids of the post's comments and replies, oldest first. */
    public List<String> commentIds(String clubKey, String postId) {
        synchronized (store) {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : data(store.club(clubKey)).getAsJsonArray("comments"))
                if (str(e.getAsJsonObject(), "postId").equals(postId))
                    ids.add(str(e.getAsJsonObject(), "commentId"));
            return ids;
        }
    }

    /** The post as the club keeps it (its likedBy and reportedBy included), or null when it is gone. */
    public JsonObject post(String clubKey, String postId) {
        synchronized (store) {
            for (JsonElement e : data(store.club(clubKey)).getAsJsonArray("posts"))
                if (str(e.getAsJsonObject(), "postId").equals(postId))
                    return e.getAsJsonObject().deepCopy();
            return null;
        }
    }

    /** The status (pending, accepted, blocked) of from's follow of (or block of) to, or null. */
    public String follow(String clubKey, String from, String to) {
        synchronized (store) {
            for (String list : new String[]{"follows", "blocks"})
                for (JsonElement e : data(store.club(clubKey)).getAsJsonArray(list))
                    if (str(e.getAsJsonObject(), "from").equals(from) && str(e.getAsJsonObject(), "to").equals(to))
                        return str(e.getAsJsonObject(), "status");
            return null;
        }
    }
}
