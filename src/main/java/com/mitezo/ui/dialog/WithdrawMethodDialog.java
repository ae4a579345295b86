/*
 * Lets the user pick a withdrawal wallet from a list built on each show(). The list has a WeChat
 * entry when WeChat payment is open and an Alipay entry when Alipay withdrawal is open, both read
 * from AppConfig. The selected flag of each entry follows type, and an empty view appears when
 * neither option is open. The dialog opens and closes with mode 3, and item clicks go to
 * MallCallbackDispatcher with index 9.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitezo.R;
import com.mitezo.mvp.model.DialogBottomBean;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.BottomDialogAdapter;

import config.AppConfig;

import java.util.ArrayList;

public final class WithdrawMethodDialog extends CommonDialog
{
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public BottomDialogAdapter adapter;
    public View emptyView;
    
    public static final int DEFAULT_TYPE = 0;
    public final int type;
    
    public WithdrawMethodDialog(Context context)
    {
        super(context);
        // type is always 1, so show() flags the WeChat entry as selected and the Alipay entry as
        // not selected.
        this.type = DEFAULT_TYPE + 1;
    }
    
    @Override
    public final void initView(Context context)
    {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dailog_withdraw_method, null, false);
        closeButton = rootView.findViewById(R.id.btn_close);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        emptyView = rootView.findViewById(R.id.empty_viewStub);
    }
    
    @Override
    public final void dismiss()
    {
        super.hideDialog(3, rootView);
    }
    
    @Override
    public final void show()
    {
        canceledOnTouchOutside = true;
        if (!isShowing())
        {
            super.showDialog(3, rootView);
        }
        // A new adapter and a new list are made on each show(), so entries never pile up across
        // repeated calls.
        adapter = new BottomDialogAdapter();
        ArrayList<DialogBottomBean> beanList = new ArrayList<>();
        Resources resources = context.getResources();
        Bitmap alipayIcon = BitmapFactory.decodeResource(resources, R.mipmap.alipay);
        Bitmap WeChatIcon = BitmapFactory.decodeResource(resources, R.mipmap.wxpay2);
        // How the empty view ends up: if WeChat is open, it is hidden at once. If WeChat is
        // closed, it is shown, and an open Alipay then hides it again. With WeChat off and Alipay
        // off, the list stays empty and the empty view stays visible.
        if (AppConfig.getInstance().isWxPaymentOpen())
        {
            if (type == 1)
                beanList.add(new DialogBottomBean(context.getString(R.string.wechat_wallet), WeChatIcon, true));
            else
                beanList.add(new DialogBottomBean(context.getString(R.string.wechat_wallet), WeChatIcon, false));
            emptyView.setVisibility(View.GONE);
        }
        else
            emptyView.setVisibility(View.VISIBLE);
        
        if (AppConfig.getInstance().isAlipayWithdrawOpen())
        {
            if (type == 2)
                beanList.add(new DialogBottomBean(context.getString(R.string.alipay_wallet), alipayIcon, true));
            else
                beanList.add(new DialogBottomBean(context.getString(R.string.alipay_wallet), alipayIcon, false));
            emptyView.setVisibility(View.GONE);
        }
        else if (beanList.isEmpty())
            emptyView.setVisibility(View.VISIBLE);
        
        adapter.setList(beanList);
        // The list is set before the adapter is attached, so the first layout already has the
        // entries.
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MallCallbackDispatcher(this, 9));
        closeButton.setOnClickListener(new com.luck.lib.camerax.a_2(this, 10));
    }
}
