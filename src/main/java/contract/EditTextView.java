/*
 * A single callback with the boolean API result of an info update.
 */
package contract;

import com.mitezo.base.ApiResult;

public interface EditTextView {

    void onInfoUpdated(ApiResult<Boolean> result);
}
