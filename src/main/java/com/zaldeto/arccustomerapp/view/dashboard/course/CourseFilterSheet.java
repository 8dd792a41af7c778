/*
 * Shows a bottom sheet listing the static filters through a CourseResultsAdapter, with a close
 * button that dismisses it. The ExamResultsHost listener is set on attach and cleared on detach,
 * so it is only non-null while attached.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.gsfitness.R;

import java.util.List;

public class CourseFilterSheet extends BottomSheetDialogFragment {
    public ExamResultsHost listener;
    /**
     * Static, so every instance shares it, and it must be assigned before onCreateView builds the
     * adapter.
     */
    public static List filters;
    public ImageView closeButton;
    public RecyclerView filterList;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host is the parent fragment when nested, otherwise the activity
        Fragment parent = getParentFragment();
        if (parent != null) {
            // Either cast throws ClassCastException if the host does not implement
            // ExamResultsHost.
            listener = (ExamResultsHost) parent;
        } else {
            listener = (ExamResultsHost) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_course_results_filter_bottom_sheet, container, false);
        try{
            closeButton=view.findViewById(R.id.imgClose);
            filterList = view.findViewById(R.id.rvFilter);
            closeButton.setOnClickListener(v -> CourseFilterSheet.this.dismiss());
            CourseResultsAdapter courseResultsAdapter=new CourseResultsAdapter(this,getContext(),filters);
            filterList.setLayoutManager(new LinearLayoutManager(getContext()));
            filterList.setNestedScrollingEnabled(false);
            filterList.setHasFixedSize(true);
            filterList.setAdapter(courseResultsAdapter);
        }catch (Exception e){
            // A failure while wiring the views only passes on its message; the view is still
            // returned, possibly without an adapter.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

        return view;
    }
    @Override
    public final void onDetach() {
        // Clearing the reference keeps the sheet from holding its host after detach.
        listener = null;
        super.onDetach();
    }
}
