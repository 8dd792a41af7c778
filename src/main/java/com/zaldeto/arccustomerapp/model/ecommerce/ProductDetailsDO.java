/*
 * Carries one product variant's full details as strings and lists, each read through a getter.
 * Only totalCartCount has a setter, so it is the one value a caller can change after the object is
 * built. The media and colour and size variant lists are returned as the very lists this object
 * holds, so a change made through a getter's result shows up here. Any field the source leaves out
 * stays null.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * A product at one variant: its media, prices, stock at its store, description and nutrition, the variants it has in colour and size, whether it is delivered to the member's pincode (isProductVerified) and the member's cart count.
 */
public class ProductDetailsDO {

    private String productId;
    private String productVarientId;
    private String storeId;
    private String storeName;
    private String productName;
    private String categoryName;
    private String productType;
    private String currencyUnicode;
    /**
     * Comparing price with discountedPrice needs both parsed from text first, and either may be
     * null.
     */
    private String price;
    private String discountedPrice;
    /**
     * storeQuantity is text, so a stock check parses it first; it is null when the source leaves
     * it out.
     */
    private String storeQuantity;
    private String color;
    private String size;
    private String showVariant;
    /**
     * isProductVerified is a string, not a boolean, so callers compare it against a string value
     * rather than test it directly.
     */
    private String isProductVerified;
    private String totalCartCount;
    private String shortDescription;
    private String longDescription;
    /**
     * The nutrition values from protein to glutamicAcid are plain strings with no unit or number
     * type kept here.
     */
    private String protein;
    private String calories;
    private String fats;
    private String fiber;
    private String carbs;
    private String BCAA;
    private String EAA;
    private String KCL;
    private String glutamicAcid;
    private List<ProductMedium> productMedia;
    private List<ColorVarient> colorVarients;
    private List<SizeVarient> sizeVarients;

    public String getProductId() {
        return productId;
    }

    public String getProductVarientId() {
        return productVarientId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getProductName() {
        return productName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProductType() {
        return productType;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getStoreQuantity() {
        return storeQuantity;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getShowVariant() {
        return showVariant;
    }

    public String getIsProductVerified() {
        return isProductVerified;
    }

    public String getTotalCartCount() {
        return totalCartCount;
    }

    /**
     * This is the only setter; it stores the string as given, with no check that it is numeric.
     */
    public void setTotalCartCount(String totalCartCount) {
        this.totalCartCount = totalCartCount;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getProtein() {
        return protein;
    }

    public String getCalories() {
        return calories;
    }

    public String getFats() {
        return fats;
    }

    public String getFiber() {
        return fiber;
    }

    public String getCarbs() {
        return carbs;
    }

    public String getBCAA() {
        return BCAA;
    }

    public String getEAA() {
        return EAA;
    }

    public String getKCL() {
        return KCL;
    }

    public String getGlutamicAcid() {
        return glutamicAcid;
    }

    public List<ProductMedium> getProductMedia() {
        return productMedia;
    }

    public List<ColorVarient> getColorVarients() {
        return colorVarients;
    }

    public List<SizeVarient> getSizeVarients() {
        return sizeVarients;
    }
}
