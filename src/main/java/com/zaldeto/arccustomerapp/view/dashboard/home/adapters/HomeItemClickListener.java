package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import com.zaldeto.arccustomerapp.model.home.HomePageDO;

import java.util.List;

/**
 * Hears a home item's events: a live session's join (its room and call settings), and a tap on a
 * task of today's list or on its scheduling.
 */
public interface HomeItemClickListener {

    void onActionSelected(String courseId, String dateTo, String subject, String days, String usage,
                          String jobStatus, String communityDiscussionFlag, String message, String what);

    default void onClick(int position, List<HomePageDO.DailyCheckList> resultSet) {
    }

    default void onScheduled(int position, List<HomePageDO.DailyCheckList> resultSet) {
    }
}
