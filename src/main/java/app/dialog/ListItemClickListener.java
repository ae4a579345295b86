/*
 * Item-click handler shared by two dialogs; action selects both the dialog type and what data
 * holds. Action 0 treats dialog as a CommentReplyDialog and data as a List of Emoji. The delete
 * entry backspaces the reply input, and any other emoji appends its text. Any other action treats
 * dialog as a GiftDialog and data as a RoomGiftAdapter. It stores the tapped gift and pushes the
 * gift's id to every grid adapter.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.emoji.Emoji;
import app.emojicon.EmojiRepository;
import app.ui.RoomGiftAdapter;
import com.mitezo.mvp.model.RoomGiftListItemBean;
import com.mitezo.ui.dialog.CommentReplyDialog;
import com.mitezo.ui.dialog.CommonDialog;

import java.util.List;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final CommonDialog dialog;
    public final Object data;

    public ListItemClickListener(CommonDialog dialog, Object data, int action) {
        this.action = action;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (action) {
            case 0:
                // The casts depend on action matching the dialog and data that were passed in; a
                // mismatched pairing throws ClassCastException.
                CommentReplyDialog commentDialog = (CommentReplyDialog) dialog;
                List data = (List) this.data;

                Emoji emoji = (Emoji) data.get(position);
                if (EmojiRepository.isDeleteEmojicon(emoji)) {
                    EmojiRepository.backspace(commentDialog.inputEdit);
                } else {
                    TextView inputEdit = commentDialog.inputEdit;
                    byte[] bytes = emoji.bytes;
                    // The bytes are decoded with the platform default charset, which is UTF-8 on
                    // Android.
                    String emojiStr = bytes == null ? null : new String(bytes);
                    inputEdit.append(emojiStr);
                }
                break;
            default:
                GiftDialog giftDialog = (GiftDialog) dialog;
                RoomGiftAdapter adapter = (RoomGiftAdapter) this.data;

                RoomGiftListItemBean data2 = (RoomGiftListItemBean) adapter.getItem(position);
                giftDialog.selectedGift = data2;
                String id2 = data2.id;
                // Every page adapter receives the same id and is refreshed, so the selection stays
                // consistent across all gift pages.
                for (RoomGiftAdapter adapter2 : giftDialog.gridAdapters) {
                    adapter2.selectedId = id2;
                    adapter2.notifyDataSetChanged();
                }
                break;
        }
    }
}
