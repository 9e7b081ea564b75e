/*
 * Holds the card_hospital_shortcut view tree: a LinearLayout root and four LinearLayout children
 * found by the IDs ll_doctor, ll_education, ll_hospital and ll_news. inflate creates the tree and
 * optionally attaches it. bind then performs the four lookups in that order and either returns a
 * full binding or throws, naming the first absent ID.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardHospitalShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llHospital;

  @NonNull
  public final LinearLayout llNews;

  private CardHospitalShortcutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDoctor,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llHospital,
      @NonNull LinearLayout llNews) {
    this.rootView = rootView;
    this.llDoctor = llDoctor;
    this.llEducation = llEducation;
    this.llHospital = llHospital;
    this.llNews = llNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHospitalShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHospitalShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards matters because an
    // attaching inflate would return parent instead of the card's root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.card_hospital_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHospitalShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_doctor;
      LinearLayout llDoctor = rootView.findViewById(id);
      if (llDoctor == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_hospital;
      LinearLayout llHospital = rootView.findViewById(id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = rootView.findViewById(id);
      if (llNews == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new CardHospitalShortcutBinding((LinearLayout) rootView, llDoctor, llEducation,
          llHospital, llNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
