/*
 * Stand-in for RxPermissions, RxJava 1 form (served by no registry). Each permission is reported as
 * the platform answers it: granted ones at once, the rest after the activity asked through a
 * headless fragment.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        ReplaySubject<Permission> subject = ReplaySubject.create();
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                subject.onNext(new Permission(p, true, false));
            } else {
                missing.add(p);
            }
        }
        // An activity that is not a FragmentActivity gets each missing permission emitted as
        // denied with no request made, unlike RxPermissions, which asks through its own headless
        // fragment on any activity.
        if (missing.isEmpty() || !(activity instanceof FragmentActivity)) {
            for (String p : missing) {
                subject.onNext(new Permission(p, false, ActivityCompat.shouldShowRequestPermissionRationale(activity, p)));
            }
            subject.onCompleted();
        } else {
            RequestFragment f = new RequestFragment();
            f.permissions = missing.toArray(new String[0]);
            f.subject = subject;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(f, "rxpermissions").commitNow();
        }
        return subject;
    }

    /** Asks for the missing permissions and emits the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ReplaySubject<Permission> subject;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            for (int i = 0; i < names.length; i++) {
                boolean granted = results[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(names[i], granted, !granted && shouldShowRequestPermissionRationale(names[i])));
            }
            permissions = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            subject.onCompleted();
        }
    }
}
