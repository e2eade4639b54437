/*
 * Lets the user filter a list of network points handed over by the previous screen, and returns
 * the chosen point's coordinates as the activity result. The list arrives once as an Intent extra.
 * Every text change in the input box runs search again, which rebuilds infoList in place and tells
 * the shared adapter to redraw. Tapping a row sets RESULT_OK with latitude and longitude extras
 * and finishes, while the back icon finishes without setting any result.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.SearchTipInfo;
import com.ixrelor.timesharinglease.evfreightforuser.ui.adapter.SearchTipAdapter;
import com.ixrelor.timesharinglease.ui.widdget.decoration.DividerItemDecoration;
import com.ixrelor.timesharinglease.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点搜索：在地图页传来的网点（networkTip）中按名称或地址查找，选中后把坐标返回地图页
 */
public class MapSearchActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.input_text)
    AutoCompleteTextView inputText;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Null when the caller passed no networkTip extra; search then shows an empty list and the
     * prompt.
     */
    private List<SearchTipInfo> networkTips;
    /**
     * Shared with the adapter, so it must be cleared and refilled rather than replaced by a new
     * list.
     */
    private List<SearchTipInfo> infoList = new ArrayList<>();
    private SearchTipAdapter adapter;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_hint);
        ButterKnife.bind(this);
        networkTips = (List<SearchTipInfo>) getIntent().getSerializableExtra("networkTip");
        rvSearch.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 1, ResourceUtil.getColor(R.color.color_d8)));
        rvSearch.setLayoutManager(new LinearLayoutManager(ResourceUtil.getContext()));
        adapter = new SearchTipAdapter(ResourceUtil.getContext(), infoList);
        adapter.setOnItemClickListener(new SearchTipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchTipInfo data, int position) {
                Intent intent = new Intent();
                intent.putExtra("latitude", data.getLatitude());
                intent.putExtra("longitude", data.getLongitude());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rvSearch.setAdapter(adapter);
        inputText.addTextChangedListener(this);
        // An empty keyword fills the list with every tip before the user types anything.
        search("");
    }

    /**
     * 名称或地址含关键字的网点，关键字为空时列出全部
     */
    private void search(String keyword) {
        infoList.clear();
        if (networkTips != null) {
            for (SearchTipInfo tip : networkTips) {
                // Name and address are joined with no separator and matched case-sensitively, so a
                // keyword can span both. For example, name "North Gate" plus address "Park Rd"
                // gives "North GatePark Rd", which contains "GatePark".
                if (TextUtils.isEmpty(keyword) || (tip.getName() + tip.getAddress()).contains(keyword)) {
                    infoList.add(tip);
                }
            }
        }
        // The prompt is shown only when nothing matched; the adapter is refreshed after it either
        // way.
        tvPrompt.setVisibility(infoList.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left, R.id.iv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_del:
                // Clearing the text fires onTextChanged, so the full list comes back.
                inputText.setText("");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes a keyword of only spaces list everything.
        search(s.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
