/*
 * Connects callbacks from app screens (sign-in, exercise logging, calendars, scrolling lists,
 * scanner, measurements) and from image-loading libraries to one target object fixed at
 * construction. Each instance holds that target plus an int kind, and every callback casts target
 * to the type it expects. An instance must therefore be registered only for callbacks that match
 * the object it wraps; any other cast throws ClassCastException. Callbacks that serve several
 * screens switch on kind, and the rest ignore it. Most screen callbacks write fields on the target
 * activity first and then call one of its methods or start a network request, so those fields must
 * be set before that call.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Base64;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.PersonalRecordsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingView;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.scanner.ScannerView;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExerciseInfoDialog;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.ExerciseLogActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener.SetLogClickCallback;
import com.zaldeto.arccustomerapp.view.signin.SlidersSignInActivity;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationManager;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutResponseCallback;
import com.bumptech.glide.load.engine.g0;
import com.bumptech.glide.load.engine.v;
import com.bumptech.glide.load.engine.w;
import com.bumptech.glide.load.engine.y;
import com.bumptech.glide.manager.s;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.uimanager.w1;
import com.prolificinteractive.materialcalendarview.t;
import com.prolificinteractive.materialcalendarview.u;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.ydl.gsfitness.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Shared callback implementation; {@code kind} selects the behaviour for callbacks that serve several screens.
 */
public final class ActionDispatcher implements t, com.github.mikephil.charting.formatter.b, androidx.core.widget.j, ValueCallback, u, StatusCallback, com.budiyev.android.codescanner.i, CustomFormLauncher, SetLogClickCallback, ITrueCallback, com.bumptech.glide.util.pool.a, com.bumptech.glide.load.c, com.bumptech.glide.load.resource.transcode.a, com.bumptech.glide.manager.n, com.facebook.fresco.animation.backend.c, com.facebook.imagepipeline.animated.impl.b, com.facebook.imagepipeline.cache.r, w1, com.facebook.react.common.f {
    /**
     * Selects the branch in the switching callbacks. The values tested here are 2, 3, 4, 6, 7, 17
     * and 22, and any other value takes the default branch of each switch.
     */
    public int kind;
    /**
     * The single object every callback casts and acts on. Its runtime type has to match the
     * callback in use, or that callback throws ClassCastException.
     */
    public final java.lang.Object target;

    /**
     * General constructor: the caller pairs a target with the kind that picks the matching branch.
     */
    public ActionDispatcher(java.lang.Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Fixes kind at 28 for a FabricUIManager target. No switch in this class tests 28, so such an
     * instance always takes the default branches.
     */
    public ActionDispatcher(FabricUIManager fabricUIManager) {
        this(fabricUIManager, 28);
    }

    /**
     * Sets kind 21 without going through the general constructor. q casts the target to Resources,
     * so this is the instance to use there.
     */
    public ActionDispatcher(Resources resources) {
        this.kind = 21;
        this.target = resources;
    }

    /**
     * Accepts only base64 image data URLs and returns their decoded bytes as a stream. For
     * "data:image/png;base64,AAAA", the text before the first comma is "data:image/png;base64",
     * which ends with ";base64", so "AAAA" is decoded. A null argument fails at startsWith with
     * NullPointerException, and each rejected form throws IllegalArgumentException.
     */
    public static java.io.ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new java.lang.IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of the comma that splits header from payload. Only the first
        // comma counts.
        int commaIndex = dataUrl.indexOf(44);
        if (commaIndex == -1) {
            throw new java.lang.IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new java.lang.IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Base64.DEFAULT. Malformed base64 in the payload makes Base64.decode throw
        // IllegalArgumentException.
        return new java.io.ByteArrayInputStream(android.util.Base64.decode(dataUrl.substring(commaIndex + 1), 0));
    }

    /**
     * Builds the animated result from the factory's g field, its d flag, the image and the bounds
     * rect.
     */
    @Override
    public final com.facebook.imagepipeline.animated.impl.a z(com.facebook.imagepipeline.animated.base.f image, Rect rect) {
        AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl) this.target;
        // Creates g on first use and stores it back on the factory, so later calls on any
        // dispatcher wrapping that factory reuse the same object.
        if (animatedFactoryV2Impl.g == null) {
            animatedFactoryV2Impl.g = new com.bumptech.glide.load.resource.bitmap.g0(7);
        }
        com.bumptech.glide.load.resource.bitmap.g0 frameCache = animatedFactoryV2Impl.g;
        boolean d = animatedFactoryV2Impl.d;
        return new com.facebook.imagepipeline.animated.impl.a(frameCache, image, rect, d);
    }

    @Override
    public final int a() {
        return ((com.facebook.imagepipeline.animated.impl.a) this.target).c.a();
    }

    /**
     * Reads the wrapped object's array e at frameIndex. An index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final int k(int frameIndex) {
        return ((com.facebook.imagepipeline.animated.impl.a) this.target).e[frameIndex];
    }

    @Override
    public final int b() {
        return ((com.facebook.imagepipeline.animated.impl.a) this.target).c.b();
    }

    @Override
    public final void onDietLoaded(DietList dietList) {
    }

    @Override
    public final void onEntryAdded(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, boolean flag, int position, int count) {
    }

    @Override
    public final void onEvent(int position, String value, int count) {
    }

    /**
     * Passes the error text to f, marks the sign-in activity as not verified, and clears the
     * TruecallerSDK state.
     */
    @Override
    public final void onFailureProfileShared(TrueError trueError) {
        com.facebook.imagepipeline.nativecode.b.f("Profile Error " + trueError);
        ((SlidersSignInActivity) this.target).truecallerVerified = false;
        TruecallerSDK.clear();
    }

    /**
     * Validates the submitted set against the activity's exerciseType and stops with a toast at
     * the first failure. It then copies every value onto the activity and either shows an info
     * dialog, asks to start a workout, or saves the set. A null exerciseType or unit string throws
     * NullPointerException at equalsIgnoreCase.
     */
    @Override
    public final void onLogSubmitted(Context context, String weight, String setId, String weightUnit, String reps, String restTime, String duration, String timeUnit, String description, String distance, String speed, String calories, String calorieUnit, String heartRate, String instructions, String level, String resistance, String incline, String steps, String remarks) {
        ExerciseLogActivity exerciseLogActivity = (ExerciseLogActivity) this.target;
        // Type "2" needs a time unit and a distance unit. The distance unit is read from the
        // activity, not from the arguments. A calorie unit is required only when calories were
        // entered: calories "300" with calorieUnit "" stops here, while calories "" passes
        // whatever the unit is.
        if (exerciseLogActivity.exerciseType.equalsIgnoreCase("2")) {
            if (timeUnit.equalsIgnoreCase("")) {
                AppUtils.showInfoToast(exerciseLogActivity, "Select valid time Unit");
                return;
            }
            if (exerciseLogActivity.distanceUnit.equalsIgnoreCase("")) {
                AppUtils.showInfoToast(exerciseLogActivity, "Select valid distance Unit");
                return;
            }
            if (!calories.equalsIgnoreCase("") && calorieUnit.equalsIgnoreCase("")) {
                AppUtils.showInfoToast(exerciseLogActivity, "Select valid calorie Unit");
                AppUtils.showInfoToast(exerciseLogActivity, "Select valid calorie Unit");
                return;
            }
        } else if ((exerciseLogActivity.exerciseType.equalsIgnoreCase("6") || exerciseLogActivity.exerciseType.equalsIgnoreCase("7")) && timeUnit.equalsIgnoreCase("")) {
            AppUtils.showColoredToast(0, context.getResources().getColor(R.color.closeColor), exerciseLogActivity, "Select valid time Unit");
            return;
        }
        // The values are stored before the branches below so the activity holds this submission
        // whichever path follows.
        exerciseLogActivity.weight = weight;
        exerciseLogActivity.reps = reps;
        exerciseLogActivity.weightUnit = weightUnit;
        exerciseLogActivity.duration = duration;
        exerciseLogActivity.setPosition = exerciseLogActivity.setPosition;
        exerciseLogActivity.restTime = restTime;
        exerciseLogActivity.timeUnit = timeUnit;
        exerciseLogActivity.description = description;
        exerciseLogActivity.speed = speed;
        exerciseLogActivity.distance = distance;
        exerciseLogActivity.calorieUnit = calorieUnit;
        exerciseLogActivity.heartRate = heartRate;
        exerciseLogActivity.instructions = instructions;
        exerciseLogActivity.level = level;
        exerciseLogActivity.resistance = resistance;
        exerciseLogActivity.incline = incline;
        exerciseLogActivity.steps = steps;
        exerciseLogActivity.remarks = remarks;
        exerciseLogActivity.setId = setId;
        // Types "10", "13", "17" and "18" show the description in a dialog instead of saving. The
        // static content field is set before the dialog is created and passed to y with the
        // fragment manager.
        if (exerciseLogActivity.exerciseType.equalsIgnoreCase("10") || exerciseLogActivity.exerciseType.equalsIgnoreCase("13") || exerciseLogActivity.exerciseType.equalsIgnoreCase("17") || exerciseLogActivity.exerciseType.equalsIgnoreCase("18")) {
            ExerciseInfoDialog.content = description;
            new ExerciseInfoDialog().y(exerciseLogActivity.getSupportFragmentManager(), "");
            return;
        }
        // Type "11" shows the instructions instead. This return also skips the save.
        if (exerciseLogActivity.exerciseType.equalsIgnoreCase("11")) {
            ExerciseInfoDialog.content = instructions;
            new ExerciseInfoDialog().y(exerciseLogActivity.getSupportFragmentManager(), "");
            return;
        }
        // A null or empty session id is treated the same way: the user is asked whether to start a
        // workout, and ReferralSuccessAction(this, 6) receives the answer. With a session id, the
        // set is saved directly under setId.
        String sessionId = exerciseLogActivity.workoutSessionId;
        if (sessionId == null || sessionId.equalsIgnoreCase("")) {
            AppUtils.showConfirmDialogCancelable(exerciseLogActivity, exerciseLogActivity.getResources().getString(R.string.lbl_want_to_start_workout), "Alert", "Yes", "No", new ReferralSuccessAction(this, 6), true, false);
        } else {
            exerciseLogActivity.saveSetLog(setId);
        }
    }

    /**
     * Moves the check-in activity's calendar to the month and year carried by day, then refreshes
     * through resetToCurrentMonth(true).
     */
    @Override
    public final void f(com.prolificinteractive.materialcalendarview.b day) {
        TotalCheckInsActivity totalCheckInsActivity = (TotalCheckInsActivity) this.target;
        // Field 2 is Calendar.MONTH, which counts from zero, so one is subtracted. Field 1 is
        // Calendar.YEAR. Both are set before resetToCurrentMonth reads the calendar.
        totalCheckInsActivity.calendar.set(2, day.a.b_2 - 1);
        totalCheckInsActivity.calendar.set(1, day.a.a_2);
        totalCheckInsActivity.resetToCurrentMonth(true);
    }

    /**
     * Opens the order list for the tapped date. Date.valueOf accepts only text in yyyy-[m]m-[d]d
     * form; anything else throws IllegalArgumentException.
     */
    @Override
    public final void A(com.prolificinteractive.materialcalendarview.b day) {
        Date date = Date.valueOf(day.a.toString());
        String formattedDate = AppUtils.formatDate("yyyy-MM-dd", date);
        AppUtils.formatDate("dd MMM yyyy", date);
        // The global flag decides which activity field receives the formatted date. The other
        // field keeps its earlier value, and both are sent as extras.
        if (AppApplication.showSlotDateWiseOrderHistory) {
            ((OrderHistoryCalenderActivity) this.target).orderStatus = formattedDate;
        } else {
            ((OrderHistoryCalenderActivity) this.target).statusFilter = formattedDate;
        }
        OrderHistoryCalenderActivity orderHistoryCalenderActivity = (OrderHistoryCalenderActivity) this.target;
        Intent intent = new Intent(orderHistoryCalenderActivity, (Class<?>) OrderHistoryListActivity.class);
        intent.putExtra("orderDate", orderHistoryCalenderActivity.statusFilter);
        intent.putExtra("slotDate", orderHistoryCalenderActivity.orderStatus);
        orderHistoryCalenderActivity.startActivity(intent);
    }

    /**
     * Endless-scroll hook for list screens. Each branch returns unless g finds a value, scrollY is
     * at least f's result minus the view's measured height, and the scroll moved downward (scrollY
     * greater than oldScrollY).
     */
    @Override
    public final void j(NestedScrollView nestedScrollView, int scrollY, int oldScrollY) {
        switch (this.kind) {
            // Kind 2 serves BodyPartAnalysisActivity.
            case 2:
                java.lang.Object lastChild = androidx.activity.b.g(nestedScrollView, -1);
                if (lastChild == null || scrollY < androidx.activity.b.f(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() || scrollY <= oldScrollY) {
                    return;
                }
                BodyPartAnalysisActivity bodyPartAnalysisActivity = (BodyPartAnalysisActivity) this.target;
                int childCount = bodyPartAnalysisActivity.layoutManager.getChildCount();
                int itemCount = bodyPartAnalysisActivity.layoutManager.getItemCount();
                int firstVisibleItemPosition = bodyPartAnalysisActivity.layoutManager.findFirstVisibleItemPosition();
                if (itemCount < itemCount - 1 && childCount + firstVisibleItemPosition >= itemCount) {
                    bodyPartAnalysisActivity.page++;
                }
                break;
            // Kind 4 serves ExerciseGraphActivity.
            case 4:
                java.lang.Object lastChild2 = androidx.activity.b.g(nestedScrollView, -1);
                if (lastChild2 == null || scrollY < androidx.activity.b.f(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() || scrollY <= oldScrollY) {
                    return;
                }
                ExerciseGraphActivity exerciseGraphActivity = (ExerciseGraphActivity) this.target;
                int childCount2 = exerciseGraphActivity.layoutManager.getChildCount();
                int itemCount2 = exerciseGraphActivity.layoutManager.getItemCount();
                int firstVisibleItemPosition2 = exerciseGraphActivity.layoutManager.findFirstVisibleItemPosition();
                if (itemCount2 < itemCount2 - 1 && childCount2 + firstVisibleItemPosition2 >= itemCount2) {
                    exerciseGraphActivity.page++;
                    exerciseGraphActivity.loadGraphData();
                }
                break;
            // Kind 6 serves PersonalRecordsActivity. With 20 items loaded, totalCount 50, 8
            // children and first visible position 12, we get 8 + 12 ≥ 20 and 20 < 49. So page goes
            // up by one and loadRecords fetches the next page. Once itemCount reaches totalCount −
            // 1, no further page is requested.
            case 6:
                java.lang.Object lastChild3 = androidx.activity.b.g(nestedScrollView, -1);
                if (lastChild3 == null || scrollY < androidx.activity.b.f(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() || scrollY <= oldScrollY) {
                    return;
                }
                PersonalRecordsActivity personalRecordsActivity = (PersonalRecordsActivity) this.target;
                int childCount3 = personalRecordsActivity.layoutManager.getChildCount();
                int itemCount3 = personalRecordsActivity.layoutManager.getItemCount();
                int firstVisibleItemPosition3 = personalRecordsActivity.layoutManager.findFirstVisibleItemPosition();
                if (itemCount3 < personalRecordsActivity.totalCount - 1 && childCount3 + firstVisibleItemPosition3 >= itemCount3) {
                    personalRecordsActivity.page++;
                    personalRecordsActivity.loadRecords();
                }
                break;
            // Every kind other than 2, 4 and 6 lands here and treats the target as
            // NotificationsActivity. The paging test is the same as kind 6, and the new page
            // number is passed to loadNotifications.
            default:
                java.lang.Object lastChild4 = androidx.activity.b.g(nestedScrollView, -1);
                if (lastChild4 == null || scrollY < androidx.activity.b.f(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() || scrollY <= oldScrollY) {
                    return;
                }
                NotificationsActivity notificationsActivity = (NotificationsActivity) this.target;
                int childCount4 = notificationsActivity.layoutManager.getChildCount();
                int itemCount4 = notificationsActivity.layoutManager.getItemCount();
                int firstVisibleItemPosition4 = notificationsActivity.layoutManager.findFirstVisibleItemPosition();
                if (itemCount4 < notificationsActivity.totalCount - 1 && childCount4 + firstVisibleItemPosition4 >= itemCount4) {
                    notificationsActivity.page++;
                    notificationsActivity.loadNotifications(notificationsActivity.page);
                }
                break;
        }
    }

    /**
     * Runs the decode result on the fragment's activity UI thread, wrapped with this dispatcher
     * and tag 16.
     */
    @Override
    public final void t(com.google.zxing.l result) {
        ((ScannerView) this.target).getActivity().runOnUiThread(new androidx.core.app.j(this, result, 16));
    }

    /**
     * Kind 7 sends a personal-training session request. Every other kind treats the target as
     * MeasurementsListActivity and asks before deleting.
     */
    @Override
    public final void onResult(String id, String value) {
        int kind = this.kind;
        java.lang.Object obj = this.target;
        switch (kind) {
            case 7:
                PersonalTrainingView personalTrainingView = (PersonalTrainingView) obj;
                // requestType and sessionId are recorded on the view before the progress indicator
                // shows and the request is sent.
                personalTrainingView.requestType = "ptSessionRequest";
                personalTrainingView.sessionId = id;
                AppUtils.showProgress(personalTrainingView.getActivity());
                java.lang.Object trackerInstance = ScreenTracker.instance;
                personalTrainingView.getActivity();
                String name = ActionDispatcher.class.getName();
                new ScreenTracker(name).requestSession(id, value);
                break;
            default:
                MeasurementsListActivity measurementsListActivity = (MeasurementsListActivity) obj;
                // The id is stored on the activity before the confirm dialog opens, so it is in
                // place when DialogActionListener(this, 14) handles the answer.
                measurementsListActivity.measurementId = id;
                AppUtils.showConfirmDialogCancelable(measurementsListActivity, "Are you sure you want to delete this measurement?", "Delete", "Yes", "No", new DialogActionListener(this, 14), true, false);
                break;
        }
    }

    /**
     * Formats a chart value as a percentage with comma grouping and exactly one decimal, using
     * DecimalFormat's default half-even rounding. For example, 1234.56f gives "1,234.6%" and 0.04f
     * gives "0.0%". Any exception during formatting yields "0%".
     */
    @Override
    public final String o(float value) {
        NumberFormat numberFormat = new DecimalFormat("###,###,##0.0");
        try {
            return numberFormat.format(value) + "%";
        } catch (Exception e) {
            return "0%";
        }
    }

    /**
     * Marks the sign-in activity as verified and fills in the name, phone number and country from
     * the profile. It then logs in with the activity's phoneNumber. If the profile carried no
     * number, that is whatever value the activity already held.
     */
    @Override
    public final void onSuccessProfileShared(TrueProfile trueProfile) {
        ((SlidersSignInActivity) this.target).truecallerVerified = true;
        // The name is built when either part is non-null. A null part is concatenated as the text
        // "null".
        if (trueProfile.firstName != null || trueProfile.lastName != null) {
            ((SlidersSignInActivity) this.target).fullName = trueProfile.firstName + " " + trueProfile.lastName;
        }
        String phoneNumber = trueProfile.phoneNumber;
        if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
            SlidersSignInActivity slidersSignInActivity = (SlidersSignInActivity) this.target;
            // Every "+91" in the number is removed and the result trimmed. The same local number
            // goes both to the field used for login and to the input box.
            String localNumber = trueProfile.phoneNumber.replace("+91", "").trim();
            slidersSignInActivity.phoneNumber = localNumber;
            slidersSignInActivity.phoneInput.setText(localNumber);
        }
        String countryCode = trueProfile.countryCode;
        if (countryCode != null && !countryCode.equalsIgnoreCase("")) {
            ((SlidersSignInActivity) this.target).countryCodePicker.setCountryForNameCode(trueProfile.countryCode);
        }
        ((SlidersSignInActivity) this.target).authManager.getClass();
        AuthenticationManager.loginCustomer(((SlidersSignInActivity) this.target).phoneNumber);
    }

    @Override
    public final void onValue(String key, String value) {
    }

    // A tapped tile of CustomScreenActivity's grid (kind 3) opens what it links to, as a feed row does
    @Override
    public final void getEventPosition(int position, android.view.View view) {
        if (this.kind == 3) {
            new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(((com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity) this.target).feedRecyclerView.getAdapter(), 1).onClick(view);
        }
    }

    /**
     * Handles this case like a failure, but without logging: verification is cleared and the SDK
     * state is reset.
     */
    @Override
    public final void onVerificationRequired(TrueError trueError) {
        ((SlidersSignInActivity) this.target).truecallerVerified = false;
        TruecallerSDK.clear();
    }

    @Override
    public final int e(java.lang.Object image) {
        return ((com.facebook.imagepipeline.image.b) image).b();
    }

    /**
     * Kind 17 builds v from the seven fields of the wrapped q, cast to the types v takes. Every
     * other kind builds the cache object around a new SHA-256 digest.
     */
    @Override
    public final java.lang.Object create() {
        switch (this.kind) {
            case 17:
                com.bumptech.glide.load.engine.q engineFactory = (com.bumptech.glide.load.engine.q) this.target;
                return new v((com.bumptech.glide.load.engine.executor.c) engineFactory.a_2, (com.bumptech.glide.load.engine.executor.c) engineFactory.b_2, (com.bumptech.glide.load.engine.executor.c) engineFactory.c, (com.bumptech.glide.load.engine.executor.c) engineFactory.d_2, (w) engineFactory.e_2, (y) engineFactory.f, (androidx.core.util.d) engineFactory.g_2);
            default:
                try {
                    // Every Java platform must provide SHA-256. The checked exception is still
                    // wrapped in an unchecked RuntimeException to satisfy the signature.
                    return new com.bumptech.glide.load.engine.cache.i(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Copies the input stream into file through a 65536-byte array obtained from c on the wrapped
     * pool. It returns true when the copy reaches end of stream and false on any IOException.
     */
    @Override
    public final boolean l0(java.lang.Object data, File file, com.bumptech.glide.load.m options) {
        InputStream inputStream = (InputStream) data;
        com.bumptech.glide.load.engine.bitmap_recycle.g arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.g) this.target;
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try lets a failed close count as a failure. The second close in
            // finally is then harmless for a FileOutputStream.
            outputStream.close();
            return true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the "StreamEncoder" tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The array is passed to g on every path, success or IOException, after the output has
            // been closed.
            arrayPool.g(buffer);
        }
    }

    /**
     * Returns null for a null resource. Otherwise it wraps the resource together with the
     * Resources given at construction.
     */
    @Override
    public final g0 q(g0 resource, com.bumptech.glide.load.m options) {
        Resources resources = (Resources) this.target;
        return resource == null ? null : new com.bumptech.glide.load.resource.bitmap.d(resources, resource);
    }

    @Override
    public final java.lang.String toString() {
        switch (this.kind) {
            case 22:
                // Kind 22 appends the wrapped target's text to the default object description.
                return super.toString() + "{fragment=" + ((s) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Submits the set under setId through a new WorkoutBo tagged with the activity's class name,
     * then shows progress on the activity.
     */
    @Override
    public final void saveLogEntry(String setId) {
        ExerciseLogActivity exerciseLogActivity = (ExerciseLogActivity) this.target;
        int requestCode = ExerciseLogActivity.requestCode;
        exerciseLogActivity.getClass();
        new WorkoutBo(exerciseLogActivity, exerciseLogActivity.getClass().getName()).submitSetLog(setId);
        AppUtils.showProgress(exerciseLogActivity);
    }

    /**
     * Records which workout and set were touched before submitting. The activity is assigned as
     * the WorkoutBo callback before submitSetLog so it is in place for the request.
     */
    @Override
    public final void saveSet(int workoutPosition, int setPosition, java.lang.String setId) {
        ExercisesActivity exercisesActivity = (ExercisesActivity) this.target;
        exercisesActivity.selectedWorkoutPosition = workoutPosition;
        exercisesActivity.selectedSetPosition = setPosition;
        exercisesActivity.getClass();
        WorkoutBo workoutBo = new WorkoutBo(exercisesActivity, exercisesActivity.getClass().getName());
        workoutBo.callback = exercisesActivity;
        workoutBo.submitSetLog(setId);
        AppUtils.showProgress(exercisesActivity);
    }

    /**
     * Updates the chosen set in memory, then posts it to the server. With workoutPosition 1 and
     * setPosition 2, the set at index 2 of workout 1's current logs gets the new poundage, reps
     * and unit. Positions outside those lists throw IndexOutOfBoundsException.
     */
    @Override
    public final void updateSetRecord(java.lang.String poundage, java.lang.String poundageUnit, java.lang.String reps, java.lang.String setNumber, java.lang.String restTime, java.lang.String exerciseId, int workoutPosition, int setPosition) {
        ExercisesActivity exercisesActivity = (ExercisesActivity) this.target;
        exercisesActivity.selectedWorkoutPosition = workoutPosition;
        exercisesActivity.selectedSetPosition = setPosition;
        SetLogDO setLogDO = (SetLogDO) ((WorkoutDO) exercisesActivity.workoutDetail.getWorkouts().get(workoutPosition)).getCurrentRecordLogs().get(setPosition);
        setLogDO.setPoundage(poundage);
        setLogDO.setReps(reps);
        setLogDO.setPoundageUnit(poundageUnit);
        ((WorkoutDO) exercisesActivity.workoutDetail.getWorkouts().get(workoutPosition)).getCurrentRecordLogs().set(setPosition, setLogDO);
        String workoutId = exercisesActivity.workoutId;
        // The set id is read back from the updated entry, so the request refers to the same set
        // just edited.
        String setId = ((SetLogDO) ((WorkoutDO) exercisesActivity.workoutDetail.getWorkouts().get(workoutPosition)).getCurrentRecordLogs().get(setPosition)).getSetId();
        exercisesActivity.getClass();
        WorkoutBo workoutBo = new WorkoutBo(exercisesActivity, exercisesActivity.getClass().getName());
        workoutBo.callback = exercisesActivity;
        // The user id comes from n with key "USER_ID" and "0". The empty strings fill form fields
        // this request does not set. The response is handled by WorkoutResponseCallback with this
        // WorkoutBo and 4.
        WorkoutBo.apiService.addSetData(AppConstants.apiKey, "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", "0"), exerciseId, setNumber, reps, poundage, "", workoutId, "", poundageUnit, "", "", "", "", "", setId, "", "", "", "", "", "", "", "").enqueue(new WorkoutResponseCallback(workoutBo, 4));
    }
}
