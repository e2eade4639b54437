/*
 * Lets the user search places by name within the current city and returns the chosen place to the
 * caller. Each edit of the input sends a new asynchronous AMap input-tips query. onGetInputtips
 * rebuilds the infoList shown by the adapter and shows a prompt when the list is empty. Tapping a
 * result hides the keyboard, returns its coordinates, name and district under result code 102, and
 * finishes.
 */
package com.ixrelor.timesharinglease.evfreightforuser.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.SearchTipInfo;
import com.ixrelor.timesharinglease.evfreightforuser.ui.adapter.SearchTipAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.DividerItemDecoration;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends BaseActivity implements Inputtips.InputtipsListener, TextWatcher {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.input_text)
    AutoCompleteTextView inputText;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Read once on create; every query is limited to this city.
     */
    private String currentCity;
    private SearchTipAdapter adapter;
    /**
     * Passed to the adapter and only ever changed in place, with notifyDataSetChanged called after
     * each rebuild.
     */
    private List<SearchTipInfo> infoList = new ArrayList<>();
    /**
     * Result code the caller receives. The extras are latitude, longitude, locateName and address.
     */
    private static final int RESULT_CODE_SEARCH = 102;
    /**
     * Set to this activity in initView and attached to each new query.
     */
    private Inputtips.InputtipsListener tipsListener;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_hint);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        tipsListener = this;
        inputText.addTextChangedListener(this);
        LinearLayoutManager linearLayout = new LinearLayoutManager(ResourceUtil.getContext());
        rvSearch.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 1, ResourceUtil.getColor(R.color.color_d8)));
        rvSearch.setLayoutManager(linearLayout);
        adapter = new SearchTipAdapter(ResourceUtil.getContext(), infoList);
        rvSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchTipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchTipInfo searchTipInfo, int position) {
                UIUtils.hideKeyboard(inputText);
                // The address extra carries the tip's district, as stored in onGetInputtips.
                Intent intent = new Intent();
                double latitude = searchTipInfo.getLatitude();
                double longitude = searchTipInfo.getLongitude();
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("locateName", searchTipInfo.getName());
                intent.putExtra("address", searchTipInfo.getAddress());
                setResult(RESULT_CODE_SEARCH, intent);
                finish();
            }
        });
    }

    private void initData() {
        currentCity = SPreferencesUtils.getSPreference("appInfo").getString("currentCity", "上海市");
    }

    @OnClick({R.id.iv_left, R.id.iv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_del:
                // Text that is empty after trimming is left as it is. Otherwise clearing it fires
                // onTextChanged, which sends a query with an empty keyword.
                if (!TextUtils.isEmpty(inputText.getText().toString().trim())) {
                    inputText.setText("");
                }
                break;
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // 1000 is the code treated as success. On any other code infoList is not cleared, so the
        // previous results stay on screen and the prompt follows them.
        if (rCode == 1000) {
            infoList.clear();
            if (list != null) {
                for (Tip tip : list) {
                    // Tips without a point are dropped because the returned result needs
                    // coordinates. A response made only of such tips therefore shows the prompt.
                    if (tip != null && tip.getPoint() != null) {
                        SearchTipInfo info = new SearchTipInfo();
                        info.setName(tip.getName());
                        info.setAddress(tip.getDistrict());
                        info.setLatitude(tip.getPoint().getLatitude());
                        info.setLongitude(tip.getPoint().getLongitude());
                        infoList.add(info);
                    }
                }
            }
        }
        if (infoList.size() > 0) {
            //有结果时隐藏提示
            tvPrompt.setVisibility(View.GONE);
        } else {
            tvPrompt.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every change, deletions included, builds a new Inputtips object and query. All responses
        // go to the same listener, which redraws from whichever one arrives.
        String searchStr = charSequence.toString().trim();
        InputtipsQuery query = new InputtipsQuery(searchStr, currentCity);
        // setCityLimit(true) restricts tips to currentCity rather than only preferring it.
        query.setCityLimit(true);
        Inputtips inputTips = new Inputtips(MapSearchActivity.this, query);
        inputTips.setInputtipsListener(tipsListener);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
