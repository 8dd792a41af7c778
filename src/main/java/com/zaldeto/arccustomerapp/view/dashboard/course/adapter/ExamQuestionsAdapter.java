/*
 * Shows each exam question as a numbered row whose choices are radio buttons, built again on every
 * bind. A tap on a choice goes through answer, which writes it both into the question object and
 * into the answers list shared with GiveExamActivity, so the rows and the submission agree.
 * Rebinding a question checks the choice stored in its answerChoices, which keeps the pick when a
 * row scrolls away and back.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.view.dashboard.course.GiveExamActivity;

import java.util.List;

/**
 * The questions of GiveExamActivity, each with its choices. A picked choice becomes the question's
 * answerChoices and its one entry in answers (question id, then choice id), which the screen submits.
 */
public final class ExamQuestionsAdapter extends RecyclerView.Adapter<ExamQuestionsAdapter.QuestionHolder> {
    public final GiveExamActivity activity;
    public final List<CourseExamQuestionsListDO.Questions> questions;
    /**
     * Shared with the screen, which submits it; it holds Answer objects, and answer keeps one
     * entry per question as long as it is the only writer.
     */
    public final List answers;

    public ExamQuestionsAdapter(GiveExamActivity activity, List<CourseExamQuestionsListDO.Questions> questions, List answers) {
        this.activity = activity;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new QuestionHolder(LayoutInflater.from(activity).inflate(R.layout.exam_question_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        CourseExamQuestionsListDO.Questions question = questions.get(position);
        // Numbering starts at 1, so position 0 shows as "1. " before the question.
        holder.questionText.setText((position + 1) + ". " + question.getQuestion());
        // The listener is cleared first because the setChecked below would otherwise call the
        // listener left over from the question this recycled row showed before.
        holder.choicesGroup.setOnCheckedChangeListener(null);
        holder.choicesGroup.removeAllViews();
        for (int i = 0; i < question.getChoices().size(); i++) {
            CourseExamQuestionsListDO.Choice choice = question.getChoices().get(i);
            RadioButton button = new RadioButton(activity);
            // RadioGroup tracks the checked button by id, so each button needs an id of its own.
            button.setId(View.generateViewId());
            button.setText(choice.getAnswer());
            // The tag carries the choice's id for the listener to read back.
            button.setTag(choice.getAnswerId());
            holder.choicesGroup.addView(button);
            if (choice.getAnswerId().equals(question.getAnswerChoices()))
                button.setChecked(true);
        }
        holder.choicesGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // NO_ID comes when the group is cleared, and then there is no choice to record.
            if (checkedId == View.NO_ID)
                return;
            answer(question, (String) group.findViewById(checkedId).getTag());
        });
    }

    /**
     * The member's choice for a question replaces any earlier one.
     */
    @SuppressWarnings("unchecked")
    public void answer(CourseExamQuestionsListDO.Questions question, String answerId) {
        question.setAnswerChoices(answerId);
        // Only the first entry for this question is dropped. For example, with answers
        // [(q1,a2),(q2,a1)], picking a3 for q1 leaves [(q2,a1),(q1,a3)], with the new answer at
        // the end.
        for (int i = 0; i < answers.size(); i++) {
            if (((Answer) answers.get(i)).aQuestionId.equals(question.getQuestionId())) {
                answers.remove(i);
                break;
            }
        }
        answers.add(new Answer(question.getQuestionId(), answerId));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * One answer as the exam submission writes it: the question's id, then the picked choice's.
     */
    public static final class Answer {
        public final String aQuestionId;
        public final String bAnswerId;

        public Answer(String aQuestionId, String bAnswerId) {
            this.aQuestionId = aQuestionId;
            this.bAnswerId = bAnswerId;
        }
    }

    /**
     * A question row (exam_question_list_raw).
     */
    public static final class QuestionHolder extends RecyclerView.ViewHolder {
        public final TextView questionText;
        public final RadioGroup choicesGroup;

        public QuestionHolder(View view) {
            super(view);
            questionText = view.findViewById(R.id.txtQuestion);
            choicesGroup = view.findViewById(R.id.rgChoices);
        }
    }
}
