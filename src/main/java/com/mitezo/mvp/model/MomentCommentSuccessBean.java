/*
 * Result of posting a comment or reply: a success flag plus two info slots that share type T.
 */
package com.mitezo.mvp.model;

public class MomentCommentSuccessBean<T> {
    public T commentInfo;
    public T replyInfo;
    public boolean success;
}
