package com.priveza.expd.dsadsa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.priveza.expd.R;
import com.priveza.expd.dffffff.SettingMineFragment;
import com.priveza.expd.dffffff.VideoSourceFragment;
import com.priveza.expd.dffffff.WifiViewFragment;
import com.priveza.expd.original.OriginalActivity;

/**
 * Main screen: the Wi-Fi, video and mine pages behind three tabs; a page is added on its first
 * visit and only shown or hidden after that.
 */
public class MainActivity extends OriginalActivity {
    @BindView(R.id.tab_wifi)
    TextView tabWifi;
    @BindView(R.id.tab_video)
    TextView tabVideo;
    @BindView(R.id.tab_mine)
    TextView tabMine;

    /**
     * Created with the activity and kept for its whole life. Indices 0, 1 and 2 follow the tab
     * order that onViewClicked passes to showPage.
     */
    private final Fragment[] pages = {new WifiViewFragment(), new VideoSourceFragment(), new SettingMineFragment()};
    private Fragment currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onViewInit() {
        // The Wi-Fi page is the first one shown.
        showPage(0);
    }

    @OnClick({R.id.tab_wifi, R.id.tab_video, R.id.tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_wifi:
                showPage(0);
                break;
            case R.id.tab_video:
                showPage(1);
                break;
            case R.id.tab_mine:
                showPage(2);
                break;
        }
    }

    /**
     * index must be 0 to 2. The old page is hidden in the same transaction that shows the new one,
     * so only one page is visible at a time.
     */
    public void showPage(int index) {
        Fragment page = pages[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage != null) {
            transaction.hide(currentPage);
        }
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.main_container, page);
        }
        // The commit runs at once, so isAdded() is already true on the next call and a quick
        // second tap cannot add the same page twice. It also does not throw once state is saved.
        transaction.commitNowAllowingStateLoss();
        currentPage = page;
        tabWifi.setSelected(index == 0);
        tabVideo.setSelected(index == 1);
        tabMine.setSelected(index == 2);
    }
}
