/*
 * Binds a personal-info screen's views to PersonalInfoActivity fields and sends six of them to one
 * click handler. The constructor finds each view under the root and keeps a separate reference to
 * each clickable one. unbind, allowed once, nulls the activity fields and then removes the
 * listeners.
 */
package com.mt.hook.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.PersonalInfoView;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so it marks whether the binding is still live.
   */
  private PersonalInfoActivity target;

  /**
   * This and the other five click-view fields outlive the activity's own fields during unbind,
   * which is what lets the listeners be removed afterwards.
   */
  private View avatarClickView;

  private View nameClickView;

  private View genderClickView;

  private View birthdayClickView;

  private View aboutMeClickView;

  private View countryClickView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatar_view, "field 'avatarView' and method 'onClick'");
    target.avatarView = Utils.castView(view, R.id.avatar_view, "field 'avatarView'", PersonalInfoView.class);
    avatarClickView = view;
    // All six listeners forward to target.onClick, which must branch on the clicked view's id.
    // Rapid repeat clicks are debounced into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_view, "field 'nameView' and method 'onClick'");
    target.nameView = Utils.castView(view, R.id.name_view, "field 'nameView'", PersonalInfoView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_view, "field 'genderView' and method 'onClick'");
    target.genderView = Utils.castView(view, R.id.gender_view, "field 'genderView'", PersonalInfoView.class);
    genderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_view, "field 'birthdayView' and method 'onClick'");
    target.birthdayView = Utils.castView(view, R.id.birthday_view, "field 'birthdayView'", PersonalInfoView.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_me_view, "field 'aboutMeView' and method 'onClick'");
    target.aboutMeView = Utils.castView(view, R.id.about_me_view, "field 'aboutMeView'", PersonalInfoView.class);
    aboutMeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_view, "field 'countryView' and method 'onClick'");
    target.countryView = Utils.castView(view, R.id.country_view, "field 'countryView'", PersonalInfoView.class);
    countryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The gender icon and the top bar are bound without listeners, so unbind only nulls them.
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", AppCompatImageView.class);
    target.mTopBarView = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBarView'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eight activity fields are released here, including the two that have no listener.
    target.avatarView = null;
    target.nameView = null;
    target.genderView = null;
    target.birthdayView = null;
    target.aboutMeView = null;
    target.countryView = null;
    target.ivGender = null;
    target.mTopBarView = null;

    // Detaching each listener drops its captured reference to the activity before the binding
    // forgets the view.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    genderClickView.setOnClickListener(null);
    genderClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    aboutMeClickView.setOnClickListener(null);
    aboutMeClickView = null;
    countryClickView.setOnClickListener(null);
    countryClickView = null;
  }
}
