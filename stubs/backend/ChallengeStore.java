/*
 * Replacement of the app's backend for this build (no real server can be reached here): the clubs'
 * challenges and campaigns, part of BackendStore's data (each club's "challenges" and "campaigns" in
 * the seed file, and the points members earn in challenges, "challengePoints"). It serves the
 * challenge endpoints (the list, a challenge's details, its board with claps and deletes, its
 * participants and the peer points given them, which count on the challenge's leaderboard, its tasks
 * tracked day by day, which count there too, and its posts' comments, kept with the community's) and the
 * campaign endpoints (a campaign's page, the member's coin balance and the points earned day by
 * day, the leaderboard, the winners, a product and its claim, which spends the member's points).
 * JSON keys are the field names of the app's data objects.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChallengeStore {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private final BackendStore store;
    // each club's challenges, campaigns and challenge points as the seed file has them
    private final Map<String, JsonArray[]> seeds = new java.util.HashMap<>();

    // the endpoints answered here; any other is left to the other stores
    private static final java.util.Set<String> ENDPOINTS = java.util.Set.of(
            "campaign-details/", "customer-points/", "customer-earned-point-status/", "campaign-leaderboard/",
            "campaign-winner/", "product-details/", "claim-product/", "app_challenge/challenge-list/",
            "app_challenge/challenge-details/", "app_challenge/challenge-board/", "app_challenge/add-clap/",
            "app_challenge/delete-challenge-post/", "app_challenge/challenge-participants-list/",
            "app_challenge/give-peer-points/", "app_challenge/challenge-task-list/", "app_challenge/track-task/",
            "app_challenge/post-comment/");

    ChallengeStore(BackendStore store) {
        this.store = store;
    }

    /** The data of a challenge or campaign endpoint's reply, or null for an endpoint that is neither. */
    JsonElement answer(String endpoint, String clubKey, Map<String, String> f) {
        if (!ENDPOINTS.contains(endpoint))
            return null;
        synchronized (store) {
            BackendStore.Club club = seeded(clubKey);
            String me = f.getOrDefault("CustomerUserId", "");
            BackendStore.member(club, me);
            switch (endpoint) {
                case "campaign-details/": {
                    JsonObject o = new JsonObject();
                    o.add("campaignDetails", campaign(club, f.get("CampaignId")).getAsJsonArray("campaignDetails").deepCopy());
                    return o;
                }
                case "customer-points/": {
                    JsonObject campaign = campaign(club, f.get("CampaignId"));
                    JsonArray entries = new JsonArray();
                    for (JsonObject p : points(campaign, me)) {
                        JsonObject entry = p.deepCopy();
                        entry.remove("customerUserId");
                        entry.remove("daysAgo");
                        entry.addProperty("activityDate", day(p).format(DAY));
                        entries.add(entry);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("totalPoints", Integer.toString(balance(campaign, me)));
                    o.add("customerPoints", entries);
                    return o;
                }
                case "customer-earned-point-status/": {
                    Map<LocalDate, Integer> earned = new LinkedHashMap<>();
                    for (JsonObject p : points(campaign(club, f.get("CampaignId")), me))
                        if ("1".equals(BackendStore.str(p, "isCredit")))
                            earned.merge(day(p), number(p, "activityPoint"), Integer::sum);
                    JsonArray days = new JsonArray();
                    for (Map.Entry<LocalDate, Integer> e : earned.entrySet()) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("activityDes", "Points earned");
                        entry.addProperty("activityPoint", Integer.toString(e.getValue()));
                        entry.addProperty("activityDate", e.getKey().format(DAY));
                        entry.addProperty("isCredit", "1");
                        days.add(entry);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("todayPoints", Integer.toString(earned.getOrDefault(LocalDate.now(), 0)));
                    o.add("dailyPoints", days);
                    return o;
                }
                case "campaign-leaderboard/": {
                    JsonObject campaign = campaign(club, f.get("CampaignId"));
                    List<String> ranked = ranked(campaign);
                    JsonArray leaders = new JsonArray();
                    for (String id : ranked)
                        leaders.add(leader(club, campaign, id, ranked.indexOf(id) + 1));
                    JsonObject o = new JsonObject();
                    o.add("leaderboard", leaders);
                    o.addProperty("selfRank", ranked.contains(me) ? Integer.toString(ranked.indexOf(me) + 1) : "");
                    return o;
                }
                case "campaign-winner/": {
                    JsonObject campaign = campaign(club, f.get("CampaignId"));
                    JsonArray winners = new JsonArray();
                    for (JsonElement id : campaign.getAsJsonArray("winners"))
                        winners.add(leader(club, campaign, id.getAsString(), winners.size() + 1));
                    JsonObject o = new JsonObject();
                    o.addProperty("campaignName", BackendStore.str(campaign, "campaignName"));
                    o.add("winnerList", winners);
                    return o;
                }
                case "product-details/": {
                    JsonObject product = product(club, f.getOrDefault("ProductId", ""));
                    JsonObject o = product.deepCopy();
                    o.remove("claimedBy");
                    String refusal = claimRefusal(club, product, me);
                    o.addProperty("isClaimEnabled", refusal.isEmpty() ? "1" : "0");
                    o.addProperty("claimMessage", refusal);
                    return o;
                }
                case "claim-product/": {
                    JsonObject product = product(club, f.getOrDefault("CampaignProductId", ""));
                    JsonObject campaign = campaignOf(club, product);
                    String campaignId = f.getOrDefault("CampaignId", "");
                    if (!campaignId.isEmpty() && !campaignId.equals(BackendStore.str(campaign, "campaignId")))
                        throw new BackendStore.Refusal("This product is not part of the campaign");
                    String refusal = claimRefusal(club, product, me);
                    if (!refusal.isEmpty())
                        throw new BackendStore.Refusal(refusal);
                    JsonObject spent = new JsonObject();
                    spent.addProperty("customerUserId", me);
                    spent.addProperty("activityDes", "Claimed " + BackendStore.str(product, "productName"));
                    spent.addProperty("activityPoint", BackendStore.str(product, "points"));
                    spent.addProperty("isCredit", "0");
                    spent.addProperty("daysAgo", "0");
                    campaign.getAsJsonArray("points").add(spent);
                    product.getAsJsonArray("claimedBy").add(me);
                    return new JsonObject();
                }
                case "app_challenge/challenge-list/": {
                    JsonArray list = new JsonArray();
                    for (JsonElement e : club.challenges) {
                        JsonObject card = new JsonObject();
                        for (String k : new String[]{"challengeId", "challengeName", "image"})
                            card.addProperty(k, BackendStore.str(e.getAsJsonObject(), k));
                        list.add(card);
                    }
                    JsonObject o = new JsonObject();
                    o.add("challengeList", list);
                    o.addProperty("totalCount", Integer.toString(list.size()));
                    return o;
                }
                case "app_challenge/challenge-details/": {
                    JsonObject o = challenge(club, f.get("ChallengeId")).deepCopy();
                    o.addProperty("totalParticipants", Integer.toString(o.getAsJsonArray("participants").size()));
                    for (String k : new String[]{"participants", "posts", "peerPoints"})
                        o.remove(k);
                    return o;
                }
                case "app_challenge/challenge-board/": {
                    boolean own = "1".equals(f.get("ItSelf"));
                    JsonArray posts = new JsonArray();
                    for (JsonElement e : challenge(club, f.get("ChallengeId")).getAsJsonArray("posts")) {
                        JsonObject post = e.getAsJsonObject();
                        String author = BackendStore.str(post, "userId");
                        if (own ? !author.equals(me) : !author.equals(me) && !"Active".equals(BackendStore.str(post, "status")))
                            continue;
                        JsonObject o = post.deepCopy();
                        o.remove("clappedBy");
                        o.remove("daysAgo");
                        BackendStore.Member m = BackendStore.member(club, author);
                        o.addProperty("userName", (m.customerFirstName + " " + m.customerLastName).trim());
                        o.addProperty("userProfilePic", m.customerProfilePic == null ? "" : m.customerProfilePic);
                        o.addProperty("date", day(post).format(DAY));
                        o.addProperty("claps", Integer.toString(post.getAsJsonArray("clappedBy").size()));
                        int comments = 0;
                        if (club.community != null)
                            for (JsonElement c : club.community.getAsJsonArray("comments"))
                                if (BackendStore.str(c.getAsJsonObject(), "postId").equals(BackendStore.str(post, "postId")))
                                    comments++;
                        o.addProperty("comments", Integer.toString(comments));
                        posts.add(o);
                    }
                    JsonObject o = new JsonObject();
                    o.add("challengeBoard", posts);
                    o.addProperty("totalCount", Integer.toString(posts.size()));
                    return o;
                }
                case "app_challenge/add-clap/": {
                    JsonObject post = post(club, f.getOrDefault("PostId", ""));
                    if (post.getAsJsonArray("clappedBy").contains(new com.google.gson.JsonPrimitive(me)))
                        throw new BackendStore.Refusal("You have already clapped for this post");
                    post.getAsJsonArray("clappedBy").add(me);
                    club.challengePoints.add(earned(challengeOf(club, post), BackendStore.str(post, "userId"), "0", "1"));
                    return new JsonObject();
                }
                case "app_challenge/delete-challenge-post/": {
                    JsonObject post = post(club, f.getOrDefault("PostId", ""));
                    if (!BackendStore.str(post, "userId").equals(me))
                        throw new BackendStore.Refusal("You can delete only your own posts");
                    challenge(club, challengeOf(club, post)).getAsJsonArray("posts").remove(post);
                    return new JsonObject();
                }
                case "app_challenge/challenge-participants-list/": {
                    JsonObject challenge = challenge(club, f.get("ChallengeId"));
                    JsonArray list = new JsonArray();
                    for (JsonElement id : challenge.getAsJsonArray("participants")) {
                        if (id.getAsString().equals(me))
                            continue;
                        BackendStore.Member m = BackendStore.member(club, id.getAsString());
                        JsonObject o = new JsonObject();
                        o.addProperty("customerUserId", m.customerUserId);
                        o.addProperty("customerName", (m.customerFirstName + " " + m.customerLastName).trim());
                        o.addProperty("customerProfilePic", m.customerProfilePic == null ? "" : m.customerProfilePic);
                        JsonObject given = peerPoints(challenge, me, m.customerUserId, f.getOrDefault("TaskId", ""));
                        o.addProperty("totalPoints", given == null ? "" : BackendStore.str(given, "points"));
                        list.add(o);
                    }
                    JsonObject o = new JsonObject();
                    o.add("participants", list);
                    return o;
                }
                case "app_challenge/give-peer-points/": {
                    JsonObject challenge = challenge(club, f.get("ChallengeId"));
                    String to = f.getOrDefault("ParticipantId", ""), task = f.getOrDefault("TaskId", "");
                    if (to.equals(me) || !challenge.getAsJsonArray("participants").contains(new com.google.gson.JsonPrimitive(to)))
                        throw new BackendStore.Refusal("Invalid participant");
                    if (peerPoints(challenge, me, to, task) != null)
                        throw new BackendStore.Refusal("You have already given points to this participant");
                    JsonObject given = new JsonObject();
                    given.addProperty("from", me);
                    given.addProperty("to", to);
                    given.addProperty("taskId", task);
                    given.addProperty("points", PEER_POINTS);
                    challenge.getAsJsonArray("peerPoints").add(given);
                    club.challengePoints.add(earned(BackendStore.str(challenge, "challengeId"), to, PEER_POINTS, "0"));
                    return new JsonObject();
                }
                case "app_challenge/challenge-task-list/": {
                    JsonArray list = new JsonArray();
                    for (JsonElement e : challenge(club, f.get("ChallengeId")).getAsJsonArray("tasks")) {
                        JsonObject task = e.getAsJsonObject().deepCopy();
                        task.addProperty("trackedToday", trackedToday(club, me, BackendStore.str(task, "taskId")) ? "1" : "0");
                        list.add(task);
                    }
                    JsonObject o = new JsonObject();
                    o.add("tasks", list);
                    return o;
                }
                case "app_challenge/track-task/": {
                    JsonObject challenge = challenge(club, f.get("ChallengeId"));
                    String taskId = f.getOrDefault("TaskId", "");
                    if (!challenge.getAsJsonArray("participants").contains(new com.google.gson.JsonPrimitive(me)))
                        throw new BackendStore.Refusal("Join the challenge to track its tasks");
                    for (JsonElement e : challenge.getAsJsonArray("tasks")) {
                        if (!BackendStore.str(e.getAsJsonObject(), "taskId").equals(taskId))
                            continue;
                        if (trackedToday(club, me, taskId))
                            throw new BackendStore.Refusal("You have already tracked this task today");
                        JsonObject entry = earned(BackendStore.str(challenge, "challengeId"), me, BackendStore.str(e.getAsJsonObject(), "points"), "0");
                        entry.addProperty("taskId", taskId);
                        club.challengePoints.add(entry);
                        return new JsonObject();
                    }
                    throw new BackendStore.Refusal("Invalid task");
                }
                case "app_challenge/post-comment/": {
                    // a board post's comments are kept with the community's: the action picks its comment endpoint
                    if (!challengeOf(club, post(club, f.getOrDefault("PostId", ""))).equals(f.get("ChallengeId")))
                        throw new BackendStore.Refusal("This post is no longer available");
                    String action = f.getOrDefault("Action", "");
                    String comments = action.equals("showComment") ? "post-comment-list/"
                            : action.equals("addMainComment") || action.equals("replyMainComment") ? "add-comment/"
                            : action.startsWith("delete") ? "delete-post-comment/" : action.startsWith("report") ? "report-post-comment/" : null;
                    if (comments == null)
                        throw new BackendStore.Refusal("Invalid action");
                    return store.community().answer(comments, clubKey, f);
                }
                default:
                    return null;
            }
        }
    }

    /** Whether the member has tracked the challenge task today. */
    private static boolean trackedToday(BackendStore.Club club, String userId, String taskId) {
        for (JsonElement e : club.challengePoints) {
            JsonObject entry = e.getAsJsonObject();
            if (BackendStore.str(entry, "customerUserId").equals(userId) && BackendStore.str(entry, "taskId").equals(taskId)
                    && BackendStore.str(entry, "daysAgo").equals("0"))
                return true;
        }
        return false;
    }

    // ---- challenges

    private static final String PEER_POINTS = "10";

    private static JsonObject challenge(BackendStore.Club club, String challengeId) {
        for (JsonElement e : club.challenges)
            if (BackendStore.str(e.getAsJsonObject(), "challengeId").equals(challengeId))
                return e.getAsJsonObject();
        throw new BackendStore.Refusal("Invalid challenge");
    }

    /** A post of one of the club's challenge boards, or null. */
    static JsonObject boardPost(BackendStore.Club club, String postId) {
        if (club.challenges != null)
            for (JsonElement c : club.challenges)
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("posts"))
                    if (BackendStore.str(p.getAsJsonObject(), "postId").equals(postId))
                        return p.getAsJsonObject();
        return null;
    }

    private static JsonObject post(BackendStore.Club club, String postId) {
        JsonObject post = boardPost(club, postId);
        if (post == null)
            throw new BackendStore.Refusal("This post is no longer available");
        return post;
    }

    private static String challengeOf(BackendStore.Club club, JsonObject post) {
        for (JsonElement c : club.challenges)
            if (c.getAsJsonObject().getAsJsonArray("posts").contains(post))
                return BackendStore.str(c.getAsJsonObject(), "challengeId");
        throw new BackendStore.Refusal("This post is no longer available");
    }

    private static JsonObject peerPoints(JsonObject challenge, String from, String to, String taskId) {
        for (JsonElement e : challenge.getAsJsonArray("peerPoints")) {
            JsonObject given = e.getAsJsonObject();
            if (BackendStore.str(given, "from").equals(from) && BackendStore.str(given, "to").equals(to)
                    && BackendStore.str(given, "taskId").equals(taskId))
                return given;
        }
        return null;
    }

    /** What a member earned today in a challenge (challengePoints), which its leaderboard counts. */
    private static JsonObject earned(String challengeId, String userId, String points, String claps) {
        JsonObject o = new JsonObject();
        o.addProperty("challengeId", challengeId);
        o.addProperty("customerUserId", userId);
        o.addProperty("daysAgo", "0");
        o.addProperty("points", points);
        o.addProperty("claps", claps);
        return o;
    }

    // ---- campaigns

    private static JsonObject campaign(BackendStore.Club club, String campaignId) {
        if (club.campaigns != null)
            for (JsonElement e : club.campaigns)
                if (BackendStore.str(e.getAsJsonObject(), "campaignId").equals(campaignId))
                    return e.getAsJsonObject();
        throw new BackendStore.Refusal("Invalid campaign");
    }

    private static JsonObject product(BackendStore.Club club, String productId) {
        if (club.campaigns != null)
            for (JsonElement c : club.campaigns)
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("products"))
                    if (BackendStore.str(p.getAsJsonObject(), "campaignProductId").equals(productId))
                        return p.getAsJsonObject();
        throw new BackendStore.Refusal("Invalid product");
    }

    private static JsonObject campaignOf(BackendStore.Club club, JsonObject product) {
        for (JsonElement c : club.campaigns)
            if (c.getAsJsonObject().getAsJsonArray("products").contains(product))
                return c.getAsJsonObject();
        throw new BackendStore.Refusal("Invalid product");
    }

    /** Why the member can't claim the product now, or "" when they can. */
    private static String claimRefusal(BackendStore.Club club, JsonObject product, String userId) {
        for (JsonElement id : product.getAsJsonArray("claimedBy"))
            if (id.getAsString().equals(userId))
                return "You have already claimed this product";
        int missing = number(product, "points") - balance(campaignOf(club, product), userId);
        return missing > 0 ? "You need " + missing + " more points to claim this product" : "";
    }

    /** The member's point entries in the campaign, newest first. */
    private static List<JsonObject> points(JsonObject campaign, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : campaign.getAsJsonArray("points"))
            if (BackendStore.str(e.getAsJsonObject(), "customerUserId").equals(userId))
                list.add(0, e.getAsJsonObject());
        list.sort((a, b) -> number(a, "daysAgo") - number(b, "daysAgo"));
        return list;
    }

    /** The points the member earned in the campaign less those spent. */
    private static int balance(JsonObject campaign, String userId) {
        int total = 0;
        for (JsonObject p : points(campaign, userId))
            total += ("1".equals(BackendStore.str(p, "isCredit")) ? 1 : -1) * number(p, "activityPoint");
        return total;
    }

    /** The campaign's members, most points first. */
    private static List<String> ranked(JsonObject campaign) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : campaign.getAsJsonArray("points")) {
            String id = BackendStore.str(e.getAsJsonObject(), "customerUserId");
            if (!ids.contains(id))
                ids.add(id);
        }
        ids.sort((a, b) -> balance(campaign, b) - balance(campaign, a));
        return ids;
    }

    /** The member's coin balance and leaderboard rank in the home page's campaign (campaignPoint, campaignRank). */
    static void standing(BackendStore.Club club, String userId, JsonObject homeCampaign) {
        if (BackendStore.str(homeCampaign, "campaignId").isEmpty())
            return;
        JsonObject campaign = campaign(club, BackendStore.str(homeCampaign, "campaignId"));
        List<String> ranked = ranked(campaign);
        homeCampaign.addProperty("campaignPoint", Integer.toString(balance(campaign, userId)));
        homeCampaign.addProperty("campaignRank", ranked.contains(userId) ? Integer.toString(ranked.indexOf(userId) + 1) : "");
    }

    /** A ranked member (ChallengeLeader) with their points in the campaign. */
    private static JsonObject leader(BackendStore.Club club, JsonObject campaign, String userId, int rank) {
        JsonObject o = BackendStore.leader(club, userId, rank);
        o.addProperty("memberUserId", userId);
        o.addProperty("memberType", "Customer");
        o.addProperty("memberPoint", Integer.toString(balance(campaign, userId)));
        return o;
    }

    private static LocalDate day(JsonObject entry) {
        return LocalDate.now().minusDays(number(entry, "daysAgo"));
    }

    private static int number(JsonObject o, String key) {
        try {
            return Integer.parseInt(BackendStore.str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- for in-process tests

    private BackendStore.Club seeded(String clubKey) {
        BackendStore.Club club = store.club(clubKey);
        if (!seeds.containsKey(club.key))
            seeds.put(club.key, new JsonArray[]{copy(club.challenges), copy(club.campaigns), copy(club.challengePoints)});
        return club;
    }

    /** The club's challenges, campaigns and challenge points as the seed file has them again, as at the server's start. */
    public void reset(String clubKey) {
        synchronized (store) {
            BackendStore.Club club = seeded(clubKey);
            JsonArray[] seed = seeds.get(club.key);
            club.challenges = copy(seed[0]);
            club.campaigns = copy(seed[1]);
            club.challengePoints = copy(seed[2]);
        }
    }

    private static JsonArray copy(JsonArray array) {
        return array == null ? null : array.deepCopy();
    }
}
