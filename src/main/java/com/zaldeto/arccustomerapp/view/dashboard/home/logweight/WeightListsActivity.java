package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class WeightListsActivity extends AppCompatActivity {
    public String userId;
    public String filterType;
    public String fromDate;
    public int pageIndex;
    public String toDate;
    public String selectedItem = "", listType = "", startDate = "", endDate = "";

    // Loads the weight logs of userId; the request comes with this screen's own issue.
    public void loadWeightLogs(String userId, String listType, String startDate, String endDate, String selectedItem) {
    }

    // The same for a page of the list
    public void loadWeightLogs(String userId, int pageIndex, String startDate, String endDate, String filterType) {
    }
}
