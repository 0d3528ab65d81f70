package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

/**
 * One goods item of a shop. Prices are decimal numbers as text, for example "12.50", and callers
 * parse them. guige is the comma-separated spec text. name may be empty, and title then stands in
 * for it. forsale_sku_moq stays null when the server sends no quantity rules.
 */
public class PersonalShopForsalesBean {
    private String id;
    private String name;
    private String title;
    private String img;
    private String guige;
    private String danwei;
    private String price;
    private String sale_price;
    private String market_price;
    private String shichangjia;
    private boolean is_favor;
    private boolean have_discount;
    private ForsaleSkuMoqBean forsale_sku_moq;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getGuige() {
        return guige;
    }

    public String getDanwei() {
        return danwei;
    }

    public String getPrice() {
        return price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getShichangjia() {
        return shichangjia;
    }

    public boolean isIs_favor() {
        return is_favor;
    }

    public boolean getHave_discount() {
        return have_discount;
    }

    public ForsaleSkuMoqBean getForsale_sku_moq() {
        return forsale_sku_moq;
    }

    /**
     * Quantity rules: moq is the minimum order quantity and sku the step that an added quantity
     * grows by. Either stays null when the server leaves it out.
     */
    public static class ForsaleSkuMoqBean {
        private MoqBean moq;
        private MoqBean sku;

        public MoqBean getMoq() {
            return moq;
        }

        public MoqBean getSku() {
            return sku;
        }

        /**
         * A quantity with its unit, for example value 10 and unit "kg". value reads 0 when
         * missing.
         */
        public static class MoqBean {
            private int value;
            private String unit;

            public int getValue() {
                return value;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
