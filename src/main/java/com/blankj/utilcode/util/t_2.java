// The app's permission request (R8 name): asks for the permissions and reports to b_3.
package com.blankj.utilcode.util;

public final class t_2 {
    public final String[] a;
    public PermissionUtils.FullCallback b_3;

    public t_2(String... permissions) {
        this.a = permissions;
    }

    public void d() {
        PermissionUtils.permission(a).callback(b_3).request();
    }
}
