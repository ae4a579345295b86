/*
 * A dialog with three text inputs and a confirm view. Each input passes through the shared trim
 * filter and a LimitedTextWatcher that forwards to DialogInputListener, which stores the text and
 * calls updateConfirmButton. Confirm is enabled only when amount, count and the shortened room
 * name are all non-empty. show() clears the fields and disables confirm. dismiss() hides the
 * dialog, clears the fields and nulls the stored values so nothing carries over to the next
 * opening.
 */
package app.room.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;

import com.mitezo.databinding.DialogOpgCreateBinding;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.TrimInputFilter;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;
import com.mitezo.ui.dialog.CommonDialog;

import app.chat.support.LimitedTextWatcher;

public final class RedPacketCreateDialog extends CommonDialog {
    /**
     * One static filter array is shared by all three inputs of every instance.
     */
    public static final InputFilter[] INPUT_FILTERS = {new TrimInputFilter(2)};

    public DialogOpgCreateBinding binding;

    public String amountInput;
    public String countInput;
    public String cachedAmount;
    public String roomName;

    public RedPacketCreateDialog(VoiceAnchorActivity context) {
        super(context);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogOpgCreateBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();

        roomName = UserInfoEntity.getInstance().getRoomName();
        // A name longer than six characters is cut to six followed by "...", so a nine-character
        // name shows its first six. A null name keeps confirm disabled for good.
        if (roomName != null && roomName.length() > 6) {
            roomName = roomName.substring(0, 6) + "...";
        }
        binding.thirdTextView.setText(roomName);

        binding.thirdEditText.setFilters(INPUT_FILTERS);
        binding.secondEditText.setFilters(INPUT_FILTERS);
        binding.firstEditText.setFilters(INPUT_FILTERS);

        // The third field feeds amountInput, the second countInput and the first cachedAmount. The
        // numbers 7, 7 and 30 are the limits handed to LimitedTextWatcher.
        binding.thirdEditText.addTextChangedListener(new LimitedTextWatcher(7,
            new DialogInputListener(this, 0)));
        binding.secondEditText.addTextChangedListener(new LimitedTextWatcher(7,
            new DialogInputListener(this, 1)));
        binding.firstEditText.addTextChangedListener(new LimitedTextWatcher(30,
            new DialogInputListener(this, 2)));

        binding.secondTextView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 25));
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);

        // 清空输入框内容
        binding.firstEditText.setText("");
        binding.thirdEditText.setText("");
        binding.secondEditText.setText("");
        // Nulled after the fields are emptied, so values from this opening do not count toward
        // enabling confirm next time.
        cachedAmount = null;
        amountInput = null;
        countInput = null;
    }

    public final void updateConfirmButton() {
        // cachedAmount plays no part in this check.
        boolean isEnabled = !TextUtils.isEmpty(countInput) && !TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(amountInput);
        binding.secondTextView.setEnabled(isEnabled);
    }

    @Override
    public final void show() {
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        // 初始化输入字段
        binding.firstEditText.setText("");
        binding.thirdEditText.setText("");
        binding.secondEditText.setText("");
        // Confirm starts disabled on every show, whatever input was stored.
        binding.secondTextView.setEnabled(false);
    }
}
