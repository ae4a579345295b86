/*
 * Shows one room ranking list (weekly, hourly or weekly coins), chosen by the string given to
 * newInstance, and runs a one-second timer toward the end of the current period for the weekly and
 * hourly lists. init reads the type, sets up the list and calls loadRanking, which asks
 * RoomRankingPresenter for the matching list. onRankingLoaded takes a loaded RoomRankingBean,
 * fills the adapter and works out startTime, endTime and remainingSeconds from the server's time
 * string. Pull-to-refresh repeats loadRanking, and onDestroy detaches the view and stops the
 * timer.
 */
package com.mitezo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.FragmentRoomRankingListBinding;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomRankingBean;
import com.mitezo.mvp.model.room.RoomRankingListBean;
import com.mitezo.mvp.present.RoomPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.RoomRankingPresenter;
import com.mitezo.ui.adapter.room.RoomRankingListAdapter;

import di.ActivityComponent;

import f6.RankingListListener;
import contract.RoomRankingView;

import io.reactivex.Observable;

import extras.IntentExtras;

import app.dialog.MessageDialog;

import app.chat.support.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RoomRankingListFragment extends RoomBFragment implements RoomRankingView, RankingListListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The ranking type is stored under "bean" and read back into rankType by init; loadRanking
     * acts only on "weeks", "hours" or "coins_week", so any other value loads nothing.
     */
    public static RoomRankingListFragment newInstance(String bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);

        RoomRankingListFragment fragment = new RoomRankingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    RoomRankingPresenter rankPresenter;
    @Inject
    RoomPresenter roomPresenter;
    public String rankType;

    @Override
    public final void injectDependencies() {
        // The RoomRankingPresenter is built here and given its service through PresenterInjector
        // instead of being taken from the component. Both presenters get this fragment as their
        // view before super.injectDependencies runs.
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        presenter = activityComponent.enterRoomPresenter();
        RoomRankingPresenter roomRankingPresenter = new RoomRankingPresenter();
        PresenterInjector.injectRoomRankingPresenter(roomRankingPresenter, activityComponent.serviceProvider.get());
        rankPresenter = roomRankingPresenter;
        roomPresenter = activityComponent.housePresenter();
        rankPresenter.view = this;
        roomPresenter.secondaryView = this;
        super.injectDependencies();
    }

    @Override
    public final void initListeners() {
        binding.refreshLayout.setOnRefreshListener(layout -> loadRanking());
        throttleClicks(binding.titleText).subscribe(o -> getActivity().finish());
    }

    public FragmentRoomRankingListBinding binding;
    public MessageDialog roomDelegate;
    public RoomRankingListAdapter adapter;
    /**
     * startTime and endTime hold epoch milliseconds parsed from server time strings;
     * remainingSeconds is their difference in whole seconds.
     */
    public long startTime;
    public long endTime;
    public long remainingSeconds;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public final View createContentView() {
        binding = FragmentRoomRankingListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {
        // rankType must be set before loadRanking below, which calls equals on it and would throw
        // on null.
        rankType = (String) IntentExtras.getSerializable(this, "bean");
        getActivity();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter = new RoomRankingListAdapter());
        // The list starts in status 1, the same status onRankingLoaded sets for an empty list;
        // load-more is off because each load replaces the whole list.
        binding.loadingLayout.setStatus(1);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter.addChildClickViewIds(R.id.live_status, R.id.follow_btn);
        loadRanking();
        disposables.dispose();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        adapter.setOnItemChildClickListener(new RoomRankingListCallback(this, 0));
    }

    public final void loadRanking() {

        if (rankType.equals("weeks")) {
            rankPresenter.loadRankingWeeks();
        } else if (rankType.equals("hours")) {
            rankPresenter.loadRankingHouse();
        } else if (rankType.equals("coins_week")) {
            rankPresenter.loadCoinsRanking();
        }
    }

    public final void onRankingLoaded(RoomRankingBean bean) {

        // setList(null) empties the adapter first, so a refresh replaces rows instead of appending
        // them. A null list then gives status 2, an empty list status 1, and any entries status 0.
        binding.refreshLayout.finishRefresh();
        adapter.setList(null);
        if (bean.list == null) {
            binding.loadingLayout.setStatus(2);
        } else if (bean.list.size() <= 0) {
            binding.loadingLayout.setStatus(1);
        } else {
            binding.loadingLayout.setStatus(0);
            // Ranks are 1-based: the first entry gets index 1 and the tenth gets index 10.
            for (int i = 0; i < bean.list.size(); i++) {
                bean.list.get(i).index = i + 1;
            }
            adapter.addData(bean.list);
            String serverTime = bean.serverDateTime;
            // clear disposes the previous countdown, so repeated refreshes don't stack timers, and
            // the CompositeDisposable stays usable for the new one.
            disposables.clear();
            LogUtil.print(2, "TAG", TimeUtils.string2Date(serverTime));
            // serverDateTime is parsed with TimeUtils' default "yyyy-MM-dd HH:mm:ss" pattern, and
            // the substrings below rely on its fixed positions: the day of month at 8–10 and
            // "yyyy-MM-dd HH:" ending at 14.
            startTime = TimeUtils.string2Millis(serverTime);
            TimeUtils.string2Date(serverTime);
            // Only the weekly and hourly types get an end time and a countdown; for "coins_week"
            // endTime and remainingSeconds keep their earlier values.
            if (rankType.equals("weeks")) {
                TimeUtils.string2Date(serverTime);
                int day_num = Integer.parseInt(serverTime.substring(8, 10));
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                try {
                    Date d = sf.parse(serverTime);
                    c.setTime(Objects.requireNonNull(d));
                } catch (ParseException e) {
                    // If parsing fails, the trace is printed and c keeps the device's current
                    // time, so the weekday then comes from the device clock.
                    e.printStackTrace();
                }
                // the week ends on Sunday at 23:59:59
                switch (c.get(Calendar.DAY_OF_WEEK)) {
                    // The end day is day_num plus the days left until Sunday, appended after
                    // "yyyy-MM-". For day 10 on a Wednesday that is 10 + 4 = 14, which gives "…-14
                    // 23:59:59". On Sunday the date itself is kept.
                    case Calendar.MONDAY:
                        endTime = TimeUtils.string2Millis(serverTime.substring(0, 8) + (day_num + 6) + " 23:59:59");
                        break;
                    case Calendar.TUESDAY:
                        endTime = TimeUtils.string2Millis(serverTime.substring(0, 8) + (day_num + 5) + " 23:59:59");
                        break;
                    case Calendar.WEDNESDAY:
                        endTime = TimeUtils.string2Millis(serverTime.substring(0, 8) + (day_num + 4) + " 23:59:59");
                        break;
                    case Calendar.THURSDAY:
                        endTime = TimeUtils.string2Millis(serverTime.substring(0, 8) + (day_num + 3) + " 23:59:59");
                        break;
                    case Calendar.FRIDAY:
                        endTime = TimeUtils.string2Millis(serverTime.substring(0, 8) + (day_num + 2) + " 23:59:59");
                        break;
                    case Calendar.SATURDAY:
                        endTime = TimeUtils.string2Millis(serverTime.substring(0, 8) + (day_num + 1) + " 23:59:59");
                        break;
                     case Calendar.SUNDAY:
                        endTime = TimeUtils.string2Millis(serverTime.substring(0, 11) + "23:59:59");
                        break;
                }

                // Integer division drops leftover milliseconds. For example, a Sunday server time
                // of 23:59:00 leaves 59 seconds.
                remainingSeconds = (endTime - startTime) / 1000;
                // Ticks fire every 1000 ms and reach a RoomRankingListCallback on the main thread.
                // The subscription is held in disposables, so the next load or onDestroy stops it.
                disposables.add(Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RoomRankingListCallback(this, 3)));
                LogUtil.print(2, "TAG", remainingSeconds);

            } else if (rankType.equals("hours")) {
                // the hour ends at minute 59, second 59
                String endTimeStr = serverTime.substring(0, 14) + "59:59";
                // The code keeps "yyyy-MM-dd HH:" and appends "59:59". A server time of 14:20:30
                // gives 14:59:59, so remainingSeconds is 39 min 29 s = 2369.
                endTime = TimeUtils.string2Millis(endTimeStr);

                remainingSeconds = (endTime - startTime) / 1000;
                LogUtil.log("时间" + remainingSeconds);
                disposables.add(Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RoomRankingListCallback(this, 0)));
            }
        }
    }

    /**
     * Builds the entry for presenter.onRoomClicked. The room counts as the user's own only when
     * mainUserID equals the current user id; a null current id would throw.
     */
    public final void sendRoomInfo(RoomRankingListBean bean) {
        selectedRoom = new ListBean();
        selectedRoom.setRoomId(bean.roomID);
        selectedRoom.setRoomCoverImage(bean.coverImage);
        selectedRoom.setRoomName(bean.roomName);
        selectedRoom.setRoomIsPrivate(bean.isPrivate);
        selectedRoom.setMyRoom(UserInfoEntity.getInstance().getUserId().equals(bean.mainUserID));
        presenter.onRoomClicked(selectedRoom);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        rankPresenter.view = null;
        // Clearing disposables ends the running countdown subscription once the fragment is
        // destroyed.
        disposables.clear();
    }


}
