package com.zaldeto.arccustomerapp.model.home;

import java.util.List;

/**
 * The sponsored feed of one screen: the screen's name, as it was asked for, and its items.
 */
public class SponsoredFeedDO {
    private String screenName;
    private List<BlogsDO> sponsoredFeed;

    public String getScreenName() {
        return screenName;
    }

    public List<BlogsDO> getSponsoredFeed() {
        return sponsoredFeed;
    }
}
