package com.mitezo.model;

import java.io.File;
import java.util.Map;

/**
 * Contract for giving request data three ways: key-value params, a JSON string, or named files.
 */
public interface RequestParams {
    Map<String, Object> getStringParams();
    String getJsonParams();
    Map<String, File> getFileParams();
}
