/*
 * Profile editing callbacks: the editable info, the list of zones for picking an area, and the
 * uploaded images.
 */
package contract;

import com.mitezo.mvp.model.AreaBean;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.model.UserEditInfoBean;

import java.util.List;

public interface EditInfoView {

    void showEditInfo(UserEditInfoBean editInfoBean);

    void showZones(List<AreaBean> areaBeans);

    void onImagesUploaded(List<UploadBean> uploadBeans);
}
