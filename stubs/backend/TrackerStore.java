/*
 * Replacement of the app's backend for this build (no real server can be reached here): the members' water
 * intake and sleep, part of BackendStore's data (each club's "trackers" in the seed file: the day's water
 * target in ml and sleep target in minutes). It serves the tracker endpoints: a log adds a day's water (the
 * quantities of a day add up, each kept with the challenge and task it was logged for) or sets a day's sleep,
 * and the tracker lists each day of the range asked for, with today's figure and the target.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

public class TrackerStore {

    private final BackendStore store;

    TrackerStore(BackendStore store) {
        this.store = store;
    }

    /** The data of a tracker endpoint's reply, or null for an endpoint that is not the trackers'. */
    public JsonElement answer(String endpoint, String clubKey, Map<String, String> f) {
        boolean water = endpoint.equals("water-intake-tracker/") || endpoint.equals("log-water-intake/");
        if (!water && !endpoint.equals("sleep-tracker/") && !endpoint.equals("log-sleep-hours/"))
            return null;
        synchronized (store) {
            BackendStore.Club club = store.club(clubKey);
            BackendStore.Member m = BackendStore.member(club, f.getOrDefault("CustomerUserId", ""));
            JsonObject logs = logs(club, m.customerUserId, water ? "water" : "sleep");
            if (endpoint.startsWith("log-")) {
                String date = LocalDate.parse(f.getOrDefault("RecordDate", "")).toString();
                int value = number(f.getOrDefault(water ? "ConsumptionQty" : "Minutes", ""));
                if (value <= 0 || !water && value > 24 * 60)
                    throw new BackendStore.Refusal(water ? "Enter the quantity" : "Enter the hours you slept");
                if (water) {
                    JsonObject log = new JsonObject();
                    log.addProperty("consumptionQty", value);
                    log.addProperty("challengeId", f.getOrDefault("ChallengeId", ""));
                    log.addProperty("taskId", f.getOrDefault("TaskId", ""));
                    if (!logs.has(date))
                        logs.add(date, new JsonArray());
                    logs.getAsJsonArray(date).add(log);
                } else {
                    logs.addProperty(date, value);
                }
                return new JsonObject();
            }
            JsonArray days = new JsonArray();
            for (LocalDate d = LocalDate.parse(f.get("StartDate")); !d.isAfter(LocalDate.parse(f.get("EndDate"))); d = d.plusDays(1)) {
                JsonObject day = new JsonObject();
                day.addProperty("recordDate", d.toString());
                day.addProperty(water ? "consumptionQty" : "minutes", Integer.toString(total(logs, d.toString())));
                days.add(day);
            }
            JsonObject o = new JsonObject();
            String today = Integer.toString(total(logs, LocalDate.now().toString()));
            o.addProperty(water ? "targetQty" : "targetMinutes", BackendStore.str(club.trackers, water ? "waterTargetQty" : "sleepTargetMinutes"));
            o.addProperty(water ? "todayQty" : "todayMinutes", today);
            o.add(water ? "waterIntakeList" : "sleepList", days);
            return o;
        }
    }

    /** The member's water logs (a list of logs by day) or sleep (minutes by day). */
    private static JsonObject logs(BackendStore.Club club, String userId, String kind) {
        JsonObject members = club.trackers.has("members") ? club.trackers.getAsJsonObject("members") : new JsonObject();
        club.trackers.add("members", members);
        if (!members.has(userId))
            members.add(userId, new JsonObject());
        JsonObject mine = members.getAsJsonObject(userId);
        if (!mine.has(kind))
            mine.add(kind, new JsonObject());
        return mine.getAsJsonObject(kind);
    }

    private static int total(JsonObject logs, String date) {
        JsonElement day = logs.get(date);
        if (day == null)
            return 0;
        if (day.isJsonPrimitive())
            return day.getAsInt();
        int sum = 0;
        for (JsonElement log : day.getAsJsonArray())
            sum += log.getAsJsonObject().get("consumptionQty").getAsInt();
        return sum;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
