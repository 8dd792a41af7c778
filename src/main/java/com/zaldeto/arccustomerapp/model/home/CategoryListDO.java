package com.zaldeto.arccustomerapp.model.home;

/**
 * A service category (id and name) of a category app's home page.
 */
public class CategoryListDO {
    private String categoryId;
    private String categoryName;

    public CategoryListDO(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
