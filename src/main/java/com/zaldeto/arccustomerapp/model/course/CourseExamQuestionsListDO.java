package com.zaldeto.arccustomerapp.model.course;

import java.util.List;

/**
 * A course exam's questions; examIsActive is "False" when the exam can't be taken.
 */
public class CourseExamQuestionsListDO {
    private String examId;
    private String examName;
    private String examDescription;
    private String totalQuestion;
    private String examIsActive;
    private List<Questions> questionsList;

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamDescription() {
        return examDescription;
    }

    public String getTotalQuestion() {
        return totalQuestion;
    }

    public String getExamIsActive() {
        return examIsActive;
    }

    public List<Questions> getQuestionsList() {
        return questionsList;
    }

    /**
     * A question and its choices; answerChoices holds the id of the choice the member picked, "" until
     * one is picked.
     */
    public static class Questions {
        private String questionId;
        private String question;
        private String answerChoices = "";
        private List<Choice> choices;

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswerChoices() {
            return answerChoices;
        }

        public void setAnswerChoices(String answerChoices) {
            this.answerChoices = answerChoices;
        }

        public List<Choice> getChoices() {
            return choices;
        }
    }

    /**
     * One choice of a question.
     */
    public static class Choice {
        private String answerId;
        private String answer;

        public String getAnswerId() {
            return answerId;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
