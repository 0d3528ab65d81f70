/*
 * Holds an inquiry's sheet id, title and first image, the company's name, logo and int id, and
 * inquiry_names. All of them can be changed through getters and setters, and the class is
 * Serializable. Unlike BusinessNewInquiryBean, it keeps the sheet id as text and the company id in
 * company_id, so filling it from one of those means converting the int sheet id, for example with
 * String.valueOf.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class ChatMsgInquiryBean implements Serializable {
    /**
     * The sheet id is text here, while the company id beside it is an int.
     */
    private String inquiry_sheet_id;
    private String sheet_title;
    private String inquiry_first_img;
    private String inquiry_company;
    private String inquiry_names;
    private String company_logo;
    private int company_id;

    public String getInquiry_sheet_id() {
        return inquiry_sheet_id;
    }

    public void setInquiry_sheet_id(String inquiry_sheet_id) {
        this.inquiry_sheet_id = inquiry_sheet_id;
    }

    public String getSheet_title() {
        return sheet_title;
    }

    public void setSheet_title(String sheet_title) {
        this.sheet_title = sheet_title;
    }

    public String getInquiry_first_img() {
        return inquiry_first_img;
    }

    public void setInquiry_first_img(String inquiry_first_img) {
        this.inquiry_first_img = inquiry_first_img;
    }

    public String getInquiry_company() {
        return inquiry_company;
    }

    public void setInquiry_company(String inquiry_company) {
        this.inquiry_company = inquiry_company;
    }

    public String getInquiry_names() {
        return inquiry_names;
    }

    public void setInquiry_names(String inquiry_names) {
        this.inquiry_names = inquiry_names;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public int getCompany_id() {
        return company_id;
    }

    /**
     * No check is made here; zero or a negative id is stored as given.
     */
    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }
}
