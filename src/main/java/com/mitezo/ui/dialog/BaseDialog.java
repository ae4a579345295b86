/*
 * Common base for the app's dialogs. It holds the root view, a result listener and a marker tag
 * that subclasses and click listeners read. It turns off cancel-on-touch-outside in onCreate and
 * passes the back key on to the platform Dialog.
 */
package com.mitezo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.chat.support.LogUtil;

public abstract class BaseDialog extends Dialog implements View.OnClickListener
{
    /**
     * Always true, so onKeyDown never consumes the back key itself.
     */
    public final boolean backKeyEnabled = true;  //是否能用返回键
    /**
     * 自定义的标记
     */
    public Marker tag;
    /**
     * 结果监听器
     */
    public ResultListener listener;
    /**
     * 根视图
     */
    public View rootView;
    
    public BaseDialog(Context context)
    {
        super(context);
    }
    
    @Override
    public void onClick(View v)
    {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The subclasses' onCreate overrides shown here all call super, so they keep this default.
        setCanceledOnTouchOutside(false);
    }
    
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (!backKeyEnabled)
            {
                return true;
            }
            // The back key is logged and then passed to Dialog's own key handling.
            LogUtil.debug("-----base " + keyCode);
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void setOnKeyListener(DialogInterface.OnKeyListener l)
    {
        super.setOnKeyListener(l);
    }
    
    /**
     * 结果监听器
     */
    public interface ResultListener
    {
        //关闭回调
        void onCancel();
        
        //提交回调
        void onSubmit(Object o, String result);
        
        //选择监听
        void onResult(String leftInfo, Object tag, Boolean isLeft);
    }
    
    
    /**
     * 自定义的标记
     */
    public interface Marker
    {
    }
}
