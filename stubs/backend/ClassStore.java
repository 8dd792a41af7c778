/*
 * Replacement of the app's backend for this build (no real server can be reached here): the clubs'
 * classes and appointments, part of BackendStore's data (each club's "classes" in the seed file: its
 * timetable, its daily booking limit, its trainers' appointment slots and payment gateway). It lists a
 * day's classes with the member's bookings in them, marks and cancels attendance, cancels bookings,
 * lists the member's booked classes in a date range, and books trainers' appointment slots (a paid
 * slot waits for its payment's report). What a request books or cancels shows in the next list.
 * JSON keys are the field names of the app's data objects.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendStore.number;
import static backend.BackendStore.str;

public class ClassStore {

    /** A member's place in a class on a day: booked (a subscription of it), attending, or cancelled. */
    public static class Booking {
        public final String clubKey, customerUserId, classId, classDate;
        public String subscriptionId = "";
        public boolean attending, cancelled;

        Booking(String clubKey, String customerUserId, String classId, String classDate) {
            this.clubKey = clubKey;
            this.customerUserId = customerUserId;
            this.classId = classId;
            this.classDate = classDate;
        }

        boolean active() {
            return !cancelled && (attending || !subscriptionId.isEmpty());
        }
    }

    private final BackendStore store;
    private final List<Booking> bookings = new ArrayList<>();
    private final List<JsonObject> appointments = new ArrayList<>();
    private int nextId = 1;

    ClassStore(BackendStore store) {
        this.store = store;
    }

    private JsonObject classes(BackendStore.Club club) {
        if (club.classes == null)
            club.classes = new JsonObject();
        return club.classes;
    }

    private JsonArray array(BackendStore.Club club, String name) {
        JsonObject classes = classes(club);
        return classes.has(name) ? classes.getAsJsonArray(name) : new JsonArray();
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim());
        } catch (RuntimeException e) {
            throw new BackendStore.Refusal("Invalid date");
        }
    }

    // ---- classes

    /** Whether the timetable's class runs on the day (its "days" are ISO weekdays, 1 Monday; none: every day). */
    private static boolean runsOn(JsonObject cls, LocalDate day) {
        if (!cls.has("days"))
            return true;
        for (JsonElement d : cls.getAsJsonArray("days"))
            if (d.getAsInt() == day.getDayOfWeek().getValue())
                return true;
        return false;
    }

    private JsonObject timetableClass(BackendStore.Club club, String classId, LocalDate day) {
        for (JsonElement e : array(club, "timetable")) {
            JsonObject cls = e.getAsJsonObject();
            if (str(cls, "classId").equals(classId) && runsOn(cls, day))
                return cls;
        }
        throw new BackendStore.Refusal("This class does not run on this day");
    }

    private Booking booking(String clubKey, String userId, String classId, String classDate) {
        for (Booking b : bookings)
            if (b.clubKey.equals(clubKey) && b.customerUserId.equals(userId) && b.classId.equals(classId) && b.classDate.equals(classDate))
                return b;
        return null;
    }

    private int enrolled(String clubKey, String classId, String classDate) {
        int n = 0;
        for (Booking b : bookings)
            if (b.clubKey.equals(clubKey) && b.classId.equals(classId) && b.classDate.equals(classDate) && b.active())
                n++;
        return n;
    }

    /** The class on the day as the member sees it (a ClassList item). */
    private JsonObject classOf(String clubKey, BackendStore.Club club, String userId, JsonObject cls, String day) {
        JsonObject c = cls.deepCopy();
        c.remove("days");
        c.remove("categoryId");
        String classId = str(cls, "classId");
        Booking b = booking(clubKey, userId, classId, day);
        boolean booked = b != null && !b.subscriptionId.isEmpty();
        int ofDay = 0;
        for (Booking other : bookings)
            if (other.clubKey.equals(clubKey) && other.customerUserId.equals(userId) && other.classDate.equals(day) && other.active())
                ofDay++;
        c.addProperty("classDate", day);
        c.addProperty("totalEnrolled", Integer.toString(enrolled(clubKey, classId, day)));
        c.addProperty("isBooked", booked ? "1" : "0");
        c.addProperty("isCanceled", b != null && b.cancelled ? "1" : "0");
        c.addProperty("subscriptionId", booked ? b.subscriptionId : "");
        c.addProperty("canBook", b != null && b.cancelled ? "0" : "1");
        c.addProperty("showBook", "1");
        c.addProperty("showCancel", booked && !b.cancelled ? "1" : "0");
        c.addProperty("showCancelAttended", b != null && b.attending ? "1" : "0");
        // a class the member attends counts as attended once its day is over
        c.addProperty("isAttended", b != null && b.attending && LocalDate.parse(day).isBefore(LocalDate.now()) ? "1" : "0");
        c.addProperty("isLimitExceed", ofDay >= number(str(classes(club), "dailyLimit"), Integer.MAX_VALUE) ? "1" : "0");
        return c;
    }

    /**
     * class-listing/: the classes of recordDate (of the category, or all) as classList, and the
     * member's booked classes from recordDate to endDate (or on from recordDate) as bookedClassList.
     */
    public synchronized JsonObject classList(String clubKey, String userId, String recordDate, String endDate, String categoryId) {
        BackendStore.Club club = store.club(clubKey);
        BackendStore.member(club, userId);
        LocalDate from = date(recordDate);
        LocalDate to = endDate.trim().isEmpty() ? null : date(endDate);
        JsonArray list = new JsonArray();
        for (JsonElement e : array(club, "timetable")) {
            JsonObject cls = e.getAsJsonObject();
            if (runsOn(cls, from) && (categoryId.isEmpty() || categoryId.equals(str(cls, "categoryId"))))
                list.add(classOf(clubKey, club, userId, cls, from.toString()));
        }
        List<Booking> booked = new ArrayList<>();
        for (Booking b : bookings) {
            LocalDate day = LocalDate.parse(b.classDate);
            if (b.clubKey.equals(clubKey) && b.customerUserId.equals(userId) && (b.active() || b.cancelled)
                    && !day.isBefore(from) && (to == null || !day.isAfter(to)))
                booked.add(b);
        }
        booked.sort((a, b) -> a.classDate.compareTo(b.classDate));
        JsonArray bookedList = new JsonArray();
        for (Booking b : booked) {
            JsonObject cls = timetableClass(club, b.classId, LocalDate.parse(b.classDate));
            if (categoryId.isEmpty() || categoryId.equals(str(cls, "categoryId")))
                bookedList.add(classOf(clubKey, club, userId, cls, b.classDate));
        }
        JsonObject o = new JsonObject();
        o.add("classList", list);
        o.add("bookedClassList", bookedList);
        return o;
    }

    private Booking place(String clubKey, String userId, String classId, String classDate) {
        BackendStore.Club club = store.club(clubKey);
        BackendStore.member(club, userId);
        LocalDate day = date(classDate);
        if (day.isBefore(LocalDate.now()))
            throw new BackendStore.Refusal("This class is over");
        JsonObject cls = timetableClass(club, classId, day);
        Booking b = booking(clubKey, userId, classId, day.toString());
        if (b != null && b.cancelled)
            throw new BackendStore.Refusal("You cancelled this class; it can not be booked again");
        if ((b == null || !b.active()) && enrolled(clubKey, classId, day.toString()) >= number(str(cls, "totalCapacity"), 0))
            throw new BackendStore.Refusal("No places left in this class");
        if (b == null) {
            b = new Booking(clubKey, userId, classId, day.toString());
            bookings.add(b);
        }
        return b;
    }

    /** attend-class/: the member attends the class on classDate. */
    public synchronized void attend(String clubKey, String userId, String classId, String classDate) {
        Booking b = place(clubKey, userId, classId, classDate);
        if (b.attending)
            throw new BackendStore.Refusal("You are already attending this class");
        b.attending = true;
    }

    /** cancel-attend-class/: the member no longer attends the class on classDate. */
    public synchronized void cancelAttendance(String clubKey, String userId, String classId, String classDate) {
        Booking b = booking(clubKey, userId, classId, date(classDate).toString());
        if (b == null || !b.attending)
            throw new BackendStore.Refusal("You are not attending this class");
        b.attending = false;
    }

    /**
     * The class on classDate is booked under the member's subscription (a free session, or one paid
     * for; "" for a booking of its own); book-class-session/ after a payment sends the class's day as
     * its trainer.
     */
    public synchronized void book(String clubKey, String userId, String classId, String classDate, String subscriptionId) {
        Booking b = place(clubKey, userId, classId, classDate);
        if (!b.subscriptionId.isEmpty())
            throw new BackendStore.Refusal("You have already booked this class");
        b.subscriptionId = subscriptionId.isEmpty() ? "CB" + nextId++ : subscriptionId;
    }

    /** Whether the club's timetable has the class (a class of the class list rather than of the home page). */
    public synchronized boolean hasClass(String clubKey, String classId) {
        for (JsonElement e : array(store.club(clubKey), "timetable"))
            if (str(e.getAsJsonObject(), "classId").equals(classId))
                return true;
        return false;
    }

    /** cancel-class/: the member's booking (its subscription) of the class on recordDate is cancelled. */
    public synchronized void cancelBooking(String clubKey, String userId, String classId, String recordDate, String subscriptionId) {
        Booking b = booking(clubKey, userId, classId, date(recordDate).toString());
        if (b == null || b.cancelled || b.subscriptionId.isEmpty() || !b.subscriptionId.equals(subscriptionId))
            throw new BackendStore.Refusal("No such booking");
        b.cancelled = true;
        b.attending = false;
    }

    /** Forgets every place in a class and every appointment, as on a fresh start (for in-process tests). */
    public synchronized void clear() {
        bookings.clear();
        appointments.clear();
    }

    /** The members' places in classes, oldest first (for in-process tests). */
    public synchronized List<Booking> bookings() {
        return new ArrayList<>(bookings);
    }

    // ---- appointments

    private JsonObject trainer(BackendStore.Club club, String trainerId) {
        for (JsonElement e : array(club, "trainers"))
            if (str(e.getAsJsonObject(), "trainerId").equals(trainerId))
                return e.getAsJsonObject();
        throw new BackendStore.Refusal("Invalid trainer");
    }

    private JsonObject appointmentOf(String clubKey, String trainerId, String recordDate, String slotId) {
        for (JsonObject a : appointments)
            if (str(a, "clubKey").equals(clubKey) && str(a, "trainerId").equals(trainerId) && str(a, "recordDate").equals(recordDate)
                    && str(a, "slotId").equals(slotId) && !str(a, "paymentStatus").equals("FL"))
                return a;
        return null;
    }

    /**
     * appointment-slots/: the slots of the trainer (or of every trainer) on recordDate, each with its
     * trainer, its price ("0": free) and whether it is taken.
     */
    public synchronized JsonObject slots(String clubKey, String userId, String trainerId, String recordDate) {
        BackendStore.Club club = store.club(clubKey);
        BackendStore.member(club, userId);
        String day = date(recordDate).toString();
        JsonArray slots = new JsonArray();
        for (JsonElement e : array(club, "trainers")) {
            JsonObject t = e.getAsJsonObject();
            if (!trainerId.isEmpty() && !trainerId.equals(str(t, "trainerId")))
                continue;
            for (JsonElement s : t.getAsJsonArray("slots")) {
                JsonObject slot = s.getAsJsonObject().deepCopy();
                slot.addProperty("trainerId", str(t, "trainerId"));
                slot.addProperty("trainerName", str(t, "trainerName"));
                slot.addProperty("isBooked", appointmentOf(clubKey, str(t, "trainerId"), day, str(slot, "slotId")) == null ? "0" : "1");
                slots.add(slot);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("recordDate", day);
        o.add("slots", slots);
        return o;
    }

    /**
     * book-appointment-slot/: the member books the trainer's slot on recordDate. A free slot is booked
     * (resultType BOOKED); a paid one waits for its payment (resultType PAYMENT) with a transaction and
     * the club's gateway.
     */
    public synchronized JsonObject bookSlot(String clubKey, String userId, String trainerId, String recordDate, String slotId) {
        BackendStore.Club club = store.club(clubKey);
        BackendStore.member(club, userId);
        LocalDate day = date(recordDate);
        if (day.isBefore(LocalDate.now()))
            throw new BackendStore.Refusal("This day is over");
        JsonObject t = trainer(club, trainerId), slot = null;
        for (JsonElement s : t.getAsJsonArray("slots"))
            if (str(s.getAsJsonObject(), "slotId").equals(slotId))
                slot = s.getAsJsonObject();
        if (slot == null)
            throw new BackendStore.Refusal("Invalid slot");
        if (appointmentOf(clubKey, trainerId, day.toString(), slotId) != null)
            throw new BackendStore.Refusal("This slot is already booked");
        boolean paid = number(str(slot, "price"), 0) > 0;
        int n = nextId++;
        JsonObject a = new JsonObject();
        a.addProperty("clubKey", clubKey);
        a.addProperty("appointmentId", "AP" + n);
        a.addProperty("customerUserId", userId);
        a.addProperty("trainerId", trainerId);
        a.addProperty("trainerName", str(t, "trainerName"));
        a.addProperty("recordDate", day.toString());
        a.addProperty("slotId", slotId);
        a.addProperty("startTime", str(slot, "startTime"));
        a.addProperty("endTime", str(slot, "endTime"));
        a.addProperty("price", str(slot, "price"));
        a.addProperty("membershipId", str(slot, "membershipId"));
        a.addProperty("paymentStatus", paid ? "PD" : "PI");
        a.addProperty("transactionId", paid ? "APTXN" + n : "");
        a.addProperty("transactionNo", paid ? "APORD" + n : "");
        appointments.add(a);
        JsonObject o = a.deepCopy();
        o.remove("clubKey");
        o.addProperty("resultType", paid ? "PAYMENT" : "BOOKED");
        JsonObject gateway = classes(club).getAsJsonObject("paymentGateway");
        o.addProperty("gatewayName", gateway == null ? "" : str(gateway, "gatewayName"));
        o.addProperty("gatewayKey", gateway == null ? "" : str(gateway, "gatewayKey"));
        o.addProperty("currencyName", gateway == null ? "" : str(gateway, "currencyName"));
        return o;
    }

    /**
     * make-paid-appointment-slot/: what the payment screen reports for a paid slot's transaction; "1"
     * marks it paid, anything else failed (the slot is free again). The AppointmentMakePaymentDO.
     */
    public synchronized JsonObject paySlot(String clubKey, String userId, String appointmentId, String transactionId, String status) {
        store.club(clubKey);
        for (JsonObject a : appointments)
            if (str(a, "clubKey").equals(clubKey) && str(a, "customerUserId").equals(userId) && str(a, "appointmentId").equals(appointmentId)) {
                if (!str(a, "transactionId").equals(transactionId) || !str(a, "paymentStatus").equals("PD"))
                    throw new BackendStore.Refusal("Unknown transaction");
                a.addProperty("paymentStatus", status.equals("1") ? "PI" : "FL");
                JsonObject o = new JsonObject();
                o.addProperty("paymentStatus", str(a, "paymentStatus"));
                return o;
            }
        throw new BackendStore.Refusal("Invalid appointment");
    }

    /** customer-appointments/: the member's appointments (paid, free, or awaiting payment), by day and time. */
    public synchronized JsonObject appointments(String clubKey, String userId) {
        BackendStore.Club club = store.club(clubKey);
        BackendStore.member(club, userId);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : appointments)
            if (str(a, "clubKey").equals(clubKey) && str(a, "customerUserId").equals(userId) && !str(a, "paymentStatus").equals("FL"))
                mine.add(a);
        mine.sort((a, b) -> (str(a, "recordDate") + str(a, "slotId")).compareTo(str(b, "recordDate") + str(b, "slotId")));
        JsonArray list = new JsonArray();
        for (JsonObject a : mine) {
            JsonObject o = a.deepCopy();
            o.remove("clubKey");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("appointmentsList", list);
        return o;
    }
}
