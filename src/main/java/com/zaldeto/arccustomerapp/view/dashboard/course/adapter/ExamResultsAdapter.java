/*
 * Shows a list of exam results in a RecyclerView, one row per entry of the given list, with three
 * text lines per row. onCreateViewHolder inflates the row and ResultHolder looks up its three
 * TextViews once; onBindViewHolder then fills them from the result at that position, and
 * getItemCount ties the row count to the list's size.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;

import java.util.List;

/**
 * The rows of ViewExamResultsActivity: an exam taken, its course, date, score and result.
 */
public final class ExamResultsAdapter extends RecyclerView.Adapter<ExamResultsAdapter.ResultHolder> {
    public final Context context;
    public final List<CourseResultsListDO.Result> results;

    public ExamResultsAdapter(Context context, List<CourseResultsListDO.Result> results) {
        this.context = context;
        // The list is kept by reference, so later changes to it show once the adapter is notified.
        this.results = results;
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Passing false for attachToRoot leaves adding the row to the parent to RecyclerView
        // itself.
        return new ResultHolder(LayoutInflater.from(context).inflate(R.layout.exam_result_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        CourseResultsListDO.Result result = results.get(position);
        holder.courseText.setText(result.getCourseName());
        // The exam name and its date share one line, joined by a spaced middle dot; the score and
        // final status are joined the same way on the line below.
        holder.examText.setText(result.getExamName() + " · " + result.getExamDate());
        holder.scoreText.setText("Score " + result.getScore() + " · " + result.getFinalStatus());
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * A result row (exam_result_list_raw).
     */
    public static final class ResultHolder extends RecyclerView.ViewHolder {
        public final TextView courseText, examText, scoreText;

        public ResultHolder(View view) {
            super(view);
            courseText = view.findViewById(R.id.txtResultCourse);
            examText = view.findViewById(R.id.txtResultExam);
            scoreText = view.findViewById(R.id.txtResultScore);
        }
    }
}
