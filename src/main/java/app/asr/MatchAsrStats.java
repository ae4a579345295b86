/*
 * Holds match counters and an AsrInfo, and on construction sets sentToday by comparing the current
 * date with a date string stored in shared preferences.
 */
package app.asr;

import android.text.TextUtils;

import core.CoreUtils;

import info.AsrInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class MatchAsrStats extends AsrStatsBase {

    public final AsrInfo asrInfo = new AsrInfo("matchASRInfo");

    /**
     * Boxed Boolean starting at FALSE; the constructor sets it TRUE when the stored date equals
     * today.
     */
    public Boolean sentToday = Boolean.FALSE;

    public int matchCount = 0;

    public String today;

    public MatchAsrStats() {
        Date date = new Date(System.currentTimeMillis());
        // The string uses the device's default time zone and locale, so it matches a stored value
        // only within the same local calendar day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        this.today = sdf.format(date);
        // A missing key yields the empty default, which isEmpty catches so sentToday stays FALSE.
        String lastDate = CoreUtils.instance.storage().prefs.getString("key_sud_mgp_match_asr_last_date", "");
        // The last stored date is today
        if (!TextUtils.isEmpty(lastDate) && today.equals(lastDate)) {
            sentToday = Boolean.TRUE;
        }
    }
}
