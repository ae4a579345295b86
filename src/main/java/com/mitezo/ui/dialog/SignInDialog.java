/*
 * Shows a task's sign-in calendar in a 12-span grid, with the day matching the task's today
 * flagged as signed. The constructor copies the sign-in days, marks today, and wires the list and
 * the two header views. It therefore needs the views and adapter that initView assigns to be set
 * once super(context) returns. show() only opens the dialog; the title and close views report
 * clicks through CallbackClickListener with index 0 and 1.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CallbackClickListener;
import app.dialog.SignInSpanSizeLookup;

import com.mitezo.R;
import com.mitezo.mvp.model.SignUpBean;
import com.mitezo.mvp.model.TaskDate;
import com.mitezo.ui.adapter.TaskSignUpAdapter;

import java.util.ArrayList;

/**
 * 签到弹窗
 */
public final class SignInDialog extends CommonDialog
{
    public TextView titleView;
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public TaskSignUpAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Raw list of SignUpBean items copied from the TaskDate, so each item is cast when it is read.
     */
    public final ArrayList signInDays;
    
    
    public SignInDialog(Context context, TaskDate taskDate)
    {
        super(context);
        this.signInDays = new ArrayList();
        // Only the list is new; it holds the same bean objects as taskDate, so setSign below also
        // changes the caller's beans.
        this.signInDays.addAll(taskDate.getSigninData());
        for (int i = 0; i < this.signInDays.size(); i++)
        {
            // equals is called on each bean's date, so every bean needs a non-null date; if
            // several beans match today, all of them are marked.
            if (((SignUpBean) signInDays.get(i)).getDate().equals(taskDate.getToday()))
            {
                ((SignUpBean) signInDays.get(i)).setSign(true);
            }
        }
        // Twelve spans per row; SignInSpanSizeLookup decides how many of them each item covers.
        this.layoutManager = new GridLayoutManager(context, 12, LinearLayoutManager.VERTICAL, false);
        this.layoutManager.setSpanSizeLookup(new SignInSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter receives the list after the today mark has been applied.
        this.adapter.setList(signInDays);
        titleView.setOnClickListener(new CallbackClickListener(this, 0));
        closeButton.setOnClickListener(new CallbackClickListener(this, 1));
    }
    
    public static final int DEFAULT_FLAG = 0;
    
    @Override
    public final void initView(Context context)
    {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in, null, false);
        titleView = rootView.findViewById(R.id.tx_title);
        closeButton = rootView.findViewById(R.id.btn_close);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        adapter = new TaskSignUpAdapter();
    }
    
    @Override
    public final void dismiss()
    {
        super.hideDialog(2, rootView);
    }
    
    @Override
    public final void show()
    {
        // Taps outside do not close this dialog.
        this.canceledOnTouchOutside = false;
        if (!isShowing())
        {
            super.showDialog(2, rootView);
        }
    }
}
