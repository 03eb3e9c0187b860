/*
 * Binds an edit-profile screen's views to HostEditProfileActivity fields and routes nine of them
 * to one shared click handler. The constructor looks up every view under the given root and stores
 * it on the activity. For each clickable view it also keeps its own reference and attaches a
 * listener that forwards to target.onClick. unbind must be called at most once, after
 * construction; it clears the activity fields, then detaches the listeners it attached.
 */
package com.mt.hook.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.PersonalInfoView;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hookh.R;

public class HostEditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, so a second unbind call finds null
   * and throws.
   */
  private HostEditProfileActivity target;

  /**
   * This and the other eight click-view fields keep the clickable views even after unbind has
   * nulled the activity's fields, so their listeners can still be detached there.
   */
  private View nicknameClickView;

  private View ageClickView;

  private View aboutMeClickView;

  private View maritalStatusClickView;

  private View engagementClickView;

  private View careerClickView;

  private View timeClickView;

  private View heightClickView;

  private View weightClickView;

  @UiThread
  public HostEditProfileActivity_ViewBinding(HostEditProfileActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBarView.class);
    View view;
    // The raw View is fetched first and cast afterwards because the same uncast reference is
    // needed both for the click field and for the listener.
    view = Utils.findRequiredView(source, R.id.nickname_view, "field 'nicknameView' and method 'onClick'");
    target.nicknameView = Utils.castView(view, R.id.nickname_view, "field 'nicknameView'", PersonalInfoView.class);
    nicknameClickView = view;
    // Each of the nine listeners calls the same target.onClick, so that method has to tell the
    // views apart by their id. The debouncing base class drops a second click that arrives before
    // the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_view, "field 'ageView' and method 'onClick'");
    target.ageView = Utils.castView(view, R.id.age_view, "field 'ageView'", PersonalInfoView.class);
    ageClickView = view;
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
    // The two upload lists get no listener and no click field, so unbind only nulls their activity
    // fields.
    target.rvUploadPrivatePhoto = Utils.findRequiredViewAsType(source, R.id.rv_upload_private_photo, "field 'rvUploadPrivatePhoto'", RecyclerView.class);
    target.rvUploadPrivateVideo = Utils.findRequiredViewAsType(source, R.id.rv_upload_private_video, "field 'rvUploadPrivateVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.marital_status, "field 'mMaritalStatus' and method 'onClick'");
    target.mMaritalStatus = Utils.castView(view, R.id.marital_status, "field 'mMaritalStatus'", PersonalInfoView.class);
    maritalStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.engagement_view, "field 'mEngagementView' and method 'onClick'");
    target.mEngagementView = Utils.castView(view, R.id.engagement_view, "field 'mEngagementView'", PersonalInfoView.class);
    engagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.career_view, "field 'mCareerView' and method 'onClick'");
    target.mCareerView = Utils.castView(view, R.id.career_view, "field 'mCareerView'", PersonalInfoView.class);
    careerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_view, "field 'mTimeView' and method 'onClick'");
    target.mTimeView = Utils.castView(view, R.id.time_view, "field 'mTimeView'", PersonalInfoView.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.height_view, "field 'mHeightView' and method 'onClick'");
    target.mHeightView = Utils.castView(view, R.id.height_view, "field 'mHeightView'", PersonalInfoView.class);
    heightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_view, "field 'mWeightView' and method 'onClick'");
    target.mWeightView = Utils.castView(view, R.id.weight_view, "field 'mWeightView'", PersonalInfoView.class);
    weightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two label lists are bound the same way: lookup and cast only, no click handling.
    target.mRvSelLabel = Utils.findRequiredViewAsType(source, R.id.rv_sel_label, "field 'mRvSelLabel'", RecyclerView.class);
    target.mRvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'mRvLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostEditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the flag before the rest means a failure later in this method still leaves the
    // binding marked as cleared.
    this.target = null;

    // All fourteen activity view fields are set to null so the activity stops holding the view
    // tree.
    target.topBar = null;
    target.nicknameView = null;
    target.ageView = null;
    target.aboutMeView = null;
    target.rvUploadPrivatePhoto = null;
    target.rvUploadPrivateVideo = null;
    target.mMaritalStatus = null;
    target.mEngagementView = null;
    target.mCareerView = null;
    target.mTimeView = null;
    target.mHeightView = null;
    target.mWeightView = null;
    target.mRvSelLabel = null;
    target.mRvLabel = null;

    // Each anonymous listener captured target, so removing it drops the view's reference to the
    // activity; the field is then cleared too.
    nicknameClickView.setOnClickListener(null);
    nicknameClickView = null;
    ageClickView.setOnClickListener(null);
    ageClickView = null;
    aboutMeClickView.setOnClickListener(null);
    aboutMeClickView = null;
    maritalStatusClickView.setOnClickListener(null);
    maritalStatusClickView = null;
    engagementClickView.setOnClickListener(null);
    engagementClickView = null;
    careerClickView.setOnClickListener(null);
    careerClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    heightClickView.setOnClickListener(null);
    heightClickView = null;
    weightClickView.setOnClickListener(null);
    weightClickView = null;
  }
}
