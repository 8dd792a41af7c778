/*
 * Runs one of many unrelated UI and background tasks, picked by the integer kind given at
 * construction, against a target object that each branch casts to its own expected type. The
 * branches cover a back-press call that ignores two known fragment-state errors, a panel menu
 * rebuild, a frame-by-frame auto-scroll step, a data-binding rebind, a drawer peek, a Room
 * invalidation refresh, worker execution, animation result delivery, and several screens' carousel
 * and timer loops. All mutable state lives in the target, and many branches run again by posting
 * themselves or a cached instance to a Handler or to the view's animation queue. The notification
 * branch and the Room branch use the helpers b() and a().
 */
package androidx.activity;

import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.c1;
import androidx.core.app.l0;
import androidx.core.app.o0;
import androidx.core.app.p0;
import androidx.core.view.g1;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.application.AppStateListener;
import com.zaldeto.arccustomerapp.payment.cyber.CyberPaymentActivity;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.DemoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.CalculatorsListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.SpecialWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.VideoTrimmerActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseNotificationFragment;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.databinding.MealDialogBindingImpl;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import kotlin.reflect.g0;

public final class j implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and anything else falls to
     * the default case, which is created with 29.
     */
    public final int a_2;
    /**
     * Target of the branch. Its runtime type must match the cast in the case chosen by a_2,
     * otherwise run() throws ClassCastException.
     */
    public final Object b_2;

    public j(Object object, int kind) {
        this.a_2 = kind;
        this.b_2 = object;
    }

    /**
     * Posts a local notification only while the activity is not resumed, and shows an alert
     * instead when it is resumed.
     */
    private void b() {
        if (false == ((DemoActivity) b_2).resumed) {
            String CHANNEL_ID = "General";

            // The channel is registered before the builder references its id, so the notification
            // has a channel to post to.
            DemoActivity.createNotificationChannel((DemoActivity) b_2);
            androidx.core.app.z notificationBuilder = new androidx.core.app.z((DemoActivity) b_2, CHANNEL_ID);
            notificationBuilder.u.icon = R.drawable.gym_logo;
            notificationBuilder.d("Hello");
            notificationBuilder.c("Hey");
            notificationBuilder.q = ((DemoActivity) b_2).getResources().getColor(R.color.colorPrimary);
            notificationBuilder.j = 0;
            final p0 notificationManager = new p0((DemoActivity) b_2);
            Notification notification = notificationBuilder.a();
            // The same id is used for both notify and cancel, so a later post replaces an earlier
            // one with this id.
            int notificationId = 888;
            BaseBundle extras = notification.extras;
            // When the extras ask for the side channel, the notification is queued to a shared o0
            // handler and any shown copy with this id is cancelled. Otherwise it is posted
            // directly through the platform manager.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                l0 sideChannelNotification = new l0(((DemoActivity) b_2).getPackageName(), notification);
                // The lock on p0.e makes sure only one o0 is ever created for all callers.
                synchronized (p0.e) {
                    if (p0.f == null) {
                        p0.f = new o0(((DemoActivity) b_2).getApplicationContext());
                    }
                    p0.f.b_2.obtainMessage(0, sideChannelNotification).sendToTarget();
                }
                notificationManager.a.cancel(null, notificationId);
            } else {
                notificationManager.a.notify(null, notificationId, notification);
            }
        } else {
            AppUtils.showAlert((DemoActivity) b_2, "", "Activty Active");
        }
    }

    /**
     * Collects the ids in column 0 of every row flagged invalidated = 1 in the modification log,
     * then runs the prepared statement h when any were found. For example, if rows 2 and 5 are
     * flagged, it returns a set holding 2 and 5 and executes h once.
     */
    public final kotlin.collections.builders.h a() {
        androidx.room.n tracker = (androidx.room.n) this.b_2;
        kotlin.collections.builders.h invalidatedTablesIds = new kotlin.collections.builders.h();
        Cursor cursor = tracker.a.l(new androidx.sqlite.db.a("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
                null);
        try {
            while (cursor.moveToNext()) {
                invalidatedTablesIds.add(cursor.getInt(0));
            }
        } catch (Throwable th2) {
            // Rethrows the original error after g0.m closes the cursor with that error attached,
            // so a failing close cannot hide the first failure.
            try {
                throw th2;
            } catch (Throwable th3) {
                g0.m(cursor, th2);
                throw th3;
            }
        }
        // On the normal path the cursor is closed with no pending error.
        g0.m(cursor, null);
        kotlin.collections.builders.h invalidatedTables = kotlin.coroutines.intrinsics.d.f(invalidatedTablesIds);
        // With an empty log nothing is written, so h is only needed when tables were invalidated.
        if (!invalidatedTables.isEmpty()) {
            // h must be set up before this runs. A null h is reported as IllegalStateException.
            if (((androidx.room.n) this.b_2).h == null) {
                throw new IllegalStateException(("Required value was null.").toString());
            } else {
                androidx.sqlite.db.i statement = ((androidx.room.n) this.b_2).h;
                if (statement != null) {
                    statement.l();
                } else {
                    throw new IllegalArgumentException(("Required value was null.").toString());
                }
            }
        }
        return invalidatedTables;
    }

    @Override
    public final void run() {
        switch (this.a_2) {
            case 0:
                // Only the two exact messages below are swallowed. Any other IllegalStateException
                // or NullPointerException propagates.
                try {
                    ComponentActivityBack.access$001((ComponentActivity) this.b_2);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    // ignore
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler " +
                            "android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                    // ignore
                }
                break;
            case 1:
                // Rebuilds the panel 0 menu through the window callback. If either
                // onCreatePanelMenu or onPreparePanel returns false, the menu is left empty.
                c1 appCompatDelegate = (c1) this.b_2;
                Window.Callback cb = appCompatDelegate.b_2;
                Menu menu = appCompatDelegate.z();
                androidx.appcompat.view.menu.p menuBuilder = null;
                if (menu instanceof androidx.appcompat.view.menu.p) {
                    menuBuilder = (androidx.appcompat.view.menu.p) menu;
                }
                // x() is called before the edits and w() in the finally block, so w() runs even
                // when the callback throws.
                if (menuBuilder != null) {
                    menuBuilder.x();
                }
                try {
                    menu.clear();
                    if (!cb.onCreatePanelMenu(0, menu)
                            || !cb.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.w();
                    }
                }
                break;
            case 2:
                androidx.appcompat.graphics.drawable.i drawable = (androidx.appcompat.graphics.drawable.i) this.b_2;
                // a(true) is followed by invalidateSelf so the drawable redraws with the new
                // state.
                drawable.a(true);
                drawable.invalidateSelf();
                break;
            case 3:
                androidx.core.widget.g scrollHelper = (androidx.core.widget.g) this.b_2;
                // P keeps the loop running. Each pass reposts itself via postOnAnimation until P
                // is cleared.
                if (scrollHelper.P) {
                    // On the first pass B resets the scroller's timing: start and last-step time
                    // become now, g_2 = -1 marks no stop requested, and h becomes 0.5f.
                    if (scrollHelper.B) {
                        scrollHelper.B = false;
                        androidx.core.widget.a startScroller = scrollHelper.a;
                        startScroller.getClass();
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        startScroller.e = now;
                        startScroller.g_2 = -1L;
                        startScroller.f = now;
                        startScroller.h = 0.5f;
                    }
                    androidx.core.widget.a scroller = scrollHelper.a;
                    // Finished only after a stop time g_2 has been set (greater than 0) and a
                    // further i milliseconds have passed since it.
                    boolean isFinished = scroller.g_2 > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g_2 + ((long) scroller.i);
                    if (isFinished || !scrollHelper.f()) {
                        scrollHelper.P = false;
                        break;
                    }
                    // One cancel event (action 3, MotionEvent.ACTION_CANCEL) is sent to the view
                    // so it drops any touch gesture in progress before it is scrolled
                    // programmatically.
                    if (scrollHelper.I) {
                        scrollHelper.I = false;
                        long uptime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                        scrollHelper.c.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    androidx.core.widget.a activeScroller = scrollHelper.a;
                    // f is the last step time. It stays 0 only when the start step never ran,
                    // which is why zero throws below.
                    if (activeScroller.f != 0) {
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = activeScroller.a(currentTime);
                        // 4v - 4v² is 0 at v = 0 and at v = 1 and peaks at 1 when v = 0.5. For
                        // example, v = 0.25 gives -0.25 + 1 = 0.75.
                        float curve = (-4.0f * value * value) + (4.0f * value);
                        long elapsed = currentTime - activeScroller.f;
                        // f is advanced so the next frame's elapsed time counts only from this
                        // frame.
                        activeScroller.f = currentTime;
                        // For example, curve 0.75, elapsed 16 ms and d = 2 give dy = 24 pixels.
                        // The int cast truncates any fraction toward zero.
                        float dy = curve * ((float) elapsed) * activeScroller.d;
                        scrollHelper.Y.scrollListBy((int) dy);
                        View view = scrollHelper.c;
                        WeakHashMap viewPropertyMap = g1.a;
                        view.postOnAnimation(this);
                    } else {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                }
                break;
            case 4:
                ((androidx.customview.widget.d) this.b_2).p(0);
                break;
            case 5:
                // o is cleared first so a new rebind request made during this run schedules
                // another one.
                synchronized (this) {
                    ((androidx.databinding.e) this.b_2).o = false;
                }
                // drain the reference queue
                while (androidx.databinding.e.v.poll() != null) {
                }
                // While detached, the shared listener is removed and re-added so it is registered
                // exactly once, and the rebind waits for attach.
                if (!((androidx.databinding.e) this.b_2).p.isAttachedToWindow()) {
                    View view = ((androidx.databinding.e) this.b_2).p;
                    androidx.databinding.c onAttachStateChangeListener = androidx.databinding.e.w;
                    view.removeOnAttachStateChangeListener(onAttachStateChangeListener);
                    ((androidx.databinding.e) this.b_2).p.addOnAttachStateChangeListener(onAttachStateChangeListener);
                } else {
                    androidx.databinding.e viewDataBinding = (androidx.databinding.e) this.b_2;
                    // If q is already set, T() is called. Otherwise a MealDialogBindingImpl's pending
                    // dirty flags are read and cleared, with q set around the reset.
                    if (viewDataBinding.q) {
                        viewDataBinding.T();
                    } else if (viewDataBinding instanceof MealDialogBindingImpl) {
                        MealDialogBindingImpl impl = (MealDialogBindingImpl) viewDataBinding;
                        long pendingFlags = 0;
                        synchronized (impl) {
                            pendingFlags = impl.dirtyFlags;
                        }
                        if (pendingFlags != 0) {
                            viewDataBinding.q = true;
                            synchronized (impl) {
                                impl.dirtyFlags = 0L;
                            }
                            viewDataBinding.q = false;
                        }
                    }
                }
                break;
            case 6:
                // Slides the drawer on the callback's edge out to a peek position. Left edge:
                // target left = -drawerWidth + peek, for example -300 + 20 = -280. Right edge:
                // target left = parentWidth - peek, for example 1080 - 20 = 1060.
                androidx.drawerlayout.widget.g gravityCallback = (androidx.drawerlayout.widget.g) this.b_2;
                View edgeDrawer;
                int childLeftOfPeek;
                int peekDistance = gravityCallback.m.o;
                final int absGravity = gravityCallback.l;
                boolean isLeftEdge = absGravity == Gravity.LEFT;
                final androidx.drawerlayout.widget.h drawerLayout = gravityCallback.o;
                if (isLeftEdge) {
                    edgeDrawer = drawerLayout.d(3);
                    childLeftOfPeek = (edgeDrawer != null ? -edgeDrawer.getWidth() : 0) + peekDistance;
                } else {
                    edgeDrawer = drawerLayout.d(5);
                    childLeftOfPeek = drawerLayout.getWidth() - peekDistance;
                }
                // Returns unless the drawer is currently hidden further than the peek target, so a
                // drawer already at or past it is not moved back.
                if (edgeDrawer != null) {
                    final boolean childLeft = isLeftEdge && edgeDrawer.getLeft() < childLeftOfPeek;
                    if (!childLeft) {
                        final boolean childRight = !isLeftEdge && edgeDrawer.getLeft() > childLeftOfPeek;
                        if (!childRight) {
                            return;
                        }
                    }
                    // The peek happens only when g returns 0 for this drawer.
                    if (drawerLayout.g(edgeDrawer) == 0) {
                        final androidx.drawerlayout.widget.e edgeParams = (androidx.drawerlayout.widget.e) edgeDrawer.getLayoutParams();
                        // m.s moves the drawer to the target left and keeps its top. The c flag is
                        // set on its layout params.
                        gravityCallback.m.s(edgeDrawer, childLeftOfPeek, edgeDrawer.getTop());
                        edgeParams.c = true;
                        drawerLayout.invalidate();
                        final boolean leftGravity = gravityCallback.l == 3;
                        androidx.drawerlayout.widget.h rootDrawerLayout = gravityCallback.o;
                        // The drawer on the opposite edge, if there is one, is passed to b() so
                        // the two edges do not act together.
                        final int continueEdge = leftGravity ? Gravity.RIGHT : Gravity.LEFT;
                        final View otherEdgeDrawer = rootDrawerLayout.d(continueEdge);
                        if (otherEdgeDrawer != null) {
                            rootDrawerLayout.b(otherEdgeDrawer);
                        }
                        // d2 makes sure the cancel event reaches all children only once, so they
                        // abandon their current touches.
                        if (!drawerLayout.d2) {
                            final long now = SystemClock.uptimeMillis();
                            final MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0, 0, 0);
                            for (int i = 0, childCount = drawerLayout.getChildCount(); i < childCount; i++) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                            }
                            cancelEvent.recycle();
                            drawerLayout.d2 = true;
                        }
                    }
                }
                break;
            case 7:
                b.A(this.b_2);
                SystemClock.uptimeMillis();
                throw null;
            case 8:
                // Holding the database's read lock keeps the refresh from overlapping a
                // write-locked operation such as close. The finally block releases it on every
                // path, early returns included.
                final Lock closeLock = ((androidx.room.n) this.b_2).a.i.readLock();
                kotlin.coroutines.intrinsics.d.k(closeLock, "readWriteLock.readLock()");
                closeLock.lock();
                Set newTables;
                try {
                    if (((androidx.room.n) this.b_2).b()) {
                        // compareAndSet(true, false) consumes the pending-refresh flag atomically,
                        // so concurrent runs perform at most one refresh per request.
                        if (((androidx.room.n) this.b_2).f.compareAndSet(true, false)) {
                            // Returns without refreshing when K() on the writable database is
                            // true.
                            if (((androidx.room.n) this.b_2).a.g().getWritableDatabase().K()) {
                                return;
                            }
                            final androidx.sqlite.db.b database = ((androidx.room.n) this.b_2).a.g().getWritableDatabase();
                            // a() runs between z() and F(). y() is reached only when a() returns
                            // normally, and F() runs in every case.
                            database.z();
                            try {
                                newTables = a();
                                database.y();
                            } finally {
                                database.F();
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    newTables = kotlin.collections.v.a_2;
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    newTables = kotlin.collections.v.a_2;
                } finally {
                    closeLock.unlock();
                    ((androidx.room.n) this.b_2).getClass();
                }
                // Observers are notified after the read lock is released. The map is iterated
                // under tracker.k's monitor, and each observer l receives the full id set.
                if (!newTables.isEmpty()) {
                    final androidx.room.n tracker = (androidx.room.n) this.b_2;
                    synchronized (tracker.k) {
                        final Iterator iterator = tracker.k.iterator();
                        while (iterator.hasNext()) {
                            (((androidx.room.l) ((Map.Entry) iterator.next()).getValue())).a(newTables);
                        }
                    }
                }
                break;
            case 9:
                androidx.viewpager.widget.ViewPager viewPager = (androidx.viewpager.widget.ViewPager) this.b_2;
                // Sets the pager's scroll state to 0 (idle) and repopulates its pages.
                androidx.viewpager.widget.ViewPagerEndScroll.setScrollState(viewPager, 0);
                androidx.viewpager.widget.ViewPagerEndScroll.populate(viewPager);
                break;
            case 10:
                // doWork runs synchronously on whatever thread calls run(). Its result, or any
                // Throwable it throws, is stored in the worker's future.
                Object worker = this.b_2;
                try {
                    androidx.work.ListenableWorker.Result result = ((Worker) worker).doWork();
                    androidx.work.WorkerFuture.of((Worker) worker).set(result);
                } catch (Throwable error) {
                    androidx.work.WorkerFuture.of((Worker) worker).setException(error);
                }
                break;
            case 11:
                // A present value goes to the success listeners a, and otherwise the throwable b
                // goes to the failure listeners. Each list is copied first so listeners can
                // unregister during the callback.
                if (((com.airbnb.lottie.x) this.b_2).d == null) return;
                com.airbnb.lottie.w lottieResult = ((com.airbnb.lottie.x) this.b_2).d;
                Object value = lottieResult.a;
                if (value != null) {
                    com.airbnb.lottie.x lottieComposition = ((com.airbnb.lottie.x) this.b_2);
                    synchronized (lottieComposition) {
                        Iterator it = new ArrayList(lottieComposition.a).iterator();
                        while (it.hasNext()) {
                            ((com.airbnb.lottie.u) it.next()).onResult(value);
                        }
                    }
                    return;
                }
                com.airbnb.lottie.x lottieComposition = (com.airbnb.lottie.x) this.b_2;
                Throwable th = lottieResult.b;
                synchronized (lottieComposition) {
                    ArrayList arrayList = new ArrayList(lottieComposition.b);
                    if (arrayList.isEmpty()) {
                        com.airbnb.lottie.utils.b logger = com.airbnb.lottie.utils.b.a_2;
                        String message = "Lottie encountered an error but no failure listener was added:";
                        logger.getClass();
                        HashSet set = com.airbnb.lottie.utils.a.a;
                        // The message is added to a shared set after logging, so the warning about
                        // having no failure listener is logged only once per process.
                        if (set.contains(message)) {
                            return;
                        }
                        Log.w("LOTTIE", message, th);
                        set.add(message);
                        return;
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ((com.airbnb.lottie.u) it2.next()).onResult(th);
                    }
                    return;
                }
            case 12:
                com.amplitude.api.e amplitudeClient = (com.amplitude.api.e) this.b_2;
                com.amplitude.api.k tracker = amplitudeClient.c;
                tracker.x(tracker.D);
                break;
            case 13:
                // The broadcast is sent only on the change from state 1 to 0, so repeated runs
                // while already in the background send nothing.
                if (AppApplication.foregroundState == 1) {
                    AppApplication.foregroundState = 0;
                    ((AppApplication) ((AppStateListener) this.b_2).application).sendBroadcast(new Intent("com.xxx.appstate.BACKGROUND"));
                    break;
                } else {
                    break;
                }
            case 14:
                ((CyberPaymentActivity) this.b_2).clickBlocked = false;
                break;
            case 15:
                ((FortePaymentActivity) this.b_2).clickBlocked = false;
                break;
            case 16:
                b();
                break;
            case 17:
                // Carousel step. The position advances and wraps to 0 at the adapter's item count;
                // for example, with 4 items 3 becomes 0. The page indicator and list follow it,
                // and the step reposts itself every 3000 ms. The adapter must be set or
                // getItemCount throws.
                CalculatorsListingActivity caa = (CalculatorsListingActivity) this.b_2;
                caa.currentPosition++;
                if (caa.currentPosition >= caa.recyclerView.getAdapter().getItemCount()) {
                    caa.currentPosition = 0;
                }
                caa.pageIndicator.setSelection(caa.currentPosition);
                caa.recyclerView.smoothScrollToPosition(caa.currentPosition);
                // One cached runnable is reused, so removing autoScrollRunnable from the handler
                // stops the whole loop.
                if (caa.autoScrollRunnable == null)
                    caa.autoScrollRunnable = new j(caa, 17);
                caa.handler.postDelayed(caa.autoScrollRunnable, 3000);
                break;
            case 18:
                ((SpecialWebViewActivity) this.b_2).clickBlocked = false;
                break;
            case 19:
                // Every 100 ms the seek bar shows playback relative to the trim start. For
                // example, startSeconds 5 and player position 7500 ms give progress 2500.
                VideoTrimmerActivity vtAct = (VideoTrimmerActivity) this.b_2;
                // At or past the end, the player seeks back to the trim start, pauses, resets the
                // bar and label, and stops rescheduling.
                if (vtAct.seekBar.getProgress() >= vtAct.seekBar.getMax()) {
                    vtAct.seekBar.setProgress(vtAct.player.getCurrentPosition() - vtAct.startSeconds * 1000);
                    vtAct.timeText.setText("" + VideoTrimmerActivity.formatTime(vtAct.seekBar.getProgress()));
                    vtAct.player.seekTo(vtAct.startSeconds * 1000);
                    vtAct.player.pause();
                    vtAct.seekBar.setProgress(0);
                    vtAct.timeText.setText("00:00");
                    vtAct.playButton.setBackgroundResource(R.drawable.aar_ic_play);
                } else {
                    vtAct.seekBar.setProgress(vtAct.player.getCurrentPosition() - vtAct.startSeconds * 1000);
                    vtAct.timeText.setText("" + VideoTrimmerActivity.formatTime(vtAct.seekBar.getProgress()));
                    vtAct.handler.postDelayed(this, 100);
                }
                break;
            case 20:
                CourseNotificationFragment courseFragment = (CourseNotificationFragment) this.b_2;
                // Same carousel step as case 17, reposting every 5000 ms. Cases 21 and 24 use 3000
                // ms, and cases 22 and 23 use 5000 ms.
                courseFragment.currentPage++;
                if (courseFragment.currentPage >= courseFragment.recyclerView.getAdapter().getItemCount()) {
                    courseFragment.currentPage = 0;
                }
                courseFragment.pageIndicator.setSelection(courseFragment.currentPage);
                courseFragment.recyclerView.smoothScrollToPosition(courseFragment.currentPage);
                if (courseFragment.autoScrollRunnable == null)
                    courseFragment.autoScrollRunnable = new j(courseFragment, 20);
                courseFragment.handler.postDelayed(courseFragment.autoScrollRunnable, 5000);
                break;
            case 21:
                DietPlanActivity act = (DietPlanActivity) this.b_2;
                act.currentPage++;
                if (act.currentPage >= act.recyclerView.getAdapter().getItemCount()) {
                    act.currentPage = 0;
                }
                act.pageIndicator.setSelection(act.currentPage);
                act.recyclerView.smoothScrollToPosition(act.currentPage);
                if (act.autoScrollRunnable == null)
                    act.autoScrollRunnable = new j(act, 21);
                act.handler.postDelayed(act.autoScrollRunnable, 3000);
                break;
            case 22:
                CommerceProductDetailsActivity cpda = (CommerceProductDetailsActivity) this.b_2;
                cpda.currentPage++;
                if (cpda.currentPage >= cpda.productImageList.getAdapter().getItemCount()) {
                    cpda.currentPage = 0;
                }
                cpda.pageIndicator.setSelection(cpda.currentPage);
                cpda.productImageList.smoothScrollToPosition(cpda.currentPage);
                if (cpda.autoScrollRunnable == null)
                    cpda.autoScrollRunnable = new j(cpda, 22);
                cpda.handler.postDelayed(cpda.autoScrollRunnable, 5000);
                break;
            case 23:
                final CartItemAdapter caad = (CartItemAdapter) this.b_2;
                caad.currentPage++;
                if (caad.currentPage >= caad.recyclerView.getAdapter().getItemCount()) {
                    caad.currentPage = 0;
                }
                caad.pageIndicator.setSelection(caad.currentPage);
                caad.recyclerView.smoothScrollToPosition(caad.currentPage);
                if (caad.autoScrollRunnable == null)
                    caad.autoScrollRunnable = new j(caad, 23);
                caad.handler.postDelayed(caad.autoScrollRunnable, 5000);
                break;
            case 24:
                ToolActivity toolAct = (ToolActivity) this.b_2;
                toolAct.currentPage++;
                if (toolAct.currentPage >= toolAct.recyclerView.getAdapter().getItemCount()) {
                    toolAct.currentPage = 0;
                }
                toolAct.pageIndicator.setSelection(toolAct.currentPage);
                toolAct.recyclerView.smoothScrollToPosition(toolAct.currentPage);
                if (toolAct.autoScrollRunnable == null)
                    toolAct.autoScrollRunnable = new j(toolAct, 24);
                toolAct.handler.postDelayed(toolAct.autoScrollRunnable, 3000);
                break;
            case 25:
                FCInfoActivity fcb = (FCInfoActivity) this.b_2;
                int accelDecelToX = fcb.buyMembershipCard.getWidth();
                // The shine moves from 0 to card width plus its own width so it fully leaves the
                // card. For example, a 600 px card and an 80 px shine give 680.
                float accelDecelToX1 = accelDecelToX + fcb.shineImage.getWidth();
                Animation anim = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, accelDecelToX1, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                anim.setDuration(1000);
                anim.setFillAfter(false);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                fcb.shineImage.startAnimation(anim);
                Handler handler = new Handler();
                // A fresh runnable is posted after 1000 ms, the length of the animation, so the
                // sweep repeats until the activity is finishing or destroyed.
                if (!fcb.isFinishing() && !fcb.isDestroyed()) {
                    handler.postDelayed(new j(fcb, 25), 1000);
                }
                break;
            case 26:
                BodyPartAnalysisActivity bodyPartAnalysisActivity = (BodyPartAnalysisActivity) this.b_2;
                // Jumps to the top first. Then, when there are volume graphs and scrollMode is 1,
                // p() scrolls by the offset to the graph layout, measured from the current scroll
                // position. For example, a layout top of 900 at scroll 0 gives dy 900.
                bodyPartAnalysisActivity.scrollView.scrollTo(0, 0);
                if (bodyPartAnalysisActivity.analysisData.getVolumeGraphs().size() > 0)
                if(bodyPartAnalysisActivity.scrollMode==1) {
                    bodyPartAnalysisActivity.scrollView.p(0 - bodyPartAnalysisActivity.scrollView.getScrollX(), bodyPartAnalysisActivity.volumeGraphLayout.getTop() - bodyPartAnalysisActivity.scrollView.getScrollY(), false);
                }
                // The progress dialog is dismissed whether or not the graph scroll happened.
                AppUtils.dismissProgressDialog(bodyPartAnalysisActivity);
                break;
            case 27:
                break;
            case 28: {
                Handler delayHandler = new Handler();
                delayHandler.postDelayed(new j(this, 27), 500);
                break;
            }
            default:
                // Same carousel step for the home screen every 5000 ms. The cached runnable is
                // created with kind 29, which lands in this default case again.
                HomeFragment homeFragment = (HomeFragment) this.b_2;
                homeFragment.currentPage++;
                if (homeFragment.currentPage >= homeFragment.recyclerView.getAdapter().getItemCount()) {
                    homeFragment.currentPage = 0;
                }
                homeFragment.pageIndicator.setSelection(homeFragment.currentPage);
                homeFragment.recyclerView.smoothScrollToPosition(homeFragment.currentPage);
                if (homeFragment.autoScrollRunnable == null)
                    homeFragment.autoScrollRunnable = new j(homeFragment, 29);
                homeFragment.handler.postDelayed(homeFragment.autoScrollRunnable, 5000);
                break;
        }
    }
}
