package com.zaldeto.arccustomerapp.model.ydlforms;

import java.util.List;

/**
 * The member's answers to a session feedback form, sent as JSON: each field's id and answer.
 */
public class SessionFeedbackAnswerBaseDO {
    private List<Answer> answers;

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public static class Answer {
        private String fieldId;
        private String answer;

        public String getFieldId() {
            return fieldId;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
