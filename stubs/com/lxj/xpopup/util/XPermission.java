// Stand-in for XPopup's XPermission: the callback told whether a permission was granted.
package com.lxj.xpopup.util;

public final class XPermission {
    public interface a_2 {
        void a();

        void b();
    }
}
