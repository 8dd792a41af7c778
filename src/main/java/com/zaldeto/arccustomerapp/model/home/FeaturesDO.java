package com.zaldeto.arccustomerapp.model.home;

import com.zaldeto.arccustomerapp.model.generic.CheckList;

/**
 * The reply of the features check the dashboard makes at start: the club's checklist for the
 * member, whether the member's app access is withdrawn (isLogout "1"), and whether this app
 * version must be updated before use, with the message to show for it.
 */
public class FeaturesDO {

    private CheckList checkList;
    private String isLogout;
    private String isCompulsoryUpdate;
    private String appUpdateMsg;

    public CheckList getCheckList() {
        return checkList;
    }

    public String getIsLogout() {
        return isLogout;
    }

    public String getIsCompulsoryUpdate() {
        return isCompulsoryUpdate;
    }

    public void setIsCompulsoryUpdate(String isCompulsoryUpdate) {
        this.isCompulsoryUpdate = isCompulsoryUpdate;
    }

    public String getAppUpdateMsg() {
        return appUpdateMsg;
    }
}
