/*
 * Stand-in for MZBannerView's MZHolderCreator (com.zhouwei.mzbanner, not served by the registry):
 * gives the banner a new view holder for each page. Written from the app's callers.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
