package com.ixrelor.timesharinglease.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.SearchNetworkListInfo;
import com.ixrelor.timesharinglease.ui.adapter.viewholder.CommonFooterViewHolder;
import com.ixrelor.timesharinglease.util.AppUtils;
import com.ixrelor.timesharinglease.util.ResourceUtil;

import java.util.List;

/**
 * 网点搜索列表：网点行之后固定有一行加载更多 Footer
 */
public class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * 1 加载中，2 加载完成，3 全部加载完成
     */
    private int loadState = 2;

    private List<SearchNetworkListInfo.DataBean.ResultListBean> dataList;
    private ItemClickListener itemClickListener;

    public CarListAdapter(List<SearchNetworkListInfo.DataBean.ResultListBean> list) {
        this.dataList = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return CommonFooterViewHolder.create(parent);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list, parent, false);
        return new NetworkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NetworkViewHolder) {
            NetworkViewHolder viewHolder = (NetworkViewHolder) holder;
            final SearchNetworkListInfo.DataBean.ResultListBean bean = dataList.get(position);
            viewHolder.tvNetworkName.setText(bean.getNetworkName());
            viewHolder.tvNetworkAddress.setText(bean.getNetworkAddress());
            viewHolder.tvCarNum.setText(ResourceUtil.getResources().getString(R.string.txt_car_num, bean.getCarNum()));
            viewHolder.tvPrice.setText(ResourceUtil.getResources().getString(R.string.txt_min_price, bean.getMinPrice()));
            viewHolder.tvDistance.setText(ResourceUtil.getResources().getString(R.string.txt_distance, AppUtils.getDoubleString(bean.getDistance())));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(bean);
                    }
                }
            });
        } else if (holder instanceof CommonFooterViewHolder) {
            ((CommonFooterViewHolder) holder).setLoadingStatus(loadState);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size() + 1;
    }

    public void clear() {
        dataList.clear();
    }

    public void addAll(List<SearchNetworkListInfo.DataBean.ResultListBean> list) {
        dataList.addAll(list);
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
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
