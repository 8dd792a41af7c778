package com.zaldeto.arccustomerapp.model.profile;

import java.util.List;

/**
 * The member's statistics that the profile statistics screen shows.
 */
public class CustomerStatsDO {

    private List<BodyPartStatsDO> bodyPartSessions;

    public List<BodyPartStatsDO> getBodyPartSessions() {
        return bodyPartSessions;
    }
}
