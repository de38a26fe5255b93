/*
 * Static helpers over one SharedPreferences file named "cleanTool", opened when the class loads
 * from Applications.applications, so that object must already exist before first use. The file
 * holds an agreement flag and, for each cleaning item, the time it last ran, which getCleanItem
 * compares against a time window to decide whether the item is due again.
 */
package com.priveza.expd.dsadsa;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class FileSpUtils {
    public static SharedPreferences sp;

    static {
        sp = Applications.applications.getSharedPreferences("cleanTool", Context.MODE_PRIVATE);
    }

    public static void setPrivacy() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("agreement", true);
        // commit writes synchronously on the calling thread and returns only after the write is
        // done.
        editor.commit();
    }

    public static boolean getPrivacy() {
        return sp.getBoolean("agreement", false);
    }

    //设置清理时间
    public static void setCleanItemTime(String text) {
        SharedPreferences.Editor editor = sp.edit();
        long currentTime = System.currentTimeMillis();
        // The value has the form "<text>&&<millis>", for example key "A" is stored as "A&&"
        // followed by the current milliseconds, and getCleanItem reads back the part after "&&".
        editor.putString(text, text + "&&" + currentTime);
        editor.commit();
    }

    public static boolean getCleanItem(String text) {
        String item = sp.getString(text, "");
        if (TextUtils.isEmpty(item)) {
            // Returns true when nothing is stored or more than ten minutes (600000 ms) have passed
            // since setCleanItemTime. For example, an item stored 5 minutes ago gives false.
            return true;
        } else {
            long time = Long.valueOf(item.split("&&")[1]);
            long start = System.currentTimeMillis() - time;
            if (start > 1000L * 60 * 10) {
                return true;
            }
        }
        return false;
    }


    public static boolean getCleanItem(String text, float minute) {
        String item = sp.getString(text, "");
        if (TextUtils.isEmpty(item)) {
            return true;
        } else {
            long time = Long.valueOf(item.split("&&")[1]);
            long start = System.currentTimeMillis() - time;
            // minute is converted to milliseconds in float arithmetic, so 0.5 gives 30000 ms, and
            // an empty entry is due at once as in the other overload.
            if (start > minute * 60 * 1000) {
                return true;
            }
        }
        return false;
    }

}
