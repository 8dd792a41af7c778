/*
 * Groups callback implementations for many unrelated screens and libraries into one class. Each
 * instance wraps a single target object, and every method that reads target casts it to the class
 * it expects, so an instance only works for the callbacks that match the target it was built with;
 * a mismatch throws ClassCastException. The int type chooses the branch in onResult and toString,
 * and in the type-only constructor it chooses which object is created as target. target is fixed
 * at construction, while type stays public and mutable.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Intent;
import android.graphics.Rect;
import android.view.Choreographer;

import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingView;
import com.zaldeto.arccustomerapp.view.dashboard.profile.BodyStatsDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.BodyPartFilterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.create.SearchExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.ViewClientCustomFormHistory;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.bumptech.glide.load.resource.bitmap.g0;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.gson.Gson;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

public final class MultiCallbackHandler implements StatusCallback, com.github.mikephil.charting.formatter.b, ValueCallback,
        com.budiyev.android.codescanner.i, com.db.chart.listener.a, BodyPartFilterAdapter, androidx.core.widget.j,
        CustomFormLauncher, ITrueCallback, com.budiyev.android.codescanner.h, com.bumptech.glide.util.pool.a,
        com.bumptech.glide.load.model.e, com.bumptech.glide.manager.n, com.facebook.imagepipeline.animated.impl.b,
        com.facebook.imagepipeline.cache.o, DefaultHardwareBackBtnHandler, com.facebook.react.fabric.mounting.b {

    public static MultiCallbackHandler sharedInstance;
    /**
     * Set by every constructor: 14 for the code scanner, 18 for the byte buffer, 22 for the OAuth
     * source, or the caller's value.
     */
    public int type;
    /**
     * The object each callback acts on. Methods cast it without checking, so its runtime class
     * must match the callback being invoked.
     */
    public final Object target;
    // The Choreographer the React frame scheduler posts to (DispatchRunnable case 28)
    public Object choreographer;

    /**
     * Case 0 and the default both show progress and request the batch list for id. Only the
     * default wires the repository's callback back to the view, so its results reach that view.
     * Case 4 instead reloads weight logs using the activity's current list type and date range,
     * with the chosen item as filter.
     */
    @Override
    public final void onResult(String item, String id) {
        switch (type) {
            case 0:
                TrainersListActivity activity = (TrainersListActivity) target;
                activity.selectedItem = item;
                AppUtils.showProgress(activity);
                new FitnessCenterRepository(activity).getBatchList(id);
                return;
            case 4:
                WeightListsActivity activity3 = (WeightListsActivity) target;
                activity3.selectedItem = item;
                String startDate = activity3.startDate;
                String endDate = activity3.endDate;
                activity3.loadWeightLogs(id, activity3.listType, startDate, endDate, item);
                return;
            default:
                PersonalTrainingView activity2 = (PersonalTrainingView) target;
                activity2.selectedItem = item;
                AppUtils.showProgress(activity2.getContext());
                FitnessCenterRepository repo2 = new FitnessCenterRepository(activity2.getContext());
                repo2.callback = activity2;
                repo2.getBatchList(id);
                return;
        }
    }

    /**
     * Takes the i-th body-part session from the loaded profile stats and passes it as JSON in the
     * "data" extra. An index outside the list throws before any activity starts.
     */
    @Override
    public final void onClick(int i) {
        ProfileStatisticsActivity profile = (ProfileStatisticsActivity) target;
        BodyPartStatsDO item = (BodyPartStatsDO) profile.profileStats.getBodyPartSessions().get(i);
        Gson gson = new Gson();
        Intent intent = new Intent(profile, BodyStatsDetailsActivity.class);
        intent.putExtra("data", gson.toJson(item));
        profile.startActivity(intent);
    }

    /**
     * Groups digits in threes, shows at least one integer digit and exactly one decimal, then
     * appends "%". For example 12345.67f gives "12,345.7%" and 0.04f gives "0.0%". Any formatting
     * exception yields "0%".
     */
    @Override
    public final String o(float f) {
        DecimalFormat df = new DecimalFormat("###,###,##0.0");

        try {
            return df.format(f) + "%";
        } catch (Exception e) {
            return "0%";
        }
    }

    /**
     * Marks the sign-in screen as verified before filling fields. The name is set if either part
     * is present. A phone number such as "+91 12345" becomes "12345" after removing "+91" and
     * trimming. A non-empty country code updates both pickers.
     */
    @Override
    public final void onSuccessProfileShared(TrueProfile trueProfile) {
        ArcSignIn sign = (ArcSignIn) target;
        sign.truecallerVerified = true;

        if (trueProfile.firstName != null || trueProfile.lastName != null)
            sign.nameInput.setText(trueProfile.firstName + " " + trueProfile.lastName);
        if (trueProfile.phoneNumber != null && !trueProfile.phoneNumber.equalsIgnoreCase("")) {
            sign.phoneNumber = trueProfile.phoneNumber.replace("+91", "").trim();
            sign.phoneInput.setText(sign.phoneNumber);
        }
        if (trueProfile.countryCode != null && !trueProfile.countryCode.equalsIgnoreCase("")) {
            sign.countryCodePicker.setCountryForNameCode(trueProfile.countryCode);
            sign.altCountryCodePicker.setCountryForNameCode(trueProfile.countryCode);
        }
        // Login uses whatever phoneNumber holds, which is left unchanged when the profile carried
        // no number. In sign-up mode the user continues manually.
        if (!sign.isSignUp)
            sign.authManager.loginCustomer(sign.phoneNumber);
    }

    /**
     * Resets the verified flag and clears the SDK state, so a later attempt starts fresh.
     */
    @Override
    public final void onFailureProfileShared(TrueError trueError) {
        com.facebook.imagepipeline.nativecode.b.f("Profile Error " + trueError);
        ArcSignIn sign = (ArcSignIn) target;
        sign.truecallerVerified = false;
        TruecallerSDK.clear();
    }

    /**
     * Handled like a failure but without logging: verification stays false and the SDK state is
     * cleared.
     */
    @Override
    public final void onVerificationRequired(TrueError trueError) {
        ArcSignIn sign = (ArcSignIn) target;
        sign.truecallerVerified = false;
        TruecallerSDK.clear();
    }

    @Override
    public final void j(NestedScrollView v, int scrollY, int oldScrollY) {
        // load the next page once the end of the content is reached while scrolling down
        if (androidx.activity.b.g(v, -1) != null
                && scrollY >= androidx.activity.b.f(v, -1) - v.getMeasuredHeight()
                && scrollY > oldScrollY) {

            // Paging needs three conditions at once: fewer items loaded than totalCount, the last
            // loaded item visible, and no exercise request in flight. Example: 20 loaded of 45,
            // first visible 12, 8 children gives 12+8 ≥ 20, so the next page loads. The in-flight
            // check stops repeated scroll events from requesting the same page twice.
            SearchExercisesActivity activity = (SearchExercisesActivity) target;
            int mChildCount = activity.layoutManager.getChildCount(); // get child count
            int mItemCount = activity.layoutManager.getItemCount(); // get count
            int firstPos = activity.layoutManager.findFirstVisibleItemPosition(); // first visible item
            if (mItemCount < activity.totalCount && (mChildCount + firstPos >= mItemCount)
                    && WorkoutBo.currentRequest == null) {
                // Incremented before loading so that loadExercises fetches the following page.
                activity.pageNumber++;
                activity.loadExercises();
            }
        }
    }

    /**
     * A null id throws. A whitespace-only id has non-zero length, so it takes the first branch and
     * stores "" after trimming while still showing the filter views.
     */
    @Override
    public final void onBodyPartSelected(String id, String name) {
        if (id.length() > 0) {
            ((WorkoutFragment) target).selectedBodyPartId = id.trim();
            ((WorkoutFragment) target).selectedBodyPartName = name.trim();
            AppUtils.showViews(((WorkoutFragment) target).bodyPartFilterView, ((WorkoutFragment) target).clearFilterView);
        } else {
            ((WorkoutFragment) target).selectedBodyPartId = "";
            ((WorkoutFragment) target).selectedBodyPartName = "";
            AppUtils.hideViews(((WorkoutFragment) target).bodyPartFilterView, ((WorkoutFragment) target).clearFilterView);
        }
    }

    /**
     * Only formId, the start date and viewBy are used. The start date must be dd/MM/yyyy and is
     * rewritten as yyyy-MM-dd for the "recordDate" extra. If parsing fails, the stack trace is
     * printed and no activity is started.
     */
    @Override
    public final void onFormSelected(String formId, String enteredStartDate, String enteredEndDate, String viewBy,
                  String userId, String duration, int statsViewType, int activityToLaunch) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(enteredStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        String outputDateStr = outputFormat.format(date);
        Intent intent;
        ViewClientCustomFormHistory view = (ViewClientCustomFormHistory) target;
        intent = new Intent(view, YDLFormActivity.class);
        intent.putExtra("formType", "CUSTOM_CLIENT_FORM");
        intent.putExtra("formId", formId);
        intent.putExtra("action", viewBy);
        intent.putExtra("recordDate", outputDateStr);
        view.startActivity(intent);
    }

    @Override
    public final void onDietSelected(DietList dietList) {

    }

    @Override
    public final void onExerciseSelected(String bitmapLeft, String bodyPartId, String name, String bodyPartAssets, String leftData,
                  String rightData, String exerciseId, String directionType, String workoutTime, String calories,
                  String averageSpeed, boolean isAmrap, int rounds, int sets) {
    }

    /**
     * Hands the decoded result to the scanner activity's UI thread, passing this handler and the
     * result along.
     */
    @Override
    public final void t(com.google.zxing.l result) {
        ((QRScanner) target).runOnUiThread(new androidx.core.app.j(this, result, 15));
    }

    public MultiCallbackHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Creates its own target: 21 gives an empty ArrayList, 29 gives the calling thread's
     * Choreographer, and any other value gives an empty ArrayDeque. Choreographer.getInstance
     * throws on a thread without a Looper.
     */
    public MultiCallbackHandler(int type) {
        this.type = type;
        switch (type) {
            case 21:
                target = new ArrayList<>();
                break;
            case 29:
                target = Choreographer.getInstance();
                break;
            default:
                char[] hexCharArray = com.bumptech.glide.util.n.a;
                target = new ArrayDeque<>(0);
        }
    }

    /**
     * Fixes type 22 and keeps the OAuth source as target.
     */
    public MultiCallbackHandler(com.dropbox.core.oauth.b oauthSource) {
        type = 22;
        target = oauthSource;
    }

    /**
     * Reads a big-endian short at an absolute offset without moving the position. At least two
     * bytes must remain from offset. Example: with actualLength 10, offset 8 reads bytes 8 and 9,
     * while offset 9 returns -1. A stored 0xFFFF also reads as -1.
     */
    public final short readShortAt(int offset) {
        return ((ByteBuffer) target).remaining() - offset >= 2 ? ((ByteBuffer) target).getShort(offset) : (short) -1;
    }

    /**
     * ByteBuffer.wrap shares dataBytes without copying, so later writes to the array are visible.
     * actualLength caps readable bytes and must not exceed the array length, or limit throws
     * IllegalArgumentException.
     */
    public MultiCallbackHandler(byte[] dataBytes, int actualLength) {
        type = 18;
        target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(dataBytes).order(ByteOrder.BIG_ENDIAN)).limit(actualLength);
    }

    /**
     * Fixes type 14 for the code scanner.
     */
    public MultiCallbackHandler(com.budiyev.android.codescanner.f scanner) {
        this(scanner, 14);
    }

    /**
     * Adds or removes the cache key in the target's LinkedHashSet while holding the target's
     * monitor. Other code touching that set has to lock the same object. Adding a key already
     * present changes nothing, and removing an absent key is a no-op.
     */
    public final void updateSelection(Object key, boolean add) {
        com.facebook.cache.common.c cacheKey = (com.facebook.cache.common.c) key;
        com.google.firebase.messaging.r tracker = (com.google.firebase.messaging.r) target;
        synchronized (tracker) {
            if (add) {
                ((LinkedHashSet) tracker.e).add(cacheKey);
            } else {
                ((LinkedHashSet) tracker.e).remove(cacheKey);
            }
        }
    }

    /**
     * Pairs with k: declares InputStream as the produced type. k wraps the given bytes in a
     * ByteArrayInputStream that reads the array directly rather than a copy.
     */
    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final Object k(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    /**
     * This and the next two cache events only cast target. They change no state, failing only if
     * target is null or of another class.
     */
    @Override
    public final void b(com.facebook.cache.common.c cacheKey) {
        ((com.facebook.imagepipeline.cache.j) target).getClass();
    }

    @Override
    public final void d(com.facebook.cache.common.c cacheKey) {
        ((com.facebook.imagepipeline.cache.j) target).getClass();
    }

    @Override
    public final void l(com.facebook.cache.common.c cacheKey) {
        ((com.facebook.imagepipeline.cache.j) target).getClass();
    }

    /**
     * Builds a new object on every call from two values held by the target.
     */
    @Override
    public final Object create() {
        com.facebook.imageformat.d source = (com.facebook.imageformat.d) target;
        return new com.bumptech.glide.load.engine.m((com.google.android.gms.common.k) source.c_2,
                (androidx.core.util.d) source.d);
    }

    /**
     * Asserts it runs on the UI thread, throwing otherwise. It then delegates to the handler
     * stored on the manager; with none stored, the back press is ignored.
     */
    @Override
    public final void invokeDefaultOnBackPressed() {
        com.facebook.react.j manager = (com.facebook.react.j) target;
        int staticState = com.facebook.react.j.z;
        UiThreadUtil.assertOnUiThread();
        DefaultHardwareBackBtnHandler backHandler = manager.q;
        if (backHandler != null) {
            backHandler.invokeDefaultOnBackPressed();
        }
    }

    /**
     * Only type 20 appends its target as the fragment. Every other type uses Object's default
     * form.
     */
    @Override
    public final String toString() {
        switch (type) {
            case 20:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.l) target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Creates the factory's shared helper on first use and caches it on the factory, so later
     * animations reuse the same instance. The factory's downscale flag is passed through
     * unchanged.
     */
    @Override
    public final com.facebook.imagepipeline.animated.impl.a z(com.facebook.imagepipeline.animated.base.f animatedImageResult, Rect rect) {
        AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl) target;
        if (factory.g == null) {
            factory.g = new g0(7);
        }
        g0 frameUtil = factory.g;
        boolean downscaleEnabled = factory.d;
        return new com.facebook.imagepipeline.animated.impl.a(frameUtil, animatedImageResult, rect, downscaleEnabled);
    }

    @Override
    public final void onEvent(int position, String value, int count) {
    }

    @Override
    public final void onItemUpdated(int position, int value, String label) {
    }

    @Override
    public final void onValue(String id, String name) {
    }
}
