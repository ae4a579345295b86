// Stand-in for Aliyun face verification's face capture screen: no capture runs here; f(code) ends it with that code as its result.
package com.aliyun.aliyunface.ui;

import android.app.Activity;
import android.content.Intent;

public class ToygerActivity extends Activity {
    public void f(String code) {
        Intent data = new Intent();
        data.putExtra("code", code);
        setResult("Z5120".equalsIgnoreCase(code) ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
