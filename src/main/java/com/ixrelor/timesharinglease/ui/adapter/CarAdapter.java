/*
 * Lists a network's vehicles in a RecyclerView. Each row shows the model name, plate, range in km,
 * daily price and a model picture loaded through UIUtils.withGlide. The adapter reads straight
 * from the list passed in, so the row count and contents follow that list. Row taps go to an
 * optional OnItemClickListener along with the bean and its position.
 */
package com.ixrelor.timesharinglease.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.NetworkVehicleInfo;
import com.ixrelor.timesharinglease.util.UIUtils;

import java.util.List;

/**
 * 网点车辆列表：车型、车牌、续航和日租价
 */
public class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller's list is kept as it is, not copied; after changing it, the caller must notify
     * the adapter for the rows to update.
     */
    private List<NetworkVehicleInfo.DataBean.NetworkVehicleListBean> dataList;
    /**
     * May stay null, and taps are ignored until a listener is set.
     */
    private OnItemClickListener onItemClickListener;

    public CarAdapter(Context context, List<NetworkVehicleInfo.DataBean.NetworkVehicleListBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.dataList = list;
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the RecyclerView's layout
        // params without adding it twice.
        return new CarViewHolder(inflater.inflate(R.layout.item_car, parent, false));
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, final int position) {
        // position must be inside the list; get throws on an index the list no longer has.
        final NetworkVehicleInfo.DataBean.NetworkVehicleListBean bean = dataList.get(position);
        holder.tvCarType.setText(bean.getVehicleStyleName());
        holder.tvCarNo.setText(bean.getVehicleNo());
        // Values are shown as raw text with units added, so a mileage of 300 becomes the range
        // label followed by 300km.
        holder.tvEndurance.setText("续航约 " + bean.getEnduranceMileage() + "km");
        holder.tvPrice.setText(bean.getValuationWay() + "元/天");
        UIUtils.withGlide(bean.getVehicleStyleUrl(), R.mipmap.ic_car_real_scene, holder.ivCar);
        // A new listener is set on every bind, replacing the one from the row's previous use, so a
        // recycled row reports its current bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives taps.
                if (onItemClickListener != null) {
                    // position is the value captured when the row was bound.
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the adapter was built with a null list.
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(NetworkVehicleInfo.DataBean.NetworkVehicleListBean data, int position);
    }

    class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_car_no)
        TextView tvCarNo;
        @BindView(R.id.tv_endurance)
        TextView tvEndurance;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        CarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
