/*
 * Replacement of the app's backend for this build (no real server can be reached here): the
 * in-memory store behind BackendServer. It is loaded from one seed file (the clubs, their info and
 * checklist flags, their members) and keeps what requests add (sign-ups, passwords, OTP codes,
 * accepted terms, push tokens, check-outs, batches joined, class bookings, claimed offers, trainer
 * ratings) until the server stops. JSON keys are the field names of the app's data objects.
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
import java.util.Base64;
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
        // the club's membership plans (SubscriptionDetailsDO fields, with categoryId, freezeDays, noOfSession, the
        // trainer and the instalment prices), its coupons (code, percent or amount, categoryId, text), the tax (GST)
        // percent on a bill, its payment gateway (gatewayName, gatewayKey, currencyName, currencyUnicode), and the
        // members' subscriptions (subscriptionId, customerUserId, membershipPlanId, startDate (yyyy-MM-dd),
        // paymentStatus, totalPrice, freezeDaysUnits, installments, sessions; what purchases, payments and freezes add)
        JsonArray membershipPlans, coupons, subscriptions;
        // the members' delivery addresses (AddressDO fields with customerUserId)
        JsonArray addresses;
        double taxPercent;
        JsonObject paymentGateway;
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
        // the club's QR codes: code, where it leads (redirectLink) and what for (blogWebURL, scanBodyPartId,
        // todaysBodyPartWorkout); the club's entrance needs none (an empty code, or a batch's id)
        JsonArray qrCodes;
        // each screen's sponsored feed (BlogsDO items) by screen name
        JsonObject sponsoredFeeds;
        // the club's offers (OfferProductList items), each with the campaign it belongs to (campaignId, empty for
        // every campaign) and the members who redeemed it (redeemedBy: customerUserIds)
        JsonArray offers;
        // the club's class timetable and trainers' appointment slots, and what members booked (ClassStore)
        JsonObject classes;
        // the club's course categories (DanceHomeCourse items), its courses and workshops (CourseDetailsDO fields with
        // categoryId, isWorkshop, trainerName, their sections of lessons and their exam with each question's correct
        // choice and the pass mark), the gateway its paid courses are bought through, and its live programs (Program)
        JsonArray courseCategories, courses, programs;
        JsonObject coursePayment;
        // the club's rules (FCRulesDO items), notices (FCNoticesDO items) and client testimonials (FCClientDO
        // items, a trainer's with their trainerId); the members who claimed the club's offer (customerUserIds)
        JsonArray rules, notices, testimonials, offerClaims;
        // the club's trainers (TrainerProfileDO fields, with categoryIds: the membership categories they
        // teach, and ratings: customerUserId and rating, from which the average is worked out)
        JsonArray trainers;
        // the club's shop: its stores (StoreInfoDO fields, with the pincodes each delivers to and its categories),
        // products (each with its store, category, media and variants: varientId, size, sizeId, color, colorId,
        // price, discountedPrice, stock), coupons (code, couponId, percent), shippingCharges and gstPercent
        JsonObject shop;
        // the members' cart lines (cartId, productId, varientId, quantity) by customerUserId, and the orders placed
        Map<String, List<JsonObject>> carts = new HashMap<>();
        List<JsonObject> orders = new ArrayList<>();
        // the club's community (CommunityStore): categories, posts, comments, follows, blocks, notifications
        JsonObject community;
        // the club's challenges and campaigns (ChallengeStore): a campaign's page (campaignDetails), its products (with
        // the members who claimed each, claimedBy), the members' points (customerUserId, activityDes, activityPoint,
        // isCredit, daysAgo) and its winners (customerUserIds)
        JsonArray challenges, campaigns;
        // workouts: the body parts (AppFilterDO items: title, value the id), the exercises (exerciseId, name,
        // bodyPartId, description, logOnlyTime "1" for time, distance and calories), the units sets are logged in (poundage,
        // time, distance, calories: unitName, unitValue), the members' plans (WOPlansDO with customerUserId), the
        // members' workouts of the day (customerWorkoutId, customerUserId, exerciseId and the sets, reps, time and
        // weight set), and the logged sets (SetLogDO with customerUserId, exerciseId and checkInId)
        JsonArray bodyParts, exercises, workoutPlans, customerWorkouts, setLogs;
        JsonObject workoutUnits;
        // the members' profiles and body stats (ProfileStore): goals and levels, medical history points, and each
        // member's forms, measurements, weights and goals by customerUserId
        JsonObject profiles;
        // the members' water intake and sleep (TrackerStore): the day's targets and each member's logs by day
        JsonObject trackers;
        // the club's forms (FormStore): the session feedback form, the custom client forms (FormBaseDO) and each
        // member's answers by customerUserId
        JsonObject forms;
    }

    static class Member {
        String customerUserId, memberId, password, customerFirstName, customerLastName, customerMobile, isdCode,
                customerEmail, customerGender, dob, customerProfilePic, customerCoverPic, motivationStatus,
                isSubscribed, deviceId;
        // isLogout "1": the club withdrew the member's app access; isAccepted: the club's terms accepted
        String isNewCustomer, isAccepted, isLogout, deviceToken;
        // the days the member takes deliveries (client-profile/)
        String vegDays;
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
    private final ClassStore classes = new ClassStore(this);
    private final CommunityStore community = new CommunityStore(this);
    private final ChallengeStore challenges = new ChallengeStore(this);
    private final ProfileStore profiles = new ProfileStore(this);
    private final TrackerStore trackers = new TrackerStore(this);
    private final FormStore forms = new FormStore(this);
    private final BodyLogStore bodyLogs = new BodyLogStore(this);
    // the pictures members upload, by their path under BackendServer.MEDIA_HOST
    private final Map<String, byte[]> pictures = new HashMap<>();

    public BackendStore(Path seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            clubs = new Gson().fromJson(reader, Seed.class).clubs;
        }
    }

    /** The members' body measurements. */
    public BodyLogStore bodyLogs() {
        return bodyLogs;
    }

    /** The members' water intake and sleep. */
    public TrackerStore trackers() {
        return trackers;
    }

    /** The clubs' forms and the members' answers. */
    public FormStore forms() {
        return forms;
    }

    /** The clubs' challenges and campaigns. */
    public ChallengeStore challenges() {
        return challenges;
    }

    /** The members' profiles, forms and body stats. */
    public ProfileStore profiles() {
        return profiles;
    }

    /** The clubs' classes and appointments: the timetable, bookings, attendance and appointment slots. */
    public ClassStore classes() {
        return classes;
    }

    /** Keeps an uploaded picture (Base64) at path under the media host; its address there. */
    synchronized String keepPicture(String path, String base64) {
        try {
            pictures.put(path, Base64.getMimeDecoder().decode(base64));
        } catch (IllegalArgumentException e) {
            throw new Refusal("Invalid image");
        }
        return BackendServer.MEDIA_HOST + path;
    }

    /** The bytes of the picture uploaded at path, or null. */
    public synchronized byte[] picture(String path) {
        return pictures.get(path);
    }

    /** The clubs' community: posts, comments, likes, follows and their notifications. */
    public CommunityStore community() {
        return community;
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

    Club club(String key) {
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

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    static int number(String text, int fallback) {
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

    /** Sets whether a member's membership runs (isSubscribed), as the club's admin would (for in-process tests). */
    public synchronized void setSubscribed(String clubKey, String userId, String value) {
        member(club(clubKey), userId).isSubscribed = value;
    }

    /** Sets the club's app-update rule (isCompulsoryUpdate, appUpdateMsg), as the club's admin would (for in-process tests). */
    public synchronized void setAppUpdateRule(String clubKey, String name, String value) {
        club(clubKey).features.addProperty(name, value);
    }

    /** Refuses a request for a member that the club does not have. */
    synchronized void checkMember(String clubKey, String userId) {
        member(club(clubKey), userId);
    }

    static Member member(Club club, String userId) {
        for (Member m : club.members)
            if (m.customerUserId.equals(userId))
                return m;
        throw new Refusal("Invalid customer");
    }

    // ---- memberships

    /**
     * The club's MembershipListDO: its membership categories (SubscriptionCategoryDO) as membershipPlans; with a
     * categoryId, that category's sub-categories.
     */
    public synchronized JsonObject membershipCategories(String clubKey, String categoryId) {
        Club club = club(clubKey);
        JsonArray categories = new JsonArray();
        if (club.membershipCategories != null)
            for (JsonElement e : club.membershipCategories)
                if (str(e.getAsJsonObject(), "parentId").equals(nz(categoryId))) {
                    JsonObject category = e.getAsJsonObject().deepCopy();
                    category.remove("parentId");
                    categories.add(category);
                }
        JsonObject list = new JsonObject();
        list.add("membershipPlans", categories);
        return list;
    }

    // ---- home page

    private final Map<String, Integer> homePageRequests = new HashMap<>();

    /**
     * The member's HomePageDO. A member checked in since checkInMinutesAgo minutes has the check-in
     * time as its timestamp; a member without a home page of their own gets an empty one. Its
     * campaign's points and rank are the member's coin balance and leaderboard rank (ChallengeStore).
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
        if (page.has("campaign"))
            ChallengeStore.standing(club, userId, page.getAsJsonObject("campaign"));
        addTrainerOffers(club, userId, page);
        addCourses(club, userId, page);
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

    /**
     * Checks the member in by the code scanned (CheckinDO): an empty code or a batch's id is the
     * club's entrance, one of the club's QR codes leads where it says, any other is refused. A
     * member not in yet gets a new check-in at the app's time (at, in milliseconds), which the next
     * home page and check-ins show; one already in keeps the open one. The batch, challenge and task
     * that the app sends are kept with it.
     */
    public synchronized JsonObject qrCheckIn(String clubKey, String userId, String code, String at, String batchId,
                                             String challengeId, String taskId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject reply = new JsonObject();
        reply.addProperty("redirectLink", "CHECKIN");
        if (!code.isEmpty() && batchList(clubKey, code).size() == 0) {
            JsonObject qr = null;
            if (club.qrCodes != null)
                for (JsonElement e : club.qrCodes)
                    if (str(e.getAsJsonObject(), "code").equals(code))
                        qr = e.getAsJsonObject();
            if (qr == null)
                throw new Refusal("This QR code is not of your club");
            reply = qr.deepCopy();
            reply.remove("code");
        }
        if (club.homePages == null)
            club.homePages = new JsonObject();
        if (!club.homePages.has(userId))
            club.homePages.add(userId, new JsonObject());
        JsonObject page = club.homePages.getAsJsonObject(userId);
        if (!"1".equals(str(page, "isCheckedIn"))) {
            long time = at.matches("\\d+") ? Long.parseLong(at) : System.currentTimeMillis();
            if (club.checkIns == null)
                club.checkIns = new JsonArray();
            String checkInId = "CI-" + userId + "-" + (club.checkIns.size() + 1);
            JsonObject checkIn = new JsonObject();
            checkIn.addProperty("checkInId", checkInId);
            checkIn.addProperty("customerUserId", userId);
            checkIn.addProperty("daysAgo", "0");
            checkIn.addProperty("checkInTime", java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault())
                    .toLocalTime().format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")));
            checkIn.addProperty("minutes", "");
            checkIn.addProperty("workout", "");
            checkIn.addProperty("code", code);
            checkIn.addProperty("batchId", batchId);
            checkIn.addProperty("challengeId", challengeId);
            checkIn.addProperty("taskId", taskId);
            club.checkIns.add(checkIn);
            page.addProperty("isCheckedIn", "1");
            page.addProperty("checkedInId", checkInId);
            page.addProperty("checkInTimeStamp", Long.toString(time));
            page.remove("checkInMinutesAgo");
            page.addProperty("totalCheckins", Integer.toString(number(str(page, "totalCheckins"), 0) + 1));
        }
        reply.addProperty("checkedInId", str(page, "checkedInId"));
        return reply;
    }

    /** The check-ins of a member, oldest first (for in-process tests). */
    public synchronized List<JsonObject> checkIns(String clubKey, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        Club club = club(clubKey);
        if (club.checkIns != null)
            for (JsonElement e : club.checkIns)
                if (str(e.getAsJsonObject(), "customerUserId").equals(userId))
                    mine.add(e.getAsJsonObject().deepCopy());
        return mine;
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
     * member's home page shows the class booked and attended.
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
                // the class lists show a class the member attends as booked
                cls.addProperty("showCancelAttended", "1");
                bookings.add(new Booking(userId, classId, trainerId));
                return;
            }
        }
        throw new Refusal("Invalid class");
    }

    /** The member's class session is free again, as the club would release it (for in-process tests). */
    public synchronized void releaseClassSession(String clubKey, String userId, String classId) {
        for (JsonElement c : club(clubKey).homePages.getAsJsonObject(userId).getAsJsonArray("classes"))
            if (str(c.getAsJsonObject(), "classId").equals(classId)) {
                c.getAsJsonObject().addProperty("isBooked", "0");
                c.getAsJsonObject().addProperty("showCancelAttended", "0");
            }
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
    static JsonObject leader(Club club, String userId, int rank) {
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
     * (empty when none), described by its time and length (an open one by its time only);
     * RECORDED_WORKOUTS: those with a workout recorded.
     */
    public synchronized JsonObject statsLogs(String clubKey, String userId, String type, String startDate, String endDate) {
        return statsLogs(clubKey, userId, type, startDate, endDate, c -> true);
    }

    /** The same, of the check-ins that shown keeps. */
    public synchronized JsonObject statsLogs(String clubKey, String userId, String type, String startDate, String endDate,
                                             java.util.function.Predicate<JsonObject> shown) {
        Club club = club(clubKey);
        member(club, userId);
        if (!"TOTAL_CHECKINS".equals(type) && !"RECORDED_WORKOUTS".equals(type))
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
                if (str(e.getAsJsonObject(), "customerUserId").equals(userId) && shown.test(e.getAsJsonObject())
                        && ("TOTAL_CHECKINS".equals(type) || !str(e.getAsJsonObject(), "workout").isEmpty()))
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

    // ---- courses, lessons, exams and programs

    /** One exam taken: the member's answers (choice ids by question id) and the result. */
    public static class ExamResult {
        public final String customerUserId, courseId, courseName, examId, examName, score, finalStatus, examDate;
        public final Map<String, String> answers;

        ExamResult(String customerUserId, JsonObject course, JsonObject exam, Map<String, String> answers, String score,
                   String finalStatus, String examDate) {
            this.customerUserId = customerUserId;
            this.courseId = str(course, "courseId");
            this.courseName = str(course, "courseName");
            this.examId = str(exam, "examId");
            this.examName = str(exam, "examName");
            this.answers = answers;
            this.score = score;
            this.finalStatus = finalStatus;
            this.examDate = examDate;
        }
    }

    // the members enrolled in each course (club/courseId -> customerUserIds), the paid courses' open
    // transactions (transactionId -> club/userId/courseId), the exams taken, the live sessions joined
    private final Map<String, List<String>> enrolments = new HashMap<>();
    private final Map<String, String> courseTransactions = new HashMap<>();
    private final List<ExamResult> examResults = new ArrayList<>();
    private final List<String> sessionJoins = new ArrayList<>();

    /** The CourseListDO of the club's courses (isWorkshop "0") or workshops ("1"), of one category when it is named. */
    public synchronized JsonObject courseList(String clubKey, String userId, String categoryId, String isWorkshop) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray list = new JsonArray();
        for (JsonElement e : courses(club)) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "isWorkshop").equals("1".equals(isWorkshop) ? "1" : "0")
                    && (categoryId == null || categoryId.isEmpty() || str(c, "categoryId").equals(categoryId)))
                list.add(courseCard(club, userId, c));
        }
        JsonObject o = new JsonObject();
        o.add("courseCategories", club.courseCategories == null ? new JsonArray() : club.courseCategories.deepCopy());
        o.add("courseList", list);
        return o;
    }

    /** The CourseDetailsDO of a course as the member sees it: enrolled or not, and how many are. */
    public synchronized JsonObject courseDetails(String clubKey, String userId, String courseId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject c = course(club, courseId);
        JsonObject o = new JsonObject();
        for (String k : c.keySet())
            if (!k.equals("sections") && !k.equals("exam") && c.get(k).isJsonPrimitive())
                o.add(k, c.get(k));
        boolean enrolled = enrolled(clubKey, userId, courseId);
        o.addProperty("buyCourse", enrolled ? "1" : "0");
        o.addProperty("buyCoursePrice", enrolled && isPaid(c) ? coursePrice(c) : "");
        o.addProperty("buyCourseValidity", enrolled ? "" : null);
        o.addProperty("customerCount", String.valueOf(enrolments.getOrDefault(club.key + "/" + courseId, new ArrayList<>()).size()));
        o.addProperty("currencyUnicode", club.coursePayment == null ? "" : str(club.coursePayment, "currencyUnicode"));
        return o;
    }

    /**
     * The BuyCourseDO of a purchase: a free course enrols the member at once (paymentGateway "0"); a paid one
     * opens a transaction to be paid through the club's gateway (paymentGateway "1").
     */
    public synchronized JsonObject buyCourse(String clubKey, String userId, String courseId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject c = course(club, courseId);
        if (enrolled(clubKey, userId, courseId))
            throw new Refusal("You are already enrolled in this course");
        JsonObject o = new JsonObject();
        if (!isPaid(c)) {
            enrolments.computeIfAbsent(club.key + "/" + courseId, k -> new ArrayList<>()).add(userId);
            o.addProperty("paymentGateway", "0");
            return o;
        }
        if (!"1".equals(str(club.checklist, "isPaymentEnabled")))
            throw new Refusal("Online payments are disabled");
        String transactionId = "CT" + (courseTransactions.size() + 1001);
        courseTransactions.put(transactionId, club.key + "/" + userId + "/" + courseId);
        o.addProperty("paymentGateway", "1");
        for (String k : new String[]{"gatewayName", "gatewayKey", "currencyName", "currencyUnicode"})
            o.addProperty(k, str(club.coursePayment, k));
        o.addProperty("transactionId", transactionId);
        o.addProperty("transactionNo", transactionId);
        return o;
    }

    /** The CourseLessionsDO of a course: a paid course's lessons only for its members; the exam for those enrolled. */
    public synchronized JsonObject courseLessons(String clubKey, String userId, String courseId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject c = course(club, courseId);
        boolean enrolled = enrolled(clubKey, userId, courseId);
        if (isPaid(c) && !enrolled)
            throw new Refusal("Please buy this course to see its lessons");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"courseId", "courseName", "duration", "durationUnit"})
            o.addProperty(k, str(c, k));
        o.add("sectionList", c.has("sections") ? c.get("sections").deepCopy() : new JsonArray());
        o.addProperty("showViewExamBtn", c.has("exam") ? "1" : "0");
        o.addProperty("examAlertMsg", c.has("exam") && !enrolled ? "Claim this course to take its exam" : "");
        boolean hasResults = false;
        for (ExamResult r : examResults)
            hasResults |= r.customerUserId.equals(userId) && r.courseId.equals(courseId);
        o.addProperty("showResultBtn", hasResults ? "1" : "0");
        return o;
    }

    /** The CourseExamQuestionsListDO of a course's exam, for its members; the correct choices stay here. */
    public synchronized JsonObject examQuestions(String clubKey, String userId, String courseId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject exam = exam(club, userId, courseId);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"examId", "examName", "examDescription"})
            o.addProperty(k, str(exam, k));
        JsonArray questions = new JsonArray();
        for (JsonElement e : exam.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.remove("correct");
            questions.add(q);
        }
        o.addProperty("totalQuestion", String.valueOf(questions.size()));
        o.addProperty("examIsActive", "True");
        o.add("questionsList", questions);
        return o;
    }

    /**
     * Marks the member's answers (a JSON object of choice ids by question id; every question must be answered)
     * and keeps the result; the CustomerExamResultDO says Pass at the exam's pass mark or above.
     */
    public synchronized JsonObject examResult(String clubKey, String userId, String courseId, String examId, String answersJson) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject exam = exam(club, userId, courseId);
        if (!str(exam, "examId").equals(examId))
            throw new Refusal("Invalid exam");
        Map<String, String> answers = new HashMap<>();
        JsonElement parsed;
        try {
            parsed = com.google.gson.JsonParser.parseString(answersJson == null ? "" : answersJson);
        } catch (RuntimeException e) {
            throw new Refusal("Invalid answers");
        }
        if (parsed.isJsonObject())
            for (String k : parsed.getAsJsonObject().keySet())
                answers.put(k, parsed.getAsJsonObject().get(k).getAsString());
        int correct = 0;
        JsonArray questions = exam.getAsJsonArray("questions");
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            String answer = answers.get(str(q, "questionId"));
            if (answer == null || answer.isEmpty())
                throw new Refusal("Please attempt all Questions!");
            if (answer.equals(str(q, "correct")))
                correct++;
        }
        boolean pass = correct * 100 >= exam.get("passPercent").getAsInt() * questions.size();
        String score = correct + "/" + questions.size();
        examResults.add(new ExamResult(userId, course(club, courseId), exam, answers, score, pass ? "Pass" : "Fail",
                new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date())));
        JsonObject o = new JsonObject();
        o.addProperty("finalStatus", pass ? "Pass" : "Fail");
        o.addProperty("examResultAlertMsg", "You scored " + score + (pass ? ". Congratulations, you have passed the exam" : ". Please try again"));
        return o;
    }

    /** A page (10 a page, from 1) of the member's exam results as a CourseResultsListDO, of one course when it is named. */
    public synchronized JsonObject examResults(String clubKey, String userId, String courseName, int pageNo) {
        member(club(clubKey), userId);
        JsonArray courses = new JsonArray();
        List<String> names = new ArrayList<>();
        List<ExamResult> mine = new ArrayList<>();
        for (ExamResult r : examResults) {
            if (!r.customerUserId.equals(userId))
                continue;
            if (!names.contains(r.courseName)) {
                names.add(r.courseName);
                JsonObject c = new JsonObject();
                c.addProperty("courseName", r.courseName);
                courses.add(c);
            }
            if (courseName == null || courseName.isEmpty() || r.courseName.equals(courseName))
                mine.add(r);
        }
        JsonArray page = new JsonArray();
        for (int i = (Math.max(pageNo, 1) - 1) * 10; i < Math.min(mine.size(), Math.max(pageNo, 1) * 10); i++) {
            ExamResult r = mine.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("courseName", r.courseName);
            o.addProperty("examName", r.examName);
            o.addProperty("score", r.score);
            o.addProperty("finalStatus", r.finalStatus);
            o.addProperty("examDate", r.examDate);
            page.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("courseList", courses);
        o.add("resultList", page);
        o.addProperty("totalCount", String.valueOf(mine.size()));
        return o;
    }

    /** The ProgramListDO of the club's live programs. */
    public synchronized JsonObject programList(String clubKey, String userId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject o = new JsonObject();
        o.add("programList", club.programs == null ? new JsonArray() : club.programs.deepCopy());
        return o;
    }

    /** Records that the member joined a live session or program at startTime (epoch ms). */
    public synchronized void trackSession(String clubKey, String userId, String sessionId, String startTime) {
        member(club(clubKey), userId);
        if (sessionId == null || sessionId.isEmpty())
            throw new Refusal("Invalid live session");
        sessionJoins.add(userId + "/" + sessionId);
    }

    /** Whether the member is enrolled in the course (for in-process tests). */
    public synchronized boolean enrolled(String clubKey, String userId, String courseId) {
        return enrolments.getOrDefault(club(clubKey).key + "/" + courseId, new ArrayList<>()).contains(userId);
    }

    /** Takes the member off the course, as the club's admin would (for in-process tests). */
    public synchronized void unenrol(String clubKey, String userId, String courseId) {
        enrolments.getOrDefault(club(clubKey).key + "/" + courseId, new ArrayList<>()).remove(userId);
    }

    /** The exams taken, oldest first (for in-process tests). */
    public synchronized List<ExamResult> examResults() {
        return new ArrayList<>(examResults);
    }

    /** The live sessions joined, as customerUserId/sessionId, oldest first (for in-process tests). */
    public synchronized List<String> sessionJoins() {
        return new ArrayList<>(sessionJoins);
    }

    /** The home page's course cards from the club's courses: free, paid, and workshops. */
    private void addCourses(Club club, String userId, JsonObject page) {
        if (club.courses == null)
            return;
        JsonArray free = new JsonArray(), paid = new JsonArray(), workshops = new JsonArray();
        for (JsonElement e : club.courses) {
            JsonObject c = e.getAsJsonObject();
            JsonObject card = courseCard(club, userId, c);
            (str(c, "isWorkshop").equals("1") ? workshops : isPaid(c) ? paid : free).add(card);
        }
        page.add("courses", free);
        page.add("pcourses", paid);
        page.add("workshop", workshops);
    }

    private JsonObject courseCard(Club club, String userId, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"courseId", "courseName", "courseImage", "trainerName", "courseType"})
            o.addProperty(k, str(c, k));
        o.addProperty("price", isPaid(c) ? coursePrice(c) : "0");
        o.addProperty("buyCourse", enrolments.getOrDefault(club.key + "/" + str(c, "courseId"), new ArrayList<>()).contains(userId) ? "1" : "0");
        return o;
    }

    private static JsonArray courses(Club club) {
        return club.courses == null ? new JsonArray() : club.courses;
    }

    private static JsonObject course(Club club, String courseId) {
        for (JsonElement e : courses(club))
            if (str(e.getAsJsonObject(), "courseId").equals(courseId))
                return e.getAsJsonObject();
        throw new Refusal("Invalid course");
    }

    private JsonObject exam(Club club, String userId, String courseId) {
        JsonObject c = course(club, courseId);
        if (!c.has("exam"))
            throw new Refusal("This course has no exam");
        if (!enrolled(club.key, userId, courseId))
            throw new Refusal("Claim this course to take its exam");
        return c.getAsJsonObject("exam");
    }

    private static boolean isPaid(JsonObject c) {
        return str(c, "courseType").equals("PAD");
    }

    private static String coursePrice(JsonObject c) {
        return str(c, "courseDiscountedAmt").isEmpty() ? str(c, "courseAmount") : str(c, "courseDiscountedAmt");
    }

    // ---- the club's own screens: rules, notices, testimonials, its offer, trainers

    /** The club's rules or notices (notices true) in objectsArray. */
    public synchronized JsonObject rulesOrNotices(String clubKey, boolean notices) {
        Club club = club(clubKey);
        JsonArray list = notices ? club.notices : club.rules;
        JsonObject o = new JsonObject();
        o.add("objectsArray", list == null ? new JsonArray() : list.deepCopy());
        return o;
    }

    /** The club's client testimonials in objectsArray, only the trainer's when trainerId is given. */
    public synchronized JsonObject testimonials(String clubKey, String userId, String trainerId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray list = new JsonArray();
        if (club.testimonials != null)
            for (JsonElement e : club.testimonials)
                if (trainerId.isEmpty() || str(e.getAsJsonObject(), "trainerId").equals(trainerId))
                    list.add(e.deepCopy());
        JsonObject o = new JsonObject();
        o.add("objectsArray", list);
        return o;
    }

    /** The member claims the club's offer (FCClaimOfferDO); a second claim is refused. */
    public synchronized JsonObject claimClubOffer(String clubKey, String userId, String offerId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject offer = club.info.getAsJsonObject("offer");
        if (offer == null || !str(offer, "id").equals(offerId))
            throw new Refusal("This offer is no longer available");
        if (club.offerClaims == null)
            club.offerClaims = new JsonArray();
        if (club.offerClaims.contains(new com.google.gson.JsonPrimitive(userId)))
            throw new Refusal("You have already claimed this offer");
        club.offerClaims.add(userId);
        JsonObject o = new JsonObject();
        o.addProperty("action", "");
        o.addProperty("message", str(offer, "title") + " is yours. Show this at the front desk.");
        return o;
    }

    /** Whether the member has claimed the club's offer (for in-process tests). */
    public synchronized boolean clubOfferClaimed(String clubKey, String userId) {
        Club club = club(clubKey);
        return club.offerClaims != null && club.offerClaims.contains(new com.google.gson.JsonPrimitive(userId));
    }

    /**
     * The club's trainers (TrainerListDO): those teaching the category filterValue and of the
     * speciality trainerFilter, each when given, and the specialities of all of them.
     */
    public synchronized JsonObject trainers(String clubKey, String userId, String filterValue, String trainerFilter) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray list = new JsonArray();
        JsonArray filters = new JsonArray();
        if (club.trainers != null)
            for (JsonElement e : club.trainers) {
                JsonObject trainer = e.getAsJsonObject();
                if (!filters.contains(trainer.get("speciality")))
                    filters.add(trainer.get("speciality"));
                if (!filterValue.isEmpty() && !trainer.getAsJsonArray("categoryIds").contains(new com.google.gson.JsonPrimitive(filterValue)))
                    continue;
                if (!trainerFilter.isEmpty() && !str(trainer, "speciality").equalsIgnoreCase(trainerFilter))
                    continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"trainerUserId", "trainerName", "trainerPic", "speciality"})
                    row.addProperty(k, str(trainer, k));
                row.addProperty("isLive", "0");
                list.add(row);
            }
        JsonObject o = new JsonObject();
        o.add("trainers", list);
        o.add("filters", filters);
        return o;
    }

    /**
     * A trainer's TrainerProfileDO for the member: the average of the members' ratings and their
     * number, and the member's unclaimed free trial with this trainer (offerId empty when none).
     */
    public synchronized JsonObject trainerProfile(String clubKey, String userId, String trainerId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject trainer = trainer(club, trainerId);
        JsonObject profile = trainer.deepCopy();
        profile.remove("categoryIds");
        profile.remove("ratings");
        JsonArray ratings = trainer.getAsJsonArray("ratings");
        double sum = 0;
        for (JsonElement r : ratings)
            sum += r.getAsJsonObject().get("rating").getAsDouble();
        profile.addProperty("rating", ratings.isEmpty() ? "0.0" : String.format(java.util.Locale.ROOT, "%.1f", sum / ratings.size()));
        profile.addProperty("ratingCount", Integer.toString(ratings.size()));
        profile.addProperty("offerId", "");
        profile.addProperty("offerTitle", "");
        if (club.trainerOffers != null)
            for (JsonElement e : club.trainerOffers) {
                JsonObject offer = e.getAsJsonObject();
                if (str(offer, "customerUserId").equals(userId) && str(offer, "trainerUserId").equals(str(trainer, "trainerUserId"))
                        && !"1".equals(str(offer, "claimed"))) {
                    profile.addProperty("offerId", str(offer, "offerId"));
                    profile.addProperty("offerTitle", str(offer, "text"));
                }
            }
        return profile;
    }

    /** The member rates the trainer 1 to 5; a later rating replaces the member's earlier one. */
    public synchronized void rateTrainer(String clubKey, String userId, String trainerId, String ratingText) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray ratings = trainer(club, trainerId).getAsJsonArray("ratings");
        double rating;
        try {
            rating = Double.parseDouble(ratingText);
        } catch (RuntimeException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5)
            throw new Refusal("Please rate from 1 to 5 stars");
        for (int i = ratings.size() - 1; i >= 0; i--)
            if (str(ratings.get(i).getAsJsonObject(), "customerUserId").equals(userId))
                ratings.remove(i);
        JsonObject r = new JsonObject();
        r.addProperty("customerUserId", userId);
        r.addProperty("rating", rating);
        ratings.add(r);
    }

    /** The member's rating of the trainer, 0 when none (for in-process tests). */
    public synchronized double trainerRating(String clubKey, String userId, String trainerId) {
        for (JsonElement r : trainer(club(clubKey), trainerId).getAsJsonArray("ratings"))
            if (str(r.getAsJsonObject(), "customerUserId").equals(userId))
                return r.getAsJsonObject().get("rating").getAsDouble();
        return 0;
    }

    private static JsonObject trainer(Club club, String trainerId) {
        if (club.trainers != null)
            for (JsonElement e : club.trainers)
                if (str(e.getAsJsonObject(), "trainerId").equals(trainerId))
                    return e.getAsJsonObject();
        throw new Refusal("Trainer not found");
    }

    // ---- shop

    private static final int SHOP_PAGE_SIZE = 3;
    private int nextCartId = 1, nextOrderId = 1;

    private static JsonArray shopList(Club club, String name) {
        return club.shop != null && club.shop.has(name) ? club.shop.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject byId(JsonArray items, String idKey, String id) {
        for (JsonElement e : items)
            if (str(e.getAsJsonObject(), idKey).equals(id))
                return e.getAsJsonObject();
        return null;
    }

    private static final java.time.format.DateTimeFormatter ORDER_DAY = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH);

    private static JsonObject page(JsonArray all, int pageNo, String listName) {
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * SHOP_PAGE_SIZE); i < Math.min(all.size(), pageNo * SHOP_PAGE_SIZE); i++)
            list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add(listName, list);
        o.addProperty("totalCount", Integer.toString(all.size()));
        return o;
    }

    private static double num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : Double.parseDouble(str(o, key));
    }

    private static String money(double amount) {
        return amount == Math.rint(amount) ? Long.toString(Math.round(amount)) : String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    /** What one of a variant costs: its discounted price when it has one. */
    private static double unitPrice(JsonObject variant) {
        return num(variant, "discountedPrice") > 0 ? num(variant, "discountedPrice") : num(variant, "price");
    }

    private static JsonObject variant(JsonObject product, String varientId) {
        JsonArray variants = product.getAsJsonArray("variants");
        JsonObject v = byId(variants, "varientId", varientId);
        return v != null ? v : variants.get(0).getAsJsonObject();
    }

    private JsonObject product(Club club, String productId) {
        JsonObject product = byId(shopList(club, "products"), "productId", productId);
        if (product == null)
            throw new Refusal("Product not found");
        return product;
    }

    private int cartCount(Club club, String userId) {
        int count = 0;
        for (JsonObject line : club.carts.getOrDefault(userId, new ArrayList<>()))
            count += line.get("quantity").getAsInt();
        return count;
    }

    /** The club's StoreListDO, a page of its stores (StoresList). */
    public synchronized JsonObject storeList(String clubKey, String userId, int pageNo) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray stores = new JsonArray();
        for (JsonElement e : shopList(club, "stores")) {
            JsonObject store = new JsonObject();
            for (String k : new String[]{"storeId", "storeName", "storeLogo", "storeCoverPic", "tagLine", "city"})
                store.addProperty(k, str(e.getAsJsonObject(), k));
            stores.add(store);
        }
        return page(stores, pageNo, "storesList");
    }

    /** A store's StoreInfoDO. */
    public synchronized JsonObject storeInfo(String clubKey, String userId, String storeId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject store = byId(shopList(club, "stores"), "storeId", storeId);
        if (store == null)
            throw new Refusal("Store not found");
        JsonObject info = store.deepCopy();
        info.remove("pincodes");
        info.remove("categories");
        return info;
    }

    /** A page of the store's categories whose name holds searchText (CategoryListDO). */
    public synchronized JsonObject categoryList(String clubKey, String userId, String storeId, String searchText, int pageNo) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject store = byId(shopList(club, "stores"), "storeId", storeId);
        JsonArray categories = new JsonArray();
        if (store != null)
            for (JsonElement e : store.getAsJsonArray("categories"))
                if (str(e.getAsJsonObject(), "categoryName").toLowerCase().contains(searchText.toLowerCase()))
                    categories.add(e);
        return page(categories, pageNo, "categoryList");
    }

    /**
     * A page of the products (ProductListDO) of the store and category (any when empty) whose name
     * holds searchTerm and that come in one of the sizes and colours of filterCriteria (comma-separated
     * sizeId, colorId) at a price between its minPrice and maxPrice; each product at its first such
     * variant. With the category's name and the member's cart count.
     */
    public synchronized JsonObject productList(String clubKey, String userId, String storeId, String categoryId,
                                               String searchTerm, String filterCriteria, int pageNo) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject filter = filterCriteria.isEmpty() ? new JsonObject() : new Gson().fromJson(filterCriteria, JsonObject.class);
        List<String> sizes = List.of(str(filter, "sizeId").split("\\s*,\\s*"));
        List<String> colors = List.of(str(filter, "colorId").split("\\s*,\\s*"));
        double min = num(filter, "minPrice"), max = str(filter, "maxPrice").isEmpty() ? Double.MAX_VALUE : num(filter, "maxPrice");
        JsonArray products = new JsonArray();
        String categoryName = "";
        for (JsonElement e : shopList(club, "products")) {
            JsonObject product = e.getAsJsonObject();
            if (!storeId.isEmpty() && !str(product, "storeId").equals(storeId)
                    || !categoryId.isEmpty() && !str(product, "categoryId").equals(categoryId)
                    || !str(product, "productName").toLowerCase().contains(searchTerm.toLowerCase()))
                continue;
            for (JsonElement ve : product.getAsJsonArray("variants")) {
                JsonObject v = ve.getAsJsonObject();
                if ((sizes.get(0).isEmpty() || sizes.contains(str(v, "sizeId"))) && (colors.get(0).isEmpty() || colors.contains(str(v, "colorId")))
                        && unitPrice(v) >= min && unitPrice(v) <= max) {
                    products.add(listedProduct(club, product, v));
                    break;
                }
            }
            if (!categoryId.isEmpty())
                categoryName = str(product, "categoryName");
        }
        JsonObject o = page(products, pageNo, "products");
        o.addProperty("categoryName", categoryName);
        o.addProperty("totalCartCount", Integer.toString(cartCount(club, userId)));
        return o;
    }

    private static JsonObject listedProduct(Club club, JsonObject product, JsonObject v) {
        JsonObject p = new JsonObject();
        p.addProperty("productId", str(product, "productId"));
        p.addProperty("productVarientId", str(v, "varientId"));
        p.addProperty("storeId", str(product, "storeId"));
        p.addProperty("productName", str(product, "productName"));
        p.addProperty("productCategoryName", str(product, "categoryName"));
        p.addProperty("productImage", str(product.getAsJsonArray("media").get(0).getAsJsonObject(), "productImg"));
        p.addProperty("productType", str(product, "productType"));
        p.addProperty("price", str(v, "price"));
        p.addProperty("discount", str(v, "discountedPrice"));
        p.addProperty("currencyUnicode", str(club.shop, "currencyUnicode"));
        p.addProperty("color", str(v, "color"));
        p.addProperty("size", str(v, "size"));
        p.addProperty("showVariant", str(product, "showVariant"));
        p.addProperty("productQuantity", str(v, "stock"));
        return p;
    }

    /** The filter's options (ProductFilterDO): the stores, storeId's first, with their categories, and the sizes, colours and price range of their products. */
    public synchronized JsonObject productsFilter(String clubKey, String userId, String storeId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray stores = new JsonArray(), sizes = new JsonArray(), colors = new JsonArray();
        for (JsonElement e : shopList(club, "stores")) {
            JsonObject store = new JsonObject();
            store.addProperty("storeId", str(e.getAsJsonObject(), "storeId"));
            store.addProperty("storeName", str(e.getAsJsonObject(), "storeName"));
            store.add("storeCategories", e.getAsJsonObject().get("categories"));
            if (str(store, "storeId").equals(storeId)) {
                JsonArray first = new JsonArray();
                first.add(store);
                first.addAll(stores);
                stores = first;
            } else {
                stores.add(store);
            }
        }
        double min = Double.MAX_VALUE, max = 0;
        for (JsonElement e : shopList(club, "products"))
            for (JsonElement ve : e.getAsJsonObject().getAsJsonArray("variants")) {
                JsonObject v = ve.getAsJsonObject();
                addOption(sizes, str(v, "sizeId"), "size", str(v, "size"));
                addOption(colors, str(v, "colorId"), "color", str(v, "color"));
                min = Math.min(min, unitPrice(v));
                max = Math.max(max, unitPrice(v));
            }
        JsonObject o = new JsonObject();
        o.add("filterList", stores);
        o.add("sizeVarients", sizes);
        o.add("colorVarients", colors);
        o.addProperty("minPrice", stores.isEmpty() ? "" : money(min));
        o.addProperty("maxPrice", stores.isEmpty() ? "" : money(max));
        return o;
    }

    private static void addOption(JsonArray options, String id, String nameKey, String name) {
        if (id.isEmpty() || byId(options, "varientId", id) != null)
            return;
        JsonObject option = new JsonObject();
        option.addProperty("varientId", id);
        option.addProperty(nameKey, name);
        options.add(option);
    }

    /**
     * A product at a variant (its first when varientId is empty) as ProductDetailsDO: the other colours
     * it comes in at this size and the other sizes at this colour, whether its store delivers to
     * pincode (isProductVerified) and the member's cart count.
     */
    public synchronized JsonObject productDetails(String clubKey, String userId, String productId, String varientId, String pincode) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject product = product(club, productId);
        JsonObject v = variant(product, varientId);
        JsonObject store = byId(shopList(club, "stores"), "storeId", str(product, "storeId"));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"productId", "storeId", "productName", "categoryName", "productType", "showVariant",
                "shortDescription", "longDescription", "protein", "calories", "fats", "fiber", "carbs"})
            d.addProperty(k, str(product, k));
        d.addProperty("productVarientId", str(v, "varientId"));
        d.addProperty("storeName", str(store, "storeName"));
        d.addProperty("currencyUnicode", str(club.shop, "currencyUnicode"));
        d.addProperty("price", str(v, "price"));
        d.addProperty("discountedPrice", str(v, "discountedPrice"));
        d.addProperty("storeQuantity", str(v, "stock"));
        d.addProperty("color", str(v, "color"));
        d.addProperty("size", str(v, "size"));
        d.addProperty("isProductVerified", delivers(store, pincode) ? "1" : "0");
        d.addProperty("totalCartCount", Integer.toString(cartCount(club, userId)));
        d.add("productMedia", product.get("media"));
        JsonArray colors = new JsonArray(), sizes = new JsonArray();
        for (JsonElement ve : product.getAsJsonArray("variants")) {
            JsonObject other = ve.getAsJsonObject();
            if (!str(other, "color").isEmpty() && str(other, "size").equals(str(v, "size")))
                addOption(colors, str(other, "varientId"), "color", str(other, "color"));
            if (!str(other, "size").isEmpty() && str(other, "color").equals(str(v, "color")))
                addOption(sizes, str(other, "varientId"), "size", str(other, "size"));
        }
        d.add("colorVarients", colors);
        d.add("sizeVarients", sizes);
        return d;
    }

    private static boolean delivers(JsonObject store, String pincode) {
        return store != null && store.getAsJsonArray("pincodes").contains(new com.google.gson.JsonPrimitive(pincode));
    }

    /** Whether the product's store delivers to pincode (ProductPincodeVerification). */
    public synchronized JsonObject verifyPincode(String clubKey, String userId, String productId, String pincode) {
        Club club = club(clubKey);
        member(club, userId);
        boolean delivered = delivers(byId(shopList(club, "stores"), "storeId", str(product(club, productId), "storeId")), pincode);
        JsonObject o = new JsonObject();
        o.addProperty("productVerificationStatus", delivered ? "1" : "0");
        o.addProperty("message", delivered ? "Delivery available on this pincode" : "Delivery not available on this pincode");
        return o;
    }

    /** Adds quantity (negative to take away) of the product's variant to the member's cart; a line at 0 goes. */
    public synchronized String addToCart(String clubKey, String userId, String productId, String varientId, int quantity) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject v = variant(product(club, productId), varientId);
        List<JsonObject> cart = club.carts.computeIfAbsent(userId, k -> new ArrayList<>());
        JsonObject line = null;
        for (JsonObject l : cart)
            if (str(l, "productId").equals(productId) && str(l, "varientId").equals(str(v, "varientId")))
                line = l;
        int now = (line == null ? 0 : line.get("quantity").getAsInt()) + quantity;
        if (now > num(v, "stock"))
            throw new Refusal("Only " + str(v, "stock") + " in stock");
        if (line == null && now > 0) {
            line = new JsonObject();
            line.addProperty("cartId", "CT" + nextCartId++);
            line.addProperty("productId", productId);
            line.addProperty("varientId", str(v, "varientId"));
            cart.add(line);
        }
        if (line != null) {
            line.addProperty("quantity", now);
            if (now <= 0)
                cart.remove(line);
        }
        return now > 0 ? "Product added to cart" : "Product removed from cart";
    }

    public synchronized void deleteCartLine(String clubKey, String userId, String cartId) {
        Club club = club(clubKey);
        member(club, userId);
        if (!club.carts.getOrDefault(userId, new ArrayList<>()).removeIf(l -> str(l, "cartId").equals(cartId)))
            throw new Refusal("Product not in cart");
    }

    public synchronized void clearCart(String clubKey, String userId) {
        Club club = club(clubKey);
        member(club, userId);
        club.carts.remove(userId);
    }

    /**
     * The member's cart (CartListDO): its lines priced at their variants, the discount of the lines
     * and of couponCode when it is one of the club's, shipping, GST and the total.
     */
    public synchronized JsonObject cart(String clubKey, String userId, String couponCode) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray lines = new JsonArray();
        double subTotal = 0, discount = 0;
        String storeId = "";
        for (JsonObject l : club.carts.getOrDefault(userId, new ArrayList<>())) {
            JsonObject product = product(club, str(l, "productId"));
            JsonObject v = variant(product, str(l, "varientId"));
            int quantity = l.get("quantity").getAsInt();
            storeId = str(product, "storeId");
            subTotal += num(v, "price") * quantity;
            discount += (num(v, "price") - unitPrice(v)) * quantity;
            JsonObject line = new JsonObject();
            line.addProperty("cartId", str(l, "cartId"));
            line.addProperty("productId", str(product, "productId"));
            line.addProperty("productVarientId", str(v, "varientId"));
            line.addProperty("productName", str(product, "productName"));
            line.addProperty("productImage", str(product.getAsJsonArray("media").get(0).getAsJsonObject(), "productImg"));
            line.addProperty("variantName", (str(v, "size") + " " + str(v, "color")).trim());
            line.addProperty("quantity", Integer.toString(quantity));
            line.addProperty("price", money(unitPrice(v) * quantity));
            lines.add(line);
        }
        JsonObject coupon = byId(shopList(club, "coupons"), "code", couponCode.toUpperCase());
        if (coupon != null)
            discount += (subTotal - discount) * num(coupon, "percent") / 100;
        double shipping = lines.isEmpty() ? 0 : num(club.shop, "shippingCharges");
        double gst = (subTotal - discount) * num(club.shop, "gstPercent") / 100;
        JsonObject o = new JsonObject();
        o.add("cartList", lines);
        o.addProperty("storeId", storeId);
        o.addProperty("currencyUnicode", str(club.shop, "currencyUnicode"));
        o.addProperty("subTotal", money(subTotal));
        o.addProperty("discount", money(discount));
        o.addProperty("shippingCharges", money(shipping));
        o.addProperty("totalGst", money(gst));
        o.addProperty("totalSellingPrice", money(subTotal - discount + shipping + gst));
        o.addProperty("couponId", coupon == null ? "" : str(coupon, "couponId"));
        o.addProperty("couponMessage", couponCode.isEmpty() ? "" : coupon == null ? "Invalid coupon code"
                : "Coupon " + str(coupon, "code") + " applied: " + str(coupon, "percent") + "% off");
        return o;
    }

    /** Places the member's cart as an unpaid order, priced here with the coupon couponId (OrderPaymentDO). */
    public synchronized JsonObject placeOrder(String clubKey, String userId, String couponId) {
        Club club = club(clubKey);
        member(club, userId);
        if (club.carts.getOrDefault(userId, new ArrayList<>()).isEmpty())
            throw new Refusal("Your cart is empty");
        JsonObject coupon = byId(shopList(club, "coupons"), "couponId", couponId);
        JsonObject bill = cart(clubKey, userId, coupon == null ? "" : str(coupon, "code"));
        JsonObject order = new JsonObject();
        int n = nextOrderId++;
        order.addProperty("orderId", "ORD" + n);
        order.addProperty("ecommerceOrderId", Integer.toString(n));
        order.addProperty("transactionId", "TXN" + n);
        order.addProperty("totalPrice", str(bill, "totalSellingPrice"));
        order.addProperty("currencyName", str(club.shop, "currencyName"));
        order.addProperty("gatewayName", str(club.shop, "gatewayName"));
        order.addProperty("gatewayKey", "");
        order.addProperty("storeId", str(bill, "storeId"));
        JsonObject stored = order.deepCopy();
        stored.addProperty("customerUserId", userId);
        stored.addProperty("status", "PENDING");
        stored.addProperty("orderDate", java.time.LocalDate.now().format(ORDER_DAY));
        stored.add("cartList", bill.get("cartList"));
        club.orders.add(stored);
        return order;
    }

    /**
     * What the payment screen reports for the member's order of transactionId (ecommerce/make-payment/): "1" pays it
     * (status PAID, with the gateway's payment id) and empties the cart it was placed from; any other status leaves it
     * PENDING. The PaymentStatusDO: "PI" paid, "FL" not.
     */
    public synchronized JsonObject shopPaymentStatus(String clubKey, String userId, String transactionId, String status, String paymentId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject order = null;
        for (JsonObject o : club.orders)
            if (str(o, "transactionId").equals(transactionId) && str(o, "customerUserId").equals(userId))
                order = o;
        if (order == null)
            throw new Refusal("Unknown transaction");
        boolean paid = status.equals("1") && str(order, "status").equals("PENDING");
        if (paid) {
            order.addProperty("status", "PAID");
            order.addProperty("paymentId", paymentId);
            club.carts.remove(userId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("paymentStatus", paid ? "PI" : "FL");
        return o;
    }

    /**
     * A page of the member's orders, newest first (OrderHistoryListDO): those whose id or a line's product name holds
     * searchText, with the delivery status, placed on the day orderDate and delivered on slotDate (both yyyy-MM-dd)
     * when they are given; with the statuses of all the member's orders for the status filter.
     */
    public synchronized JsonObject orderHistory(String clubKey, String userId, String searchText, String deliveryStatus,
                                                String orderDate, String slotDate, int pageNo) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray found = new JsonArray();
        JsonArray statuses = new JsonArray();
        String text = searchText.toLowerCase(java.util.Locale.ROOT);
        for (int i = club.orders.size() - 1; i >= 0; i--) {
            JsonObject order = club.orders.get(i);
            if (!str(order, "customerUserId").equals(userId))
                continue;
            if (!statuses.contains(order.get("status")))
                statuses.add(order.get("status"));
            boolean matches = str(order, "orderId").toLowerCase(java.util.Locale.ROOT).contains(text);
            for (JsonElement line : order.getAsJsonArray("cartList"))
                matches |= str(line.getAsJsonObject(), "productName").toLowerCase(java.util.Locale.ROOT).contains(text);
            if (matches && (deliveryStatus.isEmpty() || str(order, "status").equalsIgnoreCase(deliveryStatus))
                    && (orderDate.isEmpty() || str(order, "orderDate").equals(java.time.LocalDate.parse(orderDate).format(ORDER_DAY)))
                    && (slotDate.isEmpty() || str(order, "slotDate").equals(slotDate)))
                found.add(order);
        }
        JsonObject o = page(found, pageNo, "orderHistory");
        o.add("deliveryStatus", statuses);
        return o;
    }

    /**
     * Moves the member's deliveries due from startDate to endDate (yyyy-MM-dd) on by days, the range's length
     * (ecommerce/reschedule-orders/); says how many moved.
     */
    public synchronized String rescheduleOrders(String clubKey, String userId, String startDate, String endDate, int days) {
        Club club = club(clubKey);
        member(club, userId);
        if (days < 1)
            throw new Refusal("The end date is before the start date");
        int moved = 0;
        for (JsonObject order : club.orders) {
            String due = str(order, "slotDate");
            if (str(order, "customerUserId").equals(userId) && !due.isEmpty() && due.compareTo(startDate) >= 0 && due.compareTo(endDate) <= 0) {
                order.addProperty("slotDate", java.time.LocalDate.parse(due).plusDays(days).toString());
                moved++;
            }
        }
        return moved + " deliveries rescheduled";
    }

    // ---- product subscriptions

    /** The delivery slots of the store storeId (SubscriptionSlotDO), from its seed deliverySlots. */
    public synchronized JsonObject subscriptionSlots(String clubKey, String userId, String storeId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject store = byId(shopList(club, "stores"), "storeId", storeId);
        if (store == null)
            throw new Refusal("Store not found");
        JsonObject o = new JsonObject();
        o.add("deliverySlot", store.has("deliverySlots") ? store.get("deliverySlots") : new JsonArray());
        return o;
    }

    /**
     * The products (comma-joined ids and variants) priced with couponCode (ProductListDO): each with its price, the
     * coupon's discount price, and what the coupon did (couponCodeApplied, couponText).
     */
    public synchronized JsonObject subscriptionCoupon(String clubKey, String userId, String productIds, String variantIds, String couponCode) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject coupon = byId(shopList(club, "coupons"), "code", couponCode.toUpperCase());
        String[] variants = variantIds.split(",");
        JsonArray products = new JsonArray();
        String[] ids = productIds.split(",");
        for (int i = 0; i < ids.length; i++) {
            JsonObject product = product(club, ids[i].trim());
            JsonObject v = variant(product, i < variants.length ? variants[i].trim() : "");
            JsonObject o = new JsonObject();
            o.addProperty("productId", str(product, "productId"));
            o.addProperty("productVarientId", str(v, "varientId"));
            o.addProperty("storeId", str(product, "storeId"));
            o.addProperty("productName", str(product, "productName"));
            o.addProperty("currencyUnicode", str(club.shop, "currencyUnicode"));
            o.addProperty("price", str(v, "price"));
            o.addProperty("discount", coupon == null ? "0" : money(num(v, "price") * (100 - num(coupon, "percent")) / 100));
            o.addProperty("couponCodeApplied", coupon == null ? "NO COUPON CODE APPLIED / INVALID COUPON CODE" : str(coupon, "code"));
            o.addProperty("couponText", coupon == null ? "" : str(coupon, "percent") + "% off");
            products.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("products", products);
        return o;
    }

    /**
     * Makes the member's customised meal a product of the store StoreId (ProductListDO, as subscriptionCoupon lists
     * it): the meal's TotalCalories at the shop's mealCaloriePrice, once for each slot picked (MealSlot, comma-joined),
     * with CouponCode's discount. The meal is kept in the shop's customisedMeals with its macros, types and slots.
     */
    public synchronized JsonObject customisedMeal(String clubKey, String userId, Map<String, String> f) {
        Club club = club(clubKey);
        member(club, userId);
        if (byId(shopList(club, "stores"), "storeId", f.getOrDefault("StoreId", "")) == null)
            throw new Refusal("Store not found");
        String slots = f.getOrDefault("MealSlot", "");
        if (slots.isEmpty())
            throw new Refusal("Select a slot");
        double price = Double.parseDouble(f.getOrDefault("TotalCalories", "0")) * num(club.shop, "mealCaloriePrice") * slots.split(",").length;
        JsonObject coupon = byId(shopList(club, "coupons"), "code", f.getOrDefault("CouponCode", "").toUpperCase());
        int n = nextOrderId++;
        JsonObject o = new JsonObject();
        o.addProperty("productId", "CM" + n);
        o.addProperty("productVarientId", "CMV" + n);
        o.addProperty("storeId", f.get("StoreId"));
        o.addProperty("productName", "Customised " + f.getOrDefault("FoodType", "") + " " + f.getOrDefault("FoodSubType", ""));
        o.addProperty("currencyUnicode", str(club.shop, "currencyUnicode"));
        o.addProperty("productQuantity", "1");
        o.addProperty("price", money(price));
        o.addProperty("discount", coupon == null ? "0" : money(price * (100 - num(coupon, "percent")) / 100));
        o.addProperty("couponCodeApplied", coupon == null ? "NO COUPON CODE APPLIED / INVALID COUPON CODE" : str(coupon, "code"));
        o.addProperty("couponText", coupon == null ? "" : str(coupon, "percent") + "% off");
        JsonObject meal = o.deepCopy();
        meal.addProperty("customerUserId", userId);
        for (String field : new String[]{"Protein", "Carbs", "Fats", "TotalCalories", "MealSlot"})
            meal.addProperty(field, f.getOrDefault(field, ""));
        if (!club.shop.has("customisedMeals"))
            club.shop.add("customisedMeals", new JsonArray());
        club.shop.getAsJsonArray("customisedMeals").add(meal);
        JsonArray products = new JsonArray();
        products.add(o);
        JsonObject list = new JsonObject();
        list.add("products", products);
        return list;
    }

    /**
     * Places the member's subscription to the products or customised meals (comma-joined ids and variants), unpaid
     * (SubscriptionOrderPaymentDO): quantity of each, for the tenure's weeks, at each slot picked, from startDate
     * (yyyy-MM-dd, its slotDate); the price is the products' prices times those. The slot is SlotId, or for
     * several products only the days (SlotDay). The order shows in the history,
     * PENDING until its payment is reported.
     */
    public synchronized JsonObject subscribe(String clubKey, String userId, Map<String, String> f) {
        Club club = club(clubKey);
        member(club, userId);
        String startDate = f.getOrDefault("StartDate", "");
        int tenure = Integer.parseInt(f.getOrDefault("Tenure", "0").isEmpty() ? "0" : f.get("Tenure"));
        int deliveries = Math.max(1, f.getOrDefault("SlotDay", "").split(",").length);
        if (f.getOrDefault("SlotId", "").isEmpty() && f.getOrDefault("SlotDay", "").isEmpty() || tenure < 1 || startDate.isEmpty())
            throw new Refusal("Select a delivery slot, a tenure and a start date");
        int quantity = Integer.parseInt(f.getOrDefault("Quantity", "1"));
        String[] variants = f.getOrDefault("VariantId", "").split(",");
        String[] ids = f.getOrDefault("ProductId", "").split(",");
        JsonArray lines = new JsonArray();
        double total = 0;
        for (int i = 0; i < ids.length; i++) {
            // a customised meal the member made (customisedMeal) is priced as it was made, with its coupon
            JsonObject meal = byId(shopList(club, "customisedMeals"), "productId", ids[i].trim());
            if (meal != null && !str(meal, "customerUserId").equals(userId))
                meal = null;
            JsonObject product = meal != null ? meal : product(club, ids[i].trim());
            double price = meal != null ? num(meal, str(meal, "discount").equals("0") ? "price" : "discount")
                    : num(variant(product, i < variants.length ? variants[i].trim() : ""), "price");
            JsonObject line = new JsonObject();
            line.addProperty("productName", str(product, "productName"));
            line.addProperty("quantity", quantity * tenure * deliveries);
            lines.add(line);
            total += price * quantity * tenure * deliveries;
        }
        JsonObject order = new JsonObject();
        int n = nextOrderId++;
        order.addProperty("pg", "1");
        order.addProperty("gatewayName", str(club.shop, "gatewayName"));
        order.addProperty("gatewayKey", str(club.shop, "gatewayKey"));
        order.addProperty("orderId", Integer.toString(n));
        order.addProperty("transactionId", "TXN" + n);
        order.addProperty("transactionNo", "ORD" + n);
        order.addProperty("totalPrice", money(total));
        order.addProperty("currencyName", str(club.shop, "currencyName"));
        order.addProperty("currencyUnicode", str(club.shop, "currencyUnicode"));
        JsonObject stored = order.deepCopy();
        stored.addProperty("orderId", "ORD" + n);
        stored.addProperty("ecommerceOrderId", Integer.toString(n));
        stored.addProperty("customerUserId", userId);
        stored.addProperty("status", "PENDING");
        stored.addProperty("orderDate", java.time.LocalDate.now().format(ORDER_DAY));
        stored.addProperty("slotDate", startDate);
        stored.addProperty("slotDay", f.getOrDefault("SlotDay", ""));
        stored.addProperty("tenure", Integer.toString(tenure));
        stored.addProperty("addressId", f.getOrDefault("AddressId", ""));
        stored.addProperty("note", f.getOrDefault("Note", ""));
        stored.add("cartList", lines);
        club.orders.add(stored);
        return order;
    }

    /**
     * The gateway's answer for the member's subscription order ecommerceOrderId (ecommerce/subscription-make-payment/):
     * "1" pays it (PAID, with the payment id); any other status leaves it PENDING. "PI" paid, "FL" not.
     */
    public synchronized JsonObject subscriptionPayment(String clubKey, String userId, String ecommerceOrderId, String status, String paymentId) {
        Club club = club(clubKey);
        member(club, userId);
        for (JsonObject order : club.orders)
            if (str(order, "ecommerceOrderId").equals(ecommerceOrderId) && str(order, "customerUserId").equals(userId)) {
                boolean paid = status.equals("1") && str(order, "status").equals("PENDING");
                if (paid) {
                    order.addProperty("status", "PAID");
                    order.addProperty("paymentId", paymentId);
                }
                JsonObject o = new JsonObject();
                o.addProperty("paymentStatus", paid ? "PI" : "FL");
                return o;
            }
        throw new Refusal("Unknown order");
    }

    /** The member's profile (ClientProfileDO) for the days picker (client-profile/): vegDays, when given, are kept. */
    public synchronized JsonObject clientProfile(String clubKey, String userId, String vegDays) {
        Member m = member(club(clubKey), userId);
        if (!vegDays.isEmpty())
            m.vegDays = vegDays;
        JsonObject o = new JsonObject();
        o.addProperty("vegDays", m.vegDays == null ? "" : m.vegDays);
        return o;
    }

    /** The customised meals made (customisedMeal), oldest first. */
    public synchronized JsonArray customisedMeals(String clubKey) {
        return shopList(club(clubKey), "customisedMeals");
    }

    /** The orders placed (OrderPaymentDO fields with customerUserId, status and the lines), oldest first. */
    public synchronized List<JsonObject> orders(String clubKey) {
        return club(clubKey).orders;
    }

    // ---- membership plans, order summaries, purchases, payments, freezes

    private static final java.time.format.DateTimeFormatter SHOWN = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH);
    private static final String[] PLAN_FIELDS = {"membershipPlanId", "planName", "planPrice", "discountedPrice", "planImage",
            "category", "planPeriodUnits", "planPeriodLength", "description", "termsAndCondition", "pLanDescription"};
    private int nextSubscription = 1;

    /**
     * One payment report a payment screen sent (subscription-payment-status/, course-payment-status/), as the club's
     * books keep it: the subscription or course paid for, the transaction, "PI" paid or "FL" not, and what the gateway
     * answered.
     */
    public static class Payment {
        public final String paidFor, transactionId, paymentStatus, transactionStatus;

        Payment(String paidFor, String transactionId, String paymentStatus, String transactionStatus) {
            this.paidFor = paidFor;
            this.transactionId = transactionId;
            this.paymentStatus = paymentStatus;
            this.transactionStatus = transactionStatus;
        }
    }

    private final List<Payment> payments = new ArrayList<>();

    private static JsonObject plan(Club club, String membershipId) {
        if (club.membershipPlans != null)
            for (JsonElement e : club.membershipPlans)
                if (str(e.getAsJsonObject(), "membershipPlanId").equals(membershipId))
                    return e.getAsJsonObject();
        throw new Refusal("This plan is not available");
    }

    private static JsonObject subscription(Club club, String userId, String subscriptionId) {
        if (club.subscriptions != null)
            for (JsonElement e : club.subscriptions) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "subscriptionId").equals(subscriptionId) && str(o, "customerUserId").equals(userId))
                    return o;
            }
        throw new Refusal("Subscription not found");
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The plan's price to pay before a coupon: its discounted price when it has one. */
    private static double price(JsonObject plan) {
        double discounted = amount(str(plan, "discountedPrice"));
        return discounted > 0 ? discounted : amount(str(plan, "planPrice"));
    }

    private static java.time.LocalDate endDate(JsonObject plan, java.time.LocalDate start) {
        int units = number(str(plan, "planPeriodUnits"), 1);
        String length = str(plan, "planPeriodLength").toLowerCase(java.util.Locale.ENGLISH);
        java.time.LocalDate end = length.startsWith("day") ? start.plusDays(units) : length.startsWith("year") ? start.plusYears(units)
                : start.plusMonths(units);
        return end.minusDays(1);
    }

    private static JsonObject planDetails(Club club, JsonObject plan) {
        JsonObject o = new JsonObject();
        for (String k : PLAN_FIELDS)
            o.addProperty(k, str(plan, k));
        o.addProperty("currencyUnicode", str(club.paymentGateway, "currencyUnicode"));
        return o;
    }

    /** The plans of a membership category (SubscriptionDetailsDO items in objectsArray). */
    public synchronized JsonObject membershipPlans(String clubKey, String categoryId) {
        Club club = club(clubKey);
        JsonArray list = new JsonArray();
        if (club.membershipPlans != null)
            for (JsonElement e : club.membershipPlans)
                if (str(e.getAsJsonObject(), "categoryId").equals(categoryId))
                    list.add(planDetails(club, e.getAsJsonObject()));
        JsonObject o = new JsonObject();
        o.add("objectsArray", list);
        return o;
    }

    /** One plan's SubscriptionDetailsDO. */
    public synchronized JsonObject planDetail(String clubKey, String membershipId) {
        Club club = club(clubKey);
        return planDetails(club, plan(club, membershipId));
    }

    /** The coupon of that code that the plan takes, or null. */
    private static JsonObject coupon(Club club, JsonObject plan, String code) {
        if (code == null || code.trim().isEmpty() || club.coupons == null)
            return null;
        for (JsonElement e : club.coupons) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "code").equalsIgnoreCase(code.trim())
                    && (str(c, "categoryId").isEmpty() || str(c, "categoryId").equals(str(plan, "categoryId"))))
                return c;
        }
        return null;
    }

    /**
     * The SubscriptionSummaryDO of a plan with the coupon applied (an unknown code, or one that is not for this plan,
     * is left out, and the summary's couponCodeApplied stays empty), or of the member's subscription subscriptionId
     * with its instalments.
     */
    public synchronized JsonObject orderSummary(String clubKey, String userId, String membershipId, String couponCode,
                                                String subscriptionId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject subscription = nz(subscriptionId).isEmpty() ? null : subscription(club, userId, subscriptionId);
        JsonObject plan = plan(club, subscription != null ? str(subscription, "membershipPlanId") : membershipId);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"membershipPlanId", "planName", "category", "planImage", "planPeriodUnits", "planPeriodLength",
                "planPrice", "discountedPrice", "noOfSession", "trainerId", "trainerName", "trainerProfilePic"})
            o.addProperty(k, str(plan, k));
        o.addProperty("planDescription", str(plan, "description"));
        o.addProperty("termsAndConditions", str(plan, "termsAndCondition"));
        o.addProperty("currencyUnicode", str(club.paymentGateway, "currencyUnicode"));
        o.addProperty("currencyStd", str(club.paymentGateway, "currencyName"));
        o.addProperty("gatewayKey", str(club.paymentGateway, "gatewayKey"));
        o.addProperty("isPaymentEnabled", str(club.checklist, "isPaymentEnabled"));
        JsonObject coupon = subscription != null ? coupon(club, plan, str(subscription, "couponCode")) : coupon(club, plan, couponCode);
        double base = price(plan);
        double off = coupon == null ? 0 : coupon.has("percent") ? Math.round(base * coupon.get("percent").getAsDouble()) / 100.0
                : Math.min(base, coupon.get("amount").getAsDouble());
        double gst = Math.round((base - off) * club.taxPercent) / 100.0;
        o.addProperty("billPrice", money(base));
        o.addProperty("couponCodeApplied", coupon == null ? "" : str(coupon, "code"));
        o.addProperty("couponText", coupon == null ? "" : str(coupon, "text"));
        o.addProperty("couponDiscountPrice", money(off));
        o.addProperty("totalGST", gst == 0 ? "0.0" : money(gst));
        o.addProperty("newBillPrice", money(base - off + gst));
        o.addProperty("payablePrice", money(base - off + gst));
        JsonArray installments = new JsonArray();
        if (subscription != null) {
            o.addProperty("displayStatus", displayStatus(subscription));
            o.addProperty("displayPaymentStatus", displayPaymentStatus(str(subscription, "paymentStatus")));
            java.time.LocalDate start = java.time.LocalDate.parse(str(subscription, "startDate"));
            o.addProperty("startDate", SHOWN.format(start));
            o.addProperty("endDate", SHOWN.format(subscriptionEnd(plan, subscription)));
            o.addProperty("payablePrice", str(subscription, "totalPrice"));
            if (subscription.has("installments"))
                for (JsonElement e : subscription.getAsJsonArray("installments"))
                    installments.add(installment(club, subscription, e.getAsJsonObject()));
        } else if (plan.has("installments")) {
            // Before a purchase the instalments have no subscription yet: paying the first buys the plan
            for (double share : instalmentShares(plan, base - off + gst)) {
                JsonObject i = new JsonObject();
                i.addProperty("subscriptionId", "");
                i.addProperty("installmentPrice", money(share));
                i.addProperty("schedulePayments", "");
                i.addProperty("paymentStatus", "PD");
                i.addProperty("currencyUnicode", str(club.paymentGateway, "currencyUnicode"));
                i.addProperty("pgName", str(club.paymentGateway, "gatewayName"));
                installments.add(i);
            }
        }
        o.add("installments", installments);
        return o;
    }

    /** The total (coupon and GST included) split as the plan splits its price; the last takes what is left. */
    private static List<Double> instalmentShares(JsonObject plan, double total) {
        JsonArray planned = plan.getAsJsonArray("installments");
        double planPrice = 0, left = total;
        for (JsonElement e : planned)
            planPrice += e.getAsDouble();
        List<Double> shares = new ArrayList<>();
        for (JsonElement e : planned) {
            double share = shares.size() == planned.size() - 1 ? Math.round(left * 100) / 100.0 : Math.round(total * e.getAsDouble() / planPrice * 100) / 100.0;
            left -= share;
            shares.add(share);
        }
        return shares;
    }

    private static JsonObject installment(Club club, JsonObject subscription, JsonObject stored) {
        JsonObject i = stored.deepCopy();
        i.addProperty("subscriptionId", str(subscription, "subscriptionId"));
        i.addProperty("currencyUnicode", str(club.paymentGateway, "currencyUnicode"));
        i.addProperty("pgName", str(club.paymentGateway, "gatewayName"));
        if (!str(stored, "paymentDate").isEmpty())
            i.addProperty("paymentDate", SHOWN.format(java.time.LocalDate.parse(str(stored, "paymentDate"))));
        return i;
    }

    private static String displayPaymentStatus(String status) {
        switch (status) {
            case "PI":
                return "Paid";
            case "FL":
                return "Failed";
            case "CN":
                return "Cancelled";
            default:
                return "Pending";
        }
    }

    private static String displayStatus(JsonObject subscription) {
        if (str(subscription, "isOnGoingFreeze").equals("True"))
            return "Frozen till " + SHOWN.format(java.time.LocalDate.parse(str(subscription, "freezeEndDate")));
        return str(subscription, "paymentStatus").equals("PI") ? "Active" : displayPaymentStatus(str(subscription, "paymentStatus"));
    }

    private static java.time.LocalDate subscriptionEnd(JsonObject plan, JsonObject subscription) {
        return endDate(plan, java.time.LocalDate.parse(str(subscription, "startDate"))).plusDays(number(str(subscription, "frozenDays"), 0));
    }

    /**
     * A purchase (add-subscription/): a subscription of the plan, pending payment with a transaction of its own (and
     * one for each instalment), or paid when it is a free session; the AddSubscriptionDO with the club's gateway.
     */
    public synchronized JsonObject addSubscription(String clubKey, String userId, Map<String, String> f) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject plan = plan(club, f.getOrDefault("MembershipId", ""));
        JsonObject coupon = coupon(club, plan, f.get("CouponCode"));
        int n = nextSubscription++;
        JsonObject s = new JsonObject();
        s.addProperty("subscriptionId", "SUBN" + n);
        s.addProperty("customerUserId", userId);
        s.addProperty("membershipPlanId", str(plan, "membershipPlanId"));
        String start = f.getOrDefault("StartDate", "");
        s.addProperty("startDate", start.isEmpty() ? java.time.LocalDate.now().toString() : java.time.LocalDate.parse(start).toString());
        boolean free = "FREE".equals(f.get("ClassSessionType"));
        s.addProperty("paymentStatus", free ? "PI" : "PD");
        s.addProperty("couponCode", coupon == null ? "" : str(coupon, "code"));
        s.addProperty("transactionId", "TXN" + n);
        s.addProperty("transactionNo", "ORD" + n);
        s.addProperty("freezeDaysUnits", str(plan, "freezeDays"));
        for (String k : new String[]{"BatchId", "Note", "AddressId"})
            s.addProperty(Character.toLowerCase(k.charAt(0)) + k.substring(1), f.getOrDefault(k, ""));
        // a free session of a timetable class books the member into the class on its day
        if (free && classes.hasClass(clubKey, str(s, "batchId")))
            classes.book(clubKey, userId, str(s, "batchId"), str(s, "startDate"), str(s, "subscriptionId"));
        if (club.subscriptions == null)
            club.subscriptions = new JsonArray();
        club.subscriptions.add(s);
        s.addProperty("totalPrice", free ? "0" : orderSummary(clubKey, userId, "", "", "SUBN" + n).get("newBillPrice").getAsString());
        if (!free && plan.has("installments")) {
            JsonArray installments = new JsonArray();
            int k = 0;
            for (double share : instalmentShares(plan, num(s, "totalPrice"))) {
                JsonObject i = new JsonObject();
                i.addProperty("installmentPrice", money(share));
                i.addProperty("schedulePayments", SHOWN.format(java.time.LocalDate.parse(str(s, "startDate")).plusMonths(k)));
                i.addProperty("paymentStatus", "PD");
                i.addProperty("transactionId", "TXN" + n + "-" + ++k);
                i.addProperty("transactionNo", "ORD" + n + "-" + k);
                installments.add(i);
            }
            s.add("installments", installments);
        }
        JsonObject o = new JsonObject();
        o.addProperty("subscriptionId", str(s, "subscriptionId"));
        o.addProperty("transactionId", str(s, "transactionId"));
        o.addProperty("transactionNo", str(s, "transactionNo"));
        for (String k : new String[]{"gatewayName", "gatewayKey", "currencyName", "currencyUnicode"})
            o.addProperty(k, str(club.paymentGateway, k));
        return o;
    }

    /** Sets the gateway that the club's payments go through (RAZORPAY, CYBER, FORTE or STRIPE), as its admin would. */
    public synchronized void setPaymentGateway(String clubKey, String gatewayName) {
        Club club = club(clubKey);
        club.paymentGateway.addProperty("gatewayName", gatewayName);
        if (club.shop != null)
            club.shop.addProperty("gatewayName", gatewayName);
        if (club.coursePayment != null)
            club.coursePayment.addProperty("gatewayName", gatewayName);
        if (club.classes != null && club.classes.has("paymentGateway"))
            club.classes.getAsJsonObject("paymentGateway").addProperty("gatewayName", gatewayName);
    }

    /**
     * What a payment screen reports for a subscription's transaction, or one of its instalments'
     * (subscription-payment-status/): "PI" marks it paid (the subscription is paid once every instalment is), any
     * other status failed. The PaymentStatusDO as recorded.
     */
    public synchronized JsonObject paymentStatus(String clubKey, String userId, String subscriptionId, String transactionId,
                                                String status, String transactionStatus) {
        Club club = club(clubKey);
        JsonObject s = subscription(club, userId, subscriptionId);
        String recorded = status.equals("PI") ? "PI" : "FL";
        JsonObject installment = null;
        if (s.has("installments"))
            for (JsonElement e : s.getAsJsonArray("installments"))
                if (str(e.getAsJsonObject(), "transactionId").equals(transactionId))
                    installment = e.getAsJsonObject();
        if (installment == null && !transactionId.equals(str(s, "transactionId")))
            throw new Refusal("Unknown transaction");
        payments.add(new Payment(subscriptionId, transactionId, recorded, transactionStatus));
        if (installment == null) {
            // The subscription's own transaction pays the whole of it
            s.addProperty("paymentStatus", recorded);
            if (recorded.equals("PI") && s.has("installments"))
                for (JsonElement e : s.getAsJsonArray("installments"))
                    paid(e.getAsJsonObject());
        } else if (recorded.equals("PI")) {
            paid(installment);
            boolean all = true;
            for (JsonElement e : s.getAsJsonArray("installments"))
                all &= str(e.getAsJsonObject(), "paymentStatus").equals("PI");
            s.addProperty("paymentStatus", all ? "PI" : "PD");
        }
        JsonObject plan = plan(club, str(s, "membershipPlanId"));
        JsonObject o = new JsonObject();
        o.addProperty("paymentStatus", recorded);
        o.addProperty("subscriptionId", subscriptionId);
        o.addProperty("membershipPlanId", str(s, "membershipPlanId"));
        o.addProperty("trainerId", str(plan, "trainerId"));
        o.addProperty("formURL", "");
        return o;
    }

    private static void paid(JsonObject installment) {
        if (!str(installment, "paymentStatus").equals("PI")) {
            installment.addProperty("paymentStatus", "PI");
            installment.addProperty("paymentDate", java.time.LocalDate.now().toString());
        }
    }

    /** The payment reports the club received, oldest first. */
    public synchronized List<Payment> payments() {
        return new ArrayList<>(payments);
    }

    /** The member's subscriptions (FCCustomerSubscriptionDO items in objectsArray), oldest first. */
    public synchronized JsonObject customerSubscriptions(String clubKey, String userId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray list = new JsonArray();
        if (club.subscriptions != null)
            for (JsonElement e : club.subscriptions) {
                JsonObject s = e.getAsJsonObject();
                if (!str(s, "customerUserId").equals(userId))
                    continue;
                JsonObject plan = plan(club, str(s, "membershipPlanId"));
                JsonObject o = new JsonObject();
                for (String k : new String[]{"subscriptionId", "membershipPlanId", "paymentStatus", "totalPrice", "freezeDaysUnits",
                        "freezeStartDate", "freezeEndDate"})
                    o.addProperty(k, str(s, k));
                for (String k : new String[]{"category", "noOfSession", "trainerId", "trainerName", "trainerProfilePic"})
                    o.addProperty(k, str(plan, k));
                o.addProperty("membershipPlanName", str(plan, "planName"));
                o.addProperty("planPeriod", str(plan, "planPeriodLength"));
                o.addProperty("planPeriodUnit", str(plan, "planPeriodUnits"));
                o.addProperty("currencyUnicode", str(club.paymentGateway, "currencyUnicode"));
                o.addProperty("startDate", SHOWN.format(java.time.LocalDate.parse(str(s, "startDate"))));
                o.addProperty("endDate", SHOWN.format(subscriptionEnd(plan, s)));
                o.addProperty("displayStatus", displayStatus(s));
                o.addProperty("displayPaymentStatus", displayPaymentStatus(str(s, "paymentStatus")));
                o.addProperty("isOnGoingFreeze", str(s, "isOnGoingFreeze").equals("True") ? "True" : "False");
                list.add(o);
            }
        JsonObject o = new JsonObject();
        o.add("objectsArray", list);
        return o;
    }

    /**
     * Freezes a paid subscription for days from startDate (yyyy-MM-dd), within the days it may still be frozen for:
     * its end moves by as many days. Days "0" ends an ongoing freeze today and gives back the days not used. The
     * message the app shows.
     */
    public synchronized String freeze(String clubKey, String userId, String subscriptionId, String startDate, String days) {
        Club club = club(clubKey);
        JsonObject s = subscription(club, userId, subscriptionId);
        boolean frozen = str(s, "isOnGoingFreeze").equals("True");
        java.time.LocalDate today = java.time.LocalDate.now();
        int n = number(days, -1);
        if (n == 0) {
            if (!frozen)
                throw new Refusal("This subscription is not frozen");
            java.time.LocalDate end = java.time.LocalDate.parse(str(s, "freezeEndDate"));
            int unused = (int) Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(today, end));
            s.addProperty("freezeDaysUnits", Integer.toString(number(str(s, "freezeDaysUnits"), 0) + unused));
            s.addProperty("frozenDays", Integer.toString(number(str(s, "frozenDays"), 0) - unused));
            s.addProperty("freezeEndDate", today.toString());
            s.addProperty("isOnGoingFreeze", "False");
            return "Your subscription is active again";
        }
        if (!str(s, "paymentStatus").equals("PI"))
            throw new Refusal("Only a paid subscription can be frozen");
        if (frozen)
            throw new Refusal("This subscription is already frozen");
        int left = number(str(s, "freezeDaysUnits"), 0);
        if (n < 1 || n > left)
            throw new Refusal("Only " + left + " days are available for freezing this subscription");
        java.time.LocalDate start;
        try {
            start = java.time.LocalDate.parse(startDate.trim());
        } catch (RuntimeException e) {
            throw new Refusal("Enter the freeze start date as yyyy-MM-dd");
        }
        if (start.isBefore(today))
            throw new Refusal("A freeze cannot start in the past");
        s.addProperty("freezeDaysUnits", Integer.toString(left - n));
        s.addProperty("frozenDays", Integer.toString(number(str(s, "frozenDays"), 0) + n));
        s.addProperty("freezeStartDate", start.toString());
        s.addProperty("freezeEndDate", start.plusDays(n - 1).toString());
        s.addProperty("isOnGoingFreeze", "True");
        return "Your subscription is frozen till " + SHOWN.format(start.plusDays(n - 1));
    }

    /** The stored subscription (for in-process tests). */
    public synchronized JsonObject subscription(String clubKey, String subscriptionId) {
        for (JsonElement e : club(clubKey).subscriptions)
            if (str(e.getAsJsonObject(), "subscriptionId").equals(subscriptionId))
                return e.getAsJsonObject().deepCopy();
        return null;
    }

    // ---- personal training

    private JsonObject ptSubscription(Club club, JsonObject s) {
        JsonObject plan = plan(club, str(s, "membershipPlanId"));
        JsonObject o = new JsonObject();
        o.addProperty("subscriptionId", str(s, "subscriptionId"));
        o.addProperty("membershipPlanName", str(plan, "planName"));
        for (String k : new String[]{"trainerId", "trainerName", "trainerProfilePic", "noOfSession"})
            o.addProperty(k, str(plan, k));
        int used = 0;
        if (s.has("sessions"))
            for (JsonElement e : s.getAsJsonArray("sessions"))
                if (str(e.getAsJsonObject(), "status").equals("Attended"))
                    used++;
        o.addProperty("sessionsUsed", Integer.toString(used));
        o.addProperty("startDate", SHOWN.format(java.time.LocalDate.parse(str(s, "startDate"))));
        o.addProperty("endDate", SHOWN.format(subscriptionEnd(plan, s)));
        o.addProperty("paymentStatus", str(s, "paymentStatus"));
        o.addProperty("displayStatus", displayStatus(s));
        o.addProperty("displayPaymentStatus", displayPaymentStatus(str(s, "paymentStatus")));
        return o;
    }

    /** The member's personal-training subscriptions, those of plans with a trainer (PTCustomerSubscriptions in objectsArray). */
    public synchronized JsonObject ptSubscriptions(String clubKey, String userId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray list = new JsonArray();
        if (club.subscriptions != null)
            for (JsonElement e : club.subscriptions) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "customerUserId").equals(userId) && !str(plan(club, str(s, "membershipPlanId")), "trainerId").isEmpty())
                    list.add(ptSubscription(club, s));
            }
        JsonObject o = new JsonObject();
        o.add("objectsArray", list);
        return o;
    }

    /** One of the member's personal-training subscriptions (PTCustomerSubscriptions). */
    public synchronized JsonObject ptSubscription(String clubKey, String userId, String subscriptionId) {
        Club club = club(clubKey);
        return ptSubscription(club, subscription(club, userId, subscriptionId));
    }

    /** A personal-training subscription's sessions with its trainer (PTSessionDO in objectsArray), in date order. */
    public synchronized JsonObject ptSessions(String clubKey, String userId, String subscriptionId, String trainerId) {
        Club club = club(clubKey);
        JsonObject s = subscription(club, userId, subscriptionId);
        if (!str(plan(club, str(s, "membershipPlanId")), "trainerId").equals(trainerId))
            throw new Refusal("This trainer has no sessions in this subscription");
        JsonArray list = new JsonArray();
        if (s.has("sessions"))
            for (JsonElement e : s.getAsJsonArray("sessions")) {
                JsonObject session = e.getAsJsonObject().deepCopy();
                session.addProperty("sessionDate", SHOWN.format(java.time.LocalDate.parse(str(session, "sessionDate"))));
                list.add(session);
            }
        JsonObject o = new JsonObject();
        o.add("objectsArray", list);
        return o;
    }

    // ---- delivery addresses

    /** The member's delivery addresses (AddressListDO). */
    public synchronized JsonObject addresses(String clubKey, String userId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonArray list = new JsonArray();
        if (club.addresses != null)
            for (JsonElement e : club.addresses)
                if (str(e.getAsJsonObject(), "customerUserId").equals(userId)) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    a.remove("customerUserId");
                    list.add(a);
                }
        JsonObject o = new JsonObject();
        o.add("address", list);
        return o;
    }

    private int nextAddressId = 100;
    private static final String[] ADDRESS_FIELDS = {"BuildingName", "RoadName", "Locality", "City", "Pincode", "State", "Country",
            "ContactName", "ContactMobileNo", "AddressType"};

    /** Adds the member's address from the form's fields, or updates the member's address that AddressId names. */
    public synchronized void addAddress(String clubKey, Map<String, String> f) {
        Club club = club(clubKey);
        String userId = f.getOrDefault("CustomerUserId", "");
        member(club, userId);
        for (String field : ADDRESS_FIELDS)
            if (f.getOrDefault(field, "").trim().isEmpty())
                throw new Refusal("Enter the address's " + field);
        if (club.addresses == null)
            club.addresses = new JsonArray();
        String id = f.getOrDefault("AddressId", "");
        JsonObject address = null;
        for (JsonElement e : club.addresses)
            if (str(e.getAsJsonObject(), "addressId").equals(id) && str(e.getAsJsonObject(), "customerUserId").equals(userId))
                address = e.getAsJsonObject();
        if (address == null) {
            if (!id.isEmpty())
                throw new Refusal("Unknown address");
            address = new JsonObject();
            address.addProperty("addressId", "AD" + nextAddressId++);
            address.addProperty("customerUserId", userId);
            club.addresses.add(address);
        }
        for (String field : ADDRESS_FIELDS)
            address.addProperty(Character.toLowerCase(field.charAt(0)) + field.substring(1), f.get(field).trim());
        address.addProperty("fullAddress", String.join(", ", f.get("BuildingName").trim(), f.get("RoadName").trim(),
                f.get("Locality").trim(), f.get("City").trim() + " " + f.get("Pincode").trim(), f.get("State").trim(), f.get("Country").trim()));
    }

    /** Deletes the address addressId names (the request names no member). */
    public synchronized void deleteAddress(String clubKey, String addressId) {
        Club club = club(clubKey);
        for (int i = 0; club.addresses != null && i < club.addresses.size(); i++)
            if (str(club.addresses.get(i).getAsJsonObject(), "addressId").equals(addressId)) {
                club.addresses.remove(i);
                return;
            }
        throw new Refusal("Unknown address");
    }

    // ---- course payments

    /**
     * What a payment screen reports for a paid course's open transaction (course-payment-status/): "1" enrols the member
     * and closes the transaction, any other status records the failure and leaves it open. The PaymentStatusDO.
     */
    public synchronized JsonObject coursePaymentStatus(String clubKey, String userId, String courseId, String transactionId,
                                                      String status, String transactionStatus) {
        Club club = club(clubKey);
        member(club, userId);
        if (!(club.key + "/" + userId + "/" + courseId).equals(courseTransactions.get(transactionId)))
            throw new Refusal("Unknown transaction");
        String recorded = status.equals("1") ? "PI" : "FL";
        payments.add(new Payment(courseId, transactionId, recorded, transactionStatus));
        if (recorded.equals("PI")) {
            courseTransactions.remove(transactionId);
            enrolments.computeIfAbsent(club.key + "/" + courseId, k -> new ArrayList<>()).add(userId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("paymentStatus", recorded);
        o.addProperty("subscriptionId", "");
        o.addProperty("formURL", "");
        return o;
    }

    // ---- workouts

    private static final int BODY_PARTS_PAGE_SIZE = 5;
    private int nextRecordId = 1;

    private static JsonArray list(JsonArray array) {
        return array == null ? new JsonArray() : array;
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
     * exercise with the sets logged in the check-in (ExercisesDO); a body part asked for that the
     * member's workout holds no exercise of gives the club's exercises of it, to log.
     */
    public synchronized JsonObject workout(String clubKey, String userId, String bodyPartIds, String checkInId) {
        Club club = club(clubKey);
        member(club, userId);
        List<String> ids = bodyPartIds.trim().isEmpty() ? null : java.util.Arrays.asList(bodyPartIds.replace(" ", "").split(","));
        JsonArray workouts = new JsonArray();
        List<String> planned = new ArrayList<>();
        for (JsonElement e : list(club.customerWorkouts)) {
            JsonObject cw = e.getAsJsonObject();
            JsonObject exercise = byId(list(club.exercises), "exerciseId", str(cw, "exerciseId"));
            if (!str(cw, "customerUserId").equals(userId) || exercise == null
                    || ids != null && !ids.contains(str(exercise, "bodyPartId")))
                continue;
            planned.add(str(exercise, "bodyPartId"));
            workouts.add(workoutRow(club, userId, cw, exercise, checkInId));
        }
        for (JsonElement e : ids == null ? new JsonArray() : list(club.exercises)) {
            JsonObject exercise = e.getAsJsonObject();
            if (ids.contains(str(exercise, "bodyPartId")) && !planned.contains(str(exercise, "bodyPartId")))
                workouts.add(workoutRow(club, userId, new JsonObject(), exercise, checkInId));
        }
        JsonObject o = new JsonObject();
        o.add("workouts", workouts);
        return o;
    }

    /** An exercise of the member's workout (cw: its sets, reps, time and weight; none for the club's exercise). */
    private static JsonObject workoutRow(Club club, String userId, JsonObject cw, JsonObject exercise, String checkInId) {
        JsonObject w = new JsonObject();
        w.addProperty("customerWorkoutId", str(cw, "customerWorkoutId"));
        w.addProperty("customerWorkoutExerciseId", str(exercise, "exerciseId"));
        w.addProperty("customerWorkoutExercise", str(exercise, "name"));
        w.addProperty("customerWorkoutExerciseSets", str(cw, "sets"));
        w.addProperty("customerWorkoutExerciseReps", str(cw, "reps"));
        w.addProperty("customerWorkoutExerciseTime", str(cw, "time"));
        w.addProperty("customerWorkoutExerciseWeight", str(cw, "weight"));
        w.addProperty("bodyPartName", str(byId(list(club.bodyParts), "value", str(exercise, "bodyPartId")), "title"));
        w.addProperty("isSingleExercise", "0");
        w.add("currentRecordLogs", logs(club, userId, str(exercise, "exerciseId"), checkInId));
        w.add("poundageUnits", club.workoutUnits.getAsJsonArray("poundage").deepCopy());
        return w;
    }

    /** An exercise: its name, body part and description (a WorkoutDO). */
    public synchronized JsonObject exerciseDetails(String clubKey, String exerciseId) {
        Club club = club(clubKey);
        JsonObject exercise = byId(list(club.exercises), "exerciseId", exerciseId);
        if (exercise == null)
            throw new Refusal("No such exercise");
        JsonObject o = new JsonObject();
        o.addProperty("customerWorkoutExerciseId", exerciseId);
        o.addProperty("customerWorkoutExercise", str(exercise, "name"));
        o.addProperty("bodyPartName", str(byId(list(club.bodyParts), "value", str(exercise, "bodyPartId")), "title"));
        o.addProperty("exerciseDescription", str(exercise, "description"));
        return o;
    }

    /** Removes an exercise from the member's workout of the day. */
    public synchronized void removeWorkout(String clubKey, String userId, String customerWorkoutId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject cw = byId(list(club.customerWorkouts), "customerWorkoutId", customerWorkoutId);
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
        JsonObject exercise = byId(list(club.exercises), "exerciseId", exerciseId);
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
        if (byId(list(club.exercises), "exerciseId", f.getOrDefault("ExerciseId", "")) == null)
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
        JsonObject log = byId(list(club.setLogs), "recordId", recordId);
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
     * exercise's sets and best set (a timed set by its time).
     */
    public synchronized JsonObject checkoutSummary(String clubKey, String userId, String checkInId) {
        Club club = club(clubKey);
        member(club, userId);
        JsonObject checkIn = byId(list(club.checkIns), "checkInId", checkInId);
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
            JsonObject exercise = byId(list(club.exercises), "exerciseId", entry.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("exerciseName", entry.getValue().size() + " x " + str(exercise, "name"));
            o.addProperty("bestSet", !str(best, "time").isEmpty() ? str(best, "time") + " " + str(best, "timeUnit")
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
