package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One image or video of a product.
 */
public class ProductMedium {

    private String productImg;
    private String productVideo;

    public String getProductImg() {
        return productImg;
    }

    public String getProductVideo() {
        return productVideo;
    }
}
