// Stand-in for the rxpermissions3 library (com.tbruyelle.rxpermissions3), written for this project:
// only the members the project calls. Asks the activity for runtime permissions and emits whether
// all of them are granted.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {

    private static final AtomicInteger nextRequest = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits once, then completes: true when every permission is granted. Granted permissions are
     * not asked again; otherwise the activity shows the system request (on the main thread) and a
     * refused or cancelled request gives false.
     */
    @NonNull
    public Observable<Boolean> request(@NonNull String... permissions) {
        return Observable.defer(() -> {
            if (allGranted(permissions)) return Observable.just(true);
            return Observable.<Boolean>create(emitter -> {
                AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
                launcher.set(activity.getActivityResultRegistry().register(
                        "rxpermissions#" + nextRequest.getAndIncrement(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        (Map<String, Boolean> result) -> {
                            launcher.get().unregister();
                            emitter.onNext(!result.isEmpty() && !result.containsValue(false));
                            emitter.onComplete();
                        }));
                emitter.setCancellable(() -> launcher.get().unregister());
                launcher.get().launch(permissions);
            }).subscribeOn(AndroidSchedulers.mainThread());
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
