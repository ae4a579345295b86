/*
 * Maps an action string, and for some actions an id, to a screen launch or an event post. route
 * checks ConnectivityCheck.check() first and does nothing when it returns false. Otherwise exactly
 * one switch case runs and returns: it starts an activity with a fixed index or extra, posts an
 * event through EventPoster, or does both. MessageUrlClickListener calls route with a null second
 * argument, so user_home then falls back to id "0" and userChat gets a null id.
 */
package app.chat.support;

import android.content.Context;
import android.content.Intent;

import app.event.EventPoster;
import app.event.FlagEvent;
import app.event.TextEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.mitezo.ui.activity.ApproveCenterActivity;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.ClassifyActivity;
import com.mitezo.ui.activity.CoinDetailActivity;
import com.mitezo.ui.activity.EarningsActivity;
import com.mitezo.ui.activity.MainActivity;
import com.mitezo.ui.activity.MomentPublishActivity;
import com.mitezo.ui.activity.OrderActivity;
import com.mitezo.ui.activity.PropsCardActivity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.ShareActivity;
import com.mitezo.ui.activity.SkillManagerActivity;
import com.mitezo.ui.activity.SkillQueryActivity;
import com.mitezo.ui.activity.TaskCenterActivity2;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.UserInfoActivity;
import com.mitezo.ui.activity.WithdrawalRecordActivity;
import com.mitezo.ui.activity.WorkActivity;

import strings.JsStringBuilder;

public final class ActionRouter {
    /**
     * str is the action and is matched case-sensitively, which is why "earnings" and "Earnings"
     * are separate labels. A null str throws NullPointerException at the string switch once the
     * connectivity check passes. str2 is an id, read only by user_home and userChat.
     */
    public static void route(Context context, String str, String str2) {
        if (ConnectivityCheck.check()) {
            switch (str) {
                case "index_mind":
                    MainActivity.startWithIndex(context, 2);
                    return;
                case "user_home":
                    // A missing user id becomes "0" before the home page is opened with third
                    // argument 0.
                    if (str2 == null) {
                        str2 = "0";
                    }
                    UserHomePageActivity.start(context, str2, 0);
                    return;
                case "room":
                    // Posts a new JsStringBuilder event and starts no screen here.
                    EventPoster.post(new JsStringBuilder());
                    return;
                case "earnings":
                case "Earnings":
                    EarningsActivity.launch(context, 2);
                    return;
                case "workPay":
                case "my_send_indent":
                    WorkActivity.start(context, 1);
                    return;
                case "recharge":
                    RechargeActivity.start(context, 0);
                    return;
                // Both labels open main index 1, the same index the accost cases below use.
                case "chatRoom":
                case "index_recommend":
                    MainActivity.startWithIndex(context, 1);
                    return;
                case "skill_recommend":
                    EventPoster.post(new FlagEvent());
                    return;
                // The accost actions first open main index 1 and then post a TextEvent.
                // index_accost and daily_accost post an empty one, while accost_chat, accost_tyro,
                // accost_list and accost_active pass their own action name as the event text.
                case "index_accost":
                case "daily_accost":
                    MainActivity.startWithIndex(context, 1);
                    EventPoster.post(new TextEvent());
                    return;
                case "accost_chat":
                    MainActivity.startWithIndex(context, 1);
                    EventPoster.post(new TextEvent("accost_chat"));
                    return;
                case "accost_tyro":
                    MainActivity.startWithIndex(context, 1);
                    EventPoster.post(new TextEvent("accost_tyro"));
                    return;
                case "accost_list":
                    MainActivity.startWithIndex(context, 1);
                    EventPoster.post(new TextEvent("accost_list"));
                    return;
                case "accost_active":
                    MainActivity.startWithIndex(context, 1);
                    EventPoster.post(new TextEvent("accost_active"));
                    return;
                case "daily_moment":
                    // Opens the publish screen with a null second argument.
                    MomentPublishActivity.start(context, null);
                    return;
                case "skill_join":
                case "new_skill":
                    SkillQueryActivity.start(context);
                    return;
                case "classify":
                    context.startActivity(new Intent(context, ClassifyActivity.class));
                    return;
                // The two pending-order actions share OrderActivity and differ only in the index
                // passed: 2 for my_indent_wait_MSTO and 1 for my_indent_wait_pay.
                case "my_indent_wait_MSTO":
                    OrderActivity.start(context, 2);
                    return;
                case "my_indent_wait_pay":
                    OrderActivity.start(context, 1);
                    return;
                case "new_user_info":
                case "edit_information":
                    UserInfoActivity.launch(context);
                    return;
                // Opens the approval center with the fixed extra type=id_card. The braces keep the
                // local intent scoped to this case.
                case "approve": {
                    Intent approveIntent = new Intent(context, ApproveCenterActivity.class);
                    approveIntent.putExtra("type", "id_card");
                    context.startActivity(approveIntent);
                    return;
                }
                case "top_card": {
                    Intent propsIntent = new Intent(context, PropsCardActivity.class);
                    propsIntent.putExtra("index", 0);
                    context.startActivity(propsIntent);
                    return;
                }
                case "my_bill":
                    CoinDetailActivity.launch(context);
                    return;
                case "task_center":
                    context.startActivity(new Intent(context, TaskCenterActivity2.class));
                    return;
                case "invite":
                    context.startActivity(new Intent(context, ShareActivity.class));
                    return;
                case "withdraw_history": {
                    Intent withdrawIntent = new Intent(context, WithdrawalRecordActivity.class);
                    withdrawIntent.putExtra("index", 1);
                    context.startActivity(withdrawIntent);
                    return;
                }
                case "skill_manager_ok":
                    SkillManagerActivity.launch(context, 0);
                    return;
                case "skill_manager_refuse":
                    SkillManagerActivity.launch(context, 2);
                    return;
                // Builds a ChatInfo with str2 as id and type 1 and opens it through start2. Unlike
                // user_home, a null str2 is passed through unchanged.
                case "userChat":
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(str2);
                    chatInfo.setType(1);
                    ChatActivity.start2(context, chatInfo);
                    return;
                // The work actions differ only in the WorkActivity index: workPay and
                // my_send_indent use 1, workService 2, workComplete 3, workConfirm 4, and workWait
                // 5.
                case "workService":
                    WorkActivity.start(context, 2);
                    return;
                case "workWait":
                    WorkActivity.start(context, 5);
                    return;
                case "workConfirm":
                    WorkActivity.start(context, 4);
                    return;
                case "workComplete":
                    WorkActivity.start(context, 3);
                    return;
                // Unknown actions land here and do nothing, so a new action needs its own case.
                default:
                    return;
            }
        }
    }
}
