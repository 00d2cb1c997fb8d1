/*
 * Declares the view fields and the click-handler variable for the activity_basic_information
 * layout, plus static inflate and bind methods built on the data binding library. Clicks are
 * handled by a BasicInformation.EventHandler stored in mClickListener.
 * ActivityBasicInformationBindingImpl implements the abstract setClickListener and supplies the
 * views through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.activity.BasicInformation;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBasicInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RelativeLayout addImageLay;

  @NonNull
  public final LinearLayout age;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final EditText agency;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView genderView;

  @NonNull
  public final LinearLayout llAgency;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView tvAgencyTxt;

  @NonNull
  public final CircleImageView userImage;

  @Bindable
  protected BasicInformation.EventHandler mClickListener;

  protected ActivityBasicInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addIcon, RelativeLayout addImageLay, LinearLayout age,
      TextView ageView, EditText agency, ImageView back, TextView genderView,
      LinearLayout llAgency, EditText name, TextView next, TextView tvAgencyTxt,
      CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.addImageLay = addImageLay;
    this.age = age;
    this.ageView = ageView;
    this.agency = agency;
    this.back = back;
    this.genderView = genderView;
    this.llAgency = llAgency;
    this.name = name;
    this.next = next;
    this.tvAgencyTxt = tvAgencyTxt;
    this.userImage = userImage;
  }

  /**
   * Implementations must store the handler in mClickListener, because getClickListener and the
   * click callbacks both read it from there.
   */
  public abstract void setClickListener(@Nullable BasicInformation.EventHandler clickListener);

  @Nullable
  public BasicInformation.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach flag to inflateInternal, which inflates
    // activity_basic_information and returns the binding as this type.
    return ViewDataBinding.<ActivityBasicInformationBinding>inflateInternal(inflater, R.layout.activity_basic_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityBasicInformationBinding>inflateInternal(inflater, R.layout.activity_basic_information, null, false, component);
  }

  public static ActivityBasicInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasicInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the general result of the superclass bind is cast down
    // to this type.
    return (ActivityBasicInformationBinding)bind(component, view, R.layout.activity_basic_information);
  }
}
