// Stands in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, RxJava 1): asks the system for permissions and
// emits whether all of them are granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {
    private static int sRequestCount;
    private final ComponentActivity mActivity;

    public RxPermissions(Activity activity) {
        // Only a ComponentActivity works here, where the real class takes any Activity and asks
        // through a fragment it adds.
        mActivity = (ComponentActivity) activity;
    }

    // On subscribe: emits true at once when all are granted, else requests them and emits the user's answer.
    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                // With no permissions this emits true, where the real class throws
                // IllegalArgumentException.
                boolean granted = true;
                for (String permission : permissions) {
                    granted &= mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    return;
                }
                final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<String[]> request = mActivity.getActivityResultRegistry().register(
                        "rxpermissions_" + sRequestCount++, new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher[0].unregister();
                                subscriber.onNext(!result.isEmpty() && !result.containsValue(false));
                                subscriber.onCompleted();
                            }
                        });
                launcher[0] = request;
                request.launch(permissions);
            }
        });
    }
}
