/*
 * Shows two swipeable pages, a competition list and the user's releases, under two text tabs, and
 * opens on the page chosen by the "type" extra that start passes. selectTab restyles both tabs to
 * mark the chosen one, and isMyReleaseSelected records that choice. The pager adapter is only
 * built when the field is null.
 */
package com.mitezo.ui.activity;

import android.graphics.Typeface;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.R;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityCompetitionCenterBinding;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.fragment.CompetitionCenterFragment;
import com.mitezo.ui.fragment.MyReleaseFragment;

import extras.IntentExtras;

public class CompetitionCenterActivity extends BaseActivity {
    public static final int defaultValue = 0x0;
    public ActivityCompetitionCenterBinding binding;
    /**
     * True while the My Releases page (index 1) is the chosen one. init sets it from the type
     * extra.
     */
    public boolean isMyReleaseSelected;
    // 标识赛事中心界面的碎片适配器
    public FragmentPagerAdapter<Fragment> pagerAdapter;

    @Override
    public void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // If init runs again, the existing adapter and its two pages are kept rather than rebuilt.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentPagerAdapter<>(getSupportFragmentManager(), 0);
            // 标识赛事中心的界面展示列表
            pagerAdapter.addFragment(CompetitionCenterFragment.newInstance(1));
            // 标识我的发布栏目
            Bundle bundle = androidx.fragment.app.a_2.d("id", 1);
            MyReleaseFragment fragment = new MyReleaseFragment();
            fragment.setArguments(bundle);
            // The order in which pages are added fixes their indexes: the competition list is page
            // 0 and the release list is page 1, which the setCurrentItem calls below rely on.
            pagerAdapter.addFragment(fragment);

            // The adapter is set inside the guard, so the pager only receives one on the first
            // build.
            binding.viewPager.setAdapter(pagerAdapter);
        }

        //获得startActivity带的int值
        int type = IntentExtras.getInt(this, "type", 0);
        //我的发布
        if (type == 1) {
            // Only type 1 opens My Releases; any other value, including a missing extra read as 0,
            // opens the competition list. For example, start(context, 1) selects page 1.
            isMyReleaseSelected = true;
            //选通对应的界面
            selectTab(true);
            //设置ViewPager所展示的的碎片对象
            binding.viewPager.setCurrentItem(1);
        } //赛事中心
        else {
            isMyReleaseSelected = false;
            //选通对应的界面
            selectTab(false);
            //设置ViewPager所展示的的碎片对象
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public View createContentView() {
        // init reads binding, so this has to run before it.
        binding = ActivityCompetitionCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void injectDependencies() {

    }

    /**
     * Each clickable view gets its own CompetitionCenterCallback. The code 0 (image), 1
     * (competition tab) or 2 (releases tab) tells the callback which view was tapped.
     */
    @Override
    public void initListeners() {
        //1.给图片按钮绑定一个点击监听器
        throttleClicksDefault(binding.imageView)
                .subscribe(new CompetitionCenterCallback(this, 0));
        //2.给赛事中心绑定一个点击监听器
        throttleClicksDefault(binding.textView)
                .subscribe(new CompetitionCenterCallback(this, 1));
        //3.给我的发布绑定一个点击监听器
        throttleClicksDefault(binding.textView2)
                .subscribe(new CompetitionCenterCallback(this, 2));
    }

    /**
     * isSub true highlights textView2 (My Releases). Each branch sets bold, underline and
     * colour on one tab and clears them on the other, so the result never depends on the earlier
     * state.
     */
    public void selectTab(boolean isSub) {
        //我的发布为true
        if (isSub) {
            // 设置字体为粗体提示用户第二个选项卡被选中。
            binding.textView2.setTypeface(Typeface.DEFAULT_BOLD);
            // 设置第二个选项卡的背景，视觉反馈
            binding.textView2.setBackground(ContextCompat.getDrawable(this, com.mitezo.R.drawable.shape_line_height_8_f03236_bottom));
            //我的发布的字体颜色为黑色
            binding.textView2.setTextColor(getResources().getColor(R.color.black));
            //第一个选项卡的文本颜色设置为特定颜色
            binding.textView.setTextColor(getResources().getColor(com.mitezo.R.color.x828282));
            //将第一个选项卡的背景设置为null，即没有背景。
            binding.textView.setBackground(null);
            //此行代码将第一个选项卡的字体样式设置为null，清除任何可能的加粗或其他样式。
            binding.textView.setTypeface(null);
        } //赛事中心为true
        else {
            //第一个选项卡中的文本字体被设置为加粗。
            binding.textView.setTypeface(Typeface.DEFAULT_BOLD);
            //设置第一个选项卡的背景
            binding.textView.setBackground(ContextCompat.getDrawable(this, com.mitezo.R.drawable.shape_line_height_8_f03236_bottom));
            //第一个选项卡的文本颜色被设置为黑色
            binding.textView.setTextColor(getResources().getColor(R.color.black));
            //第二个选项卡的文本颜色被设置为灰色
            binding.textView2.setTextColor(getResources().getColor(com.mitezo.R.color.x828282));
            //第二个选项卡的背景被设置为null，这意味着它将没有背景颜色。
            binding.textView2.setBackground(null);
            //第二个选项卡的文本样式（加粗）被清除。
            binding.textView2.setTypeface(null);
        }
    }

    /**
     * Puts the tab choice into the "type" extra that init reads. Pass 1 to open My Releases and
     * any other value for the competition list.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CompetitionCenterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
