/*
 * Home screen: a banner and a list of up to three activities, a list and a vertically scrolling
 * ticker of news titles, and tiles that open other screens, some only when logged in. On creation
 * it binds views, requests runtime permissions and asks two presenters for page 1 of activities
 * and of news. The presenters report back through the IGetActivityListView and IListNewsView
 * callbacks this class implements, and those callbacks fill the containers. Login status and token
 * are read from the "userInfo" preferences at start and again on every resume, and the click
 * handlers branch on that cached flag. Banner and ticker scrolling run only between onResume and
 * onPause.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.ActivityListInfo;
import com.ixrelor.timesharinglease.bean.response.ListNewsInfo;
import com.ixrelor.timesharinglease.permission.PermissionHelper;
import com.ixrelor.timesharinglease.permission.PermissionInterface;
import com.ixrelor.timesharinglease.permission.PermissionUtil;
import com.ixrelor.timesharinglease.presenter.impl.GetActivityListPresenter;
import com.ixrelor.timesharinglease.presenter.impl.ListNewsPresenter;
import com.ixrelor.timesharinglease.ui.widdget.VerticalTextview;
import com.ixrelor.timesharinglease.util.DialogUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.view.IGetActivityListView;
import com.ixrelor.timesharinglease.view.IListNewsView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Main2Activity extends BaseActivity implements PermissionInterface, IGetActivityListView, IListNewsView {

    /**
     * Ties the city picker launch to its result; onActivityResult ignores every other request
     * code.
     */
    public static final int REQUEST_PICK_CITY = 101;

    @BindView(R.id.banner_view)
    MZBannerView bannerView;
    @BindView(R.id.tv_msg)
    VerticalTextview tvMsg;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.ll_item4)
    LinearLayout llItem4;
    @BindView(R.id.ll_item5)
    LinearLayout llItem5;
    @BindView(R.id.ll_item6)
    LinearLayout llItem6;
    @BindView(R.id.ll_activities_container)
    LinearLayout llActivitiesContainer;
    @BindView(R.id.ll_news_container)
    LinearLayout llNewsContainer;

    /**
     * Refreshed in initData and onResume; gates the person icon and the violation and deduction
     * entries.
     */
    private boolean isLogin;
    private SharedPreferences userSp;
    private String userId;
    private String token;
    private PermissionHelper permissionHelper;    //权限管理器
    private GetActivityListPresenter activityListPresenter;
    /**
     * Set by fillNewsContainer so a ticker position can be mapped back to its news item.
     */
    private List<ListNewsInfo.DataBean.ResultListBean> newsListBeans;
    /**
     * Titles fed to the ticker; fillNewsContainer appends to it.
     */
    private ArrayList<String> textList = new ArrayList<>();

    /**
     * Asked for at startup; requestPermissionsFail groups denials of these six into four labels:
     * storage, location, phone and camera.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
    };

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        userSp = SPreferencesUtils.getSPreference("userInfo");
        // Ticker styling is set here. The click listener set here only toasts the position, until
        // fillNewsContainer sets one that opens the news item.
        tvMsg.setText(15f, 0, Color.WHITE);//设置属性
        tvMsg.setTextStillTime(3000);//设置停留时长间隔
        tvMsg.setAnimTime(500);//设置进入和退出的时间间隔
        tvMsg.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Toast.makeText(Main2Activity.this, "click: " + position, Toast.LENGTH_SHORT).show();
            }
        });
        // The activity supplies the permission list and code 10000 through getPermissions and
        // getPermissionsRequestCode, and the outcome comes back through
        // onRequestPermissionsResult.
        permissionHelper = new PermissionHelper(this, this);
        permissionHelper.requestPermissions();
        // Data loading starts right away, without waiting for the permission outcome.
        initData();

    }

    private void initData() {
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        isLogin = SPreferencesUtils.getLoginStatus(SPreferencesUtils.getSPreference("userInfo"));
        // Both requests ask for page 1; results arrive later through the callbacks below.
        new GetActivityListPresenter(this, this).getActivityList(token, 1);
        ListNewsPresenter listNewsPresenter = new ListNewsPresenter(this);
        listNewsPresenter.getListNews(1);
    }

    @OnClick({R.id.iv_person, R.id.iv_call_service, R.id.ll_item1, R.id.ll_item2, R.id.ll_item3, R.id.ll_item4, R.id.ll_item5, R.id.ll_item6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_person:
                // Uses the isLogin value cached by the last initData or onResume; it is not
                // re-read on click.
                if (isLogin) {
                    startActivity(new Intent(this, PersonCenterActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_call_service:
                //拨打电话
                SystemActivityUtil.toCallPhone("4006160728");
                break;
            case R.id.ll_item1://指标管理
                // Tiles one to three open the same screen and differ only in the "current_page"
                // extra: 0, 1 and 2.
                Intent getNewForH5Intent = new Intent(this, IndictorMainActivity.class);
                getNewForH5Intent.putExtra("current_page", 0);
                startActivity(getNewForH5Intent);
                break;
            case R.id.ll_item2:
                Intent dateRemindIntent = new Intent(this, IndictorMainActivity.class);
                dateRemindIntent.putExtra("current_page", 1);
                startActivity(dateRemindIntent);
                break;
            case R.id.ll_item3:
                Intent serviceIntent = new Intent(this, IndictorMainActivity.class);
                serviceIntent.putExtra("current_page", 2);
                startActivity(serviceIntent);
                break;
            case R.id.ll_item4:
                startActivity(new Intent(this, InsuranceActivity.class));
                break;
            case R.id.ll_item5:
                // Tiles five and six open the web news screen with fixed ids in "news_id".
                Intent intent = new Intent(this, NewsWebActivity.class);
                intent.putExtra("news_id", 130);
                startActivity(intent);
                break;
            case R.id.ll_item6:
                Intent guideIntent = new Intent(this, NewsWebActivity.class);
                guideIntent.putExtra("news_id", 131);
                startActivity(guideIntent);
                break;
        }
    }

    @OnClick({R.id.ll_violation, R.id.ll_deducation, R.id.ll_drag, R.id.ll_car_service, R.id.tv_more_news, R.id.tv_more_activities, R.id.tv_city, R.id.tv_ad})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_violation:
                // Violation and deduction are gated like the person icon: without login, the login
                // screen opens instead.
                if (isLogin) {
                    startActivity(new Intent(this, ViolationActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_deducation:
                if (isLogin) {
                    startActivity(new Intent(this, DeducationActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_drag:
                Intent dragIntent = new Intent(this, NewsWebActivity.class);
                dragIntent.putExtra("news_id", 128);
                startActivity(dragIntent);
                break;
            case R.id.ll_car_service:
                Intent serviceIntent = new Intent(this, NewsWebActivity.class);
                serviceIntent.putExtra("news_id", 128);
                startActivity(serviceIntent);
                break;
            case R.id.tv_more_news:
                startActivity(new Intent(this, NewsListActivity.class));
                break;
            case R.id.tv_more_activities:
                startActivity(new Intent(this, ActivityListActivity.class));
                break;
            case R.id.tv_city:
                // The picked city comes back in onActivityResult under REQUEST_PICK_CITY.
                startActivityForResult(new Intent(this, CityPickerActivity.class), REQUEST_PICK_CITY);
                break;
            case R.id.tv_ad:
                startActivity(new Intent(this, InviteFriendsActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始轮播
        bannerView.start();
        //开始轮播
        tvMsg.startAutoScroll();
        // Re-reading here lets a login or logout done in another screen take effect on return,
        // since the click gates use these fields.
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        isLogin = SPreferencesUtils.getLoginStatus(SPreferencesUtils.getSPreference("userInfo"));

    }

    /**
     * Stops the scrolling started in onResume while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //停止轮播
        bannerView.pause();
        //停止轮播
        tvMsg.stopAutoScroll();
    }

    @Override
    public void onGetActivityListError(String message) {
        // Activity list errors are shown to the user, while news errors in onGetListNewsFail are
        // only logged.
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onGetActivityListSuccess(int total, int pages, List<ActivityListInfo.DataBean.ResultListBean> activityLists) {
        // Keeps at most the first three entries. For 5 items, subList(0, 3) gives three banner
        // pages and three rows, and 1 or 2 items pass through unchanged. An empty list returns
        // early and leaves the banner and container as they were.
        if (activityLists.size() >= 3) {
            activityLists = activityLists.subList(0, 3);
        } else {
            if (activityLists.size() == 0) {
                return;
            }
        }
        // The banner gets one BannerViewHolder per page from this creator.
        bannerView.setPages(activityLists, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        fillActivityContainer(activityLists);
    }

    /**
     * 填充活动列表
     *
     * @param activityLists
     */
    private void fillActivityContainer(List<ActivityListInfo.DataBean.ResultListBean> activityLists) {
        // Clearing first makes a repeated callback replace the rows instead of appending to them.
        llActivitiesContainer.removeAllViews();
        for (int i = 0; i < activityLists.size(); i++) {
            //视图添加到容器
            View convertView = LayoutInflater.from(this).inflate(R.layout.item_activity, null);
            //数据初始化
            TextView tvDesc = convertView.findViewById(R.id.tv_desc);
            TextView tvDate = convertView.findViewById(R.id.tv_date);
            final ActivityListInfo.DataBean.ResultListBean itemBean = activityLists.get(i);
            tvDesc.setText(itemBean.getActivityDescribe());
            // Read as epoch milliseconds and shown in yyyy.MM.dd form after a fixed label.
            long activityEndDate = itemBean.getActivityEndDate();
            //long转换为data
            Date date = new Date(activityEndDate);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            tvDate.setText("有效期：" + simpleDateFormat.format(date));
            // A non-empty URL opens the detail screen with it as the "url" extra. A null or empty
            // URL shows a toast instead, the same rule the banner pages use.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = itemBean.getActivityUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(Main2Activity.this, ActivityDetailActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShortToast("活动未开始");
                    }
                }
            });
            llActivitiesContainer.addView(convertView);
            //添加分割线
            View view = new View(this);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.dp2px(1)));
            view.setBackgroundResource(R.color.split_line_freight);
            llActivitiesContainer.addView(view);
        }
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onGetListNewsFail(String error) {
        Log.e("error", error);
    }

    @Override
    public void onGetListNewsSuccess(int total, int pages, List<ListNewsInfo.DataBean.ResultListBean> newsLists) {
        fillNewsContainer(newsLists);
    }

    private void fillNewsContainer(List<ListNewsInfo.DataBean.ResultListBean> newsLists) {
        // Kept so the ticker listener below can look up an item by its position.
        newsListBeans = newsLists;
        llNewsContainer.removeAllViews();
        for (int i = 0; i < newsLists.size(); i++) {
            final ListNewsInfo.DataBean.ResultListBean resultListBean = newsLists.get(i);
            //容器内容
            TextView textView = new TextView(this);
            textView.setText(resultListBean.getTitle());
            textView.setTextColor(Color.parseColor("#ff262525"));
            textView.setTextSize(14);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams((LinearLayout.LayoutParams.MATCH_PARENT), LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each title gets 15dp left and right margins and 8dp top and bottom margins,
            // converted to pixels.
            int leftDP = UIUtils.dp2px(15);
            int topDP = UIUtils.dp2px(8);
            textParams.leftMargin = leftDP;
            textParams.rightMargin = leftDP;
            textParams.bottomMargin = topDP;
            textParams.topMargin = topDP;
            textView.setLayoutParams(textParams);
            llNewsContainer.addView(textView);

            //添加分割线
            View view = new View(this);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.dp2px(1)));
            view.setBackgroundResource(R.color.split_line_freight);
            //设置监听
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Main2Activity.this, NewsWebActivity.class);
                    intent.putExtra("news_id", resultListBean.getId());
                    startActivity(intent);
                }
            });
            llNewsContainer.addView(view);
            //垂直加载
            textList.add(resultListBean.getTitle());

        }
        tvMsg.setTextList(textList);
        tvMsg.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position is used directly as an index into newsListBeans.
                ListNewsInfo.DataBean.ResultListBean resultListBean = newsListBeans.get(position);
                Intent intent = new Intent(Main2Activity.this, NewsWebActivity.class);
                intent.putExtra("news_id", resultListBean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //接收权限请求结果
        if (permissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //设置权限
    @Override
    public String[] getPermissions() {
        //权限方法
        return permissions;
    }

    @Override
    public int getPermissionsRequestCode() {
        // Given to the permission helper as the request code for its permission request.
        return 10000;
    }

    //访问权限成功之后调用
    @Override
    public void requestPermissionsSuccess() {
    }

    //访问权限失败后调用
    @Override
    public void requestPermissionsFail() {
        // Re-queries which requested permissions are still denied and builds their labels. If only
        // location and camera are denied, sb becomes "'位置'、'相机'、" before the trailing separator is
        // trimmed.
        List<String> deniedPermissions = Arrays.asList(PermissionUtil.getDeniedPermissions(ResourceUtil.getContext(), permissions));
        StringBuffer sb = new StringBuffer();
        if (deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || deniedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            sb.append("'存储'、");
        }
        if (deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || deniedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            sb.append("'位置'、");
        }
        if (deniedPermissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            sb.append("'电话'、");
        }
        if (deniedPermissions.contains(Manifest.permission.CAMERA)) {
            sb.append("'相机'、");
        }
        // Drops the "、" left after the last label.
        sb.deleteCharAt(sb.length() - 1);
        boolean isAlert = true;
        // The dialog appears only if at least one denied permission reports that no rationale
        // should be shown. If every denied permission still allows a rationale, nothing is shown.
        for (String permission : deniedPermissions) {
            //防止多次弹出
            if (!ActivityCompat.shouldShowRequestPermissionRationale(Main2Activity.this, permission)) {
                isAlert = false;
                break;
            }
        }
        if (!isAlert) {
            DialogUtil.showPermissionDialog(this, sb.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick that returns data is checked; a cancel or a missing intent is
        // ignored.
        if (requestCode == REQUEST_PICK_CITY && data != null && resultCode == RESULT_OK) {
            // Any name other than the one supported city shows a toast. The picked name is not
            // stored or written to tvCity here.
            if (!"上海".equals(data.getStringExtra("name"))) {
                ToastUtil.showShortToast("目前只支持上海");
            }
        }
    }

    /**
     * Holds one banner page: createView inflates the page and keeps its ImageView in a field, and
     * onBind uses that field, so it must follow createView on the same holder.
     */
    public class BannerViewHolder implements MZViewHolder<ActivityListInfo.DataBean.ResultListBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final ActivityListInfo.DataBean.ResultListBean data) {
            // 数据绑定
            Glide.with(context).load(data.getActivityImg()).into(mImageView);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = data.getActivityUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(Main2Activity.this, ActivityDetailActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShortToast("活动未开始");
                    }
                }
            });
        }
    }
}
