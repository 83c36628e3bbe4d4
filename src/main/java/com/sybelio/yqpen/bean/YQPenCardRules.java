package com.sybelio.yqpen.bean;

/**
 * A card supplier's rule for unique student pages: a page containing supplier is a student's card
 * when the whole page matches the regular expression roll.
 */
public class YQPenCardRules {

    private String supplier;
    private String pour;
    private String roll;
    private String card;

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getPour() {
        return pour;
    }

    public void setPour(String pour) {
        this.pour = pour;
    }

    public String getRoll() {
        return roll;
    }

    public void setRoll(String roll) {
        this.roll = roll;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
