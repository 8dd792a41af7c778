/*
 * Shows one meal's image and note for editing. The values come from companion fields that must all
 * be assigned before onViewCreated runs, because reading an unassigned lateinit field throws.
 * onAttach picks the Listener, and onCreateView inflates and binds the layout. onViewCreated fills
 * the views and wires MealImageClickListener instances with ids 0 to 3, which carry out the
 * actions.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet

import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldeto.arccustomerapp.databinding.AbstractMealDialogBinding
import com.zaldeto.arccustomerapp.utils.AppUtils
import com.google.android.material.bottomsheet.h
import com.ydl.gsfitness.R

class ChangeMealImageBottomSheet : h() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractMealDialogBinding
    @JvmField
    var listener: Listener? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val parent = parentFragment
        // The parent fragment takes priority over the host context; whichever is chosen must
        // implement Listener, or the cast throws ClassCastException.
        listener = if (parent != null) {
            parent as Listener
        } else {
            context as Listener
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.layout_edit_meal_image, container, false)
        // Binds the inflated layout through the data binding mapper
        binding = androidx.databinding.b.a.b(view) as AbstractMealDialogBinding
        AppUtils.applyBoldFont(context, binding.txtScreenHeading, binding.txtCancel, binding.txtSubmit)
        return binding.p
    }

    override fun onDetach() {
        // Clearing this makes the delete action skip its update once the sheet is detached.
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtScreenHeading.text = "\uD83D\uDCDD  Edit Meal Image"
        // Because isNotEmpty alone decides this, a whitespace-only value such as " " is still
        // parsed and loaded.
        if (mealImage.isNotEmpty() || mealImage.isNotBlank()) {
            val requestManager = com.bumptech.glide.b.e(requireContext())
            val uri = Uri.parse(mealImage)
            // Drawable request for the meal image
            com.bumptech.glide.o(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
                    .D(uri).A(binding.mealImage)
            // Registered only inside this branch, so with no image the cancel text gets no click
            // action; id 0 opens ZoomImageActivity.
            binding.txtCancel.setOnClickListener(MealImageClickListener(this, 0))
        }
        if (mealNote.isNotEmpty() || mealNote.isNotBlank()) {
            binding.mealText.setText(mealNote)
        }
        binding.txtSubmit.setOnClickListener(MealImageClickListener(this, 1))
        binding.cancelIcon.setOnClickListener(MealImageClickListener(this, 2))
        binding.mealDelete.setOnClickListener(MealImageClickListener(this, 3))
    }

    /**
     * Shared by every instance, so setting up a second sheet before this one's view is created
     * overwrites its values.
     */
    companion object {
        lateinit var mealID: String
        lateinit var mealName: String
        lateinit var mealTime: String
        lateinit var mealNote: String
        lateinit var mealImage: String
    }
}
