/*
 * Binds the views of the activity_manage_state layout into one object with a typed final field per
 * view, so callers reach them without repeated lookups. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an already inflated root straight
 * to bind. bind looks up twenty-nine views by ID in a fixed order and builds the instance only
 * when every one is found. The first absent view stops the lookup and raises a
 * NullPointerException naming its ID. All fields are set once in the private constructor and never
 * change afterwards.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityManageStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBaby;

  @NonNull
  public final LinearLayout llHy;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llYcq;

  /**
   * The only list view in this layout. Its adapter and layout manager are not set here, so the
   * caller must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final TextView tvFenmian;

  @NonNull
  public final TextView tvFenmian1;

  @NonNull
  public final TextView tvFenmian2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvMcyj;

  /**
   * Held as EditText, as are tvName1 and tvName2, while every other tv field is a TextView, so
   * these three accept typed input.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvName1;

  @NonNull
  public final EditText tvName2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex1;

  @NonNull
  public final TextView tvSex2;

  @NonNull
  public final TextView tvSexType1;

  @NonNull
  public final TextView tvSexType2;

  @NonNull
  public final TextView tvSexType3;

  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvSr1;

  @NonNull
  public final TextView tvSr2;

  @NonNull
  public final TextView tvYcq;

  @NonNull
  public final TextView tvYunzhou;

  @NonNull
  public final TextView tvYunzhou1;

  @NonNull
  public final TextView tvYunzhou2;

  /**
   * Private, so bind is the only way an instance is made. It stores each argument unchanged, and
   * the parameter order has to match the argument order at the single call in bind.
   */
  private ActivityManageStateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBaby,
      @NonNull LinearLayout llHy, @NonNull LinearLayout llLast, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llYcq, @NonNull RecyclerView rView,
      @NonNull TextView tvFenmian, @NonNull TextView tvFenmian1, @NonNull TextView tvFenmian2,
      @NonNull TextView tvHint, @NonNull TextView tvLast, @NonNull TextView tvMcyj,
      @NonNull EditText tvName, @NonNull EditText tvName1, @NonNull EditText tvName2,
      @NonNull TextView tvSave, @NonNull TextView tvSex1, @NonNull TextView tvSex2,
      @NonNull TextView tvSexType1, @NonNull TextView tvSexType2, @NonNull TextView tvSexType3,
      @NonNull TextView tvSr, @NonNull TextView tvSr1, @NonNull TextView tvSr2,
      @NonNull TextView tvYcq, @NonNull TextView tvYunzhou, @NonNull TextView tvYunzhou1,
      @NonNull TextView tvYunzhou2) {
    this.rootView = rootView;
    this.llBaby = llBaby;
    this.llHy = llHy;
    this.llLast = llLast;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llYcq = llYcq;
    this.rView = rView;
    this.tvFenmian = tvFenmian;
    this.tvFenmian1 = tvFenmian1;
    this.tvFenmian2 = tvFenmian2;
    this.tvHint = tvHint;
    this.tvLast = tvLast;
    this.tvMcyj = tvMcyj;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvSave = tvSave;
    this.tvSex1 = tvSex1;
    this.tvSex2 = tvSex2;
    this.tvSexType1 = tvSexType1;
    this.tvSexType2 = tvSexType2;
    this.tvSexType3 = tvSexType3;
    this.tvSr = tvSr;
    this.tvSr1 = tvSr1;
    this.tvSr2 = tvSr2;
    this.tvYcq = tvYcq;
    this.tvYunzhou = tvYunzhou;
    this.tvYunzhou1 = tvYunzhou1;
    this.tvYunzhou2 = tvYunzhou2;
  }

  /**
   * Returns the exact view passed to bind, so the whole layout tree can be attached with this one
   * reference.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the returned root detached for the caller to
   * place.
   */
  @NonNull
  public static ActivityManageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, because parent.addView is then called on it directly.
   */
  @NonNull
  public static ActivityManageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested. A non-null parent still lends
    // its layout parameters to the root, and the explicit addView below does the attaching, so the
    // value passed to bind is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_manage_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageStateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it still names the view that was
    // not found.
    int id;
    // Every successful lookup falls through to the return at the end of this block. Any break
    // skips that return and reaches the exception below.
    missingId: {
      // findViewById searches rootView and its descendants, so each view may sit at any depth
      // under the root. Lookups run in the order of the fields.
      id = R.id.ll_baby;
      LinearLayout llBaby = rootView.findViewById(id);
      if (llBaby == null) {
        break missingId;
      }

      id = R.id.ll_hy;
      LinearLayout llHy = rootView.findViewById(id);
      if (llHy == null) {
        break missingId;
      }

      id = R.id.ll_last;
      LinearLayout llLast = rootView.findViewById(id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_ycq;
      LinearLayout llYcq = rootView.findViewById(id);
      if (llYcq == null) {
        break missingId;
      }

      id = R.id.r_view;
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.tv_fenmian;
      TextView tvFenmian = rootView.findViewById(id);
      if (tvFenmian == null) {
        break missingId;
      }

      id = R.id.tv_fenmian1;
      TextView tvFenmian1 = rootView.findViewById(id);
      if (tvFenmian1 == null) {
        break missingId;
      }

      id = R.id.tv_fenmian2;
      TextView tvFenmian2 = rootView.findViewById(id);
      if (tvFenmian2 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_mcyj;
      TextView tvMcyj = rootView.findViewById(id);
      if (tvMcyj == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      EditText tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      EditText tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex1;
      TextView tvSex1 = rootView.findViewById(id);
      if (tvSex1 == null) {
        break missingId;
      }

      id = R.id.tv_sex2;
      TextView tvSex2 = rootView.findViewById(id);
      if (tvSex2 == null) {
        break missingId;
      }

      id = R.id.tv_sex_type1;
      TextView tvSexType1 = rootView.findViewById(id);
      if (tvSexType1 == null) {
        break missingId;
      }

      id = R.id.tv_sex_type2;
      TextView tvSexType2 = rootView.findViewById(id);
      if (tvSexType2 == null) {
        break missingId;
      }

      id = R.id.tv_sex_type3;
      TextView tvSexType3 = rootView.findViewById(id);
      if (tvSexType3 == null) {
        break missingId;
      }

      id = R.id.tv_sr;
      TextView tvSr = rootView.findViewById(id);
      if (tvSr == null) {
        break missingId;
      }

      id = R.id.tv_sr1;
      TextView tvSr1 = rootView.findViewById(id);
      if (tvSr1 == null) {
        break missingId;
      }

      id = R.id.tv_sr2;
      TextView tvSr2 = rootView.findViewById(id);
      if (tvSr2 == null) {
        break missingId;
      }

      id = R.id.tv_ycq;
      TextView tvYcq = rootView.findViewById(id);
      if (tvYcq == null) {
        break missingId;
      }

      id = R.id.tv_yunzhou;
      TextView tvYunzhou = rootView.findViewById(id);
      if (tvYunzhou == null) {
        break missingId;
      }

      id = R.id.tv_yunzhou1;
      TextView tvYunzhou1 = rootView.findViewById(id);
      if (tvYunzhou1 == null) {
        break missingId;
      }

      id = R.id.tv_yunzhou2;
      TextView tvYunzhou2 = rootView.findViewById(id);
      if (tvYunzhou2 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityManageStateBinding((RelativeLayout) rootView, llBaby, llHy, llLast, llOne,
          llTwo, llYcq, rView, tvFenmian, tvFenmian1, tvFenmian2, tvHint, tvLast, tvMcyj, tvName,
          tvName1, tvName2, tvSave, tvSex1, tvSex2, tvSexType1, tvSexType2, tvSexType3, tvSr, tvSr1,
          tvSr2, tvYcq, tvYunzhou, tvYunzhou1, tvYunzhou2);
    }
    // getResourceName gives the full resource name. For example, if ll_baby is found but ll_hy is
    // not, id is R.id.ll_hy and the message ends with the package name followed by :id/ll_hy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
