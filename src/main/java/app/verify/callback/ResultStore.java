/*
 * Holds one shared map from step name to raw response text.
 */
package app.verify.callback;

import java.util.HashMap;

/**
 * 按步骤名保存接口的原始响应，VerifyDeviceCallback 在这里写入比对接口的响应。
 */
public final class ResultStore {

    public static final ResultStore INSTANCE = new ResultStore();

    public final HashMap results = new HashMap<>();
}
