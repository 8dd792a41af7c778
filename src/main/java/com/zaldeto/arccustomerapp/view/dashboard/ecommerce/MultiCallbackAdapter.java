package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.transition.h0;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PTSubscriptionDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.LogValueDialog;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.BodyPartFilterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener.SetLogClickCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.facebook.react.uimanager.ComponentNameResolver;
import com.facebook.react.uimanager.r0;
import com.facebook.react.views.text.t;
import com.google.android.exoplayer2.audio.l0;
import com.prolificinteractive.materialcalendarview.u;
import com.ydl.gsfitness.R;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.List;

/**
 * The callbacks never check their target's type, so calling one on an adapter built for a
 * different target throws ClassCastException.
 */
public final class MultiCallbackAdapter implements u, ValueCallback, com.github.mikephil.charting.listener.d, androidx.core.widget.j, StatusCallback, SetLogClickCallback, BodyPartFilterAdapter, com.bumptech.glide.load.model.e, com.facebook.imagepipeline.animated.impl.d, com.facebook.imagepipeline.cache.o, ComponentNameResolver, t, r0 {
    // selects which of the callback behaviours below applies
    public int kind;
    /**
     * Its real type depends on which callback is used; it is null for the kind 23 constructor
     * until assertSameThread stores the first calling thread here.
     */
    public Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 18 passes this adapter into the constructor of its own target object, so the two are
     * built together.
     */
    public MultiCallbackAdapter() {
        this.kind = 18;
        this.target = new com.bumptech.glide.load.engine.cache.e(this);
    }

    /**
     * Every kind except 23 starts with an empty ArrayDeque as target; kind 23 leaves target null,
     * the state assertSameThread needs before its first call.
     */
    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
        if (kind != 23) {
            this.target = new ArrayDeque<>();
            return;
        }
        this.target = null;
    }

    /**
     * Shortcut that fixes kind 15 with the scanner as target.
     */
    public MultiCallbackAdapter(com.budiyev.android.codescanner.f scanner) {
        this(scanner, 15);
    }

    /**
     * Shortcut that fixes kind 28; reportAudioSinkError reads the event dispatcher from this
     * renderer.
     */
    public MultiCallbackAdapter(l0 renderer) {
        this(renderer, 28);
    }

    /**
     * b2.a.b_2 is used as a 1-based month while Calendar.MONTH is 0-based, hence the minus one, so
     * 3 is stored as 2; the range is refreshed only after both month and year are set, so it sees
     * them together.
     */
    @Override
    public final void f(com.prolificinteractive.materialcalendarview.b b2) {
        ((OrderHistoryCalenderActivity) target).calendar.set(Calendar.MONTH, b2.a.b_2 - 1);
        ((OrderHistoryCalenderActivity) target).calendar.set(Calendar.YEAR, b2.a.a_2);
        ((OrderHistoryCalenderActivity) target).updateCalendarRange(true);
    }

    /**
     * Stores the message and clears any earlier comment on the subscription screen, shows
     * progress, then sends message and tag through a ScreenTracker named after this adapter's
     * class.
     */
    @Override
    public final void onResult(String message, String tag) {
        ((PTSubscriptionDetailsActivity) target).message = message;
        ((PTSubscriptionDetailsActivity) target).comment = "";
        AppUtils.showProgress(((PTSubscriptionDetailsActivity) target));
        new ScreenTracker(MultiCallbackAdapter.class.getName()).sendRequest(message, tag);
    }

    /**
     * Any failed unit check shows a toast and returns before anything is stored. Past the checks,
     * every argument except context is copied onto the activity. Types "10", "13", "17", "18" and
     * "11" then open a value dialog instead of logging, and all other types either ask to start
     * the workout or log the set at once.
     */
    @Override
    public final void onSetLogClick(Context context, String setNumber, String setId, String reps, String weight, String duration, String weightUnit, String timeUnit, String distance, String speed, String level, String calories, String calorieUnit, String stepCount, String heartRate, String difficulty, String side, String rounds, String videoTime, String note) {
        // For type "2" a time unit and a distance unit are required, the distance unit being read
        // from the activity rather than the arguments; a calorie unit is needed only when calories
        // is non-empty.
        if(((AutoPlayExerciseScreenActivity) target).exerciseType.equalsIgnoreCase("2")){
            if(timeUnit.equalsIgnoreCase("")) {
                AppUtils.showInfoToast(((AutoPlayExerciseScreenActivity) target), "Select valid time Unit");
                return;
            }
            if(((AutoPlayExerciseScreenActivity) target).distanceUnit.equalsIgnoreCase("")) {
                AppUtils.showInfoToast(((AutoPlayExerciseScreenActivity) target), "Select valid distance Unit");
                return;
            }
            if(!calories.equalsIgnoreCase("")) {
                if(calorieUnit.equalsIgnoreCase("")) {
                    AppUtils.showInfoToast(((AutoPlayExerciseScreenActivity) target), "Select valid calorie Unit");
                    return;
                }
            }
        }else if(((AutoPlayExerciseScreenActivity) target).exerciseType.equalsIgnoreCase("6") || ((AutoPlayExerciseScreenActivity) target).exerciseType.equalsIgnoreCase("7")){
            // Types "6" and "7" need only a time unit, and their toast uses the closeColor
            // resource colour.
            if(timeUnit.equalsIgnoreCase("")) {
                AppUtils.showToast(0, context.getResources().getColor( R.color.closeColor),((AutoPlayExerciseScreenActivity) target), "Select valid time Unit");
                return;
            }
        }


        ((AutoPlayExerciseScreenActivity) target).setNumber = setNumber;
        ((AutoPlayExerciseScreenActivity) target).weight = weight;
        ((AutoPlayExerciseScreenActivity) target).reps = reps;
        ((AutoPlayExerciseScreenActivity) target).weightUnit = weightUnit;
        ((AutoPlayExerciseScreenActivity) target).caloriesBurned = calories;
        ((AutoPlayExerciseScreenActivity) target).duration = duration;
        ((AutoPlayExerciseScreenActivity) target).timeUnit = timeUnit;
        ((AutoPlayExerciseScreenActivity) target).distance = distance;
        ((AutoPlayExerciseScreenActivity) target).level = level;
        ((AutoPlayExerciseScreenActivity) target).speed = speed;
        ((AutoPlayExerciseScreenActivity) target).calorieUnit = calorieUnit;
        ((AutoPlayExerciseScreenActivity) target).stepCount = stepCount;
        ((AutoPlayExerciseScreenActivity) target).heartRate = heartRate;
        ((AutoPlayExerciseScreenActivity) target).difficulty = difficulty;
        ((AutoPlayExerciseScreenActivity) target).side = side;
        ((AutoPlayExerciseScreenActivity) target).rounds = rounds;
        ((AutoPlayExerciseScreenActivity) target).videoTime = videoTime;
        ((AutoPlayExerciseScreenActivity) target).note = note;
        ((AutoPlayExerciseScreenActivity) target).setId = setId;

        // These types keep the values copied above but log nothing here; the dialog's preset goes
        // through the static LogValueDialog.selectedValue, which is distance for them.
        if(((AutoPlayExerciseScreenActivity) target).exerciseType.equalsIgnoreCase("10") || ((AutoPlayExerciseScreenActivity) target).exerciseType.equalsIgnoreCase("13") || ((AutoPlayExerciseScreenActivity) target).exerciseType.equalsIgnoreCase("17") || ((AutoPlayExerciseScreenActivity) target).exerciseType.equalsIgnoreCase("18")){
            LogValueDialog.selectedValue = distance;
            new LogValueDialog().y( ((AutoPlayExerciseScreenActivity) target).getSupportFragmentManager(), "");
            return;
        }else if(((AutoPlayExerciseScreenActivity) target).exerciseType.equalsIgnoreCase("11")){
            // Type "11" presets heart rate instead of distance.
            LogValueDialog.selectedValue = heartRate;
            new LogValueDialog().y( ((AutoPlayExerciseScreenActivity) target).getSupportFragmentManager(), "");
            return;
        }

        // With a null or empty workoutLogId the user is asked to confirm starting, and the answer
        // goes to DialogActionListener kind 28 holding this adapter; logSet is called directly
        // only once an id exists.
        if(((AutoPlayExerciseScreenActivity) target).workoutLogId == null || ((AutoPlayExerciseScreenActivity) target).workoutLogId.equalsIgnoreCase("")) {
            AppUtils.showConfirmDialog( ((AutoPlayExerciseScreenActivity) target),  ((AutoPlayExerciseScreenActivity) target).getResources().getString(R.string.lbl_want_to_start_workout), "Alert","Yes", "No", new DialogActionListener(this, 28), true, false);
        }else{
            ((AutoPlayExerciseScreenActivity) target).logSet(setId);
        }
    }

    /**
     * Has an empty body, so both arguments are discarded.
     */
    @Override
    public final void w(String param, String value) {

    }

    @Override
    public final void onSearchTextChanged(String searchText, String pageType) {
        // Length is checked before trimming, so a query of only spaces takes this branch, stores
        // "" and still shows the clear button.
        if (searchText.length() > 0) {
            ((TrackWOActivity) target).searchText = searchText.trim();
            pageType.trim();
            AppUtils.showViews(((TrackWOActivity) target).clearSearchButton);
        } else {
            ((TrackWOActivity) target).searchText = "";
            AppUtils.hideViews(((TrackWOActivity) target).clearSearchButton);
        }
    }

    @Override
    public final void s(int what, String cause, int extra) {

    }

    /**
     * Like d and l below, this only calls getClass on the cast target, so a null or wrongly typed
     * target throws.
     */
    @Override
    public final void b(com.facebook.cache.common.c key) {
        ((com.facebook.imagepipeline.cache.j) target).getClass();
    }

    @Override
    public final void d(com.facebook.cache.common.c key) {
        ((com.facebook.imagepipeline.cache.j) target).getClass();
    }

    @Override
    public final void l(com.facebook.cache.common.c key) {
        ((com.facebook.imagepipeline.cache.j) target).getClass();
    }

    @Override
    public final void i() {

    }

    /**
     * A null name list is passed with a message to rtsp.o.F and becomes an empty array; otherwise
     * the list is copied into a String array, so ["A", "B"] gives two elements.
     */
    @Override
    public final String[] getComponentNames() {
        List<String> names = ((com.facebook.react.j) target).g();
        if (names == null) {
            com.google.android.exoplayer2.source.rtsp.o.F("j", "No ViewManager names found");
            return new String[0];
        }
        return (String[]) names.toArray(new String[]{});
    }

    /**
     * Together with k below: a() reports ByteBuffer as the output class and k wraps the given
     * array without copying, so later writes to bytes show through the buffer.
     */
    @Override
    public final Class a() {
        return ByteBuffer.class;
    }

    @Override
    public final Object k(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Only kind 19 forwards the position to the target's inner a object; every other kind returns
     * null.
     */
    @Override
    public final com.facebook.common.references.b h(int position) {
        switch(kind)
        {
            case 19:
                return ((com.facebook.fresco.animation.bitmap.wrapper.a) target).a.m(position);
        }
        return null;
    }

    /**
     * The entry's b field is passed as the body-part index with the flag false.
     */
    @Override
    public final void e(com.github.mikephil.charting.data.k e) {
        int index = e.b;
        e.a();
        ((BodyPartAnalysisActivity) target).selectBodyPart(index, false);
    }

    /**
     * Falls back to index 0 with the flag true, unlike e, which passes false.
     */
    @Override
    public final void g() {
        ((BodyPartAnalysisActivity) target).selectBodyPart(0, true);
    }

    /**
     * The save request is started through a WorkoutBo tagged with the activity's class name before
     * the progress indicator is shown.
     */
    @Override
    public final void saveWorkoutNote(String notes) {
        new WorkoutBo(((AutoPlayExerciseScreenActivity) target), ((AutoPlayExerciseScreenActivity) target).getClass().getName()).saveNote(notes);
        AppUtils.showProgress(((AutoPlayExerciseScreenActivity) target));
    }

    /**
     * Kind 4 serves the offers screen and any other kind the measurements screen. Both go on only
     * when androidx.activity.b.g returns non-null, x is at least androidx.activity.b.f minus the
     * measured height, and x exceeds y; for example, with f at 2000 and height 800, x must be at
     * least 1200 and greater than y.
     */
    @Override
    public final void j(NestedScrollView nestedScroller, int x, int y) {
        switch(kind)
        {
            case 4:
                if (androidx.activity.b.g(nestedScroller, -1) != null) {
                    if ((x >= androidx.activity.b.f(nestedScroller, -1) - nestedScroller.getMeasuredHeight()) && (x > y)) {
                        int visibleItemCount = ((OffersActivity) target).layoutManager.getChildCount();
                        int totalItemCount = ((OffersActivity) target).layoutManager.getItemCount();
                        int pastVisiblesItems = ((OffersActivity) target).layoutManager.findFirstVisibleItemPosition();
                        if (totalItemCount < totalItemCount - 1) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                if(((OffersActivity) target).listType.equalsIgnoreCase("redeemList"))
                                    ((OffersActivity) target).loadRedeemedOffers(((OffersActivity) target).redeemFilter, ((OffersActivity) target).pageNumber);
                                else
                                    ((OffersActivity) target).loadOffers(((OffersActivity) target).offerFilter, ((OffersActivity) target).pageNumber);
                            }
                        }
                    }
                }
                break;
            // Every kind other than 4 treats the target as the measurements list screen.
            default:
                if (androidx.activity.b.g(nestedScroller, -1) != null) {
                    if ((x >= androidx.activity.b.f(nestedScroller, -1) - nestedScroller.getMeasuredHeight()) && (x > y)) {
                        int visibleItemCount = ((MeasurementsListActivity) target).layoutManager.getChildCount();
                        int totalItemCount = ((MeasurementsListActivity) target).layoutManager.getItemCount();
                        int pastVisiblesItems = ((MeasurementsListActivity) target).layoutManager.findFirstVisibleItemPosition();
                        // A page is requested only while fewer than totalCount - 1 items are
                        // loaded and the visible window reaches the end. For example, with
                        // totalCount 50, 20 loaded, first visible position 12 and 8 children, 12 +
                        // 8 = 20 ≥ 20, so pageNumber goes up by one and that page loads with an
                        // empty query.
                        if (totalItemCount < ((MeasurementsListActivity) target).totalCount - 1) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                ((MeasurementsListActivity) target).query = "";
                                ((MeasurementsListActivity) target).pageNumber += 1;
                                ((MeasurementsListActivity) target).loadMeasurements(((MeasurementsListActivity) target).pageNumber, "", ((MeasurementsListActivity) target).measurementType);
                            }
                        }
                    }
                }
        }
    }

    /**
     * The first call binds target to the calling thread; each call then passes whether the caller
     * is that thread to wrappers.a.d. The target must be null or a Thread beforehand, and an
     * ArrayDeque target makes the cast throw.
     */
    public final void assertSameThread() {

        Thread callingThread = Thread.currentThread();
        if ((Thread) target == null) {
            target = callingThread;
        }
        com.google.android.gms.common.wrappers.a.d((Thread) target == callingThread);
    }

    /**
     * The error goes to h0.l, then to a new audio.k posted to the Handler held in
     * eventDispatcher.b_2, so it runs on that handler's thread; a null handler skips the post.
     */
    public final void reportAudioSinkError(Exception audioSinkError) {
        h0.l("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        androidx.work.impl.model.e eventDispatcher = ((l0) target).o3;
        Handler handler = (Handler) eventDispatcher.b_2;
        if (handler != null) {
            handler.post(new com.google.android.exoplayer2.audio.k(eventDispatcher, audioSinkError, 0));
        }
    }

    /**
     * The target's b is cancelled first. Only when the handle view a is INVISIBLE is it made
     * VISIBLE, a() called and c started; a visible or GONE handle is left as it is.
     */
    public final void revealFastScroller() {
        ((com.futuremind.recyclerviewfastscroll.viewprovider.d)target).b.cancel();
        View mHandleView = ((com.futuremind.recyclerviewfastscroll.viewprovider.d)target).a;
        if (mHandleView.getVisibility() == View.INVISIBLE) {
            mHandleView.setVisibility(View.VISIBLE);
            ((com.futuremind.recyclerviewfastscroll.viewprovider.d)target).a();
            ((com.futuremind.recyclerviewfastscroll.viewprovider.d)target).c.start();
        }
    }
}
