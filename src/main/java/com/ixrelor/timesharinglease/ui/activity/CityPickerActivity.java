/*
 * Lists the cities from a string-array resource and returns the tapped one to the caller as a
 * result. The back icon closes the page with no result.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;

/**
 * 城市选择：点击城市后以 name 返回
 */
public class CityPickerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_view)
    ListView listView;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_city_picker);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.txt_city_picker);
        // The array is final so the click listener reads the same array the adapter shows, and
        // position indexes both. For example, tapping row 2 returns cities[2] under the extra
        // "name".
        final String[] cities = getResources().getStringArray(R.array.cities);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("name", cities[position]));
                finish();
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
        finish();
    }
}
