/*
 * Replacement of the app's backend for this build (no real server can be reached here): a small
 * HTTP server on a loopback port that serves the endpoints of the app's Retrofit interfaces from
 * BackendStore. Requests are form posts; the club is named by the "authorization" header (its key).
 * Every reply is {"status","status_code","message","data"}; a refusal is HTTP 200 with
 * status "error", status_code "400" and the message the app shows. Pictures (the seed's, under
 * MEDIA_HOST, and the members' uploads kept there) are named in replies under the server's own
 * address, baseUrl() + "media/...", where a GET answers an upload with its bytes and any other
 * picture with placeholder.png beside the seed.
 *
 *   BackendServer server = BackendServer.start(0);   // 0 = any free port
 *   server.baseUrl();                                // http://127.0.0.1:<port>/api/v1/
 *   server.store().lastOtp("9800000001");
 *   server.stop();
 *
 * Or from the command line: java backend.BackendServer <port> [seed.json]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a local HTTP server in place of the app's backend, with all data held in a BackendStore and
 * a DietStore built from one seed file. Every request reaches handle: a GET under API_PATH +
 * "media/" is answered by sendPicture, and a POST body is flattened into a name-to-value map
 * (url-encoded or multipart) and passed with the trimmed "authorization" header as the club key to
 * answer. answer picks the store call for the endpoint and wraps its result with success; a
 * BackendStore.Refusal, an unknown path or any other runtime error becomes an error reply instead.
 * Every JSON reply goes through send, which renames MEDIA_HOST picture names to this server's own
 * media address, so baseUrl() and picture names depend on the port bound in start.
 */
public final class BackendServer {

    /**
     * A relative path, so start(port) finds the seed only when the process runs from the folder
     * that holds "stubs".
     */
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    /**
     * Every served path must begin with this, or handle answers 404; baseUrl() ends with it, so
     * the app's relative endpoint names are appended directly after it.
     */
    public static final String API_PATH = "/api/v1/";
    /** The host that the seed's pictures and the members' uploads are named under in the store. */
    public static final String MEDIA_HOST = "https://media.gsfitness.example/";
    /**
     * A run of non-quote characters ending in .jpg, .jpeg, .png or .gif in any letter case, e.g.
     * "club/logo.PNG" but not "notes.txt"; it is used inside PICTURE and again in sendPicture to
     * decide whether a missing file earns the placeholder or a 404.
     */
    private static final String PICTURE_FILE = "[^\"]*\\.(?i:jpe?g|png|gif)";
    /**
     * Group 1 captures the picture name after the quoted MEDIA_HOST, and the lookahead demands a
     * closing quote without consuming it, so only a JSON string value that ends with the picture
     * name is rewritten. For example a value of MEDIA_HOST + "a/b.jpg" becomes baseUrl() +
     * "media/a/b.jpg", while one ending ".pdf" is left as it is.
     */
    private static final Pattern PICTURE = Pattern.compile(Pattern.quote(MEDIA_HOST) + "(" + PICTURE_FILE + ")(?=\")");

    private final HttpServer http;
    private final BackendStore store;
    private final DietStore diet;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Read from disk on every request for a picture that has no upload; if the file is absent, the
     * IOException escapes handle, which catches only runtime exceptions.
     */
    private final Path placeholder;

    private BackendServer(HttpServer http, BackendStore store, DietStore diet, Path placeholder) {
        this.http = http;
        this.store = store;
        this.diet = diet;
        this.placeholder = placeholder;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed at DEFAULT_SEED. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_SEED));
    }

    public static BackendServer start(int port, Path seedFile) throws IOException {
        // Binding to the loopback address keeps the server reachable only from the same machine;
        // port 0 lets the system choose, and a backlog of 0 asks for the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The BackendStore must exist first because the DietStore is given it as well as the same
        // seed file.
        BackendStore store = new BackendStore(seedFile);
        BackendServer server = new BackendServer(http, store, new DietStore(seedFile, store),
                seedFile.resolveSibling("placeholder.png"));
        // A single root context sends every path to handle, so paths outside API_PATH still get a
        // JSON 404 rather than the server's own reply.
        http.createContext("/", server::handle);
        // No executor is set, so the server's default one runs each exchange on the thread that
        // start creates; requests are therefore handled one at a time and the stores are never
        // entered concurrently from here.
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API_PATH;
    }

    public BackendStore store() {
        return store;
    }

    public DietStore diet() {
        return diet;
    }

    public void stop() {
        // A delay of 0 closes the listener and stops without waiting for exchanges in progress to
        // finish.
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // Port 8080 when no argument is given; a non-numeric first argument throws
        // NumberFormatException before anything is bound.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        // A second argument replaces DEFAULT_SEED as the seed file; the printed base URL is the
        // only output.
        BackendServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(server.baseUrl());
    }

    // ---- requests

    private void handle(HttpExchange ex) throws IOException {
        // The decoded path without the query string, so query parameters never reach the field
        // map.
        String path = ex.getRequestURI().getPath();
        try {
            // NotFound is thrown instead of replying here so that every 404 goes through the one
            // catch below.
            if (!path.startsWith(API_PATH))
                throw new NotFound();
            // The media GET is tested before the method check, so GET works only for pictures; the
            // text after "media/" is the name looked up, e.g. "/api/v1/media/club/a.jpg" gives
            // "club/a.jpg".
            if (ex.getRequestMethod().equals("GET") && path.startsWith(API_PATH + "media/")) {
                sendPicture(ex, path.substring(API_PATH.length() + "media/".length()));
                return;
            }
            // Every endpoint other than media accepts only POST, and anything else gets a 405
            // error reply.
            if (!ex.getRequestMethod().equals("POST")) {
                send(ex, 405, error("405", "Method not allowed: " + ex.getRequestMethod()));
                return;
            }
            // A trailing slash is added when missing, so "send-otp" and "send-otp/" both reach the
            // case "send-otp/".
            String endpoint = path.substring(API_PATH.length());
            if (!endpoint.endsWith("/"))
                endpoint += "/";
            // A missing Content-Type, or any type other than multipart/form-data, is parsed as
            // url-encoded form.
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // The whole body is read into memory before parsing.
            byte[] body = ex.getRequestBody().readAllBytes();
            // For multipart, everything after "boundary=" in the header is taken as the boundary
            // (9 is the length of "boundary=").
            Map<String, String> f = type != null && type.startsWith("multipart/form-data")
                    ? multipart(body, type.substring(type.indexOf("boundary=") + 9))
                    : form(new String(body, StandardCharsets.UTF_8));
            // A missing header becomes the empty key, and surrounding spaces are trimmed before
            // the store sees it.
            String key = ex.getRequestHeaders().getFirst("authorization");
            // Every successful answer is sent with HTTP 200.
            send(ex, 200, answer(endpoint, key == null ? "" : key.trim(), f));
        } catch (NotFound e) {
            // NotFound must be caught before RuntimeException, its superclass, or this clause
            // could not compile.
            send(ex, 404, error("404", "Not found: " + path));
        } catch (BackendStore.Refusal e) {
            // A refusal is unchecked, since answer declares no exceptions; it is sent as HTTP 200
            // with status "error", status_code "400" and the refusal's own message.
            send(ex, 200, error("400", e.getMessage()));
        } catch (RuntimeException e) {
            // Any other runtime failure, such as the NumberFormatException from a PageNo of "abc",
            // prints its stack trace and is sent as a 500 whose message carries the exception's
            // text.
            e.printStackTrace();
            send(ex, 500, error("500", "Server error: " + e));
        }
    }

    /** The success reply of one endpoint; refusals are thrown as BackendStore.Refusal. */
    private JsonObject answer(String endpoint, String key, Map<String, String> f) {
        // Matches the slash-terminated endpoint name exactly, without regard to the club key; most
        // cases read fields with getOrDefault and "", so a missing field reaches the store as an
        // empty string.
        switch (endpoint) {
            case "fitness-center-list/": {
                JsonObject list = new JsonObject();
                // The club list is the only data of this endpoint, wrapped in an object under
                // "objectsArray".
                list.add("objectsArray", store.clubList(key));
                return success("Fitness center list", list);
            }
            case "fitness-center-info/":
                // The store is given this server's base URL to build the addresses it returns in
                // the club info.
                return success("Fitness center info", store.info(key, baseUrl()));
            case "fitness-center-offer/":
                return success("Fitness center offer", store.offer(key));
            case "send-otp/":
                // The OTP fields use f.get, so a field the app leaves out reaches the store as
                // null rather than "".
                store.sendOtp(f.get("mobile_number"), f.get("isd_code"), f.get("otp_length"), f.get("otp_expiry_minutes"));
                return success("OTP sent", new JsonObject());
            case "resend-otp/":
                store.resendOtp(f.get("mobile_number"), f.get("isd_code"));
                return success("OTP sent", new JsonObject());
            case "verify-otp/":
                store.verifyOtp(f.get("mobile_number"), f.get("otp"));
                // Success means only that verifyOtp did not throw; a wrong or expired code arrives
                // as a Refusal.
                return success("OTP verified", new JsonObject());
            case "customer-login/":
                return success("Login successful",
                        store.loginByMobile(key, f.getOrDefault("CustomerMobile", ""), f.getOrDefault("DeviceId", "")));
            case "customer-login-via-member-id/":
                return success("Login successful", store.loginByMemberId(key,
                        f.getOrDefault("CustomerMemberId", ""), f.getOrDefault("CustomerUserPassword", "")));
            case "customer-register/":
                return success("Registered successfully", store.register(key, f));
            case "customer-change-password/":
                // Password and ConfirmPassword may be null when absent, unlike the user id.
                store.changePassword(key, f.getOrDefault("CustomerUserId", ""), f.get("Password"), f.get("ConfirmPassword"));
                return success("Password changed", new JsonObject());
            case "fitness-center-info/customer-feedback/":
                store.addFeedback(key, f.getOrDefault("CustomerUserId", ""), f.get("Feedback"));
                return success("Feedback submitted", new JsonObject());
            case "check-yd-features/":
                return success("Features", store.features(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("DeviceId", "")));
            case "accept-terms/":
                store.acceptTerms(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("IsAccepted", ""));
                return success("Terms accepted", new JsonObject());
            case "device-token/":
                store.saveDeviceToken(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("DeviceToken", ""));
                return success("Device token saved", new JsonObject());
            case "membership-categories/":
                return success("Membership categories", store.membershipCategories(key, f.getOrDefault("CategoryId", "")));
            case "membership-plans/":
                return success("Membership plans", store.membershipPlans(key, f.getOrDefault("CategoryId", "")));
            case "customer-subscription-detail/":
                return success("Plan details", store.planDetail(key, f.getOrDefault("MembershipId", "")));
            case "order-summary/": {
                // The coupon code is kept aside to choose the reply message once the summary is
                // built.
                String code = f.getOrDefault("CouponCode", "");
                JsonObject summary = store.orderSummary(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("MembershipId", ""),
                        code, f.getOrDefault("SubscriptionId", ""));
                // A sent code that the summary reports as not applied changes only the message,
                // not the status: CouponCode "X10" with couponCodeApplied "" gives "Invalid coupon
                // code", while an empty CouponCode always gives "Order summary".
                return success(!code.isEmpty() && summary.get("couponCodeApplied").getAsString().isEmpty()
                        ? "Invalid coupon code" : "Order summary", summary);
            }
            case "add-subscription/":
                return success("Subscription added", store.addSubscription(key, f.getOrDefault("CustomerUserId", ""), f));
            case "subscription-payment-status/":
                return success("Payment status", store.paymentStatus(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("SubscriptionId", ""), f.getOrDefault("TransactionId", ""), f.getOrDefault("PaymentStatus", ""),
                        f.getOrDefault("TransactionStatus", "")));
            case "ecommerce/address-list/":
                return success("Addresses", store.addresses(key, f.getOrDefault("CustomerUserId", "")));
            case "ecommerce/add-address/":
                store.addAddress(key, f);
                return success("Address saved", new JsonObject());
            case "ecommerce/delete-address/":
                store.deleteAddress(key, f.getOrDefault("AddressId", ""));
                return success("Address deleted", new JsonObject());
            case "pt-subscriptions/":
                return success("Personal training", store.ptSubscriptions(key, f.getOrDefault("CustomerUserId", "")));
            case "pt-subscription-details/":
                return success("Personal training", store.ptSubscription(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("SubscriptionId", "")));
            case "pt-subscription-sessions/":
                return success("Sessions", store.ptSessions(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("SubscriptionId", ""), f.getOrDefault("TrainerId", "")));
            case "customer-subscriptions/":
                return success("Subscriptions", store.customerSubscriptions(key, f.getOrDefault("CustomerUserId", "")));
            case "freeze-subscription/":
                // The store's freeze result is used as the message, and the data is an empty
                // object; add-update-cart and reschedule-orders below work the same way.
                return success(store.freeze(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("SubscriptionId", ""),
                        f.getOrDefault("FreezeStartDate", ""), f.getOrDefault("FreezeDays", "")), new JsonObject());
            case "customer-home-page/":
                return success("Home page", store.homePage(key, f.getOrDefault("CustomerUserId", "")));
            case "live-trainers/":
                return success("Live trainers", store.liveTrainers(key));
            case "fc-traffic/":
                return success("Traffic", store.traffic(key));
            case "log-manual-task/":
                store.logManualTask(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("TaskValue", ""), f.getOrDefault("Date", ""));
                return success("Task logged", new JsonObject());
            case "service-alert/":
                store.serviceAlert(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("Count", ""));
                return success("Service alert sent", new JsonObject());
            case "customer-checkout/":
                return success("Checked out", store.checkout(key, f.getOrDefault("CustomerUserId", "")));
            case "qr-checkin/":
                return success("Checked in", store.qrCheckIn(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("QRCode", ""),
                        f.getOrDefault("CheckInTime", ""), f.getOrDefault("BatchId", ""), f.getOrDefault("ChallengeId", ""),
                        f.getOrDefault("TaskId", "")));
            case "batch-list/": {
                JsonObject list = new JsonObject();
                list.add("batchList", store.batchList(key, f.getOrDefault("BatchId", "")));
                return success("Batch list", list);
            }
            case "customer-join-batch/":
                store.joinBatch(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("BatchId", ""));
                return success("You have joined the batch", new JsonObject());
            case "customer-delete-batch/":
                store.leaveBatch(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("BatchId", ""));
                return success("You have left the batch", new JsonObject());
            // Whichever branch is taken, the reply below is the same "Class booked".
            case "book-class-session/":
                // a class of the timetable is booked for the day that the app sends as its trainer
                if (store.classes().hasClass(key, f.getOrDefault("ClassId", "")))
                    store.classes().book(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("ClassId", ""),
                            f.getOrDefault("TrainerId", ""), "");
                else
                    store.bookClassSession(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("ClassId", ""),
                            f.getOrDefault("TrainerId", ""));
                return success("Class booked", new JsonObject());
            case "class-listing/":
                return success("Class list", store.classes().classList(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("RecordDate", ""), f.getOrDefault("EndDate", ""), f.getOrDefault("CategoryId", "")));
            case "attend-class/":
                store.classes().attend(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("ClassId", ""),
                        f.getOrDefault("ClassDate", ""));
                return success("Attendance marked", new JsonObject());
            case "cancel-attend-class/":
                store.classes().cancelAttendance(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("ClassId", ""),
                        f.getOrDefault("ClassDate", ""));
                return success("Your attendance has been cancelled", new JsonObject());
            case "cancel-class/":
                store.classes().cancelBooking(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("ClassId", ""),
                        f.getOrDefault("RecordDate", ""), f.getOrDefault("SubscriptionId", ""));
                return success("Your booking has been cancelled", new JsonObject());
            case "customer-appointments/":
                return success("Appointments", store.classes().appointments(key, f.getOrDefault("CustomerUserId", "")));
            case "appointment-slots/":
                return success("Appointment slots", store.classes().slots(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("TrainerId", ""), f.getOrDefault("RecordDate", "")));
            case "book-appointment-slot/":
                return success("Appointment booked", store.classes().bookSlot(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("TrainerId", ""), f.getOrDefault("RecordDate", ""), f.getOrDefault("SlotId", "")));
            case "make-paid-appointment-slot/":
                return success("Payment recorded", store.classes().paySlot(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("AppointmentId", ""), f.getOrDefault("TransactionId", ""), f.getOrDefault("PaymentStatus", "")));
            case "claim-trainer-offer/":
                store.claimTrainerOffer(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("ClassName", ""),
                        f.getOrDefault("Id", ""));
                return success("Your free trial has been claimed", new JsonObject());
            case "referral-need-list/":
                return success("Referral needs", store.referralNeeds(key, f.getOrDefault("CustomerUserId", "")));
            case "give-referral/":
                store.giveReferral(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("ReferralName", ""),
                        f.getOrDefault("ReferralMobile", ""), f.getOrDefault("ReferralRelation", ""),
                        f.getOrDefault("ReferralNeedId", ""), f.getOrDefault("ReferralAddress", ""));
                return success("Referral sent", new JsonObject());
            case "class-session-list/": {
                JsonObject list = new JsonObject();
                list.add("classList", store.classSessionList(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("ClassId", "")));
                return success("Class sessions", list);
            }
            // PageNo defaults to "1" when absent; a non-numeric PageNo fails in parseInt and comes
            // back as a 500, as for every Integer.parseInt field below.
            case "customer-notifications/":
                return success("Notification list", store.notifications(key, f.getOrDefault("CustomerUserId", ""),
                        Integer.parseInt(f.getOrDefault("PageNo", "1"))));
            case "challenge-leaderboard/":
                return success("Challenge leaderboard", store.challengeLeaderBoard(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("ChallengeId", ""), Integer.parseInt(f.getOrDefault("PageNo", "1")), f.getOrDefault("Date", "")));
            case "customer-stats-logs/":
                return success("Stats logs", store.statsLogs(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("Type", ""), f.getOrDefault("StartDate", ""), f.getOrDefault("EndDate", "")));
            case "sponsored-feed/":
                return success("Sponsored feed", store.sponsoredFeed(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("ScreenName", "")));
            case "offer-product-list/":
                // Open offers and redeemed offers share one store call, told apart by the last
                // flag: false here and true in the next case.
                return success("Offers", store.offers(key, f.getOrDefault("CustomerUserId", ""),
                        Integer.parseInt(f.getOrDefault("PageNo", "1")), f.getOrDefault("CampaignId", ""), false));
            case "customer-redeemed-offers/":
                return success("Redeemed offers", store.offers(key, f.getOrDefault("CustomerUserId", ""),
                        Integer.parseInt(f.getOrDefault("PageNo", "1")), f.getOrDefault("CampaignId", ""), true));
            case "customer-workout-plans/":
                return success("Workout plans", store.workoutPlans(key, f.getOrDefault("CustomerUserId", "")));
            case "customer-workout/":
                return success("Workout", store.workout(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("BodyPartIds", ""), f.getOrDefault("CheckInId", "")));
            case "exercise-details/":
                return success("Exercise", store.exerciseDetails(key, f.getOrDefault("ExerciseId", "")));
            case "remove-customer-workout/":
                store.removeWorkout(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("CustomerWorkoutId", ""));
                return success("Exercise removed", new JsonObject());
            case "exercise-logs/":
                return success("Exercise logs", store.exerciseLogs(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("CheckInId", ""), f.getOrDefault("ExerciseId", "")));
            case "log-exercise/":
                store.logExercise(key, f);
                return success("Set logged", new JsonObject());
            case "delete-exercise-log/":
                store.deleteExerciseLog(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("RecordId", ""));
                return success("Set deleted", new JsonObject());
            case "body-part-list/":
                return success("Body parts", store.bodyParts(key, Integer.parseInt(f.getOrDefault("PageNo", "1"))));
            // The summary of one check-in, chosen by CheckInId.
            case "checkout-summary/":
                return success("Workout summary", store.checkoutSummary(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("CheckInId", "")));
            case "track-live-session/":
                store.trackSession(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("LiveSessionId", ""),
                        f.getOrDefault("StartTime", ""));
                return success("Live session joined", new JsonObject());
            case "course-list/":
                // IsWorkshop defaults to "0" when not sent.
                return success("Course list", store.courseList(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("CategoryId", ""), f.getOrDefault("IsWorkshop", "0")));
            case "course-details/":
                return success("Course details", store.courseDetails(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("CourseId", "")));
            case "buy-course/":
                return success("Course bought", store.buyCourse(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("CourseId", "")));
            case "course-payment-status/":
                return success("Payment status", store.coursePaymentStatus(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("CourseId", ""), f.getOrDefault("TransactionId", ""), f.getOrDefault("PaymentStatus", ""),
                        f.getOrDefault("TransactionStatus", "")));
            case "course-lessions/":
                return success("Course lessons", store.courseLessons(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("CourseId", "")));
            case "exam-questions-list/":
                return success("Exam questions", store.examQuestions(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("CourseId", "")));
            case "customer-exam-result/":
                return success("Exam result", store.examResult(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("CourseId", ""),
                        f.getOrDefault("ExamId", ""), f.getOrDefault("Answers", "")));
            case "customer-exam-results/":
                return success("Exam results", store.examResults(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("CourseName", ""), Integer.parseInt(f.getOrDefault("PageNo", "1"))));
            case "program-list/":
                return success("Programs", store.programList(key, f.getOrDefault("CustomerUserId", "")));
            case "fitness-center-rules/":
                // Rules and notices share one store call; the flag is true for notices.
                return success("Rules", store.rulesOrNotices(key, false));
            case "fitness-center-notices/":
                return success("Notices", store.rulesOrNotices(key, true));
            case "client-testimonials/":
                return success("Testimonials", store.testimonials(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("TrainerId", "")));
            case "claim-fitness-center-offer/":
                return success("Offer claimed", store.claimClubOffer(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("OfferId", "")));
            case "trainer-list/":
                return success("Trainers", store.trainers(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("FilterValue", ""), f.getOrDefault("TrainerFilter", "")));
            case "trainer-profile/":
                return success("Trainer profile", store.trainerProfile(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("TrainerId", "")));
            case "trainer-rating/":
                store.rateTrainer(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("TrainerId", ""),
                        f.getOrDefault("Rating", ""));
                return success("Thank you for rating", new JsonObject());
            case "ecommerce/store-list/":
                return success("Store list", store.storeList(key, f.getOrDefault("CustomerUserId", ""),
                        Integer.parseInt(f.getOrDefault("PageNo", "1"))));
            case "ecommerce/store-info/":
                return success("Store info", store.storeInfo(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("StoreId", "")));
            case "ecommerce/category-list/":
                return success("Category list", store.categoryList(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("StoreId", ""), f.getOrDefault("SearchText", ""), Integer.parseInt(f.getOrDefault("PageNo", "1"))));
            case "ecommerce/product-list/":
                return success("Product list", store.productList(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("StoreId", ""),
                        f.getOrDefault("CategoryId", ""), f.getOrDefault("SearchTerm", ""), f.getOrDefault("FilterCriteria", ""),
                        Integer.parseInt(f.getOrDefault("PageNo", "1"))));
            case "ecommerce/products-filter/":
                return success("Products filter", store.productsFilter(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("StoreId", "")));
            case "ecommerce/product-details/":
                return success("Product details", store.productDetails(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("ProductId", ""), f.getOrDefault("VariantId", ""), f.getOrDefault("Pincode", "")));
            case "ecommerce/product-pincode-verification/":
                return success("Pincode verification", store.verifyPincode(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("ProductId", ""), f.getOrDefault("Pincode", "")));
            case "ecommerce/add-update-cart/":
                // Quantity defaults to 1; the store's result becomes the message and the data is
                // empty.
                return success(store.addToCart(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("ProductId", ""),
                        f.getOrDefault("VariantId", ""), Integer.parseInt(f.getOrDefault("Quantity", "1"))), new JsonObject());
            case "ecommerce/delete-cart-product/":
                store.deleteCartLine(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("CartId", ""));
                return success("Product removed from cart", new JsonObject());
            case "ecommerce/clear-cart/":
                store.clearCart(key, f.getOrDefault("CustomerUserId", ""));
                return success("Cart cleared", new JsonObject());
            case "ecommerce/cart-list/":
                return success("Cart list", store.cart(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("CouponCode", "")));
            case "ecommerce/make-payment/":
                return success("Payment status", store.shopPaymentStatus(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("TransactionId", ""), f.getOrDefault("PaymentStatus", ""), f.getOrDefault("PaymentTransactionId", "")));
            case "ecommerce/order-history-list/":
                return success("Order history", store.orderHistory(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("SearchText", ""),
                        f.getOrDefault("DeliveryStatus", ""), f.getOrDefault("OrderDate", ""), f.getOrDefault("SlotDate", ""),
                        Integer.parseInt(f.getOrDefault("PageNo", "1"))));
            case "ecommerce/reschedule-orders/":
                // Days defaults to "0" when absent.
                return success(store.rescheduleOrders(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("StartDate", ""),
                        f.getOrDefault("EndDate", ""), Integer.parseInt(f.getOrDefault("Days", "0"))), new JsonObject());
            case "client-profile/":
                return success("Profile", store.clientProfile(key, f.getOrDefault("ProfileUserId", ""), f.getOrDefault("VegDays", "")));
            case "ecommerce/subscription-slot/":
                return success("Delivery slots", store.subscriptionSlots(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("StoreId", "")));
            case "ecommerce/get-multiple-subscription-discount-price-with-coupon/":
                return success("Coupon price", store.subscriptionCoupon(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("ProductId", ""), f.getOrDefault("VariantId", ""), f.getOrDefault("CouponCode", "")));
            case "ecommerce/create-dynamic-product-with-data-and-coupon-and-multiple-slots/":
                return success("Customised meal", store.customisedMeal(key, f.getOrDefault("CustomerUserId", ""), f));
            case "ecommerce/subscription-order-payment/":
                return success("Subscription placed", store.subscribe(key, f.getOrDefault("CustomerUserId", ""), f));
            case "ecommerce/subscription-make-payment/":
                return success("Payment status", store.subscriptionPayment(key, f.getOrDefault("CustomerUserId", ""),
                        f.getOrDefault("EcommerceOrderId", ""), f.getOrDefault("PaymentStatus", ""), f.getOrDefault("PaymentTransactionId", "")));
            case "ecommerce/order-payment/":
                return success("Order placed", store.placeOrder(key, f.getOrDefault("CustomerUserId", ""), f.getOrDefault("CouponId", "")));
            // Endpoints not named above are offered in turn to trackers, forms, body logs,
            // profiles, community, diet and challenges; the first that returns non-null answers,
            // so an endpoint claimed by an earlier handler never reaches a later one. Only when
            // all seven decline does the request become a 404.
            default: {
                JsonElement tracker = store.trackers().answer(endpoint, key, f);
                if (tracker != null)
                    return success("Tracker", tracker);
                JsonElement forms = store.forms().answer(endpoint, key, f);
                if (forms != null)
                    return success("Form", forms);
                JsonElement bodyLog = store.bodyLogs().answer(endpoint, key, f);
                if (bodyLog != null)
                    return success("Saved", bodyLog);
                JsonElement profile = store.profiles().answer(endpoint, key, f);
                if (profile != null)
                    return success("Profile", profile);
                JsonElement community = store.community().answer(endpoint, key, f);
                if (community != null)
                    return success("Community", community);
                // The diet handler belongs to this server rather than to the store, and its answer
                // is a JsonObject.
                JsonObject dietReply = diet.answer(endpoint, key, f);
                if (dietReply != null)
                    return success("Done", dietReply);
                JsonElement challenges = store.challenges().answer(endpoint, key, f);
                if (challenges == null)
                    throw new NotFound();
                return success("Challenges", challenges);
            }
        }
    }

    /**
     * Unchecked and without a message; used only to carry control to the 404 reply in handle.
     */
    private static final class NotFound extends RuntimeException {
    }

    /**
     * Package-visible and static, so any code in the package can build the same envelope; data may
     * be any JSON element, array or object.
     */
    static JsonObject success(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("status_code", "200");
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    /**
     * An error envelope has no "data" member, unlike success.
     */
    private static JsonObject error(String statusCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("status_code", statusCode);
        o.addProperty("message", message);
        return o;
    }

    /**
     * Splits on "&" and each pair at its first "=": a pair without "=" gets an empty value, empty
     * pieces are skipped, and a repeated name keeps its last value. URLDecoder turns "+" into a
     * space and %XX into bytes, so "a=98%2B1&&b" gives a = "98+1" and b = "".
     */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /**
     * A multipart body's parts: a text part's value under its name; a file part's file name under
     * its name and the file's size in bytes under name + ".size".
     */
    private static Map<String, String> multipart(byte[] body, String boundary) {
        Map<String, String> fields = new HashMap<>();
        // ISO-8859-1 maps each byte to one char and back unchanged, so splitting by text keeps
        // file bytes intact and a char count equals the byte count.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        // The preamble before the first boundary and the closing "--" piece have no header block,
        // so the check below skips them.
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            // The part's headers end at the first blank line; the content starts four characters
            // later.
            int headersEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            // The first name="..." in the part must lie inside the headers; in a usual header
            // "name" comes before "filename", so the field name, not the file name, is matched.
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd)
                continue;
            // The last two characters, the CRLF before the next boundary, are cut off; Math.max
            // keeps the end from falling before the start on a part shorter than that.
            String content = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            // A file part keeps only its file name and its size, e.g. a 2048-byte upload named
            // "a.jpg" in field "photo" gives photo = "a.jpg" and "photo.size" = "2048"; the bytes
            // are dropped.
            if (file.find() && file.start() < headersEnd) {
                fields.put(name.group(1), file.group(1));
                fields.put(name.group(1) + ".size", Integer.toString(content.length()));
            } else {
                // A text value is turned back into its raw bytes and decoded as UTF-8, so a
                // two-byte "é" comes out as one character rather than two.
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private void send(HttpExchange ex, int code, JsonObject reply) throws IOException {
        // The reply is serialised first and every MEDIA_HOST picture value is then renamed under
        // this server's media address; quoteReplacement keeps any "$" or "\" in the base URL
        // literal, while the appended "$1" still refers to the captured name. Error replies pass
        // through the same rewrite.
        String json = PICTURE.matcher(gson.toJson(reply)).replaceAll(Matcher.quoteReplacement(baseUrl() + "media/") + "$1");
        send(ex, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A member's uploaded picture at path, else the placeholder for any other picture. */
    private void sendPicture(HttpExchange ex, String path) throws IOException {
        // A member's upload is looked up first and is served as stored, whatever its name.
        byte[] bytes = store.picture(path);
        // With no upload, a name that is not a picture name, e.g. "doc.pdf", is a 404, while any
        // picture name gets the placeholder.
        if (bytes == null && !path.matches(PICTURE_FILE))
            throw new NotFound();
        if (bytes == null)
            bytes = Files.readAllBytes(placeholder);
        // The type is guessed from the file's first bytes, not from its name; bytes it does not
        // recognise are sent as application/octet-stream.
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
        send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        // The header must be set before sendResponseHeaders, after which response headers can no
        // longer change.
        ex.getResponseHeaders().set("Content-Type", type);
        // The exact length is declared; for an empty array this is 0, which the HTTP server API
        // takes to mean a chunked body of any length.
        ex.sendResponseHeaders(code, bytes.length);
        // Closing the response stream completes the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
