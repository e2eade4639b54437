/*
 * Shows a full-screen-width dialog of advertisement banners in a ViewPager, with one dot indicator
 * per banner. Callers pass the list to setResult, and onCreate builds the dots and pages from it;
 * onCreate runs when the dialog is first shown, so the list must be set before then. Tapping a
 * banner either opens HomeBannerActivity with the ad URL and title, or launches an activity named
 * by the URL string. A page-change listener keeps the selected dot in step with the visible page.
 */
package com.ixrelor.timesharinglease.ui.widdget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.AdvertisementInfo;
import com.ixrelor.timesharinglease.ui.activity.HomeBannerActivity;
import com.ixrelor.timesharinglease.util.UIUtils;

import java.util.List;

/**
 * 首页广告Dialog
 */
public class HomeBannerDialog extends Dialog {
    /**
     * Banners to display. It must be non-null and non-empty by the time onCreate runs, because
     * onCreate sizes the dots from it and selects dot 0.
     */
    List<AdvertisementInfo.DataBean.ResultListBean> resultList;

    public HomeBannerDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    public void setResult(List<AdvertisementInfo.DataBean.ResultListBean> resultList) {
        this.resultList = resultList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_use);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Stretches the dialog to the full screen width reported by UIUtils.
        attributes.width = UIUtils.screenWith();
        window.setAttributes(attributes);
        // The back key does not close the dialog; the iv_cancel image below dismisses it.
        setCancelable(false);
        ImageView iv = findViewById(R.id.iv_cancel);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        final ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        final LinearLayout llPoints = findViewById(R.id.ll_points);
        // Adds one 8dp dot, with 12dp on each side, per banner, so dot indices line up with page
        // positions.
        for (int i = 0; i < resultList.size(); i++) {
            View pointView = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dp2px(8), UIUtils.dp2px(8));
            params.leftMargin = UIUtils.dp2px(12);
            params.rightMargin = UIUtils.dp2px(12);
            pointView.setLayoutParams(params);
            pointView.setBackgroundResource(R.drawable.selector_indictor_point);
            pointView.setSelected(false);
            llPoints.addView(pointView);
        }
        // The pager starts on page 0, so the first dot starts out selected.
        llPoints.getChildAt(0).setSelected(true);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return resultList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a fresh inflate, added to the container and returned as its own key
                // object, so isViewFromObject can compare by identity and destroyItem can remove
                // it.
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_item_banner, null);
                ImageView iv = inflate.findViewById(R.id.iv);
                final AdvertisementInfo.DataBean.ResultListBean resultListBean = resultList.get(position);
                UIUtils.withGlide(resultListBean.getAdvertisementImg(), R.mipmap.ic_default_image, iv);

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String advertisementUrl = resultListBean.getAdvertisementUrl();
                        // A banner without a URL does nothing when tapped.
                        if (TextUtils.isEmpty(advertisementUrl)) {
                            return;
                        }
                        // Any URL starting with "http" counts as a web link and opens in
                        // HomeBannerActivity with "url" and "title" extras.
                        if (advertisementUrl.startsWith("http")) {
                            Intent intent = new Intent(getContext(), HomeBannerActivity.class);
                            intent.putExtra("url", advertisementUrl);
                            intent.putExtra("title", resultListBean.getAdvertisementTitle());
                            getContext().startActivity(intent);
                        } else {
                            try {
                                // Any other non-empty value is used as a fully qualified activity
                                // class name. If the class cannot be found, the stack trace is
                                // printed and no screen opens.
                                Class<?> aClass = Class.forName(advertisementUrl);
                                Intent intent = new Intent(getContext(), aClass);
                                getContext().startActivity(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                container.addView(inflate);
                return inflate;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clears every dot, then selects the one for the new page, so exactly one dot is
                // marked at a time.
                for (int i = 0; i < llPoints.getChildCount(); i++) {
                    llPoints.getChildAt(i).setSelected(false);
                }
                llPoints.getChildAt(position).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


}
