/*
 * Shows one text row per price entry with no footer and no click handling, so the row count is
 * exactly the list size.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.PriceBean;

import java.util.List;

/**
 * 车辆价格列表（日租、月租等）
 */
public class UseCarPriceAdapter extends RecyclerView.Adapter<UseCarPriceAdapter.PriceViewHolder> {

    private LayoutInflater inflater;
    private List<PriceBean> dataList;

    public UseCarPriceAdapter(Context context, List<PriceBean> list) {
        // The inflater comes from the constructor's context and is reused for every row instead of
        // being taken from the parent.
        this.inflater = LayoutInflater.from(context);
        // Kept by reference; changes to the list need a notify call from the caller.
        this.dataList = list;
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PriceViewHolder(inflater.inflate(R.layout.item_use_car_price, parent, false));
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        holder.tvPriceDesc.setText(dataList.get(position).getPriceDesc());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class PriceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price_desc)
        TextView tvPriceDesc;

        PriceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
