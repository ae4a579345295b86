/*
 * A single upload callback: the request code, a result string and the uploaded files.
 */
package contract;

import com.mitezo.mvp.model.UploadBean;

import java.util.List;

public interface UploadView2 {

    void onUploadResult(int requestCode, String result, List<UploadBean> files);
}
