/*
 * Holds a nickname, signature, url, length, modify counters and a timestamp, plus a review flag, a
 * failure message and review copies of four of those values.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class StateBean  implements Serializable {
      public String monthCount;
      public String lastModifyDateTime;
      public String url;
      public String totalMilliseconds;
      public String signature;
      public String nickname;

      public String monthModifyCount;



    public String failMsg;
    public boolean isReview;

    /**
     * These review fields mirror nickname, url, signature and totalMilliseconds above.
     */
    public String reviewNickname;
    public String reviewUrl;
    public String reviewSignature;
    public String reviewTotalMilliseconds;

}
