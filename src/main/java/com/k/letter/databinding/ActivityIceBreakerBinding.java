/*
 * Gives typed access to the ice-breaker layout's views: the TextViews boy, girl and normal, three
 * question TextViews, three RadioGroups and nine RadioButtons named by question then answer
 * number. The constructor only stores them in public final fields; the @Bindable IceBreakerHandler
 * is what the implementation attaches to the clickable views.
 */
package com.k.letter.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.activity.IceBreakerActivity;

/**
 * Binding for R.layout.activity_ice_breaker. IceBreakerHandler receives the clicks; the screen
 * fills the questions and reads the answer groups.
 */
public abstract class ActivityIceBreakerBinding extends ViewDataBinding {
  /**
   * boy, girl and normal get the handler's click listener in the implementation; the binding sets
   * no listener on the other fields.
   */
  @NonNull
  public final TextView boy;

  @NonNull
  public final TextView girl;

  @NonNull
  public final TextView normal;

  @NonNull
  public final RadioButton oneAnswerOne;

  @NonNull
  public final RadioButton oneAnswerThree;

  @NonNull
  public final RadioButton oneAnswerTwo;

  @NonNull
  public final RadioGroup oneRadioGroup;

  @NonNull
  public final TextView questionOne;

  @NonNull
  public final TextView questionThree;

  @NonNull
  public final TextView questionTwo;

  @NonNull
  public final RadioButton threeAnswerOne;

  @NonNull
  public final RadioButton threeAnswerThree;

  @NonNull
  public final RadioButton threeAnswerTwo;

  @NonNull
  public final RadioGroup threeRadioGroup;

  @NonNull
  public final RadioButton twoAnswerOne;

  @NonNull
  public final RadioButton twoAnswerThree;

  @NonNull
  public final RadioButton twoAnswerTwo;

  @NonNull
  public final RadioGroup twoRadioGroup;

  /**
   * Set through setIcebreakerHandler; a null value leaves the views without a click listener after
   * the next bind.
   */
  @Bindable
  protected IceBreakerActivity.IceBreakerHandler mIcebreakerHandler;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so oneAnswerThree comes
   * before oneAnswerTwo; the implementation passes its slots to match.
   */
  protected ActivityIceBreakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boy, TextView girl, TextView normal, RadioButton oneAnswerOne,
      RadioButton oneAnswerThree, RadioButton oneAnswerTwo, RadioGroup oneRadioGroup,
      TextView questionOne, TextView questionThree, TextView questionTwo,
      RadioButton threeAnswerOne, RadioButton threeAnswerThree, RadioButton threeAnswerTwo,
      RadioGroup threeRadioGroup, RadioButton twoAnswerOne, RadioButton twoAnswerThree,
      RadioButton twoAnswerTwo, RadioGroup twoRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boy = boy;
    this.girl = girl;
    this.normal = normal;
    this.oneAnswerOne = oneAnswerOne;
    this.oneAnswerThree = oneAnswerThree;
    this.oneAnswerTwo = oneAnswerTwo;
    this.oneRadioGroup = oneRadioGroup;
    this.questionOne = questionOne;
    this.questionThree = questionThree;
    this.questionTwo = questionTwo;
    this.threeAnswerOne = threeAnswerOne;
    this.threeAnswerThree = threeAnswerThree;
    this.threeAnswerTwo = threeAnswerTwo;
    this.threeRadioGroup = threeRadioGroup;
    this.twoAnswerOne = twoAnswerOne;
    this.twoAnswerThree = twoAnswerThree;
    this.twoAnswerTwo = twoAnswerTwo;
    this.twoRadioGroup = twoRadioGroup;
  }

  /**
   * The implementation stores the handler, flags it dirty and requests a rebind.
   */
  public abstract void setIcebreakerHandler(@Nullable IceBreakerActivity.IceBreakerHandler icebreakerHandler);
}
