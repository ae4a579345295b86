/*
 * Public-field record holding a keyword list, a white keyword list, an open flag and tips text.
 * toString prints both lists through their own toString and quotes id and tips.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class DispositionBean {

    public String id;
    public List<String> keywords;
    public List<String> whiteKeywords;
    public boolean isOpen;
    public String tips;

    @Override
    public String toString() {
        return "DispositionBean{" +
                "id='" + id + '\'' +
                ", keywords=" + keywords +
                ", whiteKeywords=" + whiteKeywords +
                ", isOpen=" + isOpen +
                ", tips='" + tips + '\'' +
                '}';
    }
}
