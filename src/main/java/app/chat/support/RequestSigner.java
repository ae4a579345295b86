/*
 * Builds a request signature from the Android id, a plus sign and the parameters sorted by name as
 * key=value pairs joined by &. That string is signed with SHA256withRSA using the PKCS#8 private
 * key from AppConfig and returned as Base64 with whitespace stripped. Any failure while loading
 * the key or signing returns null.
 */
package app.chat.support;

import android.util.Base64;

import config.AppConfig;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RequestSigner {

    /**
     * 接口签名
     * 规则如下：
     * 1，以设备的 AndroidId 加“+”开头。
     * <p>
     * 2，将参数利用treemap进行排序，排序规则是参数名
     * 按照字典序从小到大排序。
     * <p>
     * 3，排序好的参数进行拼接成一个总字符串，同时在参数名和参数值之间加“=”对参
     * 数名与参数值进行关联。
     * 例：key1=value1&key2=value2。
     * <p>
     * 4，使用私钥进行 SHA256withRSA 计算，实现签名sign，结果为 Base64。
     */
    public static String sign(Map<String, Object> params) {
        StringBuilder string = new StringBuilder(AppConfig.getInstance().getAndroidId());
        string.append("+");

        // Null or empty params sign just the id and the plus sign. For example, {b=2, a=1} becomes
        // id+a=1&b=2. A null value is appended as "null".
        if (params != null && params.size() > 0) {
            TreeMap<String, Object> treeMap = new TreeMap<String, Object>(new KeyComparator());
            treeMap.putAll(params);
            for (String key : treeMap.keySet()) {
                string.append(key);
                string.append("=");
                string.append(treeMap.get(key));
                string.append("&");
            }
            // 去掉最后一个&
            string.deleteCharAt(string.length() - 1);
        }

        String signToBase64 = null;
        try {
            // getBytes() uses the platform default charset, so how non-ASCII values are signed
            // depends on it.
            byte[] theData = string.toString().getBytes();
            byte[] privateBytes = Base64.decode(AppConfig.getInstance().getPrivateKey(), Base64.DEFAULT);
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(privateBytes);
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey myprikey = keyf.generatePrivate(priPKCS8);
            Signature signalgorithm = Signature.getInstance("SHA256withRSA");

            signalgorithm.initSign(myprikey);
            signalgorithm.update(theData);
            byte[] signed = signalgorithm.sign();
            // Base64.DEFAULT wraps lines and ends with a newline, which the regex below removes.
            signToBase64 = Base64.encodeToString(signed, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // 去除回车、换行、制表符等特殊字符
        String str = "";
        if (signToBase64 != null) {
            // The pattern also matches empty runs, which replaceAll replaces with nothing, so only
            // whitespace is dropped.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(signToBase64);
            str = m.replaceAll("");
        }
        return str;
    }

    public static final class KeyComparator implements Comparator {
        @Override
        public final int compare(Object obj1, Object obj2) {
            // Orders keys by String.compareTo. A null key throws NullPointerException during
            // putAll, outside the try block.
            return ((String) obj1).compareTo((String) obj2);
        }
    }

}
