package api;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.HomeNewUserBean;

import ga.n_2;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CacheApi {

    /**
     * 首页推荐
     */
    @POST("/play/SkillList/notauth/QueryRecommendNewUserList")
    n_2<ApiResult<List<HomeNewUserBean>>> queryRecommendNewUserList(@Header("Sign") String sign);
}
