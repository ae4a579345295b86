/*
 * Supplies the Gson runtime Type for ButtonParameterBean so JSON text can be deserialized into it.
 */
package app.chat.support;

import com.google.gson.reflect.TypeToken;
import com.mitezo.mvp.model.ButtonParameterBean;

public final class ButtonParameterTypeToken extends TypeToken<ButtonParameterBean> {
}
