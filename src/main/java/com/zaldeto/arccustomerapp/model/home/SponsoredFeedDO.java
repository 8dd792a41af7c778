package com.zaldeto.arccustomerapp.model.home;

import java.util.List;

/**
 * The sponsored cards of one screen, named by screenName.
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
