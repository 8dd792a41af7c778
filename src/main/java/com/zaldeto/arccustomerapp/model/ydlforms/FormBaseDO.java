package com.zaldeto.arccustomerapp.model.ydlforms;

import java.util.List;

/**
 * A club's custom form as FormsView receives it: its id, title and fields, each with the member's saved answer.
 */
public class FormBaseDO {
    private String formId;
    private String title;
    private List<SessionFeedbackFormDO.FormDataDO> formData;

    public String getFormId() {
        return formId;
    }

    public String getTitle() {
        return title;
    }

    public List<SessionFeedbackFormDO.FormDataDO> getFormData() {
        return formData;
    }
}
