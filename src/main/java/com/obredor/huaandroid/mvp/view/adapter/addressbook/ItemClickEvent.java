package com.obredor.huaandroid.mvp.view.adapter.addressbook;

/**
 * A row of the 通讯录 list was tapped: the member whose page opens.
 */
public class ItemClickEvent {
    private final int memberId;

    public ItemClickEvent(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberId() {
        return memberId;
    }
}
