/*
 * Splash screen that waits out a short countdown, then gates the app behind privacy consent before
 * moving to the home screen. onCreate starts a once-per-second timer, and its completion calls
 * permissionsCheck. Without stored consent a dialog is shown: accepting initialises third-party
 * SDKs, calls toMain and stores the consent, while refusing exits the app. toMain initialises
 * VTBCore and only in its callback runs start, which shows the splash event and, when it finishes,
 * opens MainActivity and closes this screen. The countdown Disposable is kept so onDestroy can
 * cancel the pending chain.
 */
package com.brarefen.minigame.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.brarefen.basecore.VTBCore;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.brarefen.minigame.App;
import com.brarefen.minigame.R;
import com.brarefen.minigame.databinding.ActivityLauncherBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, MyBaseContract.MyPresenter>
        implements MyBaseContract.MyBaseView {
    /**
     * Set in onSubscribe, which runs synchronously inside subscribe in onCreate, so it is non-null
     * by the time onDestroy disposes it.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new MyBasePresenter(this));

        // Emits ticks 0, 1 and 2 at 0 s, 1 s and 2 s. map turns them into remaining counts 2, 1
        // and 0, and take(3) completes after the third, so consent handling starts about two
        // seconds after launch. observeOn puts onComplete on the main thread, where the dialog
        // must be shown.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                }).take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A splash closed during the countdown neither asks for consent nor moves on.
        countdown.dispose();
        super.onDestroy();
    }

    private void start() {

        // Navigation waits for the splash event's eventFinish callback, and finish() removes the
        // splash so Back from the home screen does not return here.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    private void permissionsCheck() {
        // Consent comes from stored preferences, so after the first acceptance later launches skip
        // the dialog and go straight to toMain.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            toMain();
        }
    }

    /**
     * Asks for storage read and write permissions only while the stored status is false. The
     * status is set true whether or not they were granted, so later calls skip straight to
     * presenter.initWithPermissions. A denial only adds a toast.
     */
    private void checkPermissions() {
        boolean status = SharedPreferencesUtil.getAppPermissionStatus(this);
        if (!status) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull Boolean aBoolean) {
                            if (!aBoolean) {
                                showToast("请手动开启权限");
                            }
                            presenter.initWithPermissions();
                            SharedPreferencesUtil.setAppPermissionStatus(LauncherActivity.this, true);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs are initialised only here, after the user accepts.
                App.getInstance().initThirdSdk();
                toMain();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining hands control to App's exit, so the splash never proceeds to toMain.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy text page and passes the channel along, unlike the agreement
                // link below, which sends no channel.
                Intent intent = new Intent(LauncherActivity.this,
                        UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "推理训练大比拼");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this,
                        UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "推理训练大比拼");
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // start() runs only from the init callback, so the splash event never shows before VTBCore
        // reports it is initialised.
        VTBCore.init(LauncherActivity.this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });

    }

}
