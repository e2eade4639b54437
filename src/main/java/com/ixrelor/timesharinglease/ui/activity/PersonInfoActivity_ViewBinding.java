/*
 * Wires PersonInfoActivity's annotated fields and its click handler to views found by id under a
 * source view. The constructor assigns each field and attaches a debouncing click listener to six
 * views, all forwarding to target.onClick. The View fields keep those six views so unbind can
 * detach their listeners. unbind nulls every assigned field and listener and can run only once: a
 * second call finds target null and throws.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.widdget.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private PersonInfoActivity target;

  private View rlHeadImgView;
  private View rlNickNameView;
  private View rlSexView;
  private View rlApproveView;
  private View ivLeftView;
  private View rlLicenseApproveView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field description in its message, if the id
    // is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_head_img, "field 'rlHeadImg' and method 'onClick'");
    target.rlHeadImg = Utils.castView(view, R.id.rl_head_img, "field 'rlHeadImg'", RelativeLayout.class);
    rlHeadImgView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is
    // re-enabled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "field 'rlNickName' and method 'onClick'");
    target.rlNickName = Utils.castView(view, R.id.rl_nick_name, "field 'rlNickName'", RelativeLayout.class);
    rlNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNameApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvNameApprove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_approve, "field 'rlNameApprove' and method 'onClick'");
    target.rlNameApprove = Utils.castView(view, R.id.rl_approve, "field 'rlNameApprove'", RelativeLayout.class);
    rlApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    // iv_left and rl_license_approve have no field in the activity, only a listener, so only the
    // local reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_license_approve, "method 'onClick'");
    rlLicenseApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // The null check makes a second unbind fail loudly instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.rlHeadImg = null;
    target.tvNickName = null;
    target.rlNickName = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvSex = null;
    target.rlSex = null;
    target.tvNameApprove = null;
    target.rlNameApprove = null;
    target.tvLicense = null;

    // Listeners are removed along with the fields, so the views stop holding callbacks into the
    // activity.
    rlHeadImgView.setOnClickListener(null);
    rlHeadImgView = null;
    rlNickNameView.setOnClickListener(null);
    rlNickNameView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlApproveView.setOnClickListener(null);
    rlApproveView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlLicenseApproveView.setOnClickListener(null);
    rlLicenseApproveView = null;
  }
}
