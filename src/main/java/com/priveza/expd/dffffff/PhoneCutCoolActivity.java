/*
 * Plays a four-second background colour fade on the root layout. When the fade ends, it records a
 * clean time under the "降温" tag, opens SettlementActivity with that same tag as finish_state, and
 * closes itself. onViewInit relies on rootView already being bound, which
 * PhoneCutCoolActivity_ViewBinding does from the inflated layout.
 */
package com.priveza.expd.dffffff;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.priveza.expd.R;
import com.priveza.expd.dsadsa.FileSpUtils;
import com.priveza.expd.original.OriginalActivity;

public class PhoneCutCoolActivity extends OriginalActivity {


    private static final String TAG = "PhoneCutCoolActivity";
    @BindView(R.id.phone_cut_cool)
    LottieAnimationView phoneCutCool;
    @BindView(R.id.root_view)
    RelativeLayout rootView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_phone_cut_cool;
    }

    @Override
    public void onViewInit() {
        // ObjectAnimator drives rootView's setBackgroundColor through the "backgroundColor"
        // property. The ArgbEvaluator set below blends each colour channel separately;
        // interpolating the packed int directly would pass through unrelated colours midway.
        ValueAnimator colorAnim = ObjectAnimator.ofInt(rootView, "backgroundColor", Color.parseColor("#F2873B"), Color.parseColor("#298EF7"));
        colorAnim.setDuration(4000);
        colorAnim.setEvaluator(new ArgbEvaluator());
        // Zero repeats means the fade runs once, so onAnimationEnd fires a single time, about 4000
        // ms after start.
        colorAnim.setRepeatCount(0);
        colorAnim.start();
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

            }
        });
        colorAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The activity may already be closing when the fade ends, for example after Back.
                // Returning here avoids opening the result screen from an activity that is going
                // away.
                if (isFinishing()) return;

                // The same tag is sent as finish_state below, and SettlementActivity matches it to
                // pick its texts and ad placements.
                FileSpUtils.setCleanItemTime("降温");
                Intent intent1 = new Intent(PhoneCutCoolActivity.this, SettlementActivity.class);
                intent1.putExtra("finish_state", "降温");
                startActivity(intent1);
                finish();
            }
        });



    }

}
