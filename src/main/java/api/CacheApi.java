/*
 * Declares CacheClient's one Retrofit endpoint: a POST that sends the signature in the Sign header
 * and returns the recommended new-user list.
 */
package api;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.HomeNewUserBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CacheApi {

    /**
     * 首页推荐
     */
    @POST("/play/SkillList/notauth/QueryRecommendNewUserList")
    Observable<ApiResult<List<HomeNewUserBean>>> queryRecommendNewUserList(@Header("Sign") String sign);
}
