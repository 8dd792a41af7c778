package com.zaldeto.arccustomerapp.model.diet;

import java.util.List;

/**
 * A food category of the club (fetch-diet-category/ lists them as dietCategories).
 */
public class DietCategoryDO {
    private String categoryId;
    private String categoryName;
    private List<DietCategoryDO> dietCategories;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<DietCategoryDO> getDietCategories() {
        return dietCategories;
    }
}
