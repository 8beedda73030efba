/*
 * Settings tab with a banner ad, a personalised-ads toggle and entries for feedback and two
 * privacy screens. initView sets the toggle icon from AdSdkHelper's current flag and shows the
 * toggle only for three channel values. viewClick tells the four bound views apart by id.
 */
package com.evnelia.cartoon.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.activity.FeedbackActivity;
import com.evnelia.cartoon.activity.PrivacyActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.ad.AdSdkHelper;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 设置
 */
public class SettingFragment extends AdFragment {

   @BindView(R.id.topbar)
   QMUITopBarLayout topBar;

   @BindView(R.id.qib_user_notice)
   ImageView qib_user_notice;

   @BindView(R.id.fl_feed)
   FrameLayout flFeed;

 
	
	  @Override
	  protected int getLayoutId() {
	    return R.layout.fragment_setting_ui;
	  }
	
	  @Override
	  protected void initView() {
	    topBar.setTitle("我的").setTextColor(Color.WHITE);
	    // The icon follows the stored flag when the view is created, so it matches the state an
	    // earlier toggle left.
	    qib_user_notice.setImageResource(AdSdkHelper.isPersonalAdsEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
	    // Exact, case-sensitive matches on vivo, xiaomi or baidu show the toggle; any other
	    // channel hides it with GONE, which also frees its layout space.
	    if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
	      qib_user_notice.setVisibility(View.VISIBLE);
	    } else {
	      qib_user_notice.setVisibility(View.GONE);
	    }
	
	    showBannerAd(flFeed);
	  }
	
	  @OnClick({R.id.feedback,R.id.qib_user_notice,R.id.policy, R.id.layoutPrivacy})
	  public void viewClick(View view) {
	    switch (view.getId()) {
	      case R.id.qib_user_notice:
	        // The flag, not the icon, decides the direction; the opposite value is written along
	        // with the matching icon and toast.
	        if (AdSdkHelper.isPersonalAdsEnabled()) {
	          qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
	          AdSdkHelper.setPersonalAdsEnabled(false);
	          Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
	        } else {
	          qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
	          AdSdkHelper.setPersonalAdsEnabled(true);
	          Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
	        }
	        break;
	      case R.id.feedback:
	        startActivity(new Intent(getActivity(), FeedbackActivity.class));
	        break;
	      case R.id.policy:
	      	// Both privacy entries open PrivacyActivity and differ only in the int argument, 1
	      	// here and 0 below.
	      	PrivacyActivity.start(getContext(),1);
	        break;
	      case R.id.layoutPrivacy:
	      	PrivacyActivity.start(getContext(),0);
	        break;
	    }
	  }
	}
