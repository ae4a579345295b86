// Replaces the absent Alipay real-name helper; its one caller (CertificationHandler) only constructs it before opening Alipay.
package alipay;

public final class AlipayHelper {
}
