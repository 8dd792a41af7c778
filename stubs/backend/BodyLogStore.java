/*
 * Replacement of the app's backend for this build (no real server can be reached here): the members' body
 * measurements, kept with their profiles (each club's seed "profiles", a member's "measurements" by
 * customerUserId). It serves the measurement endpoints: a page of the list (newest first), adding or editing one
 * (its picture gets an address), the graph of one measurement over time and deleting one. Whatever a request
 * saves shows in the next reply. The weight log is the measurements that have a weight (a page of them, logging or
 * changing one); the members' goals are kept beside them ("goals": listed, added, changed and deleted). JSON keys are the field names of the app's data objects; form fields are the
 * requests' field names.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class BodyLogStore {

    // the form fields of a measurement; each is kept under its name with a small first letter (BMI: bMI)
    private static final String[] MEASUREMENT_FIELDS = {"MeasureUnit", "HeightFeet", "HeightInch", "WeightKG", "HeartRate",
            "BodyFat", "BloodPressure", "Bust", "Chest", "Waist", "Hips", "Midway", "Thighs", "Knees", "Calves", "UpperArm",
            "Forearm", "Neck", "Shoulder", "Wrist", "UpperAbdomen", "LowerAbdomen", "BMI", "BMR", "VisceralFat",
            "SubCutaneousFat", "BodyMetabolicAge", "MuscleMass", "DeviationNote"};
    private static final Set<String> ENDPOINTS = Set.of("client-measurement-list/", "add-client-measurement/",
            "update-client-measurement/", "client-measurement-graph/",
            "customer-weight-list/", "add-customer-weight/", "customer-goal-list/", "update-customer-goal/");
    private static final int MEASUREMENTS_A_PAGE = 10;
    private static final String SHOWN_DATE = "dd MMM yyyy";

    private final BackendStore store;
    private int lastId = 1000;

    BodyLogStore(BackendStore store) {
        this.store = store;
    }

    /** The data of a body-log endpoint's reply, or null for an endpoint that is not this store's. */
    public JsonElement answer(String endpoint, String clubKey, Map<String, String> f) {
        if (!ENDPOINTS.contains(endpoint))
            return null;
        synchronized (store) {
            BackendStore.Club club = store.club(clubKey);
            BackendStore.Member m = BackendStore.member(club, f.getOrDefault("CustomerUserId", ""));
            JsonObject mine = ProfileStore.mine(club, m.customerUserId);
            if (!mine.has("measurements"))
                mine.add("measurements", new JsonArray());
            JsonArray measurements = mine.getAsJsonArray("measurements");
            if (!mine.has("goals"))
                mine.add("goals", new JsonArray());
            switch (endpoint) {
                case "customer-weight-list/":
                    return weightPage(measurements, BackendStore.number(f.getOrDefault("PageNo", "1"), 1),
                            f.getOrDefault("StartDate", ""), f.getOrDefault("EndDate", ""));
                case "add-customer-weight/":
                    return saveWeight(measurements, f);
                case "customer-goal-list/":
                    return goals(mine.getAsJsonArray("goals"));
                case "update-customer-goal/":
                    return updateGoal(mine.getAsJsonArray("goals"), f);
                case "client-measurement-list/":
                    return measurementPage(measurements, BackendStore.number(f.getOrDefault("PageNo", "1"), 1));
                case "add-client-measurement/":
                    return saveMeasurement(measurements, m.customerUserId, f);
                case "client-measurement-graph/":
                    return graph(measurements, f.getOrDefault("MeasurementType", ""));
                default: {
                    if (!f.getOrDefault("Action", "").equals("delete"))
                        throw new BackendStore.Refusal("Unknown action");
                    measurements.remove(find(measurements, f.getOrDefault("MeasurementId", "")));
                    return new JsonObject();
                }
            }
        }
    }

    private static String key(String field) {
        return Character.toLowerCase(field.charAt(0)) + field.substring(1);
    }

    private static String get(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list)
            if (get(e.getAsJsonObject(), "measurementId").equals(id))
                return e.getAsJsonObject();
        throw new BackendStore.Refusal("No such measurement");
    }

    private static Date date(JsonObject measurement) {
        try {
            return new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).parse(get(measurement, "measureDate"));
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /** The member's measurements, oldest first. */
    private static List<JsonObject> byDate(JsonArray measurements) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : measurements)
            list.add(e.getAsJsonObject());
        list.sort((a, b) -> date(a).compareTo(date(b)));
        return list;
    }

    /** A ClientsShowMeasurementDO: one page, newest first; a value not taken shows as "--". */
    private static JsonObject measurementPage(JsonArray measurements, int page) {
        List<JsonObject> list = byDate(measurements);
        java.util.Collections.reverse(list);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * MEASUREMENTS_A_PAGE; i >= 0 && i < Math.min(list.size(), page * MEASUREMENTS_A_PAGE); i++) {
            JsonObject row = list.get(i).deepCopy();
            for (String field : MEASUREMENT_FIELDS)
                if (get(row, key(field)).isEmpty())
                    row.addProperty(key(field), "--");
            if (!row.has("weeklyImage"))
                row.addProperty("weeklyImage", "");
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", String.valueOf(list.size()));
        o.add("clientMeasurements", rows);
        return o;
    }

    /** Adds a measurement (no MeasurementId) or replaces the values of one; a ClientAddMeasurementDO. */
    private JsonObject saveMeasurement(JsonArray measurements, String userId, Map<String, String> f) {
        Date measured = formDate(f.getOrDefault("MeasureDate", ""));
        String id = f.getOrDefault("MeasurementId", "");
        JsonObject measurement;
        if (id.isEmpty()) {
            measurement = new JsonObject();
            id = String.valueOf(++lastId);
            measurement.addProperty("measurementId", id);
            measurements.add(measurement);
        } else {
            measurement = find(measurements, id);
        }
        measurement.addProperty("measureDate", new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(measured));
        for (String field : MEASUREMENT_FIELDS)
            measurement.addProperty(key(field), f.getOrDefault(field, "").trim());
        if (!f.getOrDefault("WeeklyImage", "").isEmpty())
            measurement.addProperty("weeklyImage", store.keepPicture("measurements/" + userId + "-" + id + "-"
                    + Integer.toHexString(f.get("WeeklyImage").hashCode()) + f.getOrDefault("Extension", ".jpg"), f.get("WeeklyImage")));
        JsonObject o = new JsonObject();
        o.addProperty("measurementId", id);
        return o;
    }

    private static Date formDate(String date) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            throw new BackendStore.Refusal("Pick the date of the measurement");
        }
    }

    /** A CustomerWeightListDO: a page of the measurements with a weight, newest first, from StartDate to EndDate. */
    private static JsonObject weightPage(JsonArray measurements, int page, String startDate, String endDate) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject measurement : byDate(measurements))
            if (!get(measurement, "weightKG").isEmpty() && (startDate.isEmpty() || !date(measurement).before(formDate(startDate)))
                    && (endDate.isEmpty() || !date(measurement).after(formDate(endDate))))
                list.add(0, measurement);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * MEASUREMENTS_A_PAGE; i >= 0 && i < Math.min(list.size(), page * MEASUREMENTS_A_PAGE); i++) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"measurementId", "weightKG", "measureDate"})
                row.addProperty(key, get(list.get(i), key));
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", String.valueOf(list.size()));
        o.add("clientMeasurements", rows);
        return o;
    }

    /** Logs a weight as a new measurement of the day MeasureDate, or changes the weight of the measurement MeasurementId. */
    private JsonObject saveWeight(JsonArray measurements, Map<String, String> f) {
        String weight = f.getOrDefault("WeightKG", "").trim();
        try {
            if (Double.parseDouble(weight) <= 0)
                throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new BackendStore.Refusal("Enter a valid weight");
        }
        String id = f.getOrDefault("MeasurementId", "");
        JsonObject measurement;
        if (id.isEmpty()) {
            measurement = new JsonObject();
            id = String.valueOf(++lastId);
            measurement.addProperty("measurementId", id);
            measurement.addProperty("measureDate", new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(formDate(f.getOrDefault("MeasureDate", ""))));
            measurements.add(measurement);
        } else {
            measurement = find(measurements, id);
        }
        measurement.addProperty("weightKG", weight);
        JsonObject o = new JsonObject();
        o.addProperty("measurementId", id);
        return o;
    }

    /** A CustomerGoalListDO: the member's goals, newest first. */
    private static JsonObject goals(JsonArray goals) {
        JsonArray list = new JsonArray();
        for (int i = goals.size() - 1; i >= 0; i--)
            list.add(goals.get(i).deepCopy());
        JsonObject o = new JsonObject();
        o.add("customerGoalList", list);
        return o;
    }

    /** Adds a goal (Action add) logged today, or changes (update) or deletes (delete) the goal RecordId. */
    private JsonObject updateGoal(JsonArray goals, Map<String, String> f) {
        String action = f.getOrDefault("Action", "");
        String name = f.getOrDefault("GoalName", "").trim();
        if (!action.equals("delete") && name.isEmpty())
            throw new BackendStore.Refusal("Enter your goal");
        JsonObject goal = null;
        for (JsonElement e : goals)
            if (get(e.getAsJsonObject(), "recoredId").equals(f.getOrDefault("RecordId", "")))
                goal = e.getAsJsonObject();
        if (action.equals("add")) {
            goal = new JsonObject();
            goal.addProperty("recoredId", String.valueOf(++lastId));
            goal.addProperty("recordDate", new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(new Date()));
            goals.add(goal);
        } else if (goal == null || !(action.equals("update") || action.equals("delete"))) {
            throw new BackendStore.Refusal(goal == null ? "No such goal" : "Unknown action");
        }
        if (action.equals("delete"))
            goals.remove(goal);
        else
            goal.addProperty("goalName", name);
        return new JsonObject();
    }

    /** A ShowMeasurementGraphDO: the measurements that have this value (a data object's field name), oldest first. */
    private static JsonObject graph(JsonArray measurements, String type) {
        JsonArray values = new JsonArray();
        for (JsonObject measurement : byDate(measurements)) {
            String value = get(measurement, type);
            if (value.isEmpty() || value.equals("--"))
                continue;
            JsonObject point = new JsonObject();
            point.addProperty("measureDate", get(measurement, "measureDate"));
            point.addProperty("value", value);
            values.add(point);
        }
        JsonObject o = new JsonObject();
        o.addProperty("measurementType", type);
        o.add("values", values);
        return o;
    }
}
