/*
 * Replacement of the app's backend for this build (no real server can be reached here): the clubs' forms, part of
 * BackendStore's data (each club's "forms" in the seed file: the session feedback form, the custom client forms, and
 * each member's answers by customerUserId). It serves the form endpoints: the session feedback given to a trainer for
 * one of the member's check-ins, the custom client form (loaded with the member's last answers), the physiotherapy
 * assessment (with a picture of a report), and the child form (whose registration marks the member's home page as filled). A required field left
 * empty, a field the form does not have, a check-in that is not the member's or a trainer the club does not have is refused.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Set;

public class FormStore {

    private static final Set<String> ENDPOINTS = Set.of("session-feedback-form/", "submit-session-feedback/",
            "custom-client-form/", "submit-custom-client-form/", "physio-form-info/", "add-physio-form/",
            "view-child-yogi-form/", "child-yogi-register/");
    private static final String[] PHYSIO_FIELDS = {"complaint", "painArea", "painLevel", "since", "notes", "image"};
    private static final String[] CHILD_FIELDS = {"childName", "childDOB", "childGender", "schoolName", "parentName"};

    private final BackendStore store;

    FormStore(BackendStore store) {
        this.store = store;
    }

    /** The data of a form endpoint's reply, or null for an endpoint that is not the forms'. */
    public JsonElement answer(String endpoint, String clubKey, Map<String, String> f) {
        if (!ENDPOINTS.contains(endpoint))
            return null;
        synchronized (store) {
            BackendStore.Club club = store.club(clubKey);
            BackendStore.Member m = BackendStore.member(club, f.getOrDefault("CustomerUserId", ""));
            if (club.forms == null)
                throw new BackendStore.Refusal("Forms are not kept at this club");
            JsonObject mine = mine(club.forms, m.customerUserId);
            switch (endpoint) {
                case "session-feedback-form/":
                    return club.forms.getAsJsonObject("sessionFeedback").deepCopy();
                case "submit-session-feedback/": {
                    String checkInId = f.getOrDefault("CheckInId", "");
                    if (!has(club.checkIns, "checkInId", checkInId, m.customerUserId))
                        throw new BackendStore.Refusal("Check in to give feedback on a session");
                    if (!has(club.trainers, "trainerUserId", f.getOrDefault("TrainerUserId", ""), null))
                        throw new BackendStore.Refusal("Select your trainer");
                    JsonObject feedback = new JsonObject();
                    feedback.addProperty("checkInId", checkInId);
                    feedback.addProperty("trainerUserId", f.get("TrainerUserId"));
                    feedback.add("answers", answers(club.forms.getAsJsonObject("sessionFeedback"), f.getOrDefault("Answers", "")));
                    mine.getAsJsonArray("sessionFeedbacks").add(feedback);
                    return new JsonObject();
                }
                case "custom-client-form/": {
                    JsonObject form = customForm(club.forms, f.getOrDefault("FormId", "")).deepCopy();
                    JsonObject saved = mine.getAsJsonObject("customForms").getAsJsonObject(get(form, "formId"));
                    for (JsonElement field : form.getAsJsonArray("formData"))
                        field.getAsJsonObject().addProperty("answer", saved == null ? "" : get(saved, get(field.getAsJsonObject(), "fieldId")));
                    return form;
                }
                case "submit-custom-client-form/": {
                    JsonObject form = customForm(club.forms, f.getOrDefault("FormId", ""));
                    mine.getAsJsonObject("customForms").add(get(form, "formId"), answers(form, f.getOrDefault("Answers", "")));
                    return new JsonObject();
                }
                case "physio-form-info/":
                    return mine.getAsJsonObject("physio").deepCopy();
                case "add-physio-form/":
                    if (f.getOrDefault("Complaint", "").trim().isEmpty())
                        throw new BackendStore.Refusal("Tell us what troubles you");
                    mine.add("physio", fields(PHYSIO_FIELDS, f));
                    return new JsonObject();
                case "view-child-yogi-form/":
                    return mine.getAsJsonObject("child").deepCopy();
                default: { // child-yogi-register/
                    if (f.getOrDefault("ChildName", "").trim().isEmpty() || f.getOrDefault("ChildDOB", "").trim().isEmpty())
                        throw new BackendStore.Refusal("Enter your child's name and date of birth");
                    mine.add("child", fields(CHILD_FIELDS, f));
                    if (club.homePages != null && club.homePages.has(m.customerUserId))
                        club.homePages.getAsJsonObject(m.customerUserId).addProperty("isChildFormFilled", "1");
                    JsonObject added = new JsonObject();
                    added.addProperty("childId", "CH-" + m.customerUserId);
                    return added;
                }
            }
        }
    }

    /** A copy of the member's answers kept so far (for in-process tests). */
    public JsonObject answersOf(String clubKey, String userId) {
        synchronized (store) {
            return mine(store.club(clubKey).forms, userId).deepCopy();
        }
    }

    /** The member's answers (made empty on first use): session feedbacks, custom forms by id, physio and child forms. */
    private static JsonObject mine(JsonObject forms, String userId) {
        if (!forms.has("members"))
            forms.add("members", new JsonObject());
        JsonObject members = forms.getAsJsonObject("members");
        if (!members.has(userId)) {
            JsonObject o = new JsonObject();
            o.add("sessionFeedbacks", new JsonArray());
            o.add("customForms", new JsonObject());
            o.add("physio", new JsonObject());
            o.add("child", new JsonObject());
            members.add(userId, o);
        }
        return members.getAsJsonObject(userId);
    }

    /** The custom form of this id, or the club's first for none. */
    private static JsonObject customForm(JsonObject forms, String formId) {
        for (JsonElement e : forms.getAsJsonArray("customForms"))
            if (formId.isEmpty() || get(e.getAsJsonObject(), "formId").equals(formId))
                return e.getAsJsonObject();
        throw new BackendStore.Refusal("No such form");
    }

    /** The answers (JSON {"answers":[{fieldId, answer}]}) by field id, each field of the form and each required one answered. */
    private static JsonObject answers(JsonObject form, String json) {
        JsonObject given = new JsonObject();
        JsonObject sent = json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        for (JsonElement e : sent.has("answers") ? sent.getAsJsonArray("answers") : new JsonArray())
            given.addProperty(get(e.getAsJsonObject(), "fieldId"), get(e.getAsJsonObject(), "answer").trim());
        JsonObject kept = new JsonObject();
        for (JsonElement e : form.getAsJsonArray("formData")) {
            JsonObject field = e.getAsJsonObject();
            String answer = given.has(get(field, "fieldId")) ? given.remove(get(field, "fieldId")).getAsString() : "";
            if ("1".equals(get(field, "required")) && answer.isEmpty())
                throw new BackendStore.Refusal("Please answer: " + get(field, "question"));
            kept.addProperty(get(field, "fieldId"), answer);
        }
        if (given.size() > 0)
            throw new BackendStore.Refusal("Unknown field: " + given.keySet().iterator().next());
        return kept;
    }

    private static JsonObject fields(String[] keys, Map<String, String> f) {
        JsonObject o = new JsonObject();
        for (String key : keys)
            o.addProperty(key, f.getOrDefault(Character.toUpperCase(key.charAt(0)) + key.substring(1), "").trim());
        return o;
    }

    private static boolean has(JsonArray list, String key, String value, String userId) {
        for (JsonElement e : list == null ? new JsonArray() : list)
            if (get(e.getAsJsonObject(), key).equals(value) && (userId == null || get(e.getAsJsonObject(), "customerUserId").equals(userId)))
                return true;
        return false;
    }

    private static String get(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
