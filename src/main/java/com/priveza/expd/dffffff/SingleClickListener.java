/*
 * Click listener base that calls onSingleClick at most once per timeInterval milliseconds. The
 * interval is 2000 by default or the value given to the constructor.
 */
package com.priveza.expd.dffffff;

import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    private long timeInterval = 2000L;
    private long mLastClickTime;

    public SingleClickListener() {

    }

    public SingleClickListener(long tInterval) {
        timeInterval = tInterval;
    }

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        // mLastClickTime starts at 0, so a first click normally passes. It is updated only on
        // accepted clicks: with 2000 ms, taps at 0, 1500 and 2100 ms fire at 0 and 2100.
        if ((currentClickTime - mLastClickTime) > timeInterval) {
            onSingleClick();
            mLastClickTime = currentClickTime;
        }
    }

    protected abstract void onSingleClick();

}
