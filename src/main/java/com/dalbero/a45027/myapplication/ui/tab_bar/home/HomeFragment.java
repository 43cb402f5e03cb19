/*
 * Builds the home page: an auto-scrolling banner of three bundled images sized to the screen
 * width, plus two badges driven by counts in the view model. initData creates the banner and the
 * badge views. initViewObservable then registers callbacks that reread the backlog and message
 * counts whenever they change and update the badges. The backlog count is also mirrored onto the
 * launcher icon.
 */
package com.dalbero.a45027.myapplication.ui.tab_bar.home;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentHomeBinding;
import com.itheima.loopviewpager.LoopViewPager;
import com.itheima.loopviewpager.listener.OnCreateItemViewListener;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseFragment;
import me.leolin.shortcutbadger.ShortcutBadger;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Description : 首页
 *
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Both are created in initBadgeView. The property callbacks dereference them, so they must
     * exist before either count changes.
     */
    private Badge badge_backlog, badge_message;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public HomeViewModel initViewModel() {
        return new HomeViewModel(getContext());
    }

    @Override
    public void initData() {
        initLoopViewPager();
        initBadgeView();
    }

    @Override
    public void initViewObservable() {
        viewModel.backLogNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int num = viewModel.backLogNum.get();
                // A positive backlog count is shown both on the page badge and on the app icon.
                // Zero or a negative count hides the badge and clears the icon count.
                if (num > 0) {
                    badge_backlog.setBadgeNumber(num);
                    ShortcutBadger.applyCount(getActivity(), num);
                } else {
                    badge_backlog.hide(true);
                    ShortcutBadger.removeCount(getActivity());
                }
            }
        });

        viewModel.messageNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.messageNum.get() > 0) {
                    // The message badge gets -1 instead of the count, so the real number of
                    // messages is never passed to it.
                    badge_message.setBadgeNumber(-1);
                } else {
                    badge_message.hide(true);
                }
            }
        });
    }

    /**
     * 广告栏轮播ViewPager
     */
    private void initLoopViewPager() {
        LoopViewPager lvp = binding.lvp;
        List<Integer> imageData = new ArrayList<>();
        imageData.add(R.drawable.banner_1);
        imageData.add(R.drawable.banner_2);
        imageData.add(R.drawable.banner_3);

        lvp.setOnCreateItemViewListener(new OnCreateItemViewListener() {
            @Override
            public View getItemView(int position) {
                // Each call builds a fresh ImageView for the slot at position. It loads the
                // matching drawable with a center crop followed by rounded corners.
                View view = new ImageView(getContext());
                RequestOptions requestOptions = new RequestOptions();
                requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(1));
                Glide.with(getContext())
                        .load(imageData.get(position))
                        .apply(requestOptions)
                        .into((ImageView) view);
                return view;
            }
        });
        // The item count given here equals imageData's size, so requested positions line up with
        // the three drawables.
        lvp.setImgLength(imageData.size());
        DisplayMetrics ds = getResources().getDisplayMetrics();
        int scrW = ds.widthPixels;
        // The height keeps a 540:280 width-to-height ratio. For example, a 1080-pixel-wide screen
        // gives 1080 * 280 / 540 = 560 pixels, and integer division drops any remainder.
        int scrH = scrW * 280 / 540;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrH);
        lvp.setLayoutParams(params);
        lvp.start();
    }

    private void initBadgeView() {
        badge_message = new QBadgeView(getContext()).bindTarget(binding.message);
        badge_backlog = new QBadgeView(getContext()).bindTarget(binding.backLogTitle);
        // Only the backlog badge is pinned to the top-end corner of its target with zero offset.
        // The message badge keeps the library defaults.
        badge_backlog.setGravityOffset(0f, 0f, true).setBadgeGravity(Gravity.TOP | Gravity.END);

    }
}
