/*
 * Handles clicks for three different lists, with mid choosing the action. Mode 0 toggles a product
 * row's checkbox, adds or removes its product in the CommerceProductListActivity's
 * selectedProducts, and updates subscribeButton. Mode 1 opens WorkoutDetailsActivity or
 * ExerciseLogActivity for the tapped exercise, depending on AppApplication.showWorkoutDetails. The
 * else branch sets a GPHContentType on a giphy view and passes it to that view's
 * mediaConfigListener. The four-argument constructor serves modes 0 and 1, where item and extra
 * mean different things in each mode; the three-argument one fixes mode 2.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.b1
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.arccustomerapp.application.AppApplication
import com.zaldeto.arccustomerapp.model.ecommerce.Product
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO
import com.zaldeto.arccustomerapp.utils.AppUtils
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutExerciseAdapter
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutSetHolder
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.ExerciseLogActivity
import com.giphy.sdk.ui.GPHContentType
import com.ydl.gsfitness.R

class AdapterClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        when (mid) {
            0 -> {
                val holder = item as ProductViewHolder
                // The checkbox is flipped here, so its new state decides whether the product is
                // added or removed.
                holder.checkBox.isChecked = !holder.checkBox.isChecked
                if (holder.checkBox.isChecked) {
                    // The activity is reached through the adapter's dateText and that object's
                    // b_2; each cast in the chain must hold, or a ClassCastException is thrown.
                    val activity = ((adapter as DiaryMultiAdapter).dateText as b1).b_2 as CommerceProductListActivity
                    activity.selectedProducts.add(extra as Product)
                    // When the resource equals "1" in any case, the button is shown exactly when
                    // at least one product is selected; any other value hides it. Right after an
                    // add the list is non-empty, so in that mode the button shows, for example at
                    // size 1 after the first pick.
                    if (activity.resources.getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT)
                                    .equals("1", ignoreCase = true)
                    ) {
                        if (activity.selectedProducts.isEmpty()) {
                            AppUtils.hideViews(activity.subscribeButton)
                        } else {
                            AppUtils.showViews(activity.subscribeButton)
                        }
                    } else {
                        AppUtils.hideViews(activity.subscribeButton)
                    }
                    System.out.println("TOTAL PRODUCTS SELECTED : " + activity.selectedProducts.size)
                } else {
                    val activity = ((adapter as DiaryMultiAdapter).dateText as b1).b_2 as CommerceProductListActivity
                    activity.selectedProducts.remove(extra as Product?)
                    // The same rule applies after removal: unchecking one of two picks leaves size
                    // 1 and keeps the button shown, while unchecking the last drops the size to 0
                    // and hides it.
                    if (activity.resources.getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT)
                                    .equals("1", ignoreCase = true)
                    ) {
                        if (activity.selectedProducts.isEmpty()) {
                            AppUtils.hideViews(activity.subscribeButton)
                        } else {
                            AppUtils.showViews(activity.subscribeButton)
                        }
                    } else {
                        AppUtils.hideViews(activity.subscribeButton)
                    }
                    System.out.println("TOTAL PRODUCTS SELECTED : " + activity.selectedProducts.size)
                }
            }
            1 -> {
                // The clicked view's tag must hold the row position as an Int; it indexes
                // workouts, whose entry is cast to WorkoutDO.
                val position = view.tag as Int
                if (AppApplication.showWorkoutDetails) {
                    val workoutAdapter = adapter as WorkoutExerciseAdapter
                    workoutAdapter.intent = Intent(
                            workoutAdapter.context,
                            WorkoutDetailsActivity::class.java
                    )
                    workoutAdapter.intent?.putExtra(
                            "excerciseId",
                            (workoutAdapter.workouts[position] as WorkoutDO).customerWorkoutExerciseId
                    )
                    workoutAdapter.intent?.putExtra("woList", true)
                    workoutAdapter.context.startActivity(workoutAdapter.intent)
                } else {
                    val workoutAdapter = adapter as WorkoutExerciseAdapter
                    val intent = Intent(
                            workoutAdapter.context,
                            ExerciseLogActivity::class.java
                    )
                    val workouts = workoutAdapter.workouts
                    intent.putExtra(
                            "excerciseId",
                            (workouts[position] as WorkoutDO).customerWorkoutExerciseId
                    )
                    intent.putExtra(
                            "title",
                            (workouts[position] as WorkoutDO).customerWorkoutExercise
                    )
                    val isPersonalized = workoutAdapter.isPersonalized
                    intent.putExtra("isPersonalized", isPersonalized)
                    intent.putExtra(
                            "performanceFlow",
                            workoutAdapter.performanceFlow
                    )
                    intent.putExtra(
                            "customerWorkoutId",
                            (workouts[position] as WorkoutDO).customerWorkoutId
                    )
                    // Only personalized exercises carry sets and time from item, plus the reps and
                    // weight typed into the WorkoutSetHolder in extra, so in this case the caller
                    // must pass that row's WorkoutDO and holder.
                    if (isPersonalized) {
                        val workout = item as WorkoutDO
                        intent.putExtra("sets", workout.customerWorkoutExerciseSets)
                        val holder = extra as WorkoutSetHolder
                        // The trim drops leading and trailing characters up to and including
                        // space, control characters too, so " 12\n" becomes "12".
                        intent.putExtra("reps", holder.repsText.text.toString().trim { it <= ' ' })
                        intent.putExtra("weight", holder.weightText.text.toString().trim { it <= ' ' })
                        intent.putExtra("time", workout.customerWorkoutExerciseTime)
                    }
                    val checkInId = workoutAdapter.checkInId
                    // The checkInID extra is added only when the adapter has a check-in id, so the
                    // extra is absent rather than null when there is none.
                    if (checkInId != null) {
                        intent.putExtra("checkInID", checkInId)
                    }
                    intent.putExtra("canViewDetails", workoutAdapter.canViewDetails)
                    intent.putExtra(
                            "setType",
                            (workouts[position] as WorkoutDO).setType
                    )
                    workoutAdapter.context.startActivity(intent)
                }
            }
            else -> {
                // Reached for every mid other than 0 and 1; item must be the giphy view, and the
                // clicked view's tag must be a GPHContentType.
                val mediaTypeView = item as com.giphy.sdk.ui.views.h
                mediaTypeView.gphContentType = view.tag as GPHContentType
                mediaTypeView.mediaConfigListener.invoke(mediaTypeView.gphContentType)
            }
        }
    }

    @JvmField
    val mid: Int
    /**
     * Typed Any? because the three-argument constructor stores a list here, not an adapter.
     */
    @JvmField
    val adapter: Any?
    @JvmField
    val item: Any?
    @JvmField
    val extra: Any?

    constructor(adapter: RecyclerView.Adapter<*>, item: Any?, extra: Any?, mid: Int) {
        this.mid = mid
        this.adapter = adapter
        this.item = item
        this.extra = extra
    }

    constructor(mediaTypeView: com.giphy.sdk.ui.views.h, context: Context, list: ArrayList<*>) {
        this.mid = 2
        // The fields are reused here: the context goes in extra and the list in adapter.
        this.item = mediaTypeView
        this.extra = context
        this.adapter = list
    }
}
