/*
 * Public static, non-final strings for license id, license file name, API key and secret key, so
 * any code can reassign them.
 */
package com.mitezo.model;

public class Config {
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
    public static String apiKey ="YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";
}
