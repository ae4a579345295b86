/*
 * Renders the editable profile screen as a multi-type list: type 2 is the avatar row, type 1 a
 * labelled text row whose content is chosen by its title string resource, and type 3 the photo
 * row. Apart from titleRes, rows read the shared userEditInfo field rather than their own item, so
 * the item list only fixes the order and kind of rows. Each bind first hides the avatar container,
 * arrow and bottom line, and then the branch for that row re-shows what it needs. Fields under
 * moderation follow one pattern: a review label while under review, a failure label when failMsg
 * is non-empty, otherwise the live value.
 */
package com.mitezo.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import support.ImageLoader2;
import app.chat.support.TagTextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.PicturesBean;
import com.mitezo.mvp.model.StateBean;
import com.mitezo.mvp.model.UserEditInfoBean;

import java.util.ArrayList;

import entity.UserInfoItem;

public class UserInfoAdapter extends BaseMultiItemQuickAdapter<UserInfoItem, BaseViewHolder> {

    /**
     * Profile data shared by all rows; convert reads it on every bind, so after assigning or
     * changing it the caller has to refresh the adapter for the rows to update. While it is null,
     * every bind returns right after the reset.
     */
    public UserEditInfoBean userEditInfo;

    /**
     * Each item's type selects a layout: 2 the avatar row, 1 the text row, 3 the photo row;
     * convert handles only these three types.
     */
    public UserInfoAdapter(ArrayList<UserInfoItem> data) {
        super(data);
        addItemType(2, R.layout.item_personal2_x);
        addItemType(1, R.layout.item_personal_2_x);
        addItemType(3, R.layout.item_personal2_photo);
    }

    /**
     * Silences the lint warning about switching on R.string ids, which the case labels in the
     * text-row branch do.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public final void convert(BaseViewHolder helper, UserInfoItem item) {
        // The reset runs before the null check, so a recycled row that showed these parts starts
        // hidden; branches below re-show them with setGone(..., false).
        helper.setGone(R.id.item_personal2_eavatar_io_l, true);
        helper.setGone(R.id.item_personal_2_arrow_l, true);
        helper.setGone(R.id.item_personal2_bottom_line, true);
        // Without profile data no content is bound, and the row keeps only the reset state.
        if (userEditInfo == null) {
            return;
        }
        switch (helper.getItemViewType()) {
            case 2:
                TextView status = helper.getView(R.id.item_personal2_type_status_text_l);
                StateBean headPortraitUrl = userEditInfo.headPortraitUrl;
                // A null headPortraitUrl skips the image and the status label entirely, and only
                // the visibility calls after this block run.
                if (headPortraitUrl != null) {
                    // Under review the placeholder drawable is shown instead of any url, with the
                    // label "审核中" (under review).
                    if (headPortraitUrl.isReview) {
                        ImageLoader2.loadBitmapImage(this.getContext(), ContextCompat.getDrawable(getContext(), R.mipmap.empty_photo), helper.getView(R.id.item_personal2_eavatar_io));
                        status.setVisibility(View.VISIBLE);
                        status.setText("审核中");
                    } else if (TextUtils.isEmpty(headPortraitUrl.failMsg)) {
                        ImageLoader2.loadUrl(this.getContext(), helper.getView(R.id.item_personal2_eavatar_io), userEditInfo.headPortraitUrl.url);
                        status.setVisibility(View.GONE);
                    } else {
                        // A non-empty failMsg shows the placeholder and "审核失败" (review failed).
                        ImageLoader2.loadBitmapImage(this.getContext(), ContextCompat.getDrawable(getContext(), R.mipmap.empty_photo), helper.getView(R.id.item_personal2_eavatar_io));
                        status.setVisibility(View.VISIBLE);
                        status.setText("审核失败");
                    }

                }
                // The avatar row always re-shows its image container and bottom line, even when
                // headPortraitUrl is null.
                helper.setGone(R.id.item_personal2_eavatar_io_l, false);
                helper.setGone(R.id.item_personal2_bottom_line, false);
                break;
            case 1:
                // The same titleRes id both sets the title and picks the case in the inner switch
                // below.
                helper.setText(R.id.item_personal_2_type_hint_text_l, item.titleRes);
                TextView desText = helper.getView(R.id.item_personal_2_un_fill_hint_text_l);
                // Reset to gray on every bind, because the review branches recolor desText pink or
                // red and the view is recycled.
                desText.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB));
                // A titleRes with no case here leaves the row with only its title and the gray
                // text color set.
                switch (item.titleRes) {
                    case R.string.string_05d3: // 昵称
                        // Pink "审核中" while under review, red "审核未通过" (not approved) on a non-empty
                        // failMsg, otherwise the nickname itself; a null nickname entry blanks the
                        // text.
                        if (userEditInfo.nickname != null) {
                            if (userEditInfo.nickname.isReview) {
                                desText.setTextColor(ColorUtils.getColor(R.color.color_FF5B7F));
                                desText.setText("审核中");
                            } else if (TextUtils.isEmpty(userEditInfo.nickname.failMsg)) {
                                desText.setText(userEditInfo.nickname.nickname);
                            } else {
                                desText.setTextColor(ColorUtils.getColor(R.color.red));
                                desText.setText("审核未通过");
                            }
                        } else {
                            desText.setText("");
                        }
                        // The nickname row is the only one that also re-shows the edit-hint view.
                        helper.setGone(R.id.item_personal_2_arrow_l, false);
                        helper.setGone(R.id.item_personal_2_edit_hint_text_l, false);
                        // The award hint is shown only when informationAwardExplains, its nickname
                        // entry and that entry's text are all non-null. A null text hides both
                        // hint views, while a null at either outer level runs neither branch, so
                        // the hint views keep their previous visibility. Every field below repeats
                        // this check with its own getter.
                        if (userEditInfo.getInformationAwardExplains() != null) {
                            if (userEditInfo.getInformationAwardExplains().getNickname() != null) {
                                if (userEditInfo.getInformationAwardExplains().getNickname().getAwardExplain() != null) {
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_l, true);
                                    helper.setText(R.id.item_personal_2_edit_hint_des_text, userEditInfo.getInformationAwardExplains().getNickname().getAwardExplain());
                                } else {
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                                }
                            }
                        }
                        break;
                    case R.string.string_05cf: // 性别
                        desText.setHint(R.string.user_info_gender_hint2);
                        // Gender 0 shows 女 (female) and 1 shows 男 (male); any other value blanks
                        // the text so the hint shows instead.
                        if (userEditInfo.gender == 0) {
                            desText.setText("女");
                        } else if (userEditInfo.gender == 1) {
                            desText.setText("男");
                        } else {
                            desText.setText("");
                        }

                        helper.setGone(R.id.item_personal_2_arrow_l, false);
                        if (userEditInfo.getInformationAwardExplains() != null) {
                            if (userEditInfo.getInformationAwardExplains().getGender() != null) {
                                if (userEditInfo.getInformationAwardExplains().getGender().getAwardExplain() != null) {
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_l, true);
                                    helper.setText(R.id.item_personal_2_edit_hint_des_text, userEditInfo.getInformationAwardExplains().getGender().getAwardExplain());
                                } else {
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                                }
                            }
                        }
                        break;
                    case R.string.string_05cd: // 生日
                        desText.setHint(R.string.user_info_gender_hint2);
                        // The birthday row shows the arrow but keeps the bottom line hidden.
                        helper.setGone(R.id.item_personal_2_arrow_l, false);
                        // The stored value is parsed with the full date-time pattern and printed
                        // with the date-only pattern, so only the day part is displayed.
                        if (!TextUtils.isEmpty(userEditInfo.birthday)) {
                            desText.setText(TimeUtils.millis2String(TimeUtils.string2Millis(userEditInfo.birthday, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));

                        } else {
                            desText.setText("");
                        }
                        if (userEditInfo.getInformationAwardExplains() != null) {
                            if (userEditInfo.getInformationAwardExplains().getBirthday() != null) {
                                if (userEditInfo.getInformationAwardExplains().getBirthday().getAwardExplain() != null) {
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_l, true);
                                    helper.setText(R.id.item_personal_2_edit_hint_des_text, userEditInfo.getInformationAwardExplains().getBirthday().getAwardExplain());
                                } else {
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                                }
                            }
                        }
                        break;
                    case R.string.string_05ce: // 地区
                        desText.setHint(R.string.user_info_area_hint);
                        // The row is filled only when province is non-empty, passing the province
                        // with a trailing hyphen together with the city; an empty province blanks
                        // the row even if a city is set.
                        if (!TextUtils.isEmpty(userEditInfo.province)) {
                            // shows province and city in desText
                            com.shuyu.gsyvideoplayer.video.a_2.m(new StringBuilder().append(userEditInfo.province).append("-"), userEditInfo.city, desText);
                        } else {
                            desText.setText("");
                        }
                        // The region row re-shows the bottom line but not the arrow, so the arrow
                        // stays hidden from the reset.
                        helper.setGone(R.id.item_personal2_bottom_line, false);
                        if (userEditInfo.getInformationAwardExplains() != null) {
                            if (userEditInfo.getInformationAwardExplains().getCity() != null) {
                                if (userEditInfo.getInformationAwardExplains().getCity().getAwardExplain() != null) {
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_l, true);
                                    helper.setText(R.id.item_personal_2_edit_hint_des_text, userEditInfo.getInformationAwardExplains().getCity().getAwardExplain());
                                } else {
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                                }
                            }
                        }
                        break;
                    case R.string.string_05da: // 语音签名
                        // An approved voice never shows its url. The row reads "查看" or stays
                        // blank, depending on the StringUtils.isEmpty check on the url.
                        if (userEditInfo.voice != null) {
                            // Same moderation pattern as the nickname, with the pink review label
                            // and the red not-approved label.
                            if (userEditInfo.voice.isReview) {
                                desText.setTextColor(ColorUtils.getColor(R.color.color_FF5B7F));
                                desText.setText("审核中");
                            } else if (TextUtils.isEmpty(userEditInfo.voice.failMsg)) {
                                if (!StringUtils.isEmpty(userEditInfo.voice.url)) {
                                    desText.setText("查看");
                                } else {
                                    desText.setText("");
                                }
                            } else {
                                desText.setTextColor(ColorUtils.getColor(R.color.red));
                                desText.setText("审核未通过");
                            }
                        } else {
                            desText.setText("");
                        }
                        // No award explain is read for the voice row, so both hint views are
                        // always hidden here.
                        desText.setHint(R.string.user_info_voice_hint);
                        helper.setGone(R.id.item_personal_2_arrow_l, false);
                        helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                        helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                        break;
                    case R.string.string_05d6: // 个性签名
                        desText.setHint(R.string.user_info_signature_hint);
                        // An approved signature is shown as is; a null or empty signature leaves
                        // the text empty so the hint appears.
                        if (userEditInfo.signature != null) {
                            if (userEditInfo.signature.isReview) {
                                desText.setTextColor(ColorUtils.getColor(R.color.color_FF5B7F));
                                desText.setText("审核中");
                            } else if (TextUtils.isEmpty(userEditInfo.signature.failMsg)) {
                                desText.setText(userEditInfo.signature.signature);
                            } else {
                                desText.setTextColor(ColorUtils.getColor(R.color.red));
                                desText.setText("审核未通过");
                            }
                        } else {
                            desText.setText("");
                        }
                        helper.setGone(R.id.item_personal_2_arrow_l, false);
                        if (userEditInfo.getInformationAwardExplains() != null) {
                            if (userEditInfo.getInformationAwardExplains().getSignature() != null) {
                                if (userEditInfo.getInformationAwardExplains().getSignature().getAwardExplain() != null) {
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_l, true);
                                    helper.setText(R.id.item_personal_2_edit_hint_des_text, userEditInfo.getInformationAwardExplains().getSignature().getAwardExplain());
                                } else {
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                                }
                            }
                        }
                        break;
                    case R.string.string_05d2: // 职业
                        desText.setHint(R.string.user_info_occupation_hint3);
                        // occupationText is set directly, so a null or empty value leaves the hint
                        // showing.
                        desText.setText(userEditInfo.occupationText);
                        // Re-shows the avatar container that the reset hid, along with the arrow.
                        helper.setGone(R.id.item_personal2_eavatar_io_l, false);
                        helper.setGone(R.id.item_personal_2_arrow_l, false);
                        if (userEditInfo.getInformationAwardExplains() != null) {
                            if (userEditInfo.getInformationAwardExplains().getOccupation() != null) {
                                if (userEditInfo.getInformationAwardExplains().getOccupation().getAwardExplain() != null) {
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_l, true);
                                    helper.setText(R.id.item_personal_2_edit_hint_des_text, userEditInfo.getInformationAwardExplains().getOccupation().getAwardExplain());
                                } else {
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                                }
                            }
                        }
                        break;
                    case R.string.string_05d8: // 爱好
                        desText.setHint(R.string.user_info_gender_hint2);
                        // The hobby list is passed to TagTextUtils.joinTexts and the result
                        // becomes the text; this row shows the bottom line and keeps its arrow
                        // hidden.
                        desText.setText(TagTextUtils.joinTexts(userEditInfo.hobbys));
                        helper.setGone(R.id.item_personal2_bottom_line, false);
                        if (userEditInfo.getInformationAwardExplains() != null) {
                            if (userEditInfo.getInformationAwardExplains().getHobbys() != null) {
                                if (userEditInfo.getInformationAwardExplains().getHobbys().getAwardExplain() != null) {
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_l, true);
                                    helper.setText(R.id.item_personal_2_edit_hint_des_text, userEditInfo.getInformationAwardExplains().getHobbys().getAwardExplain());
                                } else {
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                                }
                            }
                        }
                        break;
                    // The title is overwritten with "注册时间" (registration time) instead of the
                    // resource string, createDateTime is formatted with the time library's default
                    // pattern, and the award hint is always hidden.
                    case R.string.user_register:
                        helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                        helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                        helper.setText(R.id.item_personal_2_type_hint_text_l, "注册时间");
                        desText.setText(TimeUtils.millis2String(userEditInfo.createDateTime));
                        helper.setGone(R.id.item_personal_2_arrow_l, false);
                        break;
                    case R.string.string_05d7: // 标签
                        desText.setHint(R.string.user_info_gender_hint2);
                        // Tags are joined the same way as hobbies, but this row shows the arrow
                        // and no bottom line.
                        desText.setText(TagTextUtils.joinTexts(userEditInfo.tags));
                        helper.setGone(R.id.item_personal_2_arrow_l, false);
                        if (userEditInfo.getInformationAwardExplains() != null) {
                            if (userEditInfo.getInformationAwardExplains().getTags() != null) {
                                if (userEditInfo.getInformationAwardExplains().getTags().getAwardExplain() != null) {
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setVisible(R.id.item_personal_2_edit_hint_des_l, true);
                                    helper.setText(R.id.item_personal_2_edit_hint_des_text, userEditInfo.getInformationAwardExplains().getTags().getAwardExplain());
                                } else {
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                                    helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                                }
                            }
                        }
                        break;
                    case R.string.string_05d4: // 实名认证
                        desText.setHint(R.string.user_info_autonym_status_hint);
                        // Only an authenticated account shows "已认证" (verified); otherwise the text
                        // is blank and the authentication hint shows.
                        if (userEditInfo.isAuthentication) {
                            desText.setText("已认证");
                        } else {
                            desText.setText("");
                        }
                        // Like the occupation row this re-shows the avatar container, plus the
                        // bottom line, and leaves the arrow hidden.
                        helper.setGone(R.id.item_personal2_eavatar_io_l, false);
                        helper.setGone(R.id.item_personal2_bottom_line, false);
                        helper.setGone(R.id.item_personal_2_edit_hint_des_text, true);
                        helper.setGone(R.id.item_personal_2_edit_hint_des_l, true);
                        break;
                }
                break;
            case 3:
                // The photo row sets its title from titleRes and shows the arrow.
                helper.setText(R.id.item_personal_2_type_hint_text_l, item.titleRes);
                helper.setGone(R.id.item_personal_2_arrow_l, false);
                LinearLayout container = helper.getView(R.id.item_personal2_content_view);
                // Cleared on every bind so the hint TextView added by an earlier empty-state bind
                // does not pile up in a recycled row.
                container.removeAllViews();
                // Photos are shown only when the wrapper, its list and at least one entry all
                // exist; anything else goes to the empty state.
                if (userEditInfo.pictures != null && userEditInfo.pictures.pictures != null && userEditInfo.pictures.pictures.size() > 0) {
                    int count = userEditInfo.pictures.pictures.size();
                    // The three fixed slots take the first pictures in order: count 3 shows all
                    // three, 2 hides the third, 1 hides the second and third. A count above three
                    // matches no branch, so no slot is changed or loaded.
                    if (count == 3) {
                        helper.setVisible(R.id.item_personal2_content_first_l, true);
                        helper.setVisible(R.id.item_personal2_content_second_l, true);
                        helper.setVisible(R.id.item_personal2_content_third_l, true);
                        loadPicture(userEditInfo.pictures.pictures.get(0), helper.getView(R.id.item_personal2_content_first_v), helper.getView(R.id.item_personal2_content_first_text_status_tv));
                        loadPicture(userEditInfo.pictures.pictures.get(1), helper.getView(R.id.item_personal2_content_second_v), helper.getView(R.id.item_personal2_content_second_text_status_tv));
                        loadPicture(userEditInfo.pictures.pictures.get(2), helper.getView(R.id.item_personal2_content_third_v), helper.getView(R.id.item_personal2_content_third_text_status_tv));
                    } else if (count == 2) {
                        helper.setVisible(R.id.item_personal2_content_first_l, true);
                        helper.setVisible(R.id.item_personal2_content_second_l, true);
                        helper.setGone(R.id.item_personal2_content_third_l, true);
                        loadPicture(userEditInfo.pictures.pictures.get(0), helper.getView(R.id.item_personal2_content_first_v), helper.getView(R.id.item_personal2_content_first_text_status_tv));
                        loadPicture(userEditInfo.pictures.pictures.get(1), helper.getView(R.id.item_personal2_content_second_v), helper.getView(R.id.item_personal2_content_second_text_status_tv));
                    } else if (count == 1) {
                        helper.setVisible(R.id.item_personal2_content_first_l, true);
                        helper.setGone(R.id.item_personal2_content_second_l, true);
                        helper.setGone(R.id.item_personal2_content_third_l, true);
                        loadPicture(userEditInfo.pictures.pictures.get(0), helper.getView(R.id.item_personal2_content_first_v), helper.getView(R.id.item_personal2_content_first_text_status_tv));
                    }
                } else {
                    // Empty state: all three slots are hidden and marked willNotDraw, and a hint
                    // TextView with the upload-photo hint at 15sp is added to the cleared
                    // container.
                    helper.setGone(R.id.item_personal2_content_first_l, true);
                    helper.setGone(R.id.item_personal2_content_second_l, true);
                    helper.setGone(R.id.item_personal2_content_third_l, true);
                    helper.getView(R.id.item_personal2_content_first_l).setWillNotDraw(true);
                    helper.getView(R.id.item_personal2_content_second_l).setWillNotDraw(true);
                    helper.getView(R.id.item_personal2_content_third_l).setWillNotDraw(true);
                    TextView textView = new TextView(getContext());
                    textView.setHintTextColor(ColorUtils.getColor(R.color.text_hint));
                    textView.setHint(R.string.upload_photo_hint_no_des);
                    textView.setTextSize(15);
                    container.addView(textView);
                }
                break;
            // Any view type other than 1, 2 or 3 fails immediately.
            default:
                throw new IllegalStateException("Unexpected value: " + helper.getItemViewType());
        }
    }

    /**
     * Fills one photo slot and its status label from the picture's review state; childBean must be
     * non-null and statusText must be a TextView, since it is cast. Under review it loads
     * reviewUrl and shows "审核中". With an empty failMsg it loads url and hides the label. With a
     * failMsg it loads reviewUrl and shows "审核失败".
     */
    public final void loadPicture(PicturesBean.ChildBean childBean, ImageView view, View statusText) {
        TextView tv = (TextView) statusText;
        if (childBean.isReview) {
            tv.setVisibility(View.VISIBLE);
            // isReview is true in this branch, so the ternary picks reviewUrl.
            ImageLoader2.loadUrlWithPlaceholder(getContext(), view, childBean.isReview ? childBean.reviewUrl : childBean.url, R.mipmap.empty_photo);
            tv.setText("审核中");
        } else if (TextUtils.isEmpty(childBean.failMsg)) {
            // isReview is false in this branch, so the ternary picks url.
            ImageLoader2.loadUrlWithPlaceholder(getContext(), view, childBean.isReview ? childBean.reviewUrl : childBean.url, R.mipmap.empty_photo);
            tv.setVisibility(View.GONE);
        } else {
            // isReview is false here as well, and this ternary has its operands the other way
            // round, so it picks reviewUrl.
            ImageLoader2.loadUrlWithPlaceholder(getContext(), view, childBean.isReview ? childBean.url : childBean.reviewUrl, R.mipmap.empty_photo);
            tv.setVisibility(View.VISIBLE);
            tv.setText("审核失败");
        }
    }


}
