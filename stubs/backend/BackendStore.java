/*
 * Replacement of the app's backend for this build (no real server can be reached here): the
 * in-memory store behind BackendServer. It is loaded from one seed file (the clubs, their info and
 * checklist flags, their members) and keeps what requests add (sign-ups, passwords, OTP codes,
 * accepted terms, push tokens, check-outs, batches joined, class bookings, claimed offers) until the
 * server stops. JSON keys are the field names of the app's data objects.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendStore {

    /** A refused request; its message is the text the app shows. */
    public static class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }

    static class Club {
        String key, brandKey, title, fitnessLocality;
        JsonObject info, checklist, offer;
        // the app-update rule the features check sends: isCompulsoryUpdate, appUpdateMsg
        JsonObject features;
        JsonArray membershipCategories;
        List<Member> members = new ArrayList<>();
        // each member's home page (HomePageDO) by customerUserId, the trainers live now, the traffic meter
        JsonObject homePages;
        JsonArray liveTrainers;
        JsonObject traffic;
        // the club's batches (BatchList items) and the trainers' free-trial offers to members
        JsonArray batches, trainerOffers;
        // the needs a member can pick for a referred friend (GiveReferralNeedList items)
        JsonArray referralNeeds;
        // the members' notifications (NotificationsDO items with customerUserId and isRead), newest first
        JsonArray notifications;
        // the points and claps members earned in challenges: challengeId, customerUserId, daysAgo (0 = today), points, claps
        JsonArray challengePoints;
        // the members' check-ins: checkInId, customerUserId, daysAgo (0 = today), checkInTime (HH:mm), minutes
        // (empty while the member is still in), workout (the one recorded in it, empty when none)
        JsonArray checkIns;
        // each screen's sponsored feed (BlogsDO items) by screen name
        JsonObject sponsoredFeeds;
        // the club's offers (OfferProductList items), each with the campaign it belongs to (campaignId, empty for
        // every campaign) and the members who redeemed it (redeemedBy: customerUserIds)
        JsonArray offers;
        // workouts: the body parts (AppFilterDO items: title, value the id), the exercises (exerciseId, name,
        // bodyPartId, description, logOnlyTime "1" for time, distance and calories), the units sets are logged in (poundage,
        // time, distance, calories: unitName, unitValue), the members' plans (WOPlansDO with customerUserId), the
        // members' workouts of the day (customerWorkoutId, customerUserId, exerciseId and the sets, reps, time and
        // weight set), and the logged sets (SetLogDO with customerUserId, exerciseId and checkInId)
        JsonArray bodyParts, exercises, workoutPlans, customerWorkouts, setLogs;
        JsonObject workoutUnits;
    }

    static class Member {
        String customerUserId, memberId, password, customerFirstName, customerLastName, customerMobile, isdCode,
                customerEmail, customerGender, dob, customerProfilePic, customerCoverPic, motivationStatus,
                isSubscribed, deviceId;
        // isLogout "1": the club withdrew the member's app access; isAccepted: the club's terms accepted
        String isNewCustomer, isAccepted, isLogout, deviceToken;
    }

    private static class Seed {
        List<Club> clubs = new ArrayList<>();
    }

    private static class Otp {
        String isd, code;
        int length, expiryMinutes;
        long expiresAt;
    }

    // The club's terms, sent in FCInfoDO and again in each member's CheckList
    private static final String[] TERMS = {"termsMessage", "fitnessCenterPrivacyTermsURL",
            "fitnessCenterTermsUserURL", "yDLTermsURL"};
    private static final String[] OFFER = {"offerPrimaryGif", "offerPrimaryImg", "offerSecondaryGif",
            "offerSecondaryImg"};

    private final List<Club> clubs;
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public BackendStore(Path seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            clubs = new Gson().fromJson(reader, Seed.class).clubs;
        }
    }

    // ---- clubs

    /** FCListDO items of the brand's clubs. */
    public synchronized JsonArray clubList(String brandKey) {
        JsonArray list = new JsonArray();
        for (Club c : clubs) {
            if (c.brandKey.equals(brandKey)) {
                JsonObject o = new JsonObject();
                o.addProperty("payload", c.key);
                o.addProperty("title", c.title);
                o.addProperty("fitnessLocality", c.fitnessLocality);
                list.add(o);
            }
        }
        if (list.isEmpty())
            throw new Refusal("Invalid app key");
        return list;
    }

    /** The club's FCInfoDO; the OTP URLs point at otpBaseUrl (this server). */
    public synchronized JsonObject info(String clubKey, String otpBaseUrl) {
        JsonObject info = club(clubKey).info.deepCopy();
        JsonObject otp = info.getAsJsonObject("fitnessCenterOTPManager");
        otp.addProperty("baseURLSendOTP", otpBaseUrl + "send-otp/");
        otp.addProperty("baseURLVerifyOTP", otpBaseUrl + "verify-otp/");
        otp.addProperty("baseURLReSendOTP", otpBaseUrl + "resend-otp/");
        return info;
    }

    /** The club's OfferDO; without an offer all its links are empty, which the app ignores. */
    public synchronized JsonObject offer(String clubKey) {
        Club club = club(clubKey);
        if (club.offer != null)
            return club.offer.deepCopy();
        JsonObject none = new JsonObject();
        for (String k : OFFER)
            none.addProperty(k, "");
        return none;
    }

    // ---- members

    /** Sign-in by mobile number (after the app has verified the OTP). */
    public synchronized JsonObject loginByMobile(String clubKey, String mobile, String deviceId) {
        Club club = club(clubKey);
        Member m = byMobile(club, mobile);
        if (m == null)
            throw new Refusal("This mobile number is not registered with " + club.title);
        m.deviceId = deviceId;
        return authentication(club, m);
    }

    public synchronized JsonObject loginByMemberId(String clubKey, String memberId, String password) {
        Club club = club(clubKey);
        for (Member m : club.members)
            if (m.memberId.equalsIgnoreCase(memberId.trim()) && m.password != null && !m.password.isEmpty()
                    && m.password.equals(password))
                return authentication(club, m);
        throw new Refusal("Invalid member id or password");
    }

    /** Sign-up: adds a member to the club (customer-register/ fields) and returns its AuthenticationDO. */
    public synchronized JsonObject register(String clubKey, Map<String, String> f) {
        Club club = club(clubKey);
        String mobile = f.getOrDefault("CustomerMobile", "").trim();
        if (f.getOrDefault("FirstName", "").trim().isEmpty())
            throw new Refusal("Please enter your first name");
        if (!mobile.matches("[0-9]{6,15}"))
            throw new Refusal("Please enter a valid mobile number");
        if (byMobile(club, mobile) != null)
            throw new Refusal("Mobile number already registered");
        if ("1".equals(str(club.info, "isReferenceCodeCompulsory")) && f.getOrDefault("RefernceCode", "").isEmpty())
            throw new Refusal("Please enter a reference code");

        Member m = new Member();
        m.customerUserId = String.valueOf(nextUserId());
        m.memberId = "GS" + m.customerUserId;
        m.password = f.getOrDefault("UserPassword", "");
        m.customerFirstName = f.get("FirstName").trim();
        m.customerLastName = f.getOrDefault("LastName", "").trim();
        m.customerMobile = mobile;
        m.isdCode = f.getOrDefault("IsdCode", "");
        m.customerEmail = f.getOrDefault("CustomerEmail", "");
        m.customerGender = f.getOrDefault("CustomerGender", "");
        m.dob = f.getOrDefault("DOB", "");
        m.deviceId = f.getOrDefault("DeviceId", "");
        m.customerProfilePic = "";
        m.customerCoverPic = "";
        m.motivationStatus = "";
        m.isSubscribed = "0"; // no membership bought yet
        club.members.add(m);
        return authentication(club, m);
    }

    public synchronized void changePassword(String clubKey, String userId, String password, String confirm) {
        Club club = club(clubKey);
        Member member = null;
        for (Member m : club.members)
            if (m.customerUserId.equals(userId))
                member = m;
        if (member == null)
            throw new Refusal("Invalid customer");
        if (password == null || password.isEmpty())
            throw new Refusal("Please enter a password");
        if (!password.equals(confirm))
            throw new Refusal("Password and confirm password do not match");
        member.password = password;
    }

    // ---- OTP (no SMS can be sent here: the code is printed on stdout)

    /** A new code of lengthText digits (default 4) for the number, valid expiryText minutes (default 10). */
    public synchronized String sendOtp(String mobile, String isd, String lengthText, String expiryText) {
        mobile = mobile == null ? "" : mobile.trim();
        if (mobile.isEmpty())
            throw new Refusal("Please enter a mobile number");
        Otp otp = new Otp();
        otp.isd = isd == null ? "" : isd;
        otp.length = Math.max(4, Math.min(8, number(lengthText, 4)));
        otp.expiryMinutes = Math.max(1, number(expiryText, 10));
        return issue(mobile, otp);
    }

    /** A new code for the number, with the length and expiry of the one sent before. */
    public synchronized String resendOtp(String mobile, String isd) {
        Otp before = otps.get(mobile == null ? "" : mobile.trim());
        return before == null ? sendOtp(mobile, isd, null, null)
                : sendOtp(mobile, isd, String.valueOf(before.length), String.valueOf(before.expiryMinutes));
    }

    /** Accepts (and consumes) the number's unexpired code. */
    public synchronized void verifyOtp(String mobile, String code) {
        Otp otp = otps.get(mobile == null ? "" : mobile.trim());
        if (otp == null || code == null || !otp.code.equals(code.trim()))
            throw new Refusal("Invalid OTP");
        if (System.currentTimeMillis() > otp.expiresAt) {
            otps.remove(mobile.trim());
            throw new Refusal("OTP expired");
        }
        otps.remove(mobile.trim());
    }

    /** The last code sent to the number (for in-process tests), or null. */
    public synchronized String lastOtp(String mobile) {
        return lastOtps.get(mobile);
    }

    // ---- helpers

    private String issue(String mobile, Otp otp) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < otp.length; i++)
            code.append(random.nextInt(10));
        otp.code = code.toString();
        otp.expiresAt = System.currentTimeMillis() + otp.expiryMinutes * 60_000L;
        otps.put(mobile, otp);
        lastOtps.put(mobile, otp.code);
        System.out.println("OTP for " + otp.isd + mobile + ": " + otp.code);
        return otp.code;
    }

    private Club club(String key) {
        for (Club c : clubs)
            if (c.key.equals(key))
                return c;
        throw new Refusal("Invalid club");
    }

    private static Member byMobile(Club club, String mobile) {
        for (Member m : club.members)
            if (m.customerMobile.equals(mobile == null ? "" : mobile.trim()))
                return m;
        return null;
    }

    private long nextUserId() {
        long max = 100;
        for (Club c : clubs)
            for (Member m : c.members)
                max = Math.max(max, Long.parseLong(m.customerUserId));
        return max + 1;
    }

    /** The member's AuthenticationDO, with the club's CheckList for this member. */
    private static JsonObject authentication(Club club, Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("customerUserId", m.customerUserId);
        o.addProperty("demoUserId", "0");
        o.addProperty("customerFirstName", nz(m.customerFirstName));
        o.addProperty("customerLastName", nz(m.customerLastName));
        o.addProperty("customerProfilePic", nz(m.customerProfilePic));
        o.addProperty("motivationStatus", nz(m.motivationStatus));
        o.addProperty("customerCoverPic", nz(m.customerCoverPic));
        o.addProperty("customerMobile", nz(m.customerMobile));
        o.addProperty("customerEmail", nz(m.customerEmail));
        o.addProperty("customerGender", nz(m.customerGender));
        JsonObject checklist = club.checklist.deepCopy();
        checklist.addProperty("isSubscribed", nz(m.isSubscribed));
        for (String k : TERMS)
            checklist.addProperty(k, str(club.info, k));
        o.add("checklist", checklist);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---- feedback (fitness-center-info/customer-feedback/)

    /** One member's feedback or complaint to the club, as the club receives it. */
    public static class Feedback {
        public final String customerUserId, feedback;
        public final long receivedAt;

        Feedback(String customerUserId, String feedback, long receivedAt) {
            this.customerUserId = customerUserId;
            this.feedback = feedback;
            this.receivedAt = receivedAt;
        }
    }

    private final Map<String, List<Feedback>> feedbacks = new HashMap<>();

    /** Keeps a member's feedback for the club. */
    public synchronized void addFeedback(String clubKey, String userId, String feedback) {
        Club club = club(clubKey);
        if (member(club, userId) == null)
            throw new Refusal("Invalid customer");
        if (feedback == null || feedback.isEmpty())
            throw new Refusal("Please enter your feedback or complaint");
        feedbacks.computeIfAbsent(club.key, k -> new ArrayList<>())
                .add(new Feedback(userId, feedback, System.currentTimeMillis()));
    }

    /** The feedback the club has received, oldest first. */
    public synchronized List<Feedback> feedback(String clubKey) {
        return new ArrayList<>(feedbacks.getOrDefault(club(clubKey).key, new ArrayList<>()));
    }

    // ---- dashboard

    /** The member's FeaturesDO: the club's checklist for the member, the member's access and the club's app-update rule. */
    public synchronized JsonObject features(String clubKey, String userId, String deviceId) {
        Club club = club(clubKey);
        Member m = member(club, userId);
        if (!deviceId.isEmpty())
            m.deviceId = deviceId;
        JsonObject checklist = club.checklist.deepCopy();
        checklist.addProperty("isSubscribed", nz(m.isSubscribed));
        // a member who signed up here has never had a membership
        checklist.addProperty("isNewCustomer", m.isNewCustomer == null ? "1" : m.isNewCustomer);
        checklist.addProperty("isAccepted", "1".equals(m.isAccepted) ? "1" : "0");
        for (String k : TERMS)
            checklist.addProperty(k, str(club.info, k));
        JsonObject o = new JsonObject();
        o.add("checkList", checklist);
        o.addProperty("isLogout", "1".equals(m.isLogout) ? "1" : "0");
        o.addProperty("isCompulsoryUpdate", "1".equals(str(club.features, "isCompulsoryUpdate")) ? "1" : "0");
        o.addProperty("appUpdateMsg", str(club.features, "appUpdateMsg"));
        return o;
    }

    /** The member's answer to the club's terms (accept-terms/ sends "1"). */
    public synchronized void acceptTerms(String clubKey, String userId, String isAccepted) {
        member(club(clubKey), userId).isAccepted = "1".equals(isAccepted) ? "1" : "0";
    }

    public synchronized void saveDeviceToken(String clubKey, String userId, String token) {
        Member m = member(club(clubKey), userId);
        if (token == null || token.trim().isEmpty())
            throw new Refusal("Invalid device token");
        m.deviceToken = token.trim();
    }

    /** The member's push token as the app last sent it, or null (for in-process tests). */
    public synchronized String deviceToken(String clubKey, String userId) {
        return member(club(clubKey), userId).deviceToken;
    }

    /** Whether the member has accepted the club's terms (for in-process tests). */
    public synchronized boolean termsAccepted(String clubKey, String userId) {
        return "1".equals(member(club(clubKey), userId).isAccepted);
    }

    /** Sets one of the club's checklist flags, as the club's admin would (for in-process tests). */
    public synchronized void setChecklistFlag(String clubKey, String flag, String value) {
        club(clubKey).checklist.addProperty(flag, value);
    }

    /** Sets the club's app-update rule (isCompulsoryUpdate, appUpdateMsg), as the club's admin would (for in-process tests). */
    public synchronized void setAppUpdateRule(String clubKey, String name, String value) {
        club(clubKey).features.addProperty(name, value);
    }

    private static Member member(Club club, String userId) {
        for (Member m : club.members)
            if (m.customerUserId.equals(userId))
                return m;
        throw new Refusal("Invalid customer");
    }

    // ---- memberships

    /** The club's MembershipListDO: its membership categories (SubscriptionCategoryDO) as membershipPlans. */
    public synchronized JsonObject membershipCategories(String clubKey) {
        Club club = club(clubKey);
        JsonObject list = new JsonObject();
        list.add("membershipPlans", club.membershipCategories == null ? new JsonArray() : club.membershipCategories.deepCopy());
        return list;
    }

    // ---- home page

    private final Map<String, Integer> homePageRequests = new HashMap<>();

    /**
     * The member's HomePageDO. A member checked in since checkInMinutesAgo minutes has the check-in
     * time as its timestamp; a member without a home page of their own gets an empty one.
     */
    public synchronized JsonObject homePage(String clubKey, String userId) {
        Club club = club(clubKey);
        member(club, userId);
        homePageRequests.merge(clubKey + "/" + userId, 1, Integer::sum);
        JsonObject page = club.homePages != null && club.homePages.has(userId)
                ? club.homePages.getAsJsonObject(userId).deepCopy() : new JsonObject();
        if (page.has("checkInMinutesAgo")) {
            long checkedInAt = System.currentTimeMillis() - page.get("checkInMinutesAgo").getAsLong() * 60_000L;
            page.remove("checkInMinutesAgo");
            if (str(page, "checkInTimeStamp").isEmpty())
                page.addProperty("checkInTimeStamp", Long.toString(checkedInAt));
        }
        if (!page.has("unReadNotifications"))
            page.addProperty("unReadNotifications", Integer.toString(unreadNotifications(club, userId)));
        if (!page.has("isCheckedIn"))
            page.addProperty("isCheckedIn", "0");
        addTrainerOffers(club, userId, page);
        return page;
    }

    /** How many times the member's home page was asked for (for in-process tests). */
    public synchronized int homePageRequests(String clubKey, String userId) {
        return homePageRequests.getOrDefault(clubKey + "/" + userId, 0);
    }

    /** Sets a value of the member's home page, as the club's data would change (for in-process tests). */
    public synchronized void setHomePageValue(String clubKey, String userId, String name, String value) {
        club(clubKey).homePages.getAsJsonObject(userId).addProperty(name, value);
    }

    /** The club's trainers who are live now (LiveTrainerDO items). */
    public synchronized JsonArray liveTrainers(String clubKey) {
        Club club = club(clubKey);
        return club.liveTrainers == null ? new JsonArray() : club.liveTrainers.deepCopy();
    }

    /** The club's traffic meter (FCTrafficDO). */
    public synchronized JsonObject traffic(String clubKey) {
        Club club = club(clubKey);
        if (club.traffic == null)
            throw new Refusal("No traffic data");
        return club.traffic.deepCopy();
    }

    // ---- today's tasks and service alerts (log-manual-task/, service-alert/)

    /** Marks the member's task of today's list whose linkId is taskId as logged (isLogged "1"). */
    public synchronized void logManualTask(String clubKey, String userId, String taskId, String date) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject page = club.homePages == null ? null : club.homePages.getAsJsonObject(userId);
        if (page != null && page.has("dailyCheckList"))
            for (JsonElement e : page.getAsJsonArray("dailyCheckList")) {
                JsonObject task = e.getAsJsonObject();
                if ("MANUAL".equalsIgnoreCase(str(task, "link")) && !taskId.isEmpty() && taskId.equals(str(task, "linkId"))) {
                    task.addProperty("isLogged", "1");
                    task.addProperty("loggedOn", date);
                    return;
                }
            }
        throw new Refusal("Invalid task");
    }

    /** One service alert a member raised (count: the kind of service the app sent). */
    public static class ServiceAlert {
        public final String customerUserId, count;
        public final long receivedAt;

        ServiceAlert(String customerUserId, String count, long receivedAt) {
            this.customerUserId = customerUserId;
            this.count = count;
            this.receivedAt = receivedAt;
        }
    }

    private final Map<String, List<ServiceAlert>> serviceAlerts = new HashMap<>();

    /** Keeps a member's service alert for the club. */
    public synchronized void serviceAlert(String clubKey, String userId, String count) {
        Club club = club(clubKey);
        member(club, userId);
        serviceAlerts.computeIfAbsent(club.key, k -> new ArrayList<>())
                .add(new ServiceAlert(userId, count, System.currentTimeMillis()));
    }

    /** The service alerts the club has received, oldest first (for in-process tests). */
    public synchronized List<ServiceAlert> serviceAlerts(String clubKey) {
        return new ArrayList<>(serviceAlerts.getOrDefault(club(clubKey).key, new ArrayList<>()));
    }

    // ---- the home tab's jobs: check-out, batches, class sessions, the trainer's free trial

    /** A member's check-out from the club, as the club records it. */
    public static class Checkout {
        public final String customerUserId, checkInId;
        public final long at;

        Checkout(String customerUserId, String checkInId, long at) {
            this.customerUserId = customerUserId;
            this.checkInId = checkInId;
            this.at = at;
        }
    }

    private final List<Checkout> checkouts = new ArrayList<>();

    /** Ends the member's open check-in (CheckoutDO); the next home page shows the member checked out. */
    public synchronized JsonObject checkout(String clubKey, String userId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject page = club.homePages == null ? null : club.homePages.getAsJsonObject(userId);
        if (page == null || !"1".equals(str(page, "isCheckedIn")))
            throw new Refusal("You are not checked in");
        String checkInId = str(page, "checkedInId");
        page.addProperty("isCheckedIn", "0");
        checkouts.add(new Checkout(userId, checkInId, System.currentTimeMillis()));
        JsonObject o = new JsonObject();
        o.addProperty("checkInId", checkInId);
        o.addProperty("sessionRecorded", "0");
        return o;
    }

    /** The check-outs the club has recorded, oldest first (for in-process tests). */
    public synchronized List<Checkout> checkouts() {
        return new ArrayList<>(checkouts);
    }

    /** The club's batches (BatchList items), or only the one named by batchId. */
    public synchronized JsonArray batchList(String clubKey, String batchId) {
        Club club = club(clubKey);
        JsonArray list = new JsonArray();
        if (club.batches != null)
            for (JsonElement b : club.batches)
                if (batchId == null || batchId.isEmpty() || batchId.equals(str(b.getAsJsonObject(), "batchId")))
                    list.add(b.deepCopy());
        return list;
    }

    /** The member joins a batch: it counts one more enrolled and shows in the member's home page. */
    public synchronized void joinBatch(String clubKey, String userId, String batchId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject batch = batch(club, batchId);
        JsonArray joined = joinedBatches(club, userId);
        for (JsonElement b : joined)
            if (batchId.equals(str(b.getAsJsonObject(), "batchId")))
                throw new Refusal("You have already joined this batch");
        int enrolled = number(str(batch, "totalEnrolled"), 0);
        if (enrolled >= number(str(batch, "capacity"), 0))
            throw new Refusal("This batch is full");
        batch.addProperty("totalEnrolled", String.valueOf(enrolled + 1));
        JsonObject mine = batch.deepCopy();
        mine.addProperty("canDelete", "1");
        joined.add(mine);
    }

    /** The member leaves a batch: it leaves the member's home page and counts one fewer enrolled. */
    public synchronized void leaveBatch(String clubKey, String userId, String batchId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray joined = joinedBatches(club, userId);
        for (int i = 0; i < joined.size(); i++) {
            if (batchId.equals(str(joined.get(i).getAsJsonObject(), "batchId"))) {
                joined.remove(i);
                JsonObject batch = batch(club, batchId);
                batch.addProperty("totalEnrolled", String.valueOf(Math.max(0, number(str(batch, "totalEnrolled"), 1) - 1)));
                return;
            }
        }
        throw new Refusal("You have not joined this batch");
    }

    private static JsonObject batch(Club club, String batchId) {
        if (club.batches != null)
            for (JsonElement b : club.batches)
                if (str(b.getAsJsonObject(), "batchId").equals(batchId))
                    return b.getAsJsonObject();
        throw new Refusal("Invalid batch");
    }

    private static JsonArray joinedBatches(Club club, String userId) {
        JsonObject page = club.homePages.getAsJsonObject(userId);
        if (!page.has("batchListInfo"))
            page.add("batchListInfo", new JsonArray());
        return page.getAsJsonArray("batchListInfo");
    }

    /** One booking of a class session, as the club records it. */
    public static class Booking {
        public final String customerUserId, classId, trainerId;

        Booking(String customerUserId, String classId, String trainerId) {
            this.customerUserId = customerUserId;
            this.classId = classId;
            this.trainerId = trainerId;
        }
    }

    private final List<Booking> bookings = new ArrayList<>();

    /**
     * Books the member into a class session (classId: the class or one of its session ids); the
     * member's home page shows the class booked.
     */
    public synchronized void bookClassSession(String clubKey, String userId, String classId, String trainerId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject page = club.homePages == null ? null : club.homePages.getAsJsonObject(userId);
        if (page != null && page.has("classes")) {
            for (JsonElement c : page.getAsJsonArray("classes")) {
                JsonObject cls = c.getAsJsonObject();
                boolean match = classId.equals(str(cls, "classId"));
                if (cls.has("classIds"))
                    for (JsonElement id : cls.getAsJsonArray("classIds"))
                        match |= classId.equals(str(id.getAsJsonObject(), "id"));
                if (!match)
                    continue;
                if ("1".equals(str(cls, "isBooked")))
                    throw new Refusal("You have already booked this class");
                if (!"1".equals(str(cls, "canBook")))
                    throw new Refusal("This class can not be booked");
                cls.addProperty("isBooked", "1");
                bookings.add(new Booking(userId, classId, trainerId));
                return;
            }
        }
        throw new Refusal("Invalid class");
    }

    /** The class sessions the club has booked, oldest first (for in-process tests). */
    public synchronized List<Booking> bookings() {
        return new ArrayList<>(bookings);
    }

    /**
     * The member claims a trainer's free trial (trainerId and offerId as the home page's
     * TRAINER_FREE_TRIAL notification names them); a claimed offer is no longer offered.
     */
    public synchronized void claimTrainerOffer(String clubKey, String userId, String trainerId, String offerId) {
        Club club = club(clubKey);
        member(club, userId);
        if (club.trainerOffers != null) {
            for (JsonElement e : club.trainerOffers) {
                JsonObject offer = e.getAsJsonObject();
                if (!str(offer, "customerUserId").equals(userId))
                    continue;
                if (!offerId.isEmpty() && !str(offer, "offerId").equals(offerId))
                    continue;
                if (!trainerId.isEmpty() && !str(offer, "trainerUserId").equals(trainerId))
                    continue;
                if ("1".equals(str(offer, "claimed")))
                    throw new Refusal("You have already claimed this offer");
                offer.addProperty("claimed", "1");
                return;
            }
        }
        throw new Refusal("No free trial is offered to you");
    }

    /** Whether the member has claimed the offer (for in-process tests). */
    public synchronized boolean trainerOfferClaimed(String clubKey, String offerId) {
        Club club = club(clubKey);
        if (club.trainerOffers != null)
            for (JsonElement e : club.trainerOffers)
                if (str(e.getAsJsonObject(), "offerId").equals(offerId))
                    return "1".equals(str(e.getAsJsonObject(), "claimed"));
        return false;
    }

    /** Offers the trial again, as the club's admin would (for in-process tests). */
    public synchronized void reofferTrainerTrial(String clubKey, String offerId) {
        Club club = club(clubKey);
        for (JsonElement e : club.trainerOffers)
            if (str(e.getAsJsonObject(), "offerId").equals(offerId))
                e.getAsJsonObject().addProperty("claimed", "0");
    }

    /** The member's unclaimed free trials, as TRAINER_FREE_TRIAL notifications of the home page. */
    private static void addTrainerOffers(Club club, String userId, JsonObject page) {
        if (club.trainerOffers == null)
            return;
        for (JsonElement e : club.trainerOffers) {
            JsonObject offer = e.getAsJsonObject();
            if (!str(offer, "customerUserId").equals(userId) || "1".equals(str(offer, "claimed")))
                continue;
            JsonObject n = new JsonObject();
            n.addProperty("text", str(offer, "text"));
            n.addProperty("colorCode", str(offer, "colorCode"));
            n.addProperty("link", "TRAINER_FREE_TRIAL");
            n.addProperty("linkId", str(offer, "trainerUserId"));
            n.addProperty("linkSubId", str(offer, "offerId"));
            n.addProperty("customerUserType", "");
            if (!page.has("notifications"))
                page.add("notifications", new JsonArray());
            page.getAsJsonArray("notifications").add(n);
        }
    }

    // ---- referrals

    /** A friend whom a member referred to the club, as the club records it. */
    public static class Referral {
        public final String customerUserId, name, mobile, relation, needId, address;
        public final long at;

        Referral(String customerUserId, String name, String mobile, String relation, String needId, String address, long at) {
            this.customerUserId = customerUserId;
            this.name = name;
            this.mobile = mobile;
            this.relation = relation;
            this.needId = needId;
            this.address = address;
            this.at = at;
        }
    }

    private final Map<String, List<Referral>> referrals = new HashMap<>();

    /** The club's referral needs (ReferralNeedsDO). */
    public synchronized JsonObject referralNeeds(String clubKey, String userId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject o = new JsonObject();
        o.add("giveReferralNeedList", club.referralNeeds == null ? new JsonArray() : club.referralNeeds.deepCopy());
        return o;
    }

    /** Keeps the member's referral of a friend for the club. */
    public synchronized void giveReferral(String clubKey, String userId, String name, String mobile, String relation,
                                          String needId, String address) {
        Club club = club(clubKey);
        member(club, userId);
        if (name.isEmpty() || mobile.isEmpty())
            throw new Refusal("Please enter your friend's name and mobile number");
        referrals.computeIfAbsent(club.key, k -> new ArrayList<>())
                .add(new Referral(userId, name, mobile, relation, needId, address, System.currentTimeMillis()));
    }

    /** The referrals the club has received, oldest first (for in-process tests). */
    public synchronized List<Referral> referrals(String clubKey) {
        return new ArrayList<>(referrals.getOrDefault(club(clubKey).key, new ArrayList<>()));
    }

    /**
     * The member's classes (as the member's home page lists them) that classId names: the class or
     * one of its session ids.
     */
    public synchronized JsonArray classSessionList(String clubKey, String userId, String classId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray list = new JsonArray();
        JsonObject page = club.homePages == null ? null : club.homePages.getAsJsonObject(userId);
        if (page != null && page.has("classes")) {
            for (JsonElement c : page.getAsJsonArray("classes")) {
                JsonObject cls = c.getAsJsonObject();
                boolean match = classId.equals(str(cls, "classId"));
                if (cls.has("classIds"))
                    for (JsonElement id : cls.getAsJsonArray("classIds"))
                        match |= classId.equals(str(id.getAsJsonObject(), "id"));
                if (match)
                    list.add(cls.deepCopy());
            }
        }
        return list;
    }

    // ---- notifications

    private static final int NOTIFICATIONS_PAGE_SIZE = 10;

    /**
     * One page (from 1) of the member's notifications, newest first (NotificationListDO); the
     * notifications sent are seen, so they no longer count as unread on the home page.
     */
    public synchronized JsonObject notifications(String clubKey, String userId, int pageNo) {
        Club club = club(clubKey);
        member(club, userId);
        List<JsonObject> mine = new ArrayList<>();
        if (club.notifications != null)
            for (JsonElement e : club.notifications)
                if (str(e.getAsJsonObject(), "customerUserId").equals(userId))
                    mine.add(e.getAsJsonObject());
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * NOTIFICATIONS_PAGE_SIZE);
             i < Math.min(mine.size(), pageNo * NOTIFICATIONS_PAGE_SIZE); i++) {
            list.add(mine.get(i).deepCopy());
            mine.get(i).addProperty("isRead", "1");
        }
        JsonObject o = new JsonObject();
        o.add("notificationList", list);
        o.addProperty("totalCount", Integer.toString(mine.size()));
        return o;
    }

    /** Makes a notification unread again, as a new one would be (for in-process tests). */
    public synchronized void markNotificationUnread(String clubKey, String notificationId) {
        for (JsonElement e : club(clubKey).notifications)
            if (str(e.getAsJsonObject(), "notificationId").equals(notificationId))
                e.getAsJsonObject().addProperty("isRead", "0");
    }

    /** How many of the member's notifications are not seen yet. */
    private static int unreadNotifications(Club club, String userId) {
        int unread = 0;
        if (club.notifications != null)
            for (JsonElement e : club.notifications)
                if (str(e.getAsJsonObject(), "customerUserId").equals(userId) && !"1".equals(str(e.getAsJsonObject(), "isRead")))
                    unread++;
        return unread;
    }

    // ---- challenges

    private static final int LEADERS_PAGE_SIZE = 30;

    /**
     * One page (from 1) of a challenge's leaderboard on a day (yyyy-MM-dd, today when empty)
     * (ChallengesLeaderBoardDO): the members ranked by the points they earned in it up to that day,
     * the asking member's own rank, and the player of the day, the member with the most claps that
     * day (none when nobody was clapped).
     */
    public synchronized JsonObject challengeLeaderBoard(String clubKey, String userId, String challengeId, int pageNo, String date) {
        Club club = club(clubKey);
        member(club, userId);
        java.time.LocalDate day;
        try {
            day = date.isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(date);
        } catch (java.time.format.DateTimeParseException e) {
            throw new Refusal("Invalid date");
        }
        Map<String, Integer> points = new java.util.LinkedHashMap<>();
        Map<String, Integer> claps = new HashMap<>();
        if (club.challengePoints != null)
            for (JsonElement e : club.challengePoints) {
                JsonObject p = e.getAsJsonObject();
                java.time.LocalDate earned = java.time.LocalDate.now().minusDays(number(str(p, "daysAgo"), 0));
                if (!str(p, "challengeId").equals(challengeId) || earned.isAfter(day))
                    continue;
                points.merge(str(p, "customerUserId"), number(str(p, "points"), 0), Integer::sum);
                if (earned.equals(day))
                    claps.merge(str(p, "customerUserId"), number(str(p, "claps"), 0), Integer::sum);
            }
        List<String> ranked = new ArrayList<>(points.keySet());
        ranked.sort((a, b) -> points.get(b) - points.get(a));
        JsonArray leaders = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * LEADERS_PAGE_SIZE); i < Math.min(ranked.size(), pageNo * LEADERS_PAGE_SIZE); i++) {
            JsonObject leader = leader(club, ranked.get(i), i + 1);
            leader.addProperty("memberUserId", ranked.get(i));
            leader.addProperty("memberType", "Customer");
            leader.addProperty("memberPoint", Integer.toString(points.get(ranked.get(i))));
            leaders.add(leader);
        }
        JsonObject o = new JsonObject();
        o.add("challengeLeaders", leaders);
        o.addProperty("totalCount", Integer.toString(ranked.size()));
        o.addProperty("selfRank", ranked.contains(userId) ? Integer.toString(ranked.indexOf(userId) + 1) : "");
        String player = null;
        for (Map.Entry<String, Integer> c : claps.entrySet())
            if (c.getValue() > 0 && (player == null || c.getValue() > claps.get(player)))
                player = c.getKey();
        if (player != null) {
            JsonObject playerOfTheDay = leader(club, player, ranked.indexOf(player) + 1);
            playerOfTheDay.addProperty("memberPoint", Integer.toString(claps.get(player)));
            o.add("playerOfTheDay", playerOfTheDay);
        }
        return o;
    }

    /** A ranked member's name, picture and rank, as the leaderboard shows them. */
    private static JsonObject leader(Club club, String userId, int rank) {
        Member m = member(club, userId);
        JsonObject o = new JsonObject();
        o.addProperty("memberName", (nz(m.customerFirstName) + " " + nz(m.customerLastName)).trim());
        o.addProperty("memberProfilePic", nz(m.customerProfilePic));
        o.addProperty("memberRank", Integer.toString(rank));
        return o;
    }

    // ---- the member's check-ins (customer-stats-logs/)

    /**
     * The member's sessions of a type from startDate to endDate (yyyy-MM-dd, both included), newest
     * first (DetailedStatsDO). TOTAL_CHECKINS: each check-in, titled with the workout recorded in it
     * (empty when none), described by its time and length (an open one by its time only).
     */
    public synchronized JsonObject statsLogs(String clubKey, String userId, String type, String startDate, String endDate) {
        Club club = club(clubKey);
        member(club, userId);
        if (!"TOTAL_CHECKINS".equals(type))
            throw new Refusal("No stats of type " + type);
        java.time.LocalDate from, to;
        try {
            from = java.time.LocalDate.parse(startDate);
            to = java.time.LocalDate.parse(endDate);
        } catch (java.time.format.DateTimeParseException e) {
            throw new Refusal("Invalid date");
        }
        List<JsonObject> mine = new ArrayList<>();
        if (club.checkIns != null)
            for (JsonElement e : club.checkIns)
                if (str(e.getAsJsonObject(), "customerUserId").equals(userId))
                    mine.add(e.getAsJsonObject());
        mine.sort((a, b) -> number(str(a, "daysAgo"), 0) != number(str(b, "daysAgo"), 0)
                ? number(str(a, "daysAgo"), 0) - number(str(b, "daysAgo"), 0)
                : str(b, "checkInTime").compareTo(str(a, "checkInTime")));
        java.time.format.DateTimeFormatter logDate = java.time.format.DateTimeFormatter.ofPattern("EEEE  dd MMM yyyy HH:mm", java.util.Locale.ENGLISH);
        java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH);
        JsonArray logs = new JsonArray();
        for (JsonObject c : mine) {
            java.time.LocalDateTime in = java.time.LocalDate.now().minusDays(number(str(c, "daysAgo"), 0))
                    .atTime(java.time.LocalTime.parse(str(c, "checkInTime")));
            if (in.toLocalDate().isBefore(from) || in.toLocalDate().isAfter(to))
                continue;
            JsonObject log = new JsonObject();
            log.addProperty("logDate", in.format(logDate));
            log.addProperty("title", str(c, "workout"));
            log.addProperty("description", str(c, "minutes").isEmpty() ? "Checked in at " + in.format(time)
                    : in.format(time) + " - " + in.plusMinutes(number(str(c, "minutes"), 0)).format(time)
                    + " (" + str(c, "minutes") + " mins)");
            logs.add(log);
        }
        JsonObject o = new JsonObject();
        o.add("bodyPartSessionsLog", logs);
        return o;
    }

    // ---- sponsored feeds

    /** The sponsored feed of the screen named screenName (SponsoredFeedDO); empty for a screen without one. */
    public synchronized JsonObject sponsoredFeed(String clubKey, String userId, String screenName) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject o = new JsonObject();
        o.addProperty("screenName", screenName);
        o.add("sponsoredFeed", club.sponsoredFeeds != null && club.sponsoredFeeds.has(screenName)
                ? club.sponsoredFeeds.getAsJsonArray(screenName).deepCopy() : new JsonArray());
        return o;
    }

    // ---- offers

    private static final int OFFERS_PAGE_SIZE = 10;

    /**
     * One page (from 1) of the club's offers of the campaign campaignId (OfferProductListDO): those
     * of every campaign and those of that one; with the count of them and of those the member
     * redeemed. redeemedOnly: the member's redeemed ones only.
     */
    public synchronized JsonObject offers(String clubKey, String userId, int pageNo, String campaignId, boolean redeemedOnly) {
        Club club = club(clubKey);
        member(club, userId);
        List<JsonObject> shown = new ArrayList<>();
        int redeemed = 0;
        if (club.offers != null)
            for (JsonElement e : club.offers) {
                JsonObject offer = e.getAsJsonObject();
                if (!str(offer, "campaignId").isEmpty() && !str(offer, "campaignId").equals(campaignId))
                    continue;
                boolean mine = offer.has("redeemedBy") && offer.getAsJsonArray("redeemedBy").contains(new com.google.gson.JsonPrimitive(userId));
                if (mine)
                    redeemed++;
                if (mine || !redeemedOnly)
                    shown.add(offer);
            }
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * OFFERS_PAGE_SIZE); i < Math.min(shown.size(), pageNo * OFFERS_PAGE_SIZE); i++) {
            JsonObject offer = shown.get(i).deepCopy();
            offer.remove("campaignId");
            offer.remove("redeemedBy");
            list.add(offer);
        }
        JsonObject o = new JsonObject();
        o.add("offerProductLists", list);
        o.addProperty("totalCount", Integer.toString(shown.size()));
        o.addProperty("totalRedeem", Integer.toString(redeemed));
        return o;
    }

    // ---- workouts

    private static final int BODY_PARTS_PAGE_SIZE = 5;
    private int nextRecordId = 1;

    private static JsonArray list(JsonArray array) {
        return array == null ? new JsonArray() : array;
    }

    private static JsonObject byField(JsonArray array, String field, String value) {
        for (JsonElement e : list(array))
            if (str(e.getAsJsonObject(), field).equals(value))
                return e.getAsJsonObject();
        return null;
    }

    /** The member's workout plans, each with its days and PDF (objectsArray: WOPlansDO items). */
    public synchronized JsonObject workoutPlans(String clubKey, String userId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray plans = new JsonArray();
        for (JsonElement e : list(club.workoutPlans))
            if (str(e.getAsJsonObject(), "customerUserId").equals(userId))
                plans.add(e.deepCopy());
        JsonObject o = new JsonObject();
        o.add("objectsArray", plans);
        return o;
    }

    /**
     * The member's workout of the day for the body parts (comma-joined ids; empty: all), each
     * exercise with the sets logged in the check-in (ExercisesDO).
     */
    public synchronized JsonObject workout(String clubKey, String userId, String bodyPartIds, String checkInId) {
        Club club = club(clubKey);
        member(club, userId);
        List<String> ids = bodyPartIds.trim().isEmpty() ? null : java.util.Arrays.asList(bodyPartIds.replace(" ", "").split(","));
        JsonArray workouts = new JsonArray();
        for (JsonElement e : list(club.customerWorkouts)) {
            JsonObject cw = e.getAsJsonObject();
            JsonObject exercise = byField(club.exercises, "exerciseId", str(cw, "exerciseId"));
            if (!str(cw, "customerUserId").equals(userId) || exercise == null
                    || ids != null && !ids.contains(str(exercise, "bodyPartId")))
                continue;
            JsonObject w = new JsonObject();
            w.addProperty("customerWorkoutId", str(cw, "customerWorkoutId"));
            w.addProperty("customerWorkoutExerciseId", str(exercise, "exerciseId"));
            w.addProperty("customerWorkoutExercise", str(exercise, "name"));
            w.addProperty("customerWorkoutExerciseSets", str(cw, "sets"));
            w.addProperty("customerWorkoutExerciseReps", str(cw, "reps"));
            w.addProperty("customerWorkoutExerciseTime", str(cw, "time"));
            w.addProperty("customerWorkoutExerciseWeight", str(cw, "weight"));
            w.addProperty("bodyPartName", str(byField(club.bodyParts, "value", str(exercise, "bodyPartId")), "title"));
            w.addProperty("isSingleExercise", "0");
            w.add("currentRecordLogs", logs(club, userId, str(exercise, "exerciseId"), checkInId));
            w.add("poundageUnits", club.workoutUnits.getAsJsonArray("poundage").deepCopy());
            workouts.add(w);
        }
        JsonObject o = new JsonObject();
        o.add("workouts", workouts);
        return o;
    }

    /** An exercise: its name, body part and description (a WorkoutDO). */
    public synchronized JsonObject exerciseDetails(String clubKey, String exerciseId) {
        Club club = club(clubKey);
        JsonObject exercise = byField(club.exercises, "exerciseId", exerciseId);
        if (exercise == null)
            throw new Refusal("No such exercise");
        JsonObject o = new JsonObject();
        o.addProperty("customerWorkoutExerciseId", exerciseId);
        o.addProperty("customerWorkoutExercise", str(exercise, "name"));
        o.addProperty("bodyPartName", str(byField(club.bodyParts, "value", str(exercise, "bodyPartId")), "title"));
        o.addProperty("exerciseDescription", str(exercise, "description"));
        return o;
    }

    /** Removes an exercise from the member's workout of the day. */
    public synchronized void removeWorkout(String clubKey, String userId, String customerWorkoutId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject cw = byField(club.customerWorkouts, "customerWorkoutId", customerWorkoutId);
        if (cw == null || !str(cw, "customerUserId").equals(userId))
            throw new Refusal("This exercise is not in your workout");
        club.customerWorkouts.remove(cw);
    }

    private static JsonArray logs(Club club, String userId, String exerciseId, String checkInId) {
        JsonArray logs = new JsonArray();
        for (JsonElement e : list(club.setLogs)) {
            JsonObject log = e.getAsJsonObject();
            if (str(log, "customerUserId").equals(userId) && str(log, "exerciseId").equals(exerciseId)
                    && str(log, "checkInId").equals(checkInId))
                logs.add(log.deepCopy());
        }
        return logs;
    }

    /**
     * An exercise's sets of the check-in and of the member's last earlier check-in that has some,
     * with its date, and the units (ExercisesLogDO).
     */
    public synchronized JsonObject exerciseLogs(String clubKey, String userId, String checkInId, String exerciseId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject exercise = byField(club.exercises, "exerciseId", exerciseId);
        if (exercise == null)
            throw new Refusal("No such exercise");
        JsonObject o = new JsonObject();
        o.add("currentRecordLogs", logs(club, userId, exerciseId, checkInId));
        JsonArray previous = new JsonArray();
        int previousDaysAgo = Integer.MAX_VALUE;
        for (JsonElement e : list(club.checkIns)) {
            JsonObject checkIn = e.getAsJsonObject();
            int daysAgo = number(str(checkIn, "daysAgo"), 0);
            JsonArray those = logs(club, userId, exerciseId, str(checkIn, "checkInId"));
            if (str(checkIn, "customerUserId").equals(userId) && !str(checkIn, "checkInId").equals(checkInId)
                    && !those.isEmpty() && daysAgo < previousDaysAgo) {
                previous = those;
                previousDaysAgo = daysAgo;
            }
        }
        o.add("previousRecordLogs", previous);
        o.addProperty("lastDate", previous.isEmpty() ? "" : java.time.LocalDate.now().minusDays(previousDaysAgo)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)));
        o.addProperty("logOnlyTime", "1".equals(str(exercise, "logOnlyTime")) ? "1" : "0");
        o.add("poundageUnits", club.workoutUnits.getAsJsonArray("poundage").deepCopy());
        o.add("timeUnits", club.workoutUnits.getAsJsonArray("time").deepCopy());
        o.add("distanceUnits", club.workoutUnits.getAsJsonArray("distance").deepCopy());
        o.add("caloriesUnits", club.workoutUnits.getAsJsonArray("calories").deepCopy());
        return o;
    }

    /**
     * Logs a set of an exercise in a check-in (log-exercise/ fields); a set needs its reps or its
     * time, and a weight without a unit is in the first poundage unit.
     */
    public synchronized void logExercise(String clubKey, Map<String, String> f) {
        Club club = club(clubKey);
        String userId = f.getOrDefault("CustomerUserId", "");
        member(club, userId);
        if (byField(club.exercises, "exerciseId", f.getOrDefault("ExerciseId", "")) == null)
            throw new Refusal("No such exercise");
        if (f.getOrDefault("CheckInId", "").isEmpty())
            throw new Refusal("Check in to log your sets");
        if (f.getOrDefault("Reps", "").trim().isEmpty() && f.getOrDefault("Time", "").trim().isEmpty())
            throw new Refusal("Enter the reps or the time of the set");
        String weight = f.getOrDefault("Poundage", "").trim();
        String weightUnit = f.getOrDefault("PoundageUnit", "");
        if (!weight.isEmpty() && weightUnit.isEmpty())
            weightUnit = str(club.workoutUnits.getAsJsonArray("poundage").get(0).getAsJsonObject(), "unitValue");
        JsonObject log = new JsonObject();
        log.addProperty("recordId", "R" + nextRecordId++);
        log.addProperty("setId", "");
        log.addProperty("customerUserId", userId);
        log.addProperty("exerciseId", f.get("ExerciseId"));
        log.addProperty("checkInId", f.get("CheckInId"));
        log.addProperty("recordDate", java.time.LocalDate.now().toString());
        log.addProperty("reps", f.getOrDefault("Reps", "").trim());
        log.addProperty("poundage", weight);
        log.addProperty("poundageUnit", weight.isEmpty() ? "" : weightUnit);
        String[][] rest = {{"time", "Time"}, {"timeUnit", "TimeUnit"}, {"distance", "Distance"},
                {"distanceUnit", "DistanceUnit"}, {"calories", "Calories"}, {"caloriesUnit", "CaloriesUnit"}};
        for (String[] field : rest)
            log.addProperty(field[0], f.getOrDefault(field[1], "").trim());
        if (club.setLogs == null)
            club.setLogs = new JsonArray();
        club.setLogs.add(log);
    }

    /** Deletes one of the member's logged sets. */
    public synchronized void deleteExerciseLog(String clubKey, String userId, String recordId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject log = byField(club.setLogs, "recordId", recordId);
        if (log == null || !str(log, "customerUserId").equals(userId))
            throw new Refusal("This set is not logged");
        club.setLogs.remove(log);
    }

    /** The sets the member logged of an exercise in a check-in (for in-process tests). */
    public synchronized JsonArray setLogs(String clubKey, String userId, String exerciseId, String checkInId) {
        return logs(club(clubKey), userId, exerciseId, checkInId);
    }

    /** A page (from 1) of the body parts (objectsArray: AppFilterDO items). */
    public synchronized JsonObject bodyParts(String clubKey, int pageNo) {
        JsonArray all = list(club(clubKey).bodyParts), page = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * BODY_PARTS_PAGE_SIZE); i < Math.min(all.size(), pageNo * BODY_PARTS_PAGE_SIZE); i++)
            page.add(all.get(i).deepCopy());
        JsonObject o = new JsonObject();
        o.add("objectsArray", page);
        return o;
    }

    /**
     * The summary of a check-in's workout (CheckoutSummaryDO): its length (the check-in's minutes, or
     * since it began for an open one), its volume (the weight times the reps of each set), the
     * exercises whose best weight beats all the member's earlier sets of them (records), and each
     * exercise's sets and best set.
     */
    public synchronized JsonObject checkoutSummary(String clubKey, String userId, String checkInId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject checkIn = byField(club.checkIns, "checkInId", checkInId);
        if (checkIn == null || !str(checkIn, "customerUserId").equals(userId))
            throw new Refusal("No such check-in");
        long minutes = str(checkIn, "minutes").isEmpty()
                ? java.time.Duration.between(java.time.LocalDate.now().minusDays(number(str(checkIn, "daysAgo"), 0))
                .atTime(java.time.LocalTime.parse(str(checkIn, "checkInTime"))), java.time.LocalDateTime.now()).toMinutes()
                : number(str(checkIn, "minutes"), 0);
        Map<String, List<JsonObject>> byExercise = new java.util.LinkedHashMap<>();
        for (JsonElement e : list(club.setLogs)) {
            JsonObject log = e.getAsJsonObject();
            if (str(log, "customerUserId").equals(userId) && str(log, "checkInId").equals(checkInId))
                byExercise.computeIfAbsent(str(log, "exerciseId"), k -> new ArrayList<>()).add(log);
        }
        double volume = 0;
        int records = 0;
        JsonArray exercises = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : byExercise.entrySet()) {
            JsonObject best = null;
            for (JsonObject log : entry.getValue()) {
                volume += weight(log) * number(str(log, "reps"), 0);
                if (best == null || weight(log) > weight(best) || weight(log) == weight(best)
                        && number(str(log, "reps"), 0) > number(str(best, "reps"), 0))
                    best = log;
            }
            double earlierBest = -1;
            for (JsonElement e : list(club.setLogs)) {
                JsonObject log = e.getAsJsonObject();
                if (str(log, "customerUserId").equals(userId) && str(log, "exerciseId").equals(entry.getKey())
                        && !str(log, "checkInId").equals(checkInId))
                    earlierBest = Math.max(earlierBest, weight(log));
            }
            if (earlierBest >= 0 && weight(best) > earlierBest)
                records++;
            JsonObject exercise = byField(club.exercises, "exerciseId", entry.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("exerciseName", entry.getValue().size() + " x " + str(exercise, "name"));
            o.addProperty("bestSet", str(best, "reps").isEmpty() ? str(best, "time") + " " + str(best, "timeUnit")
                    : str(best, "reps") + "Reps x " + str(best, "poundage") + str(best, "poundageUnit"));
            o.addProperty("checkInId", checkInId);
            o.addProperty("categoryType", "BODY_PART");
            o.addProperty("bodyPartId", str(exercise, "bodyPartId"));
            exercises.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("checkInId", checkInId);
        o.addProperty("workoutDuration", minutes + " mins");
        o.addProperty("workoutVolume", Math.round(volume) + " Kg");
        o.addProperty("personalRecords", records + " PRs");
        o.add("exercises", exercises);
        return o;
    }

    /** A set's weight in kg. */
    private static double weight(JsonObject log) {
        try {
            return Double.parseDouble(str(log, "poundage")) * ("lbs".equals(str(log, "poundageUnit")) ? 0.4536 : 1);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
