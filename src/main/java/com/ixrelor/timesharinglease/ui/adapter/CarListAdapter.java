/*
 * Shows search results for rental networks as rows of name, address, car count, lowest price and
 * distance, with the load-more footer row supplied by LoadMoreAdapter. Row clicks are reported
 * with the row's bean through this class's own ItemClickListener, not through the base class
 * listener. The data list is the one passed to the constructor, and clear and addAll change it in
 * place without notifying the view.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.SearchNetworkListInfo;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;

import java.util.List;

/**
 * 网点搜索列表：网点行之后固定有一行加载更多 Footer
 */
public class CarListAdapter extends LoadMoreAdapter<SearchNetworkListInfo.DataBean.ResultListBean, CarListAdapter.NetworkViewHolder> {

    /**
     * Null until setItemClickListener is called; clicks before then are ignored.
     */
    private ItemClickListener itemClickListener;

    public CarListAdapter(List<SearchNetworkListInfo.DataBean.ResultListBean> list) {
        super(list, R.layout.item_car_list);
    }

    @Override
    protected NetworkViewHolder onCreateItemHolder(View view) {
        return new NetworkViewHolder(view);
    }

    @Override
    protected void onBindItem(NetworkViewHolder viewHolder, int position, final SearchNetworkListInfo.DataBean.ResultListBean bean) {
        viewHolder.tvNetworkName.setText(bean.getNetworkName());
        viewHolder.tvNetworkAddress.setText(bean.getNetworkAddress());
        // Car count, lowest price and distance are each placed into a string resource; the
        // distance is first turned into text by AppUtils.getDoubleString.
        viewHolder.tvCarNum.setText(ResourceUtil.getResources().getString(R.string.txt_car_num, bean.getCarNum()));
        viewHolder.tvPrice.setText(ResourceUtil.getResources().getString(R.string.txt_min_price, bean.getMinPrice()));
        viewHolder.tvDistance.setText(ResourceUtil.getResources().getString(R.string.txt_distance, AppUtils.getDoubleString(bean.getDistance())));
        // This listener is set after the base class has set its own on the same view, so it
        // replaces it, and a listener given to LoadMoreAdapter.setOnItemClickListener is never
        // called for these rows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
            }
        });
    }

    /**
     * Neither clear nor addAll calls notifyDataSetChanged, so the caller must; the footer stays
     * last because its position is always the list size.
     */
    public void clear() {
        dataList.clear();
    }

    public void addAll(List<SearchNetworkListInfo.DataBean.ResultListBean> list) {
        dataList.addAll(list);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(SearchNetworkListInfo.DataBean.ResultListBean networkBean);
    }

    class NetworkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_network_name)
        TextView tvNetworkName;
        @BindView(R.id.tv_network_address)
        TextView tvNetworkAddress;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_distance)
        TextView tvDistance;

        NetworkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
