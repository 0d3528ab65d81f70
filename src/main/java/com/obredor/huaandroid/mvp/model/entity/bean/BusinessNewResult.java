package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * One card of the business chance hall: its type key (BusinessResultType: qtd_spider,
 * inquiry_sheet, topic, trend) and the bean of that type.
 */
public class BusinessNewResult {
    private String type;
    private BusinessNewTopicBean topicBean;
    private BusinessNewInquiryBean inquiryBean;
    private BusinessNewBinddingBean biddingBean;
    private BusinessNewDynamicBean dynamicBean;

    public String getType() {
        return type;
    }

    public BusinessNewTopicBean getTopicBean() {
        return topicBean;
    }

    public BusinessNewInquiryBean getInquiryBean() {
        return inquiryBean;
    }

    public BusinessNewBinddingBean getBiddingBean() {
        return biddingBean;
    }

    public BusinessNewDynamicBean getDynamicBean() {
        return dynamicBean;
    }
}
