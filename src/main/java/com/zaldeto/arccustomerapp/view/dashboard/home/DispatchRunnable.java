/*
 * Runs one of many unrelated jobs chosen by an integer task id, acting on an untyped target that
 * most branches cast to the type they expect. Screens create instances with their own id and post
 * them to a Handler, a view or runOnUiThread. Several branches re-post themselves or a stored
 * instance, which gives repeating work: carousel auto-scroll every 3 seconds, a button shine every
 * second, and elapsed-time labels. Other ids call into library objects held by the target. The id
 * and the target's runtime type must agree, or the cast in run throws ClassCastException.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Handler;
import android.view.Choreographer;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.CheckoutExerciseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.MultiCallbackHandler;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingView;
import com.zaldeto.arccustomerapp.view.dashboard.profile.BodyStatsDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.DetailedStatsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CheckoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.OtherFitnessDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutListFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutTimerTask;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.ExerciseLogActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;
import com.facebook.react.fabric.events.EventEmitterWrapper;
import com.facebook.react.uimanager.ViewManager;
import com.ydl.gsfitness.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * An instance holds only a target and an id, so the same object can be posted again and again. The
 * id is not final, so it can be reassigned after construction.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Its required type depends on taskId. For id 15 it is another DispatchRunnable, whose own
     * target is the activity.
     */
    public final Object target;
    /**
     * Selects the case in run. Ids with no case fall through to the default branch.
     */
    public int taskId;

    /**
     * No check is made here, so a target that does not match the id fails only when run executes
     * the cast.
     */
    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Shortcut for id 21, whose branch takes items from the executor's d and updates its counter
     * f.
     */
    public DispatchRunnable(com.facebook.common.executors.b executor) {
        this(executor, 21);
        this.taskId = 21;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Id 0 shows the gap between two date strings on the target. It parses c_2 as the end
            // and d_2 as the start, both with the SimpleDateFormat in b_2, then writes the result
            // into the HomeFragment found in e.
            case 0:
                androidx.appcompat.view.menu.h h = (androidx.appcompat.view.menu.h) this.target;
                SimpleDateFormat sdf = (SimpleDateFormat) h.b_2;
                String end = (String) h.c_2;
                Date endDate = null;
                Date startDate = null;
                try {
                    endDate = sdf.parse(end);
                    startDate = ((SimpleDateFormat) h.b_2).parse((String) h.d_2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Integer division splits the milliseconds. For 3,725,000 ms, hours is 1, the
                // 125,000 ms remainder gives 2 minutes and the last 5,000 ms gives 5 seconds, so
                // the label reads 1h 2m 5s.
                long millis = endDate.getTime() - startDate.getTime();
                long hours = millis / (60 * 60 * 1000);
                long minutes = (millis % (60 * 60 * 1000)) / (60 * 1000);
                long seconds = ((millis % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
                ((HomeFragment) h.e).checkInTime.setText(hours + "h " + minutes + "m " + seconds + "s");
                ((HomeFragment) h.e).scheduleTimeRefresh();
                break;
            case  1:
                // Id 1 advances the sponsored carousel by one item. Ids 6, 7, 8, 14, 17 and 18
                // repeat the same advance, wrap, indicator and re-post steps on other screens'
                // fields. Each needs the recycler's adapter set before the first run.
                TotalCheckInsActivity activity = (TotalCheckInsActivity) target;
                int currentPosition = activity.currentPosition;
            
                // Increment the position
                currentPosition++;
        
                // If the current position is beyond the list size, reset to the first position
                if (currentPosition >= activity.sponsoredRecycler.getAdapter().getItemCount()) {
                    // Example: with 3 items, position 2 becomes 3, which is not below 3, so it
                    // resets to 0. With an empty adapter any position also lands on 0.
                    currentPosition = 0;
                }
            
                // Update the current position
                activity.currentPosition = currentPosition;
            
                // The field is written before setSelection reads it back, so the indicator and the
                // scroll target agree on the same index.
                activity.pageIndicator.setSelection(activity.currentPosition);
                // Update the RecyclerView position
                activity.sponsoredRecycler.smoothScrollToPosition(currentPosition);
            
                // The first run stores a new instance on the activity, and every later cycle posts
                // that stored instance. To stop the loop, remove the pending autoScrollTask from
                // the handler.
                if (activity.autoScrollTask == null) {
                    activity.autoScrollTask =  new DispatchRunnable(activity, 1);
                }
            
                // Schedule the next auto scroll after the delay
                activity.handler.postDelayed(activity.autoScrollTask, 3000); // 3000 ms = 3 seconds
                break;
            case 2:
                break;
            // Ids 3 and 5 post a new task wrapping this instance, with id 2 or 4, after 500 ms.
            // new Handler() binds to the calling thread's Looper, so these ids must run on a
            // thread that has one.
            case 3:
                (new Handler()).postDelayed(new DispatchRunnable(this, 2), 500L);
                break;
            case 4:
                break;
            case 5:
                (new Handler()).postDelayed(new DispatchRunnable(this, 4), 500L);
                break;
            case 6:
                // Same advance-and-wrap cycle as id 1, using this view's horizontalRecycler and
                // its stored autoScrollTask.
                PersonalTrainingView personalTrainingView = (PersonalTrainingView) this.target;
                int storeFrontCurrentPosition = personalTrainingView.currentPosition;
            
                // Increment the position
                storeFrontCurrentPosition++;
        
                // If the current position is beyond the list size, reset to the first position
                if (storeFrontCurrentPosition >= personalTrainingView.horizontalRecycler.getAdapter().getItemCount()) {
                    storeFrontCurrentPosition = 0;
                }
            
                // Update the current position
                personalTrainingView.currentPosition = storeFrontCurrentPosition;
            
                personalTrainingView.pageIndicator.setSelection(personalTrainingView.currentPosition);
                // Update the RecyclerView position
                personalTrainingView.horizontalRecycler.smoothScrollToPosition(storeFrontCurrentPosition);
            
                if (personalTrainingView.autoScrollTask == null) {
                    personalTrainingView.autoScrollTask =  new DispatchRunnable(personalTrainingView, 6);
                }
            
                // Schedule the next auto scroll after the delay
                personalTrainingView.handler.postDelayed(personalTrainingView.autoScrollTask, 3000); // 3000 ms = 3 seconds
                break;
            case 7:
                // Same cycle as id 1, driven by the body stats screen's horizontalRecycler,
                // indicator and handler.
                BodyStatsDetailsActivity bodyStatsDetailsActivity = (BodyStatsDetailsActivity) target;
                int bodyStatsCurrentPosition = bodyStatsDetailsActivity.currentPosition;
            
                // Increment the position
                bodyStatsCurrentPosition++;
        
                // If the current position is beyond the list size, reset to the first position
                if (bodyStatsCurrentPosition >= bodyStatsDetailsActivity.horizontalRecycler.getAdapter().getItemCount()) {
                    bodyStatsCurrentPosition = 0;
                }
            
                // Update the current position
                bodyStatsDetailsActivity.currentPosition = bodyStatsCurrentPosition;
            
                bodyStatsDetailsActivity.pageIndicator.setSelection(bodyStatsDetailsActivity.currentPosition);
                // Update the RecyclerView position
                bodyStatsDetailsActivity.horizontalRecycler.smoothScrollToPosition(bodyStatsCurrentPosition);
            
                if (bodyStatsDetailsActivity.autoScrollTask == null) {
                    bodyStatsDetailsActivity.autoScrollTask =  new DispatchRunnable(bodyStatsDetailsActivity, 7);
                }
            
                // Schedule the next auto scroll after the delay
                bodyStatsDetailsActivity.handler.postDelayed(bodyStatsDetailsActivity.autoScrollTask, 3000); // 3000 ms = 3 seconds
                break;
            case 8:
                // Same cycle as id 1 for the detailed stats screen. It is reposted under id 8
                // through that screen's autoScrollTask.
                DetailedStatsActivity detailedStatsActivity = (DetailedStatsActivity) target;
                int currentPosition8 = detailedStatsActivity.currentPosition;
            
                // Increment the position
                currentPosition8++;
        
                // If the current position is beyond the list size, reset to the first position
                if (currentPosition8 >= detailedStatsActivity.horizontalRecycler.getAdapter().getItemCount()) {
                    currentPosition8 = 0;
                }
            
                // Update the current position
                detailedStatsActivity.currentPosition = currentPosition8;
            
                detailedStatsActivity.pageIndicator.setSelection(detailedStatsActivity.currentPosition);
                // Update the RecyclerView position
                detailedStatsActivity.horizontalRecycler.smoothScrollToPosition(currentPosition8);
            
                if (detailedStatsActivity.autoScrollTask == null) {
                    detailedStatsActivity.autoScrollTask =  new DispatchRunnable(detailedStatsActivity, 8);
                }
            
                // Schedule the next auto scroll after the delay
                detailedStatsActivity.handler.postDelayed(detailedStatsActivity.autoScrollTask, 3000); // 3000 ms = 3 seconds
                break;
            case 9:
                break;
            case 10:
                // Get the width of the main container (so we know how far the shine should travel)
                SubscriptionSummaryActivity subscriptionSummaryActivity = (SubscriptionSummaryActivity) this.target;
                // Id 10 sweeps shineImg across buttonLayout. The distance adds the image's own
                // width so it fully leaves the far edge: a 300 px layout and a 40 px image give
                // 340 px. Both widths are 0 until layout has run, which means no movement.
                int containerWidth = subscriptionSummaryActivity.buttonLayout.getWidth();
            
                // Create a TranslateAnimation to move the shine across the container
                Animation shineAnimation = new TranslateAnimation(
                        0, containerWidth + subscriptionSummaryActivity.shineImg.getWidth(),  // From left to right
                        0, 0
            );
            
            
            
                // The 1 s duration matches the 1 s repost below, so each sweep starts as the
                // previous one ends.
                shineAnimation.setDuration(1000); // 1 second
                shineAnimation.setFillAfter(false); // Does not keep the shine at the end position
                shineAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            
                // Start the shine animation
                subscriptionSummaryActivity.shineImg.startAnimation(shineAnimation);
            
                // Use postDelayed to trigger the shine animation again after 1 second
                if (!subscriptionSummaryActivity.isFinishing()) {
                    // Re-posting this same instance keeps the loop alive. The isFinishing check is
                    // the only thing that ends it, once the activity is closing.
                    subscriptionSummaryActivity.shineImg.postDelayed(this, 1000L); // 1000 ms = 1 second
                }
                
                break;
            case 11:
                // Id 11 repeats id 0's date arithmetic for the auto-play screen held in e. It
                // first makes the timer views visible, then writes hours:minutes:seconds without
                // zero padding, so 3,725,000 ms shows as 1:2:5.
                h = (androidx.appcompat.view.menu.h) this.target;
                sdf = (SimpleDateFormat) h.b_2;
                String endT = (String) h.c_2;

                endDate = null;
                startDate = null;
                try {
                    endDate = sdf.parse(endT);
                    startDate = ((SimpleDateFormat) h.b_2).parse((String) h.d_2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                AppUtils.showViews(((AutoPlayExerciseScreenActivity) h.e).timerText, ((AutoPlayExerciseScreenActivity) h.e).timerLabel);
                millis = endDate.getTime() - startDate.getTime();
                hours = millis / (60 * 60 * 1000);
                minutes = (millis % (60 * 60 * 1000)) / (60 * 1000);
                seconds = ((millis % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
                ((AutoPlayExerciseScreenActivity) h.e).timerText.setText(hours + ":" + minutes + ":" + seconds);
                ((AutoPlayExerciseScreenActivity) h.e).scheduleTimeRefresh();
                break;
            case 12:
                // Id 12 replaces the loading state with the checkout summary. It hides the loading
                // views and shows the summary, stats, header, list, title and done button. It then
                // binds fixed text and a list of three exercise entries.
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                AppUtils.hideViews(checkoutActivity.loadingLayout,checkoutActivity.progressBar);
                AppUtils.showViews(checkoutActivity.summaryLayout,checkoutActivity.statsLayout);
                AppUtils.showViews(checkoutActivity.headerLayout);
                AppUtils.showViews(checkoutActivity.exerciseRecycler,checkoutActivity.exerciseTitle, checkoutActivity.doneButton);
                checkoutActivity.durationText.setText("47 mins");
                checkoutActivity.volumeText.setText("105 Kg");
                checkoutActivity.prsText.setText("3 PRs");
                ArrayList<CheckoutExerciseDO> checkoutExerciseDOS = new ArrayList<>();
                CheckoutExerciseDO checkoutExerciseDO = new CheckoutExerciseDO();
                checkoutExerciseDO.setExerciseName("4 x Flat Dumbbell Press");
                checkoutExerciseDO.setBestSet("12Reps x 50Kg");
                CheckoutExerciseDO checkoutExerciseDO1 = new CheckoutExerciseDO();
                checkoutExerciseDO1.setExerciseName("4 x Incline Dumbbell Press");
                checkoutExerciseDO1.setBestSet("7Reps x 35Kg");
                CheckoutExerciseDO checkoutExerciseDO2 = new CheckoutExerciseDO();
                checkoutExerciseDO2.setExerciseName("4 x Dumbbell pullover");
                checkoutExerciseDO2.setBestSet("7Reps x 20Kg");
                checkoutExerciseDOS.add(checkoutExerciseDO);
                checkoutExerciseDOS.add(checkoutExerciseDO1);
                checkoutExerciseDOS.add(checkoutExerciseDO2);
                // The layout manager is attached before the adapter. Nested scrolling is turned
                // off so the list moves with its scrolling parent rather than on its own.
                checkoutActivity.exerciseRecycler.setLayoutManager(new LinearLayoutManager(checkoutActivity));
                checkoutActivity.exerciseRecycler.setHasFixedSize(true);
                checkoutActivity.exerciseRecycler.setNestedScrollingEnabled(false);
                checkoutActivity.exerciseRecycler.setAdapter(new WorkoutAdapter(
                         checkoutActivity,
                        checkoutExerciseDOS, 0));
                break;
            case 13:
                // Id 13 takes a WorkoutTimerTask as target and updates the timer area of that
                // task's activity.
                AppUtils.showViews(((WorkoutTimerTask) this.target).activity.timerLayout);
                // The string resource acts as a switch: a value of "0", in any case, hides the
                // workout time, and any other value shows it.
                if (((WorkoutTimerTask) this.target).activity.getResources().getString(R.string.HIDE_EXERCISE_WORKOUT_TIME).equalsIgnoreCase("0")) {
                    AppUtils.hideViews(((WorkoutTimerTask) this.target).activity.workoutTimeText);
                } else {
                    AppUtils.showViews(((WorkoutTimerTask) this.target).activity.workoutTimeText);
                }
                // Timer controls are hidden when either app flag is set and left as they are
                // otherwise.
                if (AppApplication.isAlternateBrandApp || AppApplication.isOnlineTrainingApp) {
                    AppUtils.hideViews(((WorkoutTimerTask) this.target).activity.timerControls);
                }
                // Without a stored lastSyncDate the elapsed text is left untouched, but
                // updateTimerState(false) still runs below.
                if (AppApplication.lastSyncDate != null) {
                    // Minutes elapsed since the stored start time
                    long elapsedMinutes;
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(AppApplication.lastSyncDate);
                        calendar.get(Calendar.HOUR_OF_DAY);
                        calendar.get(Calendar.MINUTE);
                        calendar.get(Calendar.SECOND);
                        Date syncDate = AppApplication.lastSyncDate;
                        long diff = new Date().getTime() - syncDate.getTime();
                        // toMinutes truncates: a gap of 125,000 ms gives 2, and a sync date in the
                        // future gives a negative count.
                        elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                        // Any exception is passed by message to f, and the label then falls back
                        // to 0 mins.
                        elapsedMinutes = 0L;
                    }
                    ((WorkoutTimerTask) this.target).activity.workoutTimeText.setText(new StringBuilder().append(Long.toString(elapsedMinutes)).append(" mins").toString());
                }
                ((WorkoutTimerTask) this.target).activity.updateTimerState(false);
                break;
            case 14:
                // Same advance-and-wrap cycle as id 1 for the workout list fragment. It reposts
                // itself under id 14 through the fragment's handler.
                WorkoutListFragment workoutListFragment = (WorkoutListFragment) this.target;
                int homeScreenCurrentPosition = workoutListFragment.currentPosition;
            
                // Increment the position
                homeScreenCurrentPosition++;
        
                // If the current position is beyond the list size, reset to the first position
                if (homeScreenCurrentPosition >= workoutListFragment.horizontalRecycler.getAdapter().getItemCount()) {
                    homeScreenCurrentPosition = 0;
                }
            
                // Update the current position
                workoutListFragment.currentPosition = homeScreenCurrentPosition;
            
                workoutListFragment.pageIndicator.setSelection(workoutListFragment.currentPosition);
                // Update the RecyclerView position
                workoutListFragment.horizontalRecycler.smoothScrollToPosition(homeScreenCurrentPosition);
            
                if (workoutListFragment.autoScrollTask == null) {
                    workoutListFragment.autoScrollTask =  new DispatchRunnable(workoutListFragment, 14);
                }
            
                // Schedule the next auto scroll after the delay
                workoutListFragment.handler.postDelayed(workoutListFragment.autoScrollTask, 3000); // 3000 ms = 3 seconds
                break;
            case 15:
                // Id 15 is queued by id 16, so its target is that id-16 runnable, and the activity
                // sits one level further in timerRunnable.target.
                DispatchRunnable timerRunnable = (DispatchRunnable) this.target;
                AppUtils.showViews(((OtherFitnessDetailsActivity) timerRunnable.target).timerLayout);
                if (AppApplication.lastSyncDate != null) {
                    OtherFitnessDetailsActivity otherFitnessDetailsActivity = (OtherFitnessDetailsActivity) timerRunnable.target;
                    Date checkInDate = AppApplication.lastSyncDate;
                    // Show the start time and the minutes elapsed since then
                    long elapsedMinutes;
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(checkInDate);
                        calendar.get(Calendar.HOUR_OF_DAY);
                        calendar.get(Calendar.MINUTE);
                        calendar.get(Calendar.SECOND);
                        // The start time uses a 12-hour clock with the default locale's AM/PM
                        // marker. For example, 14:05 is shown as 02:05 followed by the PM marker.
                        otherFitnessDetailsActivity.startTimeText.setText(new SimpleDateFormat("hh:mm a").format(calendar.getTime()));
                        long diff = new Date().getTime() - checkInDate.getTime();
                        // Truncated to whole minutes: a check-in 90 seconds ago shows 1 mins.
                        elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                        elapsedMinutes = 0L;
                    }
                    otherFitnessDetailsActivity.durationText.setText(new StringBuilder().append(Long.toString(elapsedMinutes)).append(" mins").toString());
                }
            
                ((OtherFitnessDetailsActivity) timerRunnable.target).updateTimerState(false);
                break;
            // Id 16 hands a new id-15 task, wrapping itself, to runOnUiThread. That call runs it
            // at once when already on the UI thread and queues it otherwise, so the view updates
            // always happen there.
            case 16:
                ((OtherFitnessDetailsActivity) DispatchRunnable.this.target).runOnUiThread(new DispatchRunnable(this, 15));
                break;
            case 17:
                // Same cycle as id 1 for the exercise log screen, re-posted as id 17 through its
                // stored autoScrollTask.
                ExerciseLogActivity exerciseLogActivity = (ExerciseLogActivity) this.target;
                int trainerCurrentPosition = exerciseLogActivity.currentPosition;
            
                // Increment the position
                trainerCurrentPosition++;
        
                // If the current position is beyond the list size, reset to the first position
                if (trainerCurrentPosition >= exerciseLogActivity.horizontalRecycler.getAdapter().getItemCount()) {
                    trainerCurrentPosition = 0;
                }
            
                // Update the current position
                exerciseLogActivity.currentPosition = trainerCurrentPosition;
            
                exerciseLogActivity.pageIndicator.setSelection(exerciseLogActivity.currentPosition);
                // Update the RecyclerView position
                exerciseLogActivity.horizontalRecycler.smoothScrollToPosition(trainerCurrentPosition);
            
                if (exerciseLogActivity.autoScrollTask == null) {
                    exerciseLogActivity.autoScrollTask =  new DispatchRunnable(exerciseLogActivity, 17);
                }
            
                // Schedule the next auto scroll after the delay
                exerciseLogActivity.handler.postDelayed(exerciseLogActivity.autoScrollTask, 3000); // 3000 ms = 3 seconds
                break;
            case 18:
                // Same cycle as id 1, but this screen keeps its index in currentVideoPosition and
                // its repeating task in sponsoredFeedRunnable.
                LogWOActivity logWOActivity = (LogWOActivity) this.target;
                int videoPropPosition = logWOActivity.currentVideoPosition;
            
                // Increment the position
                videoPropPosition++;
        
                // If the current position is beyond the list size, reset to the first position
                if (videoPropPosition >= logWOActivity.horizontalRecycler.getAdapter().getItemCount()) {
                    videoPropPosition = 0;
                }
            
                // Update the current position
                logWOActivity.currentVideoPosition = videoPropPosition;
            
                logWOActivity.pageIndicator.setSelection(logWOActivity.currentVideoPosition);
                // Update the RecyclerView position
                logWOActivity.horizontalRecycler.smoothScrollToPosition(videoPropPosition);
            
                // As in id 1, later cycles reuse the stored sponsoredFeedRunnable, which is the
                // callback to remove from the handler to stop scrolling.
                if (logWOActivity.sponsoredFeedRunnable == null) {
                    logWOActivity.sponsoredFeedRunnable =  new DispatchRunnable(logWOActivity, 18);
                }
            
                // Schedule the next auto scroll after the delay
                logWOActivity.handler.postDelayed(logWOActivity.sponsoredFeedRunnable, 3000); // 3000 ms = 3 seconds
                break;
            case 19:
                ((com.bumptech.glide.q) this.target).c.c((com.bumptech.glide.q) this.target);
                break;
            case 20:
                // Id 20 never returns normally. The inner loop passes each item returned by
                // c.remove() to b without end, and only an InterruptedException leaves it, so this
                // id occupies its thread for good.
                com.bumptech.glide.load.engine.c cleaner = (com.bumptech.glide.load.engine.c) this.target;
                // Keeps draining the reference queue until the thread is interrupted
                while (true) {
                    try {
                        while (true) {
                            cleaner.b((com.bumptech.glide.load.engine.b) cleaner.c.remove());
                        }
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag before returning lets code further up this
                        // thread still see that it was interrupted.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 21:
                // Id 21 runs at most one item taken from d per call. An empty poll does nothing
                // beyond the bookkeeping in finally.
                com.facebook.common.executors.b executor = (com.facebook.common.executors.b) this.target;
                try {
                    Runnable runnable = (Runnable) executor.d.poll();
                    if (runnable != null) {
                        runnable.run();
                    } else {
                        int logLevel = com.facebook.common.executors.b.h;
                        String executorName = executor.a;
                    }
                } finally {
                    // Because this sits in finally, the counter f drops even if the polled task
                    // throws. If items remain in d, c() is called before returning.
                    executor.f.decrementAndGet();
                    if (!executor.d.isEmpty()) {
                        executor.c();
                    } else {
                        int logLevel = com.facebook.common.executors.b.h;
                    }

                }
                break;
            case 22:
                // Id 22 swaps lists d and c while holding the lock on a. Only the swap is done
                // under the lock; the calls to l() run after it is released.
                synchronized (((com.facebook.drawee.components.b) this.target).a) {
                    ArrayList temp = ((com.facebook.drawee.components.b) this.target).d;
                    ((com.facebook.drawee.components.b) this.target).d = ((com.facebook.drawee.components.b) this.target).c;
                    ((com.facebook.drawee.components.b) this.target).c = temp;
                }

                // The size is read once after the swap. The list is cleared after the loop, so it
                // is empty when it is swapped back on the next run.
                int m = ((com.facebook.drawee.components.b) this.target).d.size();

                int j;
                for(j = 0; j < m; ++j) {
                    // Every entry is cast to com.facebook.drawee.controller.c before l() is
                    // called, so the list must hold only that type.
                    com.facebook.drawee.components.a release = (com.facebook.drawee.components.a) ((com.facebook.drawee.components.b) this.target).d.get(j);
                    ((com.facebook.drawee.controller.c) release).l();
                }

                ((com.facebook.drawee.components.b) this.target).d.clear();
                break;
            case 23:
                // Id 23 resets y and compares now() minus d with e_2. If the gap is larger, r is
                // cleared when present; otherwise x is scheduled on q after f_2 ms. Example: now
                // 5000 and d 3000 give 2000, which exceeds an e_2 of 1000, so r is cleared.
                synchronized(((com.facebook.cache.disk.e) this.target)) {
                    ((com.facebook.cache.disk.e) this.target).y = false;
                    if (((com.facebook.common.time.a) ((com.facebook.cache.disk.e) this.target).h).now() - ((com.facebook.cache.disk.e) this.target).d > ((com.facebook.cache.disk.e) this.target).e_2) {
                        if (((com.facebook.cache.disk.e) this.target).r != null) {
                            ((com.facebook.fresco.animation.bitmap.a) ((com.facebook.cache.disk.e) this.target).r).clear();
                        }
                    } else {
                        // The inner lock is on the same object and Java monitors are reentrant, so
                        // it never blocks. y was set false above under the same lock, so this
                        // check passes every time it is reached.
                        synchronized(((com.facebook.cache.disk.e) this.target)) {
                            if (!((com.facebook.cache.disk.e) this.target).y) {
                                ((com.facebook.cache.disk.e) this.target).y = true;
                                ((ScheduledExecutorService) ((com.facebook.cache.disk.e) this.target).q).schedule((Runnable) ((com.facebook.cache.disk.e) this.target).x, ((com.facebook.cache.disk.e) this.target).f_2, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                }
                break;
            case 24:
                ((com.facebook.fresco.animation.drawable.a) this.target).unscheduleSelf(((com.facebook.fresco.animation.drawable.a) this.target).I);
                ((com.facebook.fresco.animation.drawable.a) this.target).invalidateSelf();
                break;
            case 25:
                ((com.facebook.imagepipeline.backends.okhttp3.a) this.target).a.cancel();
                break;
             case 26:
                // Id 26 reads c from the object in c_2, passes it to m if non-null, then nulls it.
                // A repeated run finds null and does nothing.
                androidx.core.app.j dispatchedRuntimeRunnable = (androidx.core.app.j) this.target;
                androidx.appcompat.app.f c1 = ((com.facebook.react.j) dispatchedRuntimeRunnable.c_2).c;
                if (c1 != null) {
                    ((com.facebook.react.j) dispatchedRuntimeRunnable.c_2).m(c1);
                    ((com.facebook.react.j) dispatchedRuntimeRunnable.c_2).c = null;
                }
                break;
            case 27:
                // Id 27 handles every descriptor in map d, then drops the manager's references. d
                // is dereferenced here and nulled below, so this branch can run only once per
                // manager.
                com.facebook.react.fabric.mounting.e mountingManager = (com.facebook.react.fabric.mounting.e) this.target;
                for (com.facebook.react.fabric.mounting.d descriptor : (Collection<com.facebook.react.fabric.mounting.d>) mountingManager.d.values()) {
                    // The emitter is released through a() and the field nulled, so later code
                    // cannot use the released emitter.
                    EventEmitterWrapper eventEmitter = descriptor.f;
                    if (eventEmitter != null) {
                        eventEmitter.a();
                        descriptor.f = null;
                    }
                    if (!descriptor.c) {
                        ViewManager viewManager = descriptor.d;
                        if (viewManager != null) {
                            viewManager.onDropViewInstance(descriptor.a);
                        }
                    }
                }

                // The key set must be taken before d is nulled. It is a view of the map, and j
                // keeps that map reachable after the field is cleared.
                mountingManager.j = ((AbstractMap) mountingManager.d).keySet();
                mountingManager.d = null;
                mountingManager.f = null;
                mountingManager.h = null;
                mountingManager.i = null;
                mountingManager.e.clear();
                break;
            case 28:
                // Id 28 builds the frame callback a_2 on the timing object only when it is
                // missing, then reuses it. It posts that callback to the Choreographer, which
                // calls it on the next frame, and sets f to true.
                com.facebook.react.modules.core.k frameScheduler = (com.facebook.react.modules.core.k) this.target;
                MultiCallbackHandler callbackHandler = frameScheduler.a_2;
                com.facebook.react.modules.core.a timing = frameScheduler.b;
                if (timing.a_2 == null) {
                    timing.a_2 = new androidx.databinding.d(timing, 2);
                }
                androidx.databinding.d frameCallback = timing.a_2;
                ((Choreographer) callbackHandler.choreographer).postFrameCallback(frameCallback);
                frameScheduler.f = true;
                break;
            // Ids with no case, like the empty cases 2, 4 and 9 above, leave run with no effect.
            default:
                break;
        }
    }
}
