package com.zaldeto.arccustomerapp.model.home;

/**
 * One shop category of the shop tab: its name and the web link it opens.
 */
public class ShopDO {

    private String shop_name;
    private String link;

    public ShopDO(String shop_name, String link) {
        this.shop_name = shop_name;
        this.link = link;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getLink() {
        return link;
    }
}
