/*
 * Replacement of the app's backend for this build (no real server can be reached here): the members' profiles
 * and body stats, part of BackendStore's data (each club's "profiles" in the seed file: the goals and levels,
 * the medical history points and each member's forms, by customerUserId). It serves the profile endpoints: the
 * profile and its picture, the customer information (PAR-Q) form, the medical history, the exercise graphs and personal records of
 * the sets the member logged, the sessions of each body part (the check-ins with sets of its exercises), the workout and cardio analysis and deleting a member's account. Whatever a request saves shows in the next reply. JSON keys are the field names of the app's data
 * objects; form fields are the requests' field names.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class ProfileStore {

    private static final String[] FORM_FLAGS = {"physicalActivityPain", "nonPhysicalActivityPain", "anyDizziness",
            "anyJointProblem", "doctorPrescritionForBP", "smoking", "alcohol", "pregnancy"};
    private static final String[] FORM_TEXTS = {"dietDetails", "exerciseRoutine", "takingAnyDrugPrescriptions",
            "heartCondition", "otherReasonPhysicalActivity", "anyMedicine", "anySurgery", "anyPreExisitingInjury", "waterIntake"};
    private static final String[] PROFILE_FIELDS = {"addressLine1", "addressLine2", "addressLine3", "city", "state", "pincode",
            "country", "guardianName", "guardianRelation", "guardianPhone", "guardianEmail", "guardianAddress", "occupation",
            "medicalHistory", "aboutYourself", "bloodGroup", "height", "weight"};

    private static final java.util.Set<String> ENDPOINTS = java.util.Set.of("goal-level-list/", "customer-profile/",
            "update-customer-profile/", "upload-profile-pic/", "bleedfit-customer-profile/", "add-customer-info-form/",
            "medical-history/", "submit-medical-history/", "delete-customer-data/", "exercise-graph/",
            "customer-stats/", "body-part-stats/", "body-part-stats-logs/", "workout-analysis/", "personal-records/");
    private static final int GRAPHS_A_PAGE = 10;

    private final BackendStore store;

    ProfileStore(BackendStore store) {
        this.store = store;
    }

    /** The data of a profile endpoint's reply, or null for an endpoint that is not the profiles'. */
    public JsonElement answer(String endpoint, String clubKey, Map<String, String> f) {
        if (!ENDPOINTS.contains(endpoint))
            return null;
        synchronized (store) {
            BackendStore.Club club = store.club(clubKey);
            if (endpoint.equals("goal-level-list/"))
                return data(club).getAsJsonObject("goalLevels").deepCopy();
            BackendStore.Member m = BackendStore.member(club, f.getOrDefault("CustomerUserId", ""));
            JsonObject mine = mine(club, m.customerUserId);
            switch (endpoint) {
                case "customer-profile/":
                    return profile(m, mine);
                case "update-customer-profile/":
                    return updateProfile(m, mine, f);
                case "upload-profile-pic/":
                    if (f.getOrDefault("Image", "").isEmpty())
                        throw new BackendStore.Refusal("Select a picture");
                    m.customerProfilePic = store.keepPicture("profile/" + m.customerUserId + "-"
                            + Integer.toHexString(f.get("Image").hashCode()) + f.getOrDefault("Extension", ".jpg"), f.get("Image"));
                    return new com.google.gson.JsonPrimitive(m.customerProfilePic);
                case "bleedfit-customer-profile/":
                    return form(club, m, mine);
                case "add-customer-info-form/":
                    return addForm(club, m, mine, f);
                case "medical-history/": {
                    JsonObject o = mine.getAsJsonObject("medicalHistory").deepCopy();
                    o.add("points", data(club).getAsJsonArray("medicalHistoryPoints").deepCopy());
                    return o;
                }
                case "submit-medical-history/": {
                    JsonObject history = mine.getAsJsonObject("medicalHistory");
                    for (String point : f.getOrDefault("Points", "").split(","))
                        if (!point.isEmpty() && !data(club).getAsJsonArray("medicalHistoryPoints").contains(new com.google.gson.JsonPrimitive(point)))
                            throw new BackendStore.Refusal("Unknown point: " + point);
                    history.addProperty("selectedPoints", f.getOrDefault("Points", ""));
                    history.addProperty("notes", f.getOrDefault("Notes", ""));
                    return new JsonObject();
                }
                case "exercise-graph/":
                    return exerciseGraph(club, m.customerUserId, BackendStore.number(f.getOrDefault("Page", "1"), 1));
                case "personal-records/":
                    return personalRecords(club, m.customerUserId, BackendStore.number(f.getOrDefault("Page", "1"), 1),
                            f.getOrDefault("BodyPartIds", ""));
                case "customer-stats/": {
                    JsonArray parts = new JsonArray();
                    Map<String, java.util.Set<String>> sessions = bodyPartCheckIns(club, m.customerUserId);
                    for (JsonElement e : club.bodyParts == null ? new JsonArray() : club.bodyParts)
                        if (sessions.containsKey(get(e.getAsJsonObject(), "value")))
                            parts.add(sessionCounts(club, get(e.getAsJsonObject(), "value"), get(e.getAsJsonObject(), "title"),
                                    sessions.get(get(e.getAsJsonObject(), "value"))));
                    JsonObject o = new JsonObject();
                    o.add("bodyPartSessions", parts);
                    return o;
                }
                case "body-part-stats/":
                    return sessionCounts(club, f.getOrDefault("BodyPartId", ""), null, checkInsOf(club, m.customerUserId,
                            f.getOrDefault("BodyPartId", ""), f.getOrDefault("Type", "")));
                case "body-part-stats-logs/": {
                    java.util.Set<String> shown = checkInsOf(club, m.customerUserId, f.getOrDefault("BodyPartId", ""), "");
                    return store.statsLogs(clubKey, m.customerUserId, "TOTAL_CHECKINS", f.getOrDefault("StartDate", ""),
                            f.getOrDefault("EndDate", ""), c -> shown.contains(get(c, "checkInId")));
                }
                case "workout-analysis/":
                    return workoutAnalysis(club, m.customerUserId, f.getOrDefault("Type", "").equals("cardioAnalysis"));
                case "delete-customer-data/":
                    club.members.remove(m);
                    data(club).getAsJsonObject("members").remove(m.customerUserId);
                    return new JsonObject();
                default:
                    return null;
            }
        }
    }

    private static JsonObject data(BackendStore.Club club) {
        if (club.profiles == null)
            throw new BackendStore.Refusal("Profiles are not kept at this club");
        return club.profiles;
    }

    /** The member's own data (made empty on first use): forms, medical history, measurements, weights, goals. */
    static JsonObject mine(BackendStore.Club club, String userId) {
        JsonObject members = data(club).getAsJsonObject("members");
        if (!members.has(userId)) {
            JsonObject o = new JsonObject();
            o.add("form", new JsonObject());
            JsonObject history = new JsonObject();
            history.addProperty("selectedPoints", "");
            history.addProperty("notes", "");
            o.add("medicalHistory", history);
            members.add(userId, o);
        }
        return members.getAsJsonObject(userId);
    }

    private static String get(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** The member's CustomerProfileDO. */
    private static JsonObject profile(BackendStore.Member m, JsonObject mine) {
        JsonObject o = new JsonObject();
        o.addProperty("customerFirstName", nz(m.customerFirstName));
        o.addProperty("customerLastName", nz(m.customerLastName));
        o.addProperty("customerEmail", nz(m.customerEmail));
        o.addProperty("customerMobile", nz(m.customerMobile));
        o.addProperty("customerGender", nz(m.customerGender));
        o.addProperty("customerDOB", nz(m.dob));
        o.addProperty("customerProfilePic", nz(m.customerProfilePic));
        JsonObject saved = mine.has("profile") ? mine.getAsJsonObject("profile") : new JsonObject();
        for (String field : PROFILE_FIELDS)
            o.addProperty(field, get(saved, field));
        return o;
    }

    private static JsonObject updateProfile(BackendStore.Member m, JsonObject mine, Map<String, String> f) {
        if (f.getOrDefault("FirstName", "").trim().isEmpty())
            throw new BackendStore.Refusal("Enter your first name");
        m.customerFirstName = f.get("FirstName").trim();
        m.customerLastName = f.getOrDefault("LastName", "").trim();
        m.customerGender = f.getOrDefault("Gender", m.customerGender);
        m.dob = f.getOrDefault("BirthDate", m.dob);
        JsonObject saved = new JsonObject();
        for (String field : PROFILE_FIELDS)
            saved.addProperty(field, f.getOrDefault(Character.toUpperCase(field.charAt(0)) + field.substring(1), ""));
        mine.add("profile", saved);
        return profile(m, mine);
    }

    /** The member's CustomerFormDetailsDO: the saved form over the member's own details; the goal by its label. */
    private static JsonObject form(BackendStore.Club club, BackendStore.Member m, JsonObject mine) {
        JsonObject form = mine.getAsJsonObject("form");
        JsonObject o = new JsonObject();
        o.addProperty("customerFirstName", nz(m.customerFirstName));
        o.addProperty("customerLastName", nz(m.customerLastName));
        o.addProperty("customerEmail", nz(m.customerEmail));
        o.addProperty("customerProfilePic", nz(m.customerProfilePic));
        o.addProperty("customerGender", nz(m.customerGender));
        o.addProperty("customerDOB", get(form, "customerDOB"));
        for (String key : new String[]{"customerWeight", "customerHeight", "customerWaist", "customerLevel"})
            o.addProperty(key, get(form, key));
        String goal = get(form, "customerGoal");
        for (JsonElement e : data(club).getAsJsonObject("goalLevels").getAsJsonArray("goals"))
            if (get(e.getAsJsonObject(), "value").equals(goal))
                goal = get(e.getAsJsonObject(), "title");
        o.addProperty("customerGoal", goal);
        for (String key : FORM_TEXTS)
            o.addProperty(key, get(form, key));
        for (String key : FORM_FLAGS)
            o.addProperty(key, form.has(key) ? get(form, key) : "0");
        return o;
    }

    private static JsonObject addForm(BackendStore.Club club, BackendStore.Member m, JsonObject mine, Map<String, String> f) {
        if (f.getOrDefault("FirstName", "").trim().isEmpty())
            throw new BackendStore.Refusal("Enter your name");
        if (f.getOrDefault("Weight", "").trim().isEmpty())
            throw new BackendStore.Refusal("Enter your weight");
        m.customerFirstName = f.get("FirstName").trim();
        m.customerLastName = f.getOrDefault("LastName", "").trim();
        if (!f.getOrDefault("Email", "").trim().isEmpty())
            m.customerEmail = f.get("Email").trim();
        JsonObject form = mine.getAsJsonObject("form");
        String[][] fields = {{"DOB", "customerDOB"}, {"Weight", "customerWeight"}, {"Height", "customerHeight"},
                {"Waist", "customerWaist"}, {"Goal", "customerGoal"}, {"Level", "customerLevel"}};
        for (String[] field : fields)
            form.addProperty(field[1], f.getOrDefault(field[0], ""));
        for (String key : FORM_TEXTS)
            form.addProperty(key, f.getOrDefault(Character.toUpperCase(key.charAt(0)) + key.substring(1), ""));
        for (String key : FORM_FLAGS)
            form.addProperty(key, "1".equals(f.get(Character.toUpperCase(key.charAt(0)) + key.substring(1))) ? "1" : "0");
        return new JsonObject();
    }

    /**
     * One page of the member's WorkoutVolumeGraphDO: for each exercise with logged reps or weight, its best set of
     * each day (the heaviest, or the most reps when no set has a weight) and the best of all as the record.
     */
    private static JsonObject exerciseGraph(BackendStore.Club club, String userId, int page) {
        JsonObject o = new JsonObject();
        o.add("volumeGraph", page(graphs(club, userId), page));
        return o;
    }

    private static JsonArray page(JsonArray all, int page) {
        JsonArray pageOf = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * GRAPHS_A_PAGE; i < Math.min(all.size(), Math.max(page, 1) * GRAPHS_A_PAGE); i++)
            pageOf.add(all.get(i));
        return pageOf;
    }

    /**
     * One page of the member's personal records (PersonalReportDO items in objectsArray, the count of all in
     * totalCount): each exercise's best set of all (its graph's record), of the body parts whose ids are listed
     * (all when none is).
     */
    private static JsonObject personalRecords(BackendStore.Club club, String userId, int page, String bodyPartIds) {
        java.util.List<String> ids = java.util.Arrays.asList(bodyPartIds.replace(" ", "").split(","));
        JsonArray records = new JsonArray();
        for (JsonElement e : graphs(club, userId)) {
            JsonObject graph = e.getAsJsonObject(), best = graph.getAsJsonObject("record");
            if (!bodyPartIds.trim().isEmpty() && !ids.contains(get(graph, "bodyPartId")))
                continue;
            JsonObject record = new JsonObject();
            record.addProperty("exerciseName", get(graph, "name"));
            for (JsonElement part : club.bodyParts == null ? new JsonArray() : club.bodyParts)
                if (get(part.getAsJsonObject(), "value").equals(get(graph, "bodyPartId")))
                    record.addProperty("bodyPart", get(part.getAsJsonObject(), "title"));
            if (get(graph, "isBodyWeight").equals("0"))
                record.addProperty("totalKg", get(best, "value") + " Kg");
            if (best.has("reps"))
                record.addProperty("totalRm", get(best, "reps") + " RM");
            record.addProperty("date", get(best, "recordDate"));
            records.add(record);
        }
        JsonObject o = new JsonObject();
        o.add("objectsArray", page(records, page));
        o.addProperty("totalCount", Integer.toString(records.size()));
        return o;
    }

    /** Each exercise's graph of the member's logged sets, with its best set (record) and its bodyPartId. */
    private static JsonArray graphs(BackendStore.Club club, String userId) {
        java.util.Map<String, java.time.LocalDate> checkInDays = new java.util.HashMap<>();
        if (club.checkIns != null)
            for (JsonElement e : club.checkIns)
                checkInDays.put(get(e.getAsJsonObject(), "checkInId"),
                        java.time.LocalDate.now().minusDays(BackendStore.number(get(e.getAsJsonObject(), "daysAgo"), 0)));
        JsonArray graphs = new JsonArray();
        for (JsonElement ex : club.exercises == null ? new JsonArray() : club.exercises) {
            String exerciseId = get(ex.getAsJsonObject(), "exerciseId");
            java.util.TreeMap<java.time.LocalDate, JsonObject> best = new java.util.TreeMap<>();
            boolean weighted = false;
            java.util.List<JsonObject> sets = new java.util.ArrayList<>();
            for (JsonElement e : club.setLogs == null ? new JsonArray() : club.setLogs) {
                JsonObject log = e.getAsJsonObject();
                if (get(log, "customerUserId").equals(userId) && get(log, "exerciseId").equals(exerciseId)
                        && !(get(log, "reps") + get(log, "poundage")).isEmpty()) {
                    sets.add(log);
                    weighted |= !get(log, "poundage").isEmpty();
                }
            }
            JsonObject record = null;
            for (JsonObject log : sets) {
                java.time.LocalDate day = checkInDays.containsKey(get(log, "checkInId")) ? checkInDays.get(get(log, "checkInId"))
                        : get(log, "recordDate").isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(get(log, "recordDate"));
                JsonObject point = new JsonObject();
                point.addProperty("value", (int) Double.parseDouble(get(log, "poundage").isEmpty() ? "0" : get(log, "poundage")));
                if (!get(log, "reps").isEmpty())
                    point.addProperty("reps", BackendStore.number(get(log, "reps"), 0));
                point.addProperty("recordDate", day.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                String key = weighted ? "value" : "reps";
                if (!best.containsKey(day) || score(point, key) > score(best.get(day), key))
                    best.put(day, point);
                if (record == null || score(point, key) > score(record, key))
                    record = point;
            }
            if (record == null)
                continue;
            JsonObject graph = new JsonObject();
            graph.addProperty("name", get(ex.getAsJsonObject(), "name"));
            graph.addProperty("isBodyWeight", weighted ? "0" : "1");
            graph.addProperty("pr", weighted ? get(record, "value") + " Kg x " + get(record, "reps") : get(record, "reps") + " reps");
            JsonArray values = new JsonArray();
            best.values().forEach(values::add);
            graph.add("volumeGraphValues", values);
            graph.add("record", record);
            graph.addProperty("bodyPartId", get(ex.getAsJsonObject(), "bodyPartId"));
            graphs.add(graph);
        }
        return graphs;
    }

    private static int score(JsonObject point, String key) {
        return point.has(key) ? point.get(key).getAsInt() : 0;
    }

    /** The check-ins in which the member logged sets, by the body parts of the sets' exercises. */
    private static Map<String, java.util.Set<String>> bodyPartCheckIns(BackendStore.Club club, String userId) {
        Map<String, String> bodyPartOf = new java.util.HashMap<>();
        for (JsonElement e : club.exercises == null ? new JsonArray() : club.exercises)
            bodyPartOf.put(get(e.getAsJsonObject(), "exerciseId"), get(e.getAsJsonObject(), "bodyPartId"));
        Map<String, java.util.Set<String>> sessions = new java.util.HashMap<>();
        for (JsonElement e : club.setLogs == null ? new JsonArray() : club.setLogs) {
            JsonObject log = e.getAsJsonObject();
            if (get(log, "customerUserId").equals(userId) && !get(log, "checkInId").isEmpty()
                    && bodyPartOf.containsKey(get(log, "exerciseId")))
                sessions.computeIfAbsent(bodyPartOf.get(get(log, "exerciseId")), k -> new java.util.HashSet<>()).add(get(log, "checkInId"));
        }
        return sessions;
    }

    /**
     * The member's check-ins of one kind: with sets of the body part bodyPartId, or (ALL) of the type: every one
     * (TOTAL_CHECKINS, or no type) or those with a workout recorded (RECORDED_WORKOUTS).
     */
    private static java.util.Set<String> checkInsOf(BackendStore.Club club, String userId, String bodyPartId, String type) {
        if (!bodyPartId.equals("ALL"))
            return bodyPartCheckIns(club, userId).getOrDefault(bodyPartId, java.util.Set.of());
        if (!type.isEmpty() && !type.equals("TOTAL_CHECKINS") && !type.equals("RECORDED_WORKOUTS"))
            throw new BackendStore.Refusal("No stats of type " + type);
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (JsonElement e : club.checkIns == null ? new JsonArray() : club.checkIns)
            if (get(e.getAsJsonObject(), "customerUserId").equals(userId)
                    && (!type.equals("RECORDED_WORKOUTS") || !get(e.getAsJsonObject(), "workout").isEmpty()))
                ids.add(get(e.getAsJsonObject(), "checkInId"));
        return ids;
    }

    /** A BodyPartStatsDO: how many of the check-ins there are in all, this and last week, this and last month. */
    private static JsonObject sessionCounts(BackendStore.Club club, String bodyPartId, String name, java.util.Set<String> checkInIds) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate week = today.with(java.time.DayOfWeek.MONDAY), month = today.withDayOfMonth(1);
        int[] counts = new int[5];
        for (JsonElement e : club.checkIns == null ? new JsonArray() : club.checkIns) {
            if (!checkInIds.contains(get(e.getAsJsonObject(), "checkInId")))
                continue;
            java.time.LocalDate day = today.minusDays(BackendStore.number(get(e.getAsJsonObject(), "daysAgo"), 0));
            counts[0]++;
            counts[1] += day.isBefore(week) ? 0 : 1;
            counts[2] += day.isBefore(week) && !day.isBefore(week.minusWeeks(1)) ? 1 : 0;
            counts[3] += day.isBefore(month) ? 0 : 1;
            counts[4] += day.isBefore(month) && !day.isBefore(month.minusMonths(1)) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("bodyPartId", bodyPartId);
        if (name != null)
            o.addProperty("bodyPartName", name);
        String[] keys = {"customerSessions", "currentWeekCustomerSessions", "lastWeekCustomerSessions",
                "currentMonthCustomerSessions", "lasttMonthCustomerSessions"};
        for (int i = 0; i < keys.length; i++)
            o.addProperty(keys[i], counts[i]);
        return o;
    }

    private static final int[] COLOURS = {0xFFFF9A88, 0xFF2F4858, 0xFF008FAD, 0xFFF27CB3, 0xFF62557D, 0xFF00D3DC};

    /**
     * A WorkoutReportDO: the body parts the member's logged sets worked (for cardio, the exercises logged by time),
     * each with its sessions (the check-ins with its sets) and its volume of each day: the kilos lifted (reps times
     * weight; the reps of a set without weight), or the minutes.
     */
    private static JsonObject workoutAnalysis(BackendStore.Club club, String userId, boolean cardio) {
        Map<String, JsonObject> exercises = new java.util.HashMap<>();
        java.util.LinkedHashMap<String, String> names = new java.util.LinkedHashMap<>();
        for (JsonElement e : club.exercises == null ? new JsonArray() : club.exercises) {
            exercises.put(get(e.getAsJsonObject(), "exerciseId"), e.getAsJsonObject());
            if (cardio && get(e.getAsJsonObject(), "logOnlyTime").equals("1"))
                names.put(get(e.getAsJsonObject(), "exerciseId"), get(e.getAsJsonObject(), "name"));
        }
        if (!cardio)
            for (JsonElement e : club.bodyParts == null ? new JsonArray() : club.bodyParts)
                names.put(get(e.getAsJsonObject(), "value"), get(e.getAsJsonObject(), "title"));
        Map<String, java.time.LocalDate> days = new java.util.HashMap<>();
        for (JsonElement e : club.checkIns == null ? new JsonArray() : club.checkIns)
            days.put(get(e.getAsJsonObject(), "checkInId"),
                    java.time.LocalDate.now().minusDays(BackendStore.number(get(e.getAsJsonObject(), "daysAgo"), 0)));
        Map<String, java.util.Set<String>> sessions = new java.util.HashMap<>();
        Map<String, java.util.TreeMap<java.time.LocalDate, Double>> volume = new java.util.HashMap<>();
        for (JsonElement e : club.setLogs == null ? new JsonArray() : club.setLogs) {
            JsonObject log = e.getAsJsonObject();
            JsonObject exercise = exercises.get(get(log, "exerciseId"));
            if (!get(log, "customerUserId").equals(userId) || exercise == null || !days.containsKey(get(log, "checkInId"))
                    || get(exercise, "logOnlyTime").equals("1") != cardio)
                continue;
            String part = cardio ? get(log, "exerciseId") : get(exercise, "bodyPartId");
            sessions.computeIfAbsent(part, k -> new java.util.HashSet<>()).add(get(log, "checkInId"));
            double amount = cardio ? amount(get(log, "time"))
                    : amount(get(log, "reps")) * (get(log, "poundage").isEmpty() ? 1 : amount(get(log, "poundage")));
            volume.computeIfAbsent(part, k -> new java.util.TreeMap<>()).merge(days.get(get(log, "checkInId")), amount, Double::sum);
        }
        JsonArray parts = new JsonArray(), graphs = new JsonArray();
        for (Map.Entry<String, String> part : names.entrySet()) {
            if (!sessions.containsKey(part.getKey()))
                continue;
            JsonObject session = new JsonObject();
            session.addProperty("bodyPartId", part.getKey());
            session.addProperty("bodyPartName", part.getValue());
            session.addProperty("colorCode", COLOURS[parts.size() % COLOURS.length]);
            session.addProperty("customerSessions", Integer.toString(sessions.get(part.getKey()).size()));
            parts.add(session);
            JsonObject graph = new JsonObject();
            graph.addProperty("name", part.getValue());
            graph.addProperty("isBodyWeight", "0");
            JsonArray values = new JsonArray();
            volume.get(part.getKey()).forEach((day, amount) -> {
                JsonObject point = new JsonObject();
                point.addProperty("value", (int) Math.round(amount));
                point.addProperty("recordDate", day.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                values.add(point);
            });
            graph.add("volumeGraphValues", values);
            graphs.add(graph);
        }
        JsonObject o = new JsonObject();
        o.add("bodyPartSessions", parts);
        o.add("volumeGraphs", graphs);
        return o;
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
