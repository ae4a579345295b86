/*
 * A total count plus a list of PropsCardBean cards. cardTotal is a separate field, so it need not
 * match the list size.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class PropsCardUnusedBean {

    /**
     * cardTotal : 3
     * cards : [{"cardId":"32342","cardName":"金色沙漏","expiryDateTime":"2021-07-07 18:43:32","isNew":true,"status":2}]
     */

    public int cardTotal;
    public List<PropsCardBean> cards;
}
