package com.zaldeto.arccustomerapp.model.ydlforms;

import java.util.List;

/**
 * The club's session feedback form: its title and its fields (each with its id, question and whether an answer is required, "1";
 * a custom form's fields also bring the member's saved answer).
 */
public class SessionFeedbackFormDO {
    private String title;
    private List<FormDataDO> formData;

    public String getTitle() {
        return title;
    }

    public List<FormDataDO> getFormData() {
        return formData;
    }

    public static class FormDataDO {
        private String fieldId;
        private String question;
        private String required;
        // the member's saved answer (custom forms)
        private String answer;

        public String getFieldId() {
            return fieldId;
        }

        public String getQuestion() {
            return question;
        }

        public String getRequired() {
            return required;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
