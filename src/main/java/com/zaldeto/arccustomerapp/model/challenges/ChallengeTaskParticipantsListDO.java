package com.zaldeto.arccustomerapp.model.challenges;

import java.util.ArrayList;

/**
 * A challenge task's participants, each with the points the member gave them.
 */
public class ChallengeTaskParticipantsListDO {
    private ArrayList<Customer> participants;

    public ArrayList<Customer> getParticipants() {
        return participants;
    }
}
