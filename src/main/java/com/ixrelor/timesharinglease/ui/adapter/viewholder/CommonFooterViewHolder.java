/*
 * Footer row for a RecyclerView list that shows the paging state. create inflates the footer
 * layout and wraps it, the constructor binds the child views through ButterKnife, and
 * setLoadingStatus chooses which of them are visible.
 */
package com.ixrelor.timesharinglease.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrelor.timesharinglease.R;

/**
 * Describe: 加载更多 Footer
 */

public class CommonFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;

    /** 加载中 */
    public final int LOADING = 1;
    /** 加载中完成 */
    public final int LOADING_COMPLETE = 2;
    /** 全部加载完成 */
    public final int LOADING_END = 3;

    public CommonFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 设置加载状态
     *
     * @param status 加载的状态
     */
    public void setLoadingStatus(int status) {
        // Any other value leaves visibility as it was. COMPLETE uses INVISIBLE, so the footer
        // keeps its height while blank. END uses GONE, so the spinner and text take no space
        // beside the end layout.
        switch (status) {
            case LOADING:
                pbLoading.setVisibility(View.VISIBLE);
                tvLoading.setVisibility(View.VISIBLE);
                llEnd.setVisibility(View.GONE);
                break;
            case LOADING_COMPLETE:
                pbLoading.setVisibility(View.INVISIBLE);
                tvLoading.setVisibility(View.INVISIBLE);
                llEnd.setVisibility(View.GONE);
                break;
            case LOADING_END:
                pbLoading.setVisibility(View.GONE);
                tvLoading.setVisibility(View.GONE);
                llEnd.setVisibility(View.VISIBLE);
                break;
        }
    }

    public static CommonFooterViewHolder create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params for the root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
        return new CommonFooterViewHolder(view);
    }
}
