/*
 * Lets the user set up a red packet: a total amount, a number of packets, a choice in a radio
 * group, and a send button that is enabled only while the inputs pass validateInput. show labels
 * the two ItemEditView fields and checks the current packetCount and packetAmount. It then
 * attaches the text watchers and click listeners that handle sending and the other buttons.
 * setBalance parses and displays the balance, and dismiss hides the view with the same 2 that show
 * passes to showDialog.
 */
package app.room.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.mitezo.databinding.DialogRewardBinding;
import com.mitezo.ui.dialog.CommonDialog;
import com.mitezo.widget.ItemEditView;

public final class RedPacketDialog extends CommonDialog {

    public DialogRewardBinding binding;
    public RewardSelectListener rewardListener;
    /**
     * Count and amount that show passes to validateInput. Both start at 0, which fails the amount
     * range check, so the send button starts disabled unless they are set before show.
     */
    public long packetCount;

    public long packetAmount;

    /**
     * Last balance that parsed as an int. It keeps its previous value (0 at first) when setBalance
     * gets null or text that is not an integer.
     */
    public int balance;

    public boolean ready = true;

    public RedPacketDialog(Context context) {

        super(context);
    }


    /**
     * Callback that reports a selection as a type code plus the amount and count as text.
     */
    public interface RewardSelectListener {
        void onSelected(int type, String amount, String count);
    }


    @Override
    public final void initView(Context context) {
        super.initView(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_reward, null, false);
        // id tracks the view being looked up, so the exception names the first missing child. The
        // three children checked only for presence are not kept in the binding.
        int id = R.id.constraint;
        if (ViewBindings.findChildViewById(view, R.id.constraint) != null) {
            id = R.id.left_icon;
            ImageView leftIcon = ViewBindings.findChildViewById(view, R.id.left_icon);
            if (leftIcon != null) {
                id = R.id.right_icon_0323;
                ImageView rightIcon = ViewBindings.findChildViewById(view, R.id.right_icon_0323);
                if (rightIcon != null) {
                    id = R.id.amount_edit;
                    ItemEditView amountEdit = ViewBindings.findChildViewById(view, R.id.amount_edit);
                    if (amountEdit != null) {
                        id = R.id.count_edit;
                        ItemEditView countEdit = ViewBindings.findChildViewById(view, R.id.count_edit);
                        if (countEdit != null) {
                            id = R.id.view_0596;
                            if (ViewBindings.findChildViewById(view, R.id.view_0596) != null) {
                                id = R.id.view_0597;
                                if (ViewBindings.findChildViewById(view, R.id.view_0597) != null) {
                                    id = R.id.radio_group;
                                    RadioGroup radioGroup = ViewBindings.findChildViewById(view, R.id.radio_group);
                                    if (radioGroup != null) {
                                        id = R.id.balance_text;
                                        TextView balanceText = ViewBindings.findChildViewById(view, R.id.balance_text);
                                        if (balanceText != null) {
                                            id = R.id.alert_text;
                                            TextView alertText = ViewBindings.findChildViewById(view, R.id.alert_text);
                                            if (alertText != null) {
                                                id = R.id.view_090c;
                                                if (ViewBindings.findChildViewById(view, R.id.view_090c) != null) {
                                                    id = R.id.send_button;
                                                    TextView sendButton = ViewBindings.findChildViewById(view,
                                                            R.id.send_button);
                                                    if (sendButton != null) {
                                                        id = R.id.recharge_text;
                                                        TextView rechargeText = ViewBindings.findChildViewById(view,
                                                                R.id.recharge_text);
                                                        if (rechargeText != null) {
                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                            this.binding = new DialogRewardBinding(layout, leftIcon,
                                                                    rightIcon, amountEdit, countEdit, radioGroup,
                                                                    balanceText, alertText, sendButton, rechargeText);
                                                            this.rootView = layout;
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void dismiss() {

        hideDialog(2, this.rootView);
    }

    /**
     * Checks the packet count and total amount and enables the send button only when both are valid.
     */
    public final void validateInput(long count, long amount) {

        // The amount must lie in 100..50000 inclusive and is checked first, so an amount of 50
        // shows string_0455 whatever the count. Inside that range, the count must be 1..100 and
        // the amount a multiple of 100. For example, count 5 with amount 250 fails because 250 %
        // 100 = 50, while count 5 with amount 300 clears the alert and enables sending.
        if (amount >= 100L && amount <= 50000L) {

            if (count < 1L) {

                binding.alertText.setText("红包数不能少于1");
                setConfirmEnabled(false);
                return;
            }

            if (count > 100L) {

                binding.alertText.setText(R.string.string_0415);
                setConfirmEnabled(false);
                return;
            }

            if (amount % 100L != 0L) {

                binding.alertText.setText(R.string.string_007e);
                setConfirmEnabled(false);
                return;
            }

            // Empty text clears any alert left by an earlier failed check.
            binding.alertText.setText("");
            setConfirmEnabled(true);
            return;
        }

        binding.alertText.setText(R.string.string_0455);
        setConfirmEnabled(false);
    }

    /**
     * Sets both enabled and clickable on the send button, so it neither shows as enabled nor takes
     * taps while the input fails the checks.
     */
    public final void setConfirmEnabled(boolean enabled) {

        binding.sendButton.setEnabled(enabled);
        binding.sendButton.setClickable(enabled);
    }

    @SuppressLint("SetTextI18n")
    public final void setBalance(String amount) {

        // A null amount skips parsing, and a value that does not parse is ignored, leaving balance
        // unchanged. The raw text is still shown either way, and string concatenation prints a
        // null as null.
        if (amount != null) {

            try {

                balance = Integer.parseInt(amount);
            } catch (Exception unused) {
            }
        }

        binding.balanceText.setText("余额：" + amount);
    }

    @Override
    public final void show() {

        this.canceledOnTouchOutside = true;
        if (!this.isShowing()) {

            showDialog(2, this.rootView);
        }

        // Labels are set on every show. The amount field shows its icon and hides its unit, while
        // the count field shows the unit 个 and hides its icon.
        this.binding.rechargeText.setText("去充值");
        ItemEditView amountEdit = this.binding.amountEdit;
        amountEdit.titleText.setText("总金额");
        amountEdit.unitText.setVisibility(View.GONE);
        amountEdit.iconView.setVisibility(View.VISIBLE);

        ItemEditView countEdit = this.binding.countEdit;
        countEdit.titleText.setText("红包个数");
        countEdit.unitText.setText("个");
        countEdit.unitText.setVisibility(View.VISIBLE);
        countEdit.iconView.setVisibility(View.GONE);

        // Runs before any watcher is attached, so the send button's state matches the stored count
        // and amount from the start.
        validateInput(packetCount, packetAmount);

        // Watchers and listeners are attached on each call to show. RedPacketClickListener codes 0
        // to 3 go to the send button, left icon, right icon and recharge text in that order.
        this.binding.countEdit.editText.addTextChangedListener(new AmountTextWatcher(this));
        this.binding.amountEdit.editText.addTextChangedListener(new CountTextWatcher(this));
        this.binding.sendButton.setOnClickListener(new RedPacketClickListener(this, 0));
        this.binding.radioGroup.setOnCheckedChangeListener(new ExpiryRadioListener(this));
        this.binding.leftIcon.setOnClickListener(new RedPacketClickListener(this, 1));
        this.binding.rightIcon.setOnClickListener(new RedPacketClickListener(this, 2));
        this.binding.rechargeText.setOnClickListener(new RedPacketClickListener(this, 3));
    }
}
