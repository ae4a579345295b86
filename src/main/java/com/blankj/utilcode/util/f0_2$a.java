// The companion object of the app's time helper f0_2 (R8 name).
package com.blankj.utilcode.util;

public final class f0_2$a {
}
