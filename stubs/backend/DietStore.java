/*
 * The diet planner's and the diary's part of the replacement of the app's backend (BackendServer): the
 * members' diet plans (each plan's meals repeat every day it runs), the food items (the club's verified
 * ones, the recipes among them, and those a member added), the meals a member logged, the member's own
 * meal names, notes and pictures, calorie budgets, and diary entries. Seeded from the "diet" part of
 * seed.json, per club key; dates there are days from today (startDay, endDay, day), so the seed
 * always reads as current.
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
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class DietStore {

    private static final int PAGE_SIZE = 20;

    private final BackendStore members;
    private final JsonObject clubs;
    // ids of what members add: past the seed's own (MI1, R2, DY2), so that none names a seeded item, log or entry
    private int nextId = 100;

    public DietStore(Path seedFile, BackendStore members) throws IOException {
        this.members = members;
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            clubs = new Gson().fromJson(reader, JsonObject.class).getAsJsonObject("diet");
        }
    }

    /** The reply of a diet or diary endpoint, or null when the endpoint is not one of them. */
    public synchronized JsonObject answer(String endpoint, String key, Map<String, String> f) {
        switch (endpoint) {
            case "customer-diet-plan/": return dayPlan(key, user(key, f), date(f.get("RecordDate")));
            case "trainer-diet-days/": return days(key, user(key, f), f.getOrDefault("Dates", ""));
            case "trainer-diet-plans/": return plans(key, user(key, f), "all");
            case "schedule-diet-history/": return plans(key, user(key, f), "upcoming");
            case "customer-diet-history/": return plans(key, user(key, f), "expired");
            case "meal-units/": return units(key);
            case "fetch-diet-category/": return categories(key);
            case "diet-item-listing/": return items(key, user(key, f), f);
            case "add-master-meal-items/": return saveItem(key, user(key, f), f);
            case "delete-master-meal-items/": return deleteItem(key, user(key, f), f.getOrDefault("MasterItemId", ""));
            case "reciepe-details/": return recipe(key, f.getOrDefault("MasterItemId", ""));
            case "record-diet/": return record(key, user(key, f), f);
            case "delete-record-diet/": return deleteRecord(key, f.getOrDefault("RecordId", ""));
            case "change-meal-info/": return changeMeal(key, user(key, f), f);
            case "customer-diet-plan-analysis/": return analysis(key, user(key, f), date(f.get("StartDate")), date(f.get("EndDate")));
            case "add-calorie-budget/": return saveBudget(key, user(key, f), f);
            case "diary-list/": return diaries(key, user(key, f));
            case "add-diary/": return saveDiary(key, user(key, f), f);
            case "diary-details/": return diary(key, f.getOrDefault("DiaryId", ""));
            case "delete-diary/": return deleteDiary(key, f.getOrDefault("DiaryId", ""));
            default: return null;
        }
    }

    // ---- plans and their days

    private JsonObject dayPlan(String key, String userId, LocalDate date) {
        JsonObject club = club(key);
        JsonObject plan = planOn(club, userId, date);
        JsonObject day = new JsonObject();
        day.addProperty("recordDate", date.toString());
        day.addProperty("dayName", dayName(date));
        JsonObject budget = member(club, "budgets", userId);
        day.addProperty("calorieBudget", budget.has("totalCalorieBudget") ? budget.get("totalCalorieBudget").getAsString() : "");
        JsonArray meals = new JsonArray();
        double consumed = 0;
        if (plan != null) {
            day.add("dietPlan", planInfo(plan));
            JsonObject own = member(club, "meals", userId);
            for (JsonElement m : plan.getAsJsonArray("meals")) {
                JsonObject meal = m.getAsJsonObject().deepCopy();
                String mealId = str(meal, "mealId");
                JsonObject mine = own.has(mealId) ? own.getAsJsonObject(mealId) : new JsonObject();
                for (String k : new String[]{"mealName", "mealTime"})
                    if (mine.has(k)) meal.add(k, mine.get(k));
                JsonObject onDay = mine.has(date.toString()) ? mine.getAsJsonObject(date.toString()) : new JsonObject();
                meal.addProperty("clientNotes", str(onDay, "clientNotes"));
                meal.addProperty("imageLink", str(onDay, "imageLink"));
                JsonArray items = new JsonArray();
                for (JsonElement id : meal.getAsJsonArray("itemIds")) {
                    JsonObject item = item(club, id.getAsString()).deepCopy();
                    item.addProperty("isLogged", "0");
                    items.add(item);
                }
                meal.remove("itemIds");
                for (JsonElement r : club.getAsJsonArray("records")) {
                    JsonObject rec = r.getAsJsonObject();
                    if (!str(rec, "customerUserId").equals(userId) || !str(rec, "mealId").equals(mealId)
                            || !recordDate(rec).equals(date))
                        continue;
                    consumed += number(str(rec, "calories"));
                    JsonObject logged = loggedItem(club, rec);
                    boolean planned = false;
                    for (JsonElement i : items)
                        if (str(i.getAsJsonObject(), "itemId").equals(str(rec, "itemId")) && "0".equals(str(i.getAsJsonObject(), "isLogged"))) {
                            for (Map.Entry<String, JsonElement> e : logged.entrySet())
                                i.getAsJsonObject().add(e.getKey(), e.getValue());
                            planned = true;
                            break;
                        }
                    if (!planned)
                        items.add(logged);
                }
                meal.add("items", items);
                meals.add(meal);
            }
        }
        day.addProperty("consumedCalories", format(consumed));
        day.add("meals", meals);
        return day;
    }

    private JsonObject days(String key, String userId, String dates) {
        JsonObject club = club(key);
        JsonArray list = new JsonArray();
        for (String d : dates.split(",")) {
            if (d.trim().isEmpty())
                continue;
            LocalDate date = date(d.trim());
            JsonObject plan = planOn(club, userId, date);
            if (plan == null)
                continue;
            double calories = 0;
            for (JsonElement m : plan.getAsJsonArray("meals"))
                for (JsonElement id : m.getAsJsonObject().getAsJsonArray("itemIds"))
                    calories += number(str(item(club, id.getAsString()), "calories"));
            JsonObject day = new JsonObject();
            day.addProperty("dayId", str(plan, "dietPlanId") + "-" + date.getDayOfWeek().getValue());
            day.addProperty("dayName", dayName(date));
            day.addProperty("date", date.toString());
            day.addProperty("calories", format(calories));
            list.add(day);
        }
        JsonObject o = new JsonObject();
        o.add("dietPlanDays", list);
        return o;
    }

    /** The member's plans: all of them, those not begun yet (upcoming) or those ended (expired). */
    private JsonObject plans(String key, String userId, String which) {
        JsonArray list = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement p : member(club(key), "plans", userId).getAsJsonArray("list")) {
            JsonObject plan = p.getAsJsonObject();
            if (which.equals("all") || which.equals("upcoming") && start(plan).isAfter(today)
                    || which.equals("expired") && end(plan).isBefore(today))
                list.add(planInfo(plan));
        }
        JsonObject o = new JsonObject();
        o.add("dietPlans", list);
        o.addProperty("totalCount", Integer.toString(list.size()));
        return o;
    }

    private static JsonObject planOn(JsonObject club, String userId, LocalDate date) {
        for (JsonElement p : member(club, "plans", userId).getAsJsonArray("list")) {
            JsonObject plan = p.getAsJsonObject();
            if (!date.isBefore(start(plan)) && !date.isAfter(end(plan)))
                return plan;
        }
        return null;
    }

    /** Refuses a meal that the member's plan on that date does not have. */
    private static void requireMeal(JsonObject club, String userId, LocalDate date, String mealId) {
        JsonObject plan = planOn(club, userId, date);
        if (plan != null)
            for (JsonElement m : plan.getAsJsonArray("meals"))
                if (str(m.getAsJsonObject(), "mealId").equals(mealId))
                    return;
        throw new BackendStore.Refusal("No such meal in your diet plan on " + date);
    }

    private static JsonObject planInfo(JsonObject plan) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"dietPlanId", "dietPlanName", "pdfUrl"})
            o.addProperty(k, str(plan, k));
        o.addProperty("assignedDate", start(plan).toString());
        o.addProperty("endDate", end(plan).toString());
        return o;
    }

    private static LocalDate start(JsonObject plan) {
        return LocalDate.now().plusDays(plan.get("startDay").getAsLong());
    }

    private static LocalDate end(JsonObject plan) {
        return LocalDate.now().plusDays(plan.get("endDay").getAsLong());
    }

    // ---- food items

    private JsonObject units(String key) {
        JsonObject club = club(key);
        JsonObject o = new JsonObject();
        o.add("mealUnits", club.get("mealUnits").deepCopy());
        o.add("primarySource", club.get("primarySource").deepCopy());
        return o;
    }

    private JsonObject categories(String key) {
        JsonObject o = new JsonObject();
        o.add("dietCategories", club(key).get("categories").deepCopy());
        return o;
    }

    /**
     * A page of the food items the member may use (the club's and their own), by name, category, kind
     * (IsRecipe "1": recipes only, "0": foods only) and, with IsSelf "1", their own only; isLogged tells
     * whether the member logged it in MealId on RecordDate.
     */
    private JsonObject items(String key, String userId, Map<String, String> f) {
        JsonObject club = club(key);
        String search = f.getOrDefault("SearchTerm", "").trim().toLowerCase(Locale.ROOT);
        String category = f.getOrDefault("DietCategoryId", ""), recipe = f.getOrDefault("IsRecipe", "");
        boolean self = "1".equals(f.get("IsSelf"));
        LocalDate date = date(f.get("RecordDate"));
        JsonArray found = new JsonArray();
        for (JsonElement e : club.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            boolean own = str(item, "addedBy").equals(userId);
            if (!own && (self || !str(item, "addedBy").isEmpty())
                    || !search.isEmpty() && !str(item, "itemName").toLowerCase(Locale.ROOT).contains(search)
                    || !category.isEmpty() && !category.equals(str(item, "dietCategoryId"))
                    || !recipe.isEmpty() && !recipe.equals(str(item, "isRecipe")))
                continue;
            JsonObject shown = shown(club, item, userId);
            shown.addProperty("isLogged", "0");
            for (JsonElement r : club.getAsJsonArray("records")) {
                JsonObject rec = r.getAsJsonObject();
                if (str(rec, "customerUserId").equals(userId) && str(rec, "itemId").equals(str(item, "itemId"))
                        && str(rec, "mealId").equals(f.getOrDefault("MealId", "")) && recordDate(rec).equals(date))
                    shown.addProperty("isLogged", "1");
            }
            found.add(shown);
        }
        int page = Math.max(1, (int) number(f.getOrDefault("PageNo", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++)
            list.add(found.get(i));
        JsonObject o = new JsonObject();
        o.add("dietList", list);
        o.addProperty("totalCount", Integer.toString(found.size()));
        return o;
    }

    private static final String[][] ITEM_FIELDS = {{"ItemName", "itemName"}, {"FoodType", "isVeg"},
            {"Quantity", "quantity"}, {"QuantityUnits", "quantityUnits"}, {"Calories", "calories"},
            {"ProtiensInGms", "protiensInGms"}, {"FatsInGms", "fatsInGms"}, {"CarbsInGms", "carbsInGms"},
            {"FibersInGms", "fibersInGms"}, {"PrimarySource", "primarySource"}, {"QuantityInGms", "quantityInGms"},
            {"QuantityInMl", "quantityInMl"}, {"DietCategoryId", "dietCategoryId"}, {"FoodSubType", "foodSubType"},
            {"IsRecipe", "isRecipe"}, {"PrepTime", "prepTime"}, {"Notes", "notes"}, {"VideoLink", "videoLink"}};

    /** Adds the member's own food item, or changes it when ItemId names one of theirs. */
    private JsonObject saveItem(String key, String userId, Map<String, String> f) {
        JsonObject club = club(key);
        if (f.getOrDefault("ItemName", "").trim().isEmpty())
            throw new BackendStore.Refusal("Enter valid food name");
        if (number(f.getOrDefault("Quantity", "")) <= 0)
            throw new BackendStore.Refusal("Enter valid quantity");
        String itemId = f.getOrDefault("ItemId", "");
        JsonObject item;
        if (itemId.isEmpty()) {
            item = new JsonObject();
            item.addProperty("itemId", "MI" + nextId++);
            item.addProperty("addedBy", userId);
            item.addProperty("isVerified", "0");
            item.addProperty("isRecipe", "0");
            club.getAsJsonArray("items").add(item);
        } else {
            item = item(club, itemId);
            if (!str(item, "addedBy").equals(userId))
                throw new BackendStore.Refusal("Only your own food items can be changed");
        }
        for (String[] field : ITEM_FIELDS)
            if (f.containsKey(field[0]))
                item.addProperty(field[1], f.get(field[0]).trim());
        return shown(club, item, userId);
    }

    /** Deletes the member's own food item and every meal logged with it. */
    private JsonObject deleteItem(String key, String userId, String itemId) {
        JsonObject club = club(key);
        JsonObject item = item(club, itemId);
        if (!str(item, "addedBy").equals(userId))
            throw new BackendStore.Refusal("Only your own food items can be deleted");
        club.getAsJsonArray("items").remove(item);
        for (Iterator<JsonElement> it = club.getAsJsonArray("records").iterator(); it.hasNext(); )
            if (str(it.next().getAsJsonObject(), "itemId").equals(itemId))
                it.remove();
        return new JsonObject();
    }

    private JsonObject recipe(String key, String itemId) {
        JsonObject club = club(key);
        JsonObject item = item(club, itemId);
        if (!"1".equals(str(item, "isRecipe")))
            throw new BackendStore.Refusal("Recipe not found");
        return shown(club, item, "");
    }

    /** A food item as the member sees it: whether it is their own, and its category's name. */
    private static JsonObject shown(JsonObject club, JsonObject item, String userId) {
        JsonObject o = item.deepCopy();
        o.addProperty("isSelfAdded", str(item, "addedBy").equals(userId) && !userId.isEmpty() ? "1" : "0");
        o.remove("addedBy");
        for (JsonElement c : club.getAsJsonArray("categories"))
            if (str(c.getAsJsonObject(), "categoryId").equals(str(item, "dietCategoryId")))
                o.addProperty("dietCategoryName", str(c.getAsJsonObject(), "categoryName"));
        return o;
    }

    private static JsonObject item(JsonObject club, String itemId) {
        for (JsonElement e : club.getAsJsonArray("items"))
            if (str(e.getAsJsonObject(), "itemId").equals(itemId))
                return e.getAsJsonObject();
        throw new BackendStore.Refusal("Food item not found");
    }

    // ---- logged meals

    private static final String[][] RECORD_FIELDS = {{"MealId", "mealId"}, {"ItemId", "itemId"},
            {"Quantity", "quantity"}, {"QuantityUnits", "quantityUnits"}, {"Protiens", "protiensInGms"},
            {"Fats", "fatsInGms"}, {"Carbs", "carbsInGms"}, {"Fibers", "fibersInGms"}, {"Calories", "calories"}};

    /** Logs a food item in one of the member's meals on RecordDate (or changes the log RecordId names). */
    private JsonObject record(String key, String userId, Map<String, String> f) {
        JsonObject club = club(key);
        JsonObject item = item(club, f.getOrDefault("ItemId", ""));
        LocalDate date = date(f.get("RecordDate"));
        requireMeal(club, userId, date, f.getOrDefault("MealId", ""));
        String recordId = f.getOrDefault("RecordId", "");
        JsonObject rec = recordId.isEmpty() ? null : findRecord(club, recordId);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("recordId", "R" + nextId++);
            rec.addProperty("customerUserId", userId);
            club.getAsJsonArray("records").add(rec);
        }
        rec.addProperty("date", date.toString());
        for (String[] field : RECORD_FIELDS) {
            String value = f.getOrDefault(field[0], "").trim();
            rec.addProperty(field[1], value.isEmpty() ? str(item, field[1]) : value);
        }
        return loggedItem(club, rec);
    }

    private JsonObject deleteRecord(String key, String recordId) {
        JsonObject club = club(key);
        JsonObject rec = findRecord(club, recordId);
        if (rec == null)
            throw new BackendStore.Refusal("This log no longer exists");
        club.getAsJsonArray("records").remove(rec);
        return new JsonObject();
    }

    private static JsonObject findRecord(JsonObject club, String recordId) {
        for (JsonElement r : club.getAsJsonArray("records"))
            if (str(r.getAsJsonObject(), "recordId").equals(recordId))
                return r.getAsJsonObject();
        return null;
    }

    private static JsonObject loggedItem(JsonObject club, JsonObject rec) {
        JsonObject o = shown(club, item(club, str(rec, "itemId")), str(rec, "customerUserId"));
        for (String[] field : RECORD_FIELDS)
            o.add(field[1], rec.get(field[1]));
        o.addProperty("recordId", str(rec, "recordId"));
        o.addProperty("isLogged", "1");
        return o;
    }

    private static LocalDate recordDate(JsonObject rec) {
        return rec.has("day") ? LocalDate.now().plusDays(rec.get("day").getAsLong()) : LocalDate.parse(str(rec, "date"));
    }

    /**
     * The member's own name and time of a meal of their plan (MealName, MealTime), and their note and
     * picture of it on RecordDate (ClientNotes, ImageLink, sent by the note form only).
     */
    private JsonObject changeMeal(String key, String userId, Map<String, String> f) {
        JsonObject club = club(key);
        String mealId = f.getOrDefault("MealId", "");
        LocalDate date = date(f.get("RecordDate"));
        requireMeal(club, userId, date, mealId);
        JsonObject own = member(club, "meals", userId);
        if (!own.has(mealId))
            own.add(mealId, new JsonObject());
        JsonObject meal = own.getAsJsonObject(mealId);
        if (!f.getOrDefault("MealName", "").trim().isEmpty())
            meal.addProperty("mealName", f.get("MealName").trim());
        if (!f.getOrDefault("MealTime", "").trim().isEmpty())
            meal.addProperty("mealTime", f.get("MealTime").trim());
        if (f.containsKey("ClientNotes") || f.containsKey("ImageLink")) {
            JsonObject onDay = new JsonObject();
            onDay.addProperty("clientNotes", f.getOrDefault("ClientNotes", ""));
            onDay.addProperty("imageLink", f.getOrDefault("ImageLink", ""));
            meal.add(date.toString(), onDay);
        }
        return new JsonObject();
    }

    // ---- analysis and budget

    private JsonObject analysis(String key, String userId, LocalDate from, LocalDate to) {
        JsonObject club = club(key);
        double[] sums = new double[5];
        String[] names = {"calories", "protiensInGms", "fatsInGms", "carbsInGms", "fibersInGms"};
        JsonArray days = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            double calories = 0;
            for (JsonElement r : club.getAsJsonArray("records")) {
                JsonObject rec = r.getAsJsonObject();
                if (!str(rec, "customerUserId").equals(userId) || !recordDate(rec).equals(d))
                    continue;
                calories += number(str(rec, "calories"));
                for (int i = 0; i < names.length; i++)
                    sums[i] += number(str(rec, names[i]));
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", d.toString());
            day.addProperty("calories", format(calories));
            days.add(day);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCalories", format(sums[0]));
        o.addProperty("averageCalories", format(days.isEmpty() ? 0 : sums[0] / days.size()));
        o.addProperty("protiens", format(sums[1]));
        o.addProperty("fats", format(sums[2]));
        o.addProperty("carbs", format(sums[3]));
        o.addProperty("fibers", format(sums[4]));
        JsonObject budget = member(club, "budgets", userId);
        o.addProperty("calorieBudget", budget.has("totalCalorieBudget") ? budget.get("totalCalorieBudget").getAsString() : "");
        o.add("days", days);
        return o;
    }

    private static final String[][] BUDGET_FIELDS = {{"GoalId", "goalId"}, {"CurrentWeight", "currentWeight"},
            {"TargetWeight", "targetWeight"}, {"TotalCalorieBudget", "totalCalorieBudget"}, {"Protiens", "protiens"},
            {"Fats", "fats"}, {"Fibers", "fibers"}, {"Carbs", "carbs"}, {"WeeklyWeightTarget", "weeklyWeightTarget"},
            {"ActivityLevel", "activityLevel"}, {"ActivityLevelTitle", "activityLevelTitle"}, {"GoalEndDate", "goalEndDate"}};

    /** Sets the member's daily calorie budget and its macros. */
    private JsonObject saveBudget(String key, String userId, Map<String, String> f) {
        if (number(f.getOrDefault("TotalCalorieBudget", "")) <= 0)
            throw new BackendStore.Refusal("Enter a valid calorie budget");
        JsonObject budget = member(club(key), "budgets", userId);
        for (String[] field : BUDGET_FIELDS)
            budget.addProperty(field[1], f.getOrDefault(field[0], "").trim());
        budget.addProperty("recordId", "B" + userId);
        return budget.deepCopy();
    }

    /** The member's calorie budget as stored (for in-process tests). */
    public synchronized JsonObject budget(String clubKey, String userId) {
        return member(club(clubKey), "budgets", userId).deepCopy();
    }

    // ---- diary

    private JsonObject diaries(String key, String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : club(key).getAsJsonArray("diaries"))
            if (str(e.getAsJsonObject(), "customerUserId").equals(userId))
                list.add(diaryShown(e.getAsJsonObject()));
        JsonObject o = new JsonObject();
        o.add("diaryList", list);
        return o;
    }

    private static final String[][] DIARY_FIELDS = {{"ImageLink", "imageLink"}, {"VideoLink", "videoLink"},
            {"PdfLink", "pdfLink"}, {"Name", "name"}, {"Description", "description"}, {"Date", "date"},
            {"TimeStamp", "timeStamp"}, {"Type", "type"}, {"CategoryId", "categoryId"}};

    /** Adds a diary entry of the member, or changes the one DiaryId names. */
    private JsonObject saveDiary(String key, String userId, Map<String, String> f) {
        JsonObject club = club(key);
        if (f.getOrDefault("Name", "").trim().isEmpty())
            throw new BackendStore.Refusal("Enter a title");
        String diaryId = f.getOrDefault("DiaryId", "");
        JsonObject entry;
        if (diaryId.isEmpty()) {
            entry = new JsonObject();
            entry.addProperty("diaryId", "DY" + nextId++);
            entry.addProperty("customerUserId", userId);
            entry.add("notes", new JsonArray());
            club.getAsJsonArray("diaries").add(entry);
        } else {
            entry = findDiary(club, diaryId);
        }
        for (String[] field : DIARY_FIELDS)
            if (f.containsKey(field[0]))
                entry.addProperty(field[1], f.get(field[0]).trim());
        if (str(entry, "date").isEmpty())
            entry.addProperty("date", LocalDate.now().toString());
        return diaryShown(entry);
    }

    private JsonObject diary(String key, String diaryId) {
        return diaryShown(findDiary(club(key), diaryId));
    }

    private JsonObject deleteDiary(String key, String diaryId) {
        JsonObject club = club(key);
        club.getAsJsonArray("diaries").remove(findDiary(club, diaryId));
        return new JsonObject();
    }

    private static JsonObject findDiary(JsonObject club, String diaryId) {
        for (JsonElement e : club.getAsJsonArray("diaries"))
            if (str(e.getAsJsonObject(), "diaryId").equals(diaryId))
                return e.getAsJsonObject();
        throw new BackendStore.Refusal("Diary entry not found");
    }

    private static JsonObject diaryShown(JsonObject entry) {
        JsonObject o = entry.deepCopy();
        if (o.has("day")) {
            o.addProperty("date", LocalDate.now().plusDays(o.get("day").getAsLong()).toString());
            o.remove("day");
        }
        return o;
    }

    /** The member's diary entries as stored (for in-process tests). */
    public synchronized JsonArray diaryEntries(String clubKey, String userId) {
        return diaries(clubKey, userId).getAsJsonArray("diaryList");
    }

    /** The member's logged meals as stored (for in-process tests). */
    public synchronized JsonArray records(String clubKey, String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement r : club(clubKey).getAsJsonArray("records"))
            if (str(r.getAsJsonObject(), "customerUserId").equals(userId))
                list.add(r.deepCopy());
        return list;
    }

    /** The club's food items as stored (for in-process tests). */
    public synchronized JsonArray foodItems(String clubKey) {
        return club(clubKey).getAsJsonArray("items").deepCopy();
    }

    /** The member's own names, times, notes and pictures of their meals (for in-process tests). */
    public synchronized JsonObject meals(String clubKey, String userId) {
        return member(club(clubKey), "meals", userId).deepCopy();
    }

    // ---- helpers

    private String user(String key, Map<String, String> f) {
        String userId = f.getOrDefault("CustomerUserId", "");
        members.checkMember(key, userId);
        return userId;
    }

    private JsonObject club(String key) {
        if (clubs == null || !clubs.has(key))
            throw new BackendStore.Refusal("Invalid club");
        return clubs.getAsJsonObject(key);
    }

    /** The member's part of one of the club's per-member objects (plans, meals, budgets). */
    private static JsonObject member(JsonObject club, String part, String userId) {
        if (!club.has(part))
            club.add(part, new JsonObject());
        JsonObject all = club.getAsJsonObject(part);
        if (!all.has(userId)) {
            JsonObject o = new JsonObject();
            if (part.equals("plans"))
                o.add("list", new JsonArray());
            all.add(userId, o);
        }
        return all.getAsJsonObject(userId);
    }

    private static LocalDate date(String text) {
        try {
            return text == null || text.trim().isEmpty() ? LocalDate.now() : LocalDate.parse(text.trim());
        } catch (RuntimeException e) {
            throw new BackendStore.Refusal("Invalid date: " + text);
        }
    }

    private static String dayName(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String format(double value) {
        return value == Math.rint(value) ? Long.toString((long) value) : String.format(Locale.ROOT, "%.1f", value);
    }
}
