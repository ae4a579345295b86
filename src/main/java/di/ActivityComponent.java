/*
 * Builds presenters for one activity. Each building method creates a presenter, takes an ApiClient
 * from apiProvider and hands both to a static injector, and every other method just calls one of
 * these builders. Nothing is cached, so two calls return two distinct presenters, each injected on
 * its own. The constructor wires apiProvider before any builder can run, and the presenters rely
 * on it alone.
 */
package di;

import android.content.Context;

import api.ApiClient;

import app.inject.ActivityModule;
import app.inject.ApiServiceFactory;

import com.mitezo.mvp.present.BasePresenterInjector;
import com.mitezo.mvp.present.ChatSettingPresenter;
import com.mitezo.mvp.present.DataPresenter;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.mvp.present.HomePresenter;
import com.mitezo.mvp.present.HomeSearchPresenter;
import com.mitezo.mvp.present.MainPresenter;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.RechargePresenter;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.mvp.present.RoomEntryPresenter;
import com.mitezo.mvp.present.RoomPresenter;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.mvp.present.UploadPresenter;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.mvp.present.UserRelationPresenter;

import javax.inject.Provider;

/**
 * Per-activity component, written by hand as the generated one would be: each presenter is built new
 * with a fresh ApiClient on the app's "api" OkHttp client; the providers hand out that ApiClient.
 */
public final class ActivityComponent implements ActivityComponent2 {
    public final ActivityModule activityModule;
    public final AppComponent appComponent;
    public final Provider<ApiClient> apiProvider;
    /**
     * These eight aliases all hold the very same provider object as apiProvider, so calling get on
     * any of them does exactly what apiProvider.get would do.
     */
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<ApiClient> apiServiceProvider;
    public final Provider<ApiClient> dataProvider;
    public final Provider<ApiClient> dataSourceProvider;
    public final Provider<ApiClient> dependencyProvider;
    public final Provider<ApiClient> modelProvider;
    public final Provider<ApiClient> repositoryProvider;
    public final Provider<ApiClient> serviceProvider;

    /**
     * appComponent must not be null, because its apiClientProvider is read right here at
     * construction rather than later.
     */
    public ActivityComponent(ActivityModule activityModule, AppComponent appComponent) {
        this.activityModule = activityModule;
        this.appComponent = appComponent;
        // The method reference calls provideContext each time the factory asks for a Context,
        // instead of reading the context once at construction.
        Provider<Context> contextProvider = activityModule::provideContext;
        // The factory combines the module, the app-level ApiClient provider and the deferred
        // context into the one provider that every builder below uses.
        this.apiProvider = new ApiServiceFactory(activityModule, appComponent.apiClientProvider, contextProvider, 1);
        // The aliases must be assigned after apiProvider, because reading the final field any
        // earlier in the constructor would still give null.
        this.apiClientProvider = apiProvider;
        this.apiServiceProvider = apiProvider;
        this.dataProvider = apiProvider;
        this.dataSourceProvider = apiProvider;
        this.dependencyProvider = apiProvider;
        this.modelProvider = apiProvider;
        this.repositoryProvider = apiProvider;
        this.serviceProvider = apiProvider;
    }

    /**
     * Every call creates a new MainPresenter and injects a client obtained from apiProvider.get at
     * that moment.
     */
    public MainPresenter mainPresenter() {
        MainPresenter presenter = new MainPresenter();
        PresenterInjector.injectMainPresenter(presenter, apiProvider.get());
        return presenter;
    }

    /**
     * An alias of mainPresenter. Despite the name, it returns a new MainPresenter and not a
     * repository.
     */
    public MainPresenter apiRepository() {
        return mainPresenter();
    }

    /**
     * This is the one place that builds a RoomEntryPresenter. The four aliases below delegate
     * here, so a change to the injection reaches all of them.
     */
    public RoomEntryPresenter roomRepository() {
        RoomEntryPresenter presenter = new RoomEntryPresenter();
        PresenterInjector.injectRoomEntryPresenter(presenter, apiProvider.get());
        return presenter;
    }

    public RoomEntryPresenter getPresenter() {
        return roomRepository();
    }

    public RoomEntryPresenter enterRoomPresenter() {
        return roomRepository();
    }

    public RoomEntryPresenter roomBPresenter() {
        return roomRepository();
    }

    public RoomEntryPresenter getRoomService() {
        return roomRepository();
    }

    /**
     * Builds a RoomPresenter. housePresenter and getHousePresenter both delegate here and get
     * separate instances.
     */
    public RoomPresenter roomPresenter() {
        RoomPresenter presenter = new RoomPresenter();
        PresenterInjector.injectRoomPresenter(presenter, apiProvider.get());
        return presenter;
    }

    public RoomPresenter housePresenter() {
        return roomPresenter();
    }

    public RoomPresenter getHousePresenter() {
        return roomPresenter();
    }

    /**
     * Builds a ChatSettingPresenter with its own client. getRepository returns one of these
     * despite its name.
     */
    public ChatSettingPresenter chatUserPresenter() {
        ChatSettingPresenter presenter = new ChatSettingPresenter();
        PresenterInjector.injectChatUserPresenter(presenter, apiProvider.get());
        return presenter;
    }

    public ChatSettingPresenter getRepository() {
        return chatUserPresenter();
    }

    /**
     * Builds an EarningsPresenter. The earnings, exchange and record aliases each receive their
     * own separately injected instance.
     */
    public EarningsPresenter getEarningsService() {
        EarningsPresenter presenter = new EarningsPresenter();
        PresenterInjector.injectEarningsPresenter(presenter, apiProvider.get());
        return presenter;
    }

    public EarningsPresenter earningsPresenter() {
        return getEarningsService();
    }

    public EarningsPresenter earningsExchangePresenter() {
        return getEarningsService();
    }

    public EarningsPresenter recordPresenter() {
        return getEarningsService();
    }

    /**
     * Unlike the other builders, this injects through BasePresenterInjector instead of
     * PresenterInjector. Four aliases delegate here.
     */
    public MomentPresenter momentPresenter() {
        MomentPresenter presenter = new MomentPresenter();
        BasePresenterInjector.injectMomentPresenter(presenter, apiProvider.get());
        return presenter;
    }

    public MomentPresenter getMomentPresenter() {
        return momentPresenter();
    }

    public MomentPresenter providePresenter() {
        return momentPresenter();
    }

    public MomentPresenter getDataManager() {
        return momentPresenter();
    }

    public MomentPresenter provideMomentPresenter() {
        return momentPresenter();
    }

    /**
     * Builds a HomePresenter. The dependencies and getPresenterDependency aliases return one too,
     * whatever their names suggest.
     */
    public HomePresenter homePresenter() {
        HomePresenter presenter = new HomePresenter();
        PresenterInjector.injectHomePresenter(presenter, apiProvider.get());
        return presenter;
    }

    public HomePresenter dependencies() {
        return homePresenter();
    }

    public HomePresenter getPresenterDependency() {
        return homePresenter();
    }

    /**
     * Builds a ReportPresenter for five aliases. momentModel, userPresenter and
     * skillDetailPresenter all return ReportPresenter instances as well.
     */
    public ReportPresenter reportPresenter() {
        ReportPresenter presenter = new ReportPresenter();
        PresenterInjector.injectReportPresenter(presenter, apiProvider.get());
        return presenter;
    }

    public ReportPresenter getReportPresenter() {
        return reportPresenter();
    }

    public ReportPresenter provideReportPresenter() {
        return reportPresenter();
    }

    public ReportPresenter momentModel() {
        return reportPresenter();
    }

    public ReportPresenter userPresenter() {
        return reportPresenter();
    }

    public ReportPresenter skillDetailPresenter() {
        return reportPresenter();
    }

    /**
     * Builds a SkillPresenter. Three aliases, including skillDetailAltPresenter, delegate here.
     */
    public SkillPresenter skillPresenter() {
        SkillPresenter presenter = new SkillPresenter();
        PresenterInjector.injectSkillPresenter(presenter, apiProvider.get());
        return presenter;
    }

    public SkillPresenter getSkillPresenter() {
        return skillPresenter();
    }

    public SkillPresenter getSkillService() {
        return skillPresenter();
    }

    public SkillPresenter skillDetailAltPresenter() {
        return skillPresenter();
    }

    /**
     * Builds a UserInfoPresenter2. editTextPresenter and three more aliases delegate here.
     */
    public UserInfoPresenter2 userInfoPresenter2() {
        UserInfoPresenter2 presenter = new UserInfoPresenter2();
        PresenterInjector.injectUserInfoPresenter2(presenter, apiProvider.get());
        return presenter;
    }

    public UserInfoPresenter2 editTextPresenter() {
        return userInfoPresenter2();
    }

    public UserInfoPresenter2 userInfoPresenter() {
        return userInfoPresenter2();
    }

    public UserInfoPresenter2 getUserInfoPresenter() {
        return userInfoPresenter2();
    }

    public UserInfoPresenter2 getUserInfoPresenter2() {
        return userInfoPresenter2();
    }

    /**
     * Here the delegation runs the other way: the alias comes first and getUserRelationPresenter
     * does the building.
     */
    public UserRelationPresenter userRelationPresenter() {
        return getUserRelationPresenter();
    }

    public UserRelationPresenter getUserRelationPresenter() {
        UserRelationPresenter presenter = new UserRelationPresenter();
        PresenterInjector.injectUserRelationPresenter(presenter, apiProvider.get());
        return presenter;
    }

    /**
     * From here on, each presenter type has exactly one builder method and no aliases.
     */
    public OrderPresenter orderPresenter() {
        OrderPresenter presenter = new OrderPresenter();
        PresenterInjector.injectOrderPresenter(presenter, apiProvider.get());
        return presenter;
    }

    /**
     * Despite the bare name presenter, this builds a HomeSearchPresenter.
     */
    public HomeSearchPresenter presenter() {
        HomeSearchPresenter presenter = new HomeSearchPresenter();
        PresenterInjector.injectHomeSearchPresenter(presenter, apiProvider.get());
        return presenter;
    }

    public RechargePresenter rechargePresenter() {
        RechargePresenter presenter = new RechargePresenter();
        PresenterInjector.injectRechargePresenter(presenter, apiProvider.get());
        return presenter;
    }

    public UploadPresenter uploadPresenter() {
        UploadPresenter presenter = new UploadPresenter();
        PresenterInjector.injectUploadPresenter(presenter, apiProvider.get());
        return presenter;
    }

    public DataPresenter dataPresenter() {
        DataPresenter presenter = new DataPresenter();
        PresenterInjector.injectDataPresenter(presenter, apiProvider.get());
        return presenter;
    }

    /**
     * The Builder holds an AppComponent in a public field. The ActivityComponent constructor above
     * takes the module and the component directly.
     */
    public static final class Builder {
        public AppComponent appComponent;

        public Builder(int unused) {
        }
    }
}
