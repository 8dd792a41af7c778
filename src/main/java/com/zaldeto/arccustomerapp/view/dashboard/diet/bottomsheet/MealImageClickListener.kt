/*
 * Performs the edit-meal sheet's button actions, chosen by the mid given at construction and using
 * the meal values held in ChangeMealImageBottomSheet's companion fields. Id 0 opens
 * ZoomImageActivity with the image URL. Id 1 hands the meal to the hosting DietPlanActivity
 * through changeMealImage. Any other id except 2 asks the listener to update the meal with an
 * empty image string. Every id except 0 ends with sheet.z().
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet

import android.content.Intent
import android.view.View
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity

class MealImageClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        when (mid) {
            0 -> {
                val intent = Intent()
                intent.setClass(sheet.requireContext(), ZoomImageActivity::class.java)
                intent.putExtra("url", ChangeMealImageBottomSheet.mealImage)
                sheet.startActivity(intent)
            }
            1 -> {
                // The sheet must be hosted by DietPlanActivity, otherwise this cast throws.
                val dietPlanActivity = sheet.activity as DietPlanActivity
                dietPlanActivity.selectedMealId = ChangeMealImageBottomSheet.mealID
                dietPlanActivity.selectedMealName = ChangeMealImageBottomSheet.mealName
                dietPlanActivity.selectedMealTime = ChangeMealImageBottomSheet.mealTime
                dietPlanActivity.selectedMealNote = ChangeMealImageBottomSheet.mealNote
                // The four fields are copied first, so they already hold this meal's values when
                // changeMealImage is called.
                dietPlanActivity.changeMealImage()
                sheet.z()
            }
            2 -> sheet.z()
            else -> {
                val listener = sheet.listener
                // The listener is null once onDetach has run; the update is then skipped, but z is
                // still called.
                if (listener != null) {
                    (listener as DietPlanActivity).updateMealImage(
                            ChangeMealImageBottomSheet.mealID,
                            ChangeMealImageBottomSheet.mealName,
                            ChangeMealImageBottomSheet.mealTime,
                            ChangeMealImageBottomSheet.mealNote,
                            ""
                    )
                }
                sheet.z()
            }
        }
    }

    @JvmField
    val sheet: ChangeMealImageBottomSheet
    @JvmField
    val mid: Int

    constructor(changeMealImageBottomSheet: ChangeMealImageBottomSheet, mid: Int) {
        this.mid = mid
        sheet = changeMealImageBottomSheet
    }
}
