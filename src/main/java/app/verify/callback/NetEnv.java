package app.verify.callback;

/**
 * Credentials and address of the verification service.
 */
public final class NetEnv {
    public String url;
    public String accessKeyId;
    public String accessKeySecret;
}
