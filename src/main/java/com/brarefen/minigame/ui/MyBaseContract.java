package com.brarefen.minigame.ui;

/**
 * View and presenter contract shared by the app's screens.
 */
public interface MyBaseContract {

    interface MyBaseView {
        void hideLoading();

        void toMain();
    }

    interface MyPresenter {
        void initWithPermissions();
    }
}
