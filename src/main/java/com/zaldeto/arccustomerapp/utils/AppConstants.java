/*
 * Keeps the app's process-wide settings and lookup tables as public static fields that any code
 * reads and writes directly. A value set on one screen is seen on every other screen until it is
 * overwritten or the process ends, and nothing resets it except an explicit assignment. Three
 * final arrays run in parallel, one slot per calculator: a name, a drawable id and an embeddable
 * HTML widget, all at the same index. The quick-action lists are static and mutable, so entries
 * removed from them stay removed for the life of the process.
 */
package com.zaldeto.arccustomerapp.utils;

import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * Abstract only so it cannot be instantiated; it has no instance members, and every field is
 * reached through the class name.
 */
public abstract class AppConstants {
    /**
     * Not final, so code can replace the address at runtime, and readers get whatever was assigned
     * last.
     */
    public static String privacyPolicyUrl  = "https://www.fitnessapp.example/privacy-policy/";
    /**
     * The app's key from resources, and the chosen club's settings as SettingsManager stores them.
     * apiKey is the club's key: it marks a chosen club and goes out as the authorization header.
     */
    public static String ydlApiKey = "";
    public static String apiKey = "";
    /**
     * Starts empty and stays empty until assigned, like the other club fields here, so readers
     * have to treat an empty value as not yet known.
     */
    public static String fcName = "";
    public static String fcImage = "";
    // The merchant's name and image on a payment gateway's checkout; an empty image falls back to the club's
    public static String BRAND_NAME = "GS Fitness";
    /**
     * Not final, like BRAND_NAME, so either can be replaced at runtime; the empty default is the
     * case that falls back to the club's image.
     */
    public static String IMAGE_URL = "";
    /**
     * The coordinates are kept as text, so a reader has to parse them into numbers and handle the
     * empty default before using them.
     */
    public static String fcLat = "";
    public static String fcLng = "";
    public static String fcBranch = "";
    /**
     * These options are held as strings rather than booleans, so they are checked by string
     * comparison. Their empty starting value matches neither a "true" nor a "false" spelling.
     */
    public static String loginType = "";
    public static String canSignUp = "";
    public static String isReferenceCodeCompulsory = "";
    public static String isWhatsAppReferenceCode = "";
    public static String referralCodeUrl = "";
    // The club info kept from the last fetch; cleared when another club is chosen
    public static String cachedFcData = "";
    // The campaign that community posts are made for; empty outside a campaign
    public static String campaignId = "";
    /**
     * Has no initializer, so it is null until first assigned, unlike the empty-string fields
     * around it; call methods on it only after a null check.
     */
    public static String sharedValue;
    /**
     * Each of these is a single shared slot that holds only the last value written, so two screens
     * using the same field overwrite each other.
     */
    public static String sharedLabel = "";
    public static String sharedTitle = "";
    public static String sharedName = "";
    public static String sharedCode = "";
    public static String sharedType = "";
    public static String sharedStatus = "";
    public static String sharedMessage = "";
    public static String sharedDate = "";
    public static String sharedTime = "";
    public static String sharedKey = "";
    public static String sharedPath = "";
    /**
     * Raw ArrayLists, so elements come back as Object and need a cast, and every caller sees and
     * changes the same list instance.
     */
    public static ArrayList sharedItems = new ArrayList<>();
    public static ArrayList sharedEntries = new ArrayList<>();
    public static ArrayList sharedRecords = new ArrayList<>();
    /**
     * Index 0 is Sunday, while Calendar.DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so
     * subtract 1 before indexing; for example, Calendar.WEDNESDAY (4) gives "Wed" at index 3.
     */
    public static final String[] dayNames={"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    /**
     * The order of these eleven names fixes each calculator's index. calculatorIconIds and
     * calculatorEmbedHtml hold their entries at the same positions, so adding, removing or moving
     * a calculator has to be done in all three arrays or names, icons and widgets fall out of
     * step.
     */
    public static final String[] calculatorNames={"BMI Calculator - Body Mass Index", "Body Fat Calculator"
            ,"Ideal Weight Calculator", "Lean Body Mass Calculator", "Body Shape Calculator", "Caffeine Calculator", "Water Intake Calculator"
            , "Sleep Calculator", "Egg boiling calculator",  "Pregnancy Weight Gain Calculator", "Period Calculator"};

    // Drawable resource ids, one per entry of calculatorNames
    public static final int[] calculatorIconIds={R.drawable.ic_calc_bmi,R.drawable.ic_calc_body_fat,R.drawable.ic_calc_ideal_weight,R.drawable.ic_calc_lean_body_mass
            ,R.drawable.ic_calc_body_shape,R.drawable.ic_calc_caffeine,R.drawable.ic_calc_water_intake,R.drawable.ic_calc_sleep,R.drawable.ic_calc_egg_boiling
            ,R.drawable.ic_calc_pregnancy_weight_gain,R.drawable.ic_calc_period};

    /**
     * Each entry is a standalone HTML fragment whose outer div's data-calculator path picks the
     * widget, and whose header repeats the matching calculatorNames text. The closing script tag
     * loads the widget library asynchronously from a remote host, so the fragment only renders
     * where scripts run and the network is reachable. Entry i matches calculatorNames[i].
     */
    public static final String[] calculatorEmbedHtml={
            "<div class=\"omni-calculator\" data-calculator=\"health/bmi\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544637709345\">\n" +
                    "  <div class=\"omni-calculator-header\">BMI Calculator - Body Mass Index</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"health/body-fat\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544637850294\">\n" +
                    "  <div class=\"omni-calculator-header\">Body Fat Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"health/ideal-weight\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544637940785\">\n" +
                    "  <div class=\"omni-calculator-header\">Ideal Weight Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"health/lean-body-mass\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544637968544\">\n" +
                    "  <div class=\"omni-calculator-header\">Lean Body Mass Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"health/body-shape\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638000009\">\n" +
                    "  <div class=\"omni-calculator-header\">Body Shape Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"health/caffeine\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638057331\">\n" +
                    "  <div class=\"omni-calculator-header\">Caffeine Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"health/water-intake\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638078066\">\n" +
                    "  <div class=\"omni-calculator-header\">Water Intake Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"health/sleep\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638110848\">\n" +
                    "  <div class=\"omni-calculator-header\">Sleep Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"food/egg-boiling\" data-width=\"100*\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638164137\">\n" +
                    "  <div class=\"omni-calculator-header\">Egg boiling calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"health/pregnancy-weight-gain\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638240523\">\n" +
                    "  <div class=\"omni-calculator-header\">Pregnancy Weight Gain Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>",

            "<div class=\"omni-calculator\" data-calculator=\"health/period\" data-width=\"100%\" data-config='{}' data-currency=\"INR\" data-show-row-controls=\"false\" data-version=\"3\" data-t=\"1544638263907\">\n" +
                    "  <div class=\"omni-calculator-header\">Period Calculator</div>\n" +
                    "  <div class=\"omni-calculator-footer\">\n" +
                    "  <img alt=\"Omni\" class=\"omni-calculator-logo\" src=\"https://cdn.omnicalculator.com/embed/omni-calculator-logo-long.svg\" />\n" +
                    "  </div>\n" +
                    "</div>\n" +
                    "<script async src=\"https://cdn.omnicalculator.com/sdk.js\"></script>"};

    // The extras under which the home tab hands a class or task (ResultSet) and its position on
    public static final String ResultSet = "ResultSet";
    /**
     * Both keys are constants so that the sender and the receiving screen use the same extra
     * names; changing either string on one side alone breaks the hand-off.
     */
    public static final String Position1 = "Position1";
    // The join address of the class session being opened, and whether the member may join it there
    public static String classSessionJoinUrl = "";
    /**
     * A primitive static, so it is false until code sets it.
     */
    public static boolean isVenturUserAuthorized;
    // The message of the home tab's info line
    public static String infoMessage = "";
    // The source the club's server is told a request comes from
    public static final String appSource = "CUSTOMER_APP";
    // The home tab's quick-action tiles, row by row (titles as HomeFeatureAdapter knows them); the
    // home tab takes out those the club's checklist turns off.
    public static ArrayList<String> firstRowQuickActions = new ArrayList<>(java.util.Arrays.asList("Workout Plan", "Diet Plan", "Diary", "Recipes"));
    /**
     * Each row is built by copying Arrays.asList into a new ArrayList. A bare Arrays.asList list
     * is fixed-size and throws UnsupportedOperationException on remove, which the home tab's
     * trimming calls. The second row starts with five titles.
     */
    public static ArrayList<String> secondRowQuickActions = new ArrayList<>(java.util.Arrays.asList("Workout Analysis", "Cardio Analysis", "Exercise Graph", "Personal Records", "Weekly Diet Analysis"));
    /**
     * Holds fifteen titles in display order. Because the lists are shared statics, titles taken
     * out on one home-tab load are already gone on the next, until the process restarts.
     */
    public static ArrayList<String> thirdRowQuickActions = new ArrayList<>(java.util.Arrays.asList("My Water Consumption", "My Subscriptions", "Offers", "Store", "Give Referrals", "Fitness Form", "Form", "Measurements",
            "Log Weight", "Fitness Goals", "Fitness Tools", "Exercise Library", "Calculators", "Sleep Tracker", "Posture Reminder"));
}
