/*
 * Shows a fixed consent statement for real-person identity verification, with cancel and agree
 * buttons. All four texts are constants set in the constructor. initView builds the view binding
 * by hand from the inflated layout, and show() opens the dialog and then fills and wires the
 * views. Clicks on the cancel and agree views go to SkillDialogClickListener with index 0 and 1,
 * which carries this dialog. show() depends on initView having set binding and rootView first.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.dialog.SkillDialogClickListener;

import com.mitezo.R;
import com.mitezo.databinding.ItemWorkDialog2Binding;

/**
 * 实人认证授权声明
 */
public final class AuthorizationDialog extends CommonDialog
{
    public ItemWorkDialog2Binding binding;
    
    public final String title;
    public final String content;
    public final String cancelText;
    public final String agreeText;
    
    public AuthorizationDialog(Context context)
    {
        super(context);
        this.title = "授权声明";
        this.content = "\t本APP运营方为确保用户身份真实性，向您提供更好的安全保障，您可以通过提交身份证等身份信息和面部特征等生物识别信息（均属于个人敏感信息）来完成具体产品服务所需或需要的实人认证。上述信息仅用于验证用户身份的真实性。\n" + "\t\t我们会采用行业领先的技术来保护您提供的个人信息，并使用加密、限权等方式避免其被用于其他用途。\n" + "\t\t点击“同意”则表示本人同意我们根据以上方式和目的收集、使用及储存您提供的本人身份材料、面部特征等信息用于实人认证";
        this.cancelText = "取消";
        this.agreeText = "同意";
    }
    
    @Override
    public final void initView(Context context)
    {
        super.initView(context);
        // Inflated with no parent and not attached; the result becomes rootView, which show()
        // later hands to showDialog.
        View view = getLayoutInflater().inflate(R.layout.item_work_dialog2, null, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names exactly that view. For example, a layout that has first_text but
        // lacks second_text fails with the resource name of second_text.
        int i = R.id.first_text;
        TextView firstText = ViewBindings.findChildViewById(view, i);
        if (firstText != null)
        {
            i = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(view, i);
            if (secondText != null)
            {
                i = R.id.third_text;
                TextView thirdText = ViewBindings.findChildViewById(view, i);
                if (thirdText != null)
                {
                    i = R.id.fourth_text;
                    TextView fourthText = ViewBindings.findChildViewById(view, i);
                    if (fourthText != null)
                    {
                        // The root is cast to ConstraintLayout because the binding constructor
                        // takes that type; a layout with a different root type would throw
                        // ClassCastException here.
                        ConstraintLayout cv = (ConstraintLayout)view;
                        this.binding = new ItemWorkDialog2Binding(cv, firstText, secondText, thirdText, fourthText);
                        this.rootView = cv;
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups fails; getResourceName turns the numeric ID
        // into its full resource name for the message.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }
    
    @Override
    public final void dismiss()
    {
        super.hideDialog(2, rootView);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public final void show()
    {
        canceledOnTouchOutside = true;
        if (!isShowing())
        {
            super.showDialog(2, rootView);
        }
        // Each text maps to a fixed view: title to secondText, content to fourthText, cancel to
        // firstText and agree to thirdText. A null or empty text hides its view instead. With the
        // constants set in the constructor, all four views are shown.
        if (!TextUtils.isEmpty(title))
        {
            this.binding.secondText.setText(title);
            this.binding.secondText.setVisibility(View.VISIBLE);
        }
        else
        {
            this.binding.secondText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content))
        {
            this.binding.fourthText.setText(content);
            this.binding.fourthText.setVisibility(View.VISIBLE);
        }
        else
        {
            this.binding.fourthText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancelText))
        {
            this.binding.firstText.setText(cancelText);
            this.binding.firstText.setVisibility(View.VISIBLE);
        }
        else
        {
            this.binding.firstText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(agreeText))
        {
            this.binding.thirdText.setText(agreeText);
            this.binding.thirdText.setVisibility(View.VISIBLE);
        }
        else
        {
            this.binding.thirdText.setVisibility(View.GONE);
        }
        // Listeners are set anew on every show(), replacing earlier ones; 0 marks the cancel view
        // and 1 the agree view.
        binding.firstText.setOnClickListener(new SkillDialogClickListener(this, 0));
        binding.thirdText.setOnClickListener(new SkillDialogClickListener(this, 1));
    }
}
