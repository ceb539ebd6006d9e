/*
 * Shows a four-page full-screen image pager for a first-run introduction, with a row of indicator
 * dots that tracks the current page. initViews builds the dots, then the page views, then an
 * adapter over a fixed list, then a page listener that moves the dot highlight and shows the enter
 * button only on the last page. Tapping that button clears the "isGoGuide" preference, which
 * SplashActivity reads, so later launches skip this screen, and then opens MainActivity.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.DensityUtils;
import com.telbetix.chonggesharebicycle.common.utils.SharedPrefs;
import com.telbetix.chonggesharebicycle.databinding.ActivityGuideBinding;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;
import com.dorrivex.baselibrary.base.BasePresenterImpl;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<BasePresenterImpl, ActivityGuideBinding> {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_guide;
	}

	@Override
	protected CommonToolbar createToolbar() {
		return null;
	}

	@Override
	protected void initViews() {
		binding.viewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		binding.button.setOnClickListener(this::enterMainActivity);
		// 添加图片指引点
		for (int i = 0; i < 4; i++) {
			// One dot per page; the count of 4 must match the four pages below, because
			// onPageSelected uses the page position as the dot index.
			ImageView imageView = new ImageView(this);
			// The first dot starts highlighted because the pager opens on page 0 and
			// onPageSelected is not called for the initial page.
			if (i == 0) {
				binding.layoutContent.addView(imageView);
				imageView.setBackgroundResource(R.drawable.drawable_guide_select);
			} else {
				imageView.setBackgroundResource(R.drawable.drawable_guide);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
						.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				// Dots after the first get a 10dp left margin to space them apart; the first dot
				// keeps default layout params so the row has no leading gap.
				params.setMargins(DensityUtils.dp2px(this, 10), 0, 0, 0);
				binding.layoutContent.addView(imageView, params);
			}
		}
		// 添加图片
		List<ImageView> imageViews = new ArrayList<>();

		ImageView imageView = new ImageView(this);
		imageView.setImageResource(R.mipmap.guide1);
		ImageView imageView2 = new ImageView(this);
		imageView2.setImageResource(R.mipmap.guide2);
		ImageView imageView3 = new ImageView(this);
		imageView3.setImageResource(R.mipmap.guide3);
		ImageView imageView4 = new ImageView(this);
		imageView4.setImageResource(R.mipmap.guide4);

		imageViews.add(imageView);
		imageViews.add(imageView2);
		imageViews.add(imageView3);
		imageViews.add(imageView4);
		// The adapter reuses the same four ImageView instances and never creates new ones, so each
		// page view must be removed in destroyItem before instantiateItem can add it to the
		// container again.
		binding.viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return imageViews.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the view itself as the page key, so identity comparison
				// is enough here.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(imageViews.get(position));
				return imageViews.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView(imageViews.get(position));
			}
		});
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Position 3 is the last of the four pages; the enter button is only reachable
				// there.
				if (position == 3)
					binding.button.setVisibility(View.VISIBLE);
				else
					binding.button.setVisibility(View.GONE);
				// Reset every dot first, then highlight the one at the selected position; e.g.
				// moving to page 2 leaves dots 0, 1 and 3 plain and only dot 2 selected.
				for (int i = 0; i < binding.layoutContent.getChildCount(); i++) {
					binding.layoutContent.getChildAt(i).setBackgroundResource(R.drawable.drawable_guide);
				}
				binding.layoutContent.getChildAt(position).setBackgroundResource(R.drawable.drawable_guide_select);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void enterMainActivity(View view) {
		// Persisting false here makes SplashActivity's read of "isGoGuide" (default true) send
		// later launches straight to MainActivity.
		SharedPrefs.putBoolean("isGoGuide", false);
		ActivityNavigator.startActivity(this, MainActivity.class, true);
	}
}
