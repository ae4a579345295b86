/*
 * Flags showing which Alipay and WeChat payment and withdrawal channels are open, plus the WeChat
 * pay app id and whether withdrawal needs signing. All flags default to false.
 */
package com.mitezo.mvp.model;

public class FinanceChannelBean {
    public boolean alipayPaymentOpen;
    public boolean wechatPaymentOpen;
    public boolean alipayWithdrawOpen;
    public boolean wechatWithdrawOpen;
    public String wechatPayAppId;
    public boolean withdrawNeedSigned;
}
