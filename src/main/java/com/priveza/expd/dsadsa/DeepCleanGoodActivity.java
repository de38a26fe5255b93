/*
 * A single ObjectAnimator drives the whole screen. It fades the anim text out and back in, and its
 * update listener mirrors the animated fraction as a percentage in progressTx. That same listener
 * detects the end of the run and does the hand-over described on the class.
 */
package com.priveza.expd.dsadsa;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.priveza.expd.R;
import com.priveza.expd.dffffff.SettlementActivity;
import com.priveza.expd.original.OriginalActivity;

/**
 * Plays a fake progress count from 0% to 100%, then stops and hides the Lottie animation, records
 * the optimisation time and hands over to SettlementActivity with finish_state "深度优化".
 */
public class DeepCleanGoodActivity extends OriginalActivity {

    @BindView(R.id.anim)
    TextView anim;
    @BindView(R.id.progress_tx)
    TextView progressTx;
    @BindView(R.id.deep_json)
    LottieAnimationView deepJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewInit() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(anim, "alpha", 1.0f, 0, 1f);
        // The duration is 2000 ms plus a random extra from GoodUtils.getRandomValue(2000), so each
        // visit runs for a different length of time.
        objectAnimator.setDuration(GoodUtils.getRandomValue(1000 * 2) + 2000);
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (progressTx != null) {
                    // The fraction is cut down to a whole percent, for example 0.537 becomes 53
                    // and shows as "53%". The null check makes updates that arrive after the
                    // binding has cleared the field do nothing.
                    progressTx.setText(((int) (valueAnimator.getAnimatedFraction() * 100f) + "%"));
                    // This exact comparison relies on the last frame reporting a fraction of
                    // exactly 1. When it does, the block runs at the end of the run, and the time
                    // is saved under "深度优化" before SettlementActivity is started.
                    if (valueAnimator.getAnimatedFraction() == 1.0f) {
                        deepJson.cancelAnimation();
                        deepJson.setVisibility(View.GONE);
                        FileSpUtils.setCleanItemTime("深度优化");
                        Intent intent = new Intent(DeepCleanGoodActivity.this, SettlementActivity.class);
                        intent.putExtra("finish_state", "深度优化");
                        startActivity(intent);
                        finish();
                    }
                }

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_deep_clean_good;
    }
}
