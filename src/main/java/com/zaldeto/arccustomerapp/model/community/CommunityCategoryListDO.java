/*
 * Lists the community's post categories, each an id and name pair of strings. Both the list and
 * each Category are only read, through getters.
 */
package com.zaldeto.arccustomerapp.model.community;

import java.util.List;

/**
 * The community's post categories.
 */
public class CommunityCategoryListDO {
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public static class Category {
        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
